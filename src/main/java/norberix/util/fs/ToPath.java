/*
 * Declares one no-argument method returning Object for implementers to supply.
 */
package norberix.util.fs;

public interface ToPath {
  public Object to_path();
}
