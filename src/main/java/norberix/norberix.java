package norberix;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Start class of the agent: loads norberix.norberix and calls its -main with the command line.
public class norberix {
  private static final Var mainVar;
  static {
    // The var is interned before the namespace loads, so the field always holds it even if -main
    // never gets defined.
    mainVar = ((Var)(Var.internPrivate("norberix.norberix", "-main")));
    // The namespace loads in the static initializer, so -main is bound before main runs.
    RT.var("clojure.core", "load").invoke("/norberix/norberix");
  }
  public static void main(String[] args) {
    Var main = mainVar;
    if(main.isBound()) {
      Object instance = main.get();
      // The command-line strings go to -main as a seq. An unbound or nil var throws instead.
      if(instance != null) ((IFn)instance).applyTo(RT.seq(args));
      else throw new UnsupportedOperationException("norberix.norberix/-main not defined");
    }
    else throw new UnsupportedOperationException("norberix.norberix/-main not defined");
  }
}
