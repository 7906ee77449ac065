/*
 * Declares one method through which an implementor returns its truthiness value.
 */
package norberix.util;

public interface Truthy {
    Object truthy_QMARK_();
}
