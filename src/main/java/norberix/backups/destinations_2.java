/*
 * Java class whose static initializer interns private vars for -main, -equals, -toString,
 * -hashCode and -clone in norberix.backups.destinations, then loads that namespace's source. Each
 * overridden method reads its var at call time and delegates to the bound function. It falls back
 * to the Object behavior when the var is unbound or holds null. main instead throws
 * UnsupportedOperationException in either case.
 */
package norberix.backups;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class destinations_2 {
  private static final Var mainVar;
  private static final Var equalsVar;
  private static final Var toStringVar;
  private static final Var hashCodeVar;
  private static final Var cloneVar;
  static {
    mainVar = ((Var)(Var.internPrivate("norberix.backups.destinations", "-main")));
    equalsVar = ((Var)(Var.internPrivate("norberix.backups.destinations", "-equals")));
    toStringVar = ((Var)(Var.internPrivate("norberix.backups.destinations", "-toString")));
    hashCodeVar = ((Var)(Var.internPrivate("norberix.backups.destinations", "-hashCode")));
    cloneVar = ((Var)(Var.internPrivate("norberix.backups.destinations", "-clone")));
    // The vars are interned before loading, and the methods read them on every call, so functions
    // the loaded source binds to them take effect.
    RT.var("clojure.core", "load").invoke("/norberix/backups/destinations");
  }
  public Object clone() throws CloneNotSupportedException {
    Var clone = cloneVar;
    if(clone.isBound()) {
      Object instance = clone.get();
      if(instance != null) return ((IFn)instance).invoke(this);
    }
    // The class does not implement Cloneable, so this fallback throws CloneNotSupportedException.
    return super.clone();
  }
  public int hashCode() {
    Var hashCode = hashCodeVar;
    if(hashCode.isBound()) {
      Object instance = hashCode.get();
      // The function must return a Number; only its int value is kept, so a long result is
      // truncated.
      if(instance != null) return ((Number)((IFn)instance).invoke(this)).intValue();
    }
    return super.hashCode();
  }
  public String toString() {
    Var toString = toStringVar;
    if(toString.isBound()) {
      Object instance = toString.get();
      if(instance != null) return (String)((IFn)instance).invoke(this);
    }
    return super.toString();
  }
  public boolean equals(Object arg2) {
    Var equals = equalsVar;
    if(equals.isBound()) {
      Object instance = equals.get();
      // The function receives this and the other object, and must return a Boolean; a null result
      // fails when it is unboxed.
      if(instance != null) return ((Boolean)((IFn)instance).invoke(this, arg2)).booleanValue();
    }
    return super.equals(arg2);
  }
  public static void main(String[] args) {
    Var main = mainVar;
    if(main.isBound()) {
      Object instance = main.get();
      // Each command-line string is passed as a separate argument through applyTo; with an empty
      // array, RT.seq yields null and the function is called with no arguments.
      if(instance != null) ((IFn)instance).applyTo(RT.seq(args));
      else throw new UnsupportedOperationException("norberix.backups.destinations/-main not defined");
    }
    else throw new UnsupportedOperationException("norberix.backups.destinations/-main not defined");
  }
}
