/*
 * Sets up the norberix.nodedetails.machine-info namespace when this class is first initialized. It
 * interns one Var per definition, attaches a metadata map to each, and binds each root to a regex
 * Pattern or to a new function object. The static block runs initConstants first, then load, and
 * load depends on that order because it reads only fields that initConstants fills. Of the eleven
 * Vars, two hold release-line patterns and nine hold instances of machine_info$ classes. Any
 * failure is rethrown unchanged, even if it is a checked exception.
 */
package norberix.nodedetails;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.regex.Pattern;

public class machine_info__init {
    /**
     * Each Var field below is paired with a META map, which holds :line, :column, :file and, for
     * functions, :arglists and sometimes :private.
     */
    public static Var IN_NS_VAR;
    public static AFn MACHINE_INFO_NS_SYMBOL;
    public static AFn CORE_NS_SYMBOL;
    public static Var LSB_RELEASE_MATCHER_VAR;
    public static Keyword FILE_KEY;
    public static Keyword COLUMN_KEY;
    public static Object COLUMN_ONE;
    public static Keyword LINE_KEY;
    public static Object LINE_10;
    public static AFn LSB_RELEASE_MATCHER_META;
    public static Object LSB_RELEASE_PATTERN;
    public static Var PRE_LSB_RELEASE_MATCHER_VAR;
    public static Object LINE_14;
    public static AFn PRE_LSB_RELEASE_MATCHER_META;
    public static Object PRE_LSB_RELEASE_PATTERN;
    public static Var SAFE_TRIM_VAR;
    public static Object LINE_18;
    public static Keyword ARGLISTS_KEY;
    public static Object SAFE_TRIM_ARGLISTS;
    public static Keyword PRIVATE_KEY;
    public static AFn SAFE_TRIM_META;
    public static Var PARSE_RELEASE_VAR;
    public static Object LINE_22;
    public static Object PARSE_RELEASE_ARGLISTS;
    public static AFn PARSE_RELEASE_META;
    public static Var PARSE_DEB_RELEASE_VAR;
    public static Object LINE_31;
    public static Object PARSE_DEB_RELEASE_ARGLISTS;
    public static AFn PARSE_DEB_RELEASE_META;
    public static Var LINUX_DISTRIBUTION_VAR;
    public static Object LINE_38;
    public static Object LINUX_DISTRIBUTION_ARGLISTS;
    public static AFn LINUX_DISTRIBUTION_META;
    public static Var GET_LINUX_INFO_VAR;
    public static Object LINE_55;
    public static Object GET_LINUX_INFO_ARGLISTS;
    public static AFn GET_LINUX_INFO_META;
    public static Var GET_WINDOWS_INFO_VAR;
    public static Object LINE_60;
    public static Object GET_WINDOWS_INFO_ARGLISTS;
    public static AFn GET_WINDOWS_INFO_META;
    public static Var GET_OSX_INFO_VAR;
    public static Object LINE_63;
    public static Object GET_OSX_INFO_ARGLISTS;
    public static AFn GET_OSX_INFO_META;
    public static Var GET_OS_INFO_VAR;
    public static Object LINE_66;
    public static Object GET_OS_INFO_ARGLISTS;
    public static AFn GET_OS_INFO_META;
    public static Var GET_MACHINE_INFO_VAR;
    public static Object LINE_74;
    public static Object GET_MACHINE_INFO_ARGLISTS;
    public static AFn GET_MACHINE_INFO_META;

    static {
        try {
            initConstants();
            // Pushes thread bindings for the current namespace and this class's loader; the
            // finally block at the next pop balances them.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.nodedetails.machine_info__init").getClassLoader());
            try {
                load();
            } finally {
                // Runs even when load throws, so the calling thread is not left with these
                // bindings still pushed.
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void load() {
        try {
            ((IFn)IN_NS_VAR.getRawRoot()).invoke(MACHINE_INFO_NS_SYMBOL);
            ((IFn) new machine_info$loading__4910__auto__()).invoke();
            // Both symbols are fixed in initConstants and have different names, so this check
            // always passes here and the transaction runs once per load.
            if (!((Symbol)MACHINE_INFO_NS_SYMBOL).equals(CORE_NS_SYMBOL)) {
                LockingTransaction.runInTransaction(new machine_info$fn__11196());
            }

            // Metadata is set before the root is bound, so each Var already carries its :file,
            // :line and :private data when its value appears.
            Var var = LSB_RELEASE_MATCHER_VAR;
            var.setMeta((IPersistentMap) LSB_RELEASE_MATCHER_META);
            // The Var's value is the Pattern itself, not a function; callers match text against it
            // directly.
            var.bindRoot(LSB_RELEASE_PATTERN);
            var = PRE_LSB_RELEASE_MATCHER_VAR;
            var.setMeta((IPersistentMap)PRE_LSB_RELEASE_MATCHER_META);
            var.bindRoot(PRE_LSB_RELEASE_PATTERN);
            var = SAFE_TRIM_VAR;
            var.setMeta((IPersistentMap)SAFE_TRIM_META);
            // safe-trim is marked :private and takes one argument, s.
            var.bindRoot(new machine_info$safe_trim());
            var = PARSE_RELEASE_VAR;
            var.setMeta((IPersistentMap)PARSE_RELEASE_META);
            // parse-release is public and takes one argument, line.
            var.bindRoot(new machine_info$parse_release());
            var = PARSE_DEB_RELEASE_VAR;
            var.setMeta((IPersistentMap)PARSE_DEB_RELEASE_META);
            // parse-deb-release is public and takes one argument, lines.
            var.bindRoot(new machine_info$parse_deb_release());
            var = LINUX_DISTRIBUTION_VAR;
            var.setMeta((IPersistentMap)LINUX_DISTRIBUTION_META);
            // This one and the three per-OS Vars that follow are private and take no arguments.
            var.bindRoot(new machine_info$linux_distribution());
            var = GET_LINUX_INFO_VAR;
            var.setMeta((IPersistentMap)GET_LINUX_INFO_META);
            var.bindRoot(new machine_info$get_linux_info());
            var = GET_WINDOWS_INFO_VAR;
            var.setMeta((IPersistentMap)GET_WINDOWS_INFO_META);
            var.bindRoot(new machine_info$get_windows_info());
            var = GET_OSX_INFO_VAR;
            var.setMeta((IPersistentMap)GET_OSX_INFO_META);
            var.bindRoot(new machine_info$get_osx_info());
            var = GET_OS_INFO_VAR;
            var.setMeta((IPersistentMap)GET_OS_INFO_META);
            // get-os-info is public and takes no arguments.
            var.bindRoot(new machine_info$get_os_info());
            var = GET_MACHINE_INFO_VAR;
            var.setMeta((IPersistentMap)GET_MACHINE_INFO_META);
            // get-machine-info is bound last and is public with no arguments.
            var.bindRoot(new machine_info$get_machine_info());
        } catch (Throwable thrown) {
            // Wraps nothing: the original throwable, checked or not, propagates to the static
            // block, which rethrows it again.
            throw rethrow(thrown);
        }
    }

    public static void initConstants() {
        // Looks up the existing in-ns Var in clojure.core; load calls its root to switch to, or
        // create, this namespace.
        IN_NS_VAR = (Var) RT.var("clojure.core", "in-ns");
        // Interned with a null namespace part, so the symbol holds only the full namespace name.
        MACHINE_INFO_NS_SYMBOL = (AFn)Symbol.intern((String)null, "norberix.nodedetails.machine-info");
        CORE_NS_SYMBOL = (AFn)Symbol.intern((String)null, "clojure.core");
        LSB_RELEASE_MATCHER_VAR = (Var)RT.var("norberix.nodedetails.machine-info", "lsb-release-matcher");
        FILE_KEY = (Keyword)RT.keyword((String)null, "file");
        COLUMN_KEY = (Keyword)RT.keyword((String)null, "column");
        COLUMN_ONE = 1;
        LINE_KEY = (Keyword)RT.keyword((String)null, "line");
        LINE_10 = 10;
        // Same source file for every Var; only :line changes, and :column is always 1.
        LSB_RELEASE_MATCHER_META = (AFn)RT.map(RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 10, RT.keyword((String)null, "file"), "norberix/nodedetails/machine_info.clj");
        // Group 1 takes everything before the last " release ", group 2 the digits and dots after
        // it, and group 3 the optional text in parentheses, e.g. "Foo release 7.2 (Bar)" gives
        // "Foo", "7.2", "Bar". Without parentheses, group 3 is null.
        LSB_RELEASE_PATTERN = Pattern.compile("(.+) release ([\\d.]+)[^(]*(?:\\((.+)\\))?");
        PRE_LSB_RELEASE_MATCHER_VAR = (Var)RT.var("norberix.nodedetails.machine-info", "pre-lsb-release-matcher");
        LINE_14 = 14;
        PRE_LSB_RELEASE_MATCHER_META = (AFn)RT.map(RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 14, RT.keyword((String)null, "file"), "norberix/nodedetails/machine_info.clj");
        // Group 1 takes every character up to the first digit, including a trailing space, e.g.
        // "Foo 4.1 (Baz)" gives "Foo ", "4.1", "Baz". Text with no digit cannot match, because
        // group 2 needs at least one digit or dot.
        PRE_LSB_RELEASE_PATTERN = Pattern.compile("([^0-9]+)(?: release )?([\\d.]+)[^(]*(?:\\((.+)\\))?");
        SAFE_TRIM_VAR = (Var)RT.var("norberix.nodedetails.machine-info", "safe-trim");
        LINE_18 = 18;
        ARGLISTS_KEY = (Keyword)RT.keyword((String)null, "arglists");
        SAFE_TRIM_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "s"))));
        PRIVATE_KEY = (Keyword)RT.keyword((String)null, "private");
        // Boolean.TRUE under :private limits which Vars count as public in this namespace's
        // listing.
        SAFE_TRIM_META = (AFn)RT.map(ARGLISTS_KEY, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "s")))), COLUMN_KEY, 1, PRIVATE_KEY, Boolean.TRUE, LINE_KEY, 18, FILE_KEY, "norberix/nodedetails/machine_info.clj");
        PARSE_RELEASE_VAR = (Var)RT.var("norberix.nodedetails.machine-info", "parse-release");
        LINE_22 = 22;
        PARSE_RELEASE_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "line"))));
        PARSE_RELEASE_META = (AFn)RT.map(ARGLISTS_KEY, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "line")))), COLUMN_KEY, 1, LINE_KEY, 22, FILE_KEY, "norberix/nodedetails/machine_info.clj");
        PARSE_DEB_RELEASE_VAR = (Var)RT.var("norberix.nodedetails.machine-info", "parse-deb-release");
        LINE_31 = 31;
        PARSE_DEB_RELEASE_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "lines"))));
        PARSE_DEB_RELEASE_META = (AFn)RT.map(ARGLISTS_KEY, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "lines")))), COLUMN_KEY, 1, LINE_KEY, 31, FILE_KEY, "norberix/nodedetails/machine_info.clj");
        LINUX_DISTRIBUTION_VAR = (Var)RT.var("norberix.nodedetails.machine-info", "linux-distribution");
        LINE_38 = 38;
        // A list holding one empty vector records a single arity with no parameters.
        LINUX_DISTRIBUTION_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector()));
        LINUX_DISTRIBUTION_META = (AFn)RT.map(ARGLISTS_KEY, PersistentList.create(Arrays.asList(RT.vector())), COLUMN_KEY, 1, PRIVATE_KEY, Boolean.TRUE, LINE_KEY, 38, FILE_KEY, "norberix/nodedetails/machine_info.clj");
        GET_LINUX_INFO_VAR = (Var)RT.var("norberix.nodedetails.machine-info", "get-linux-info");
        LINE_55 = 55;
        GET_LINUX_INFO_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector()));
        GET_LINUX_INFO_META = (AFn)RT.map(ARGLISTS_KEY, PersistentList.create(Arrays.asList(RT.vector())), COLUMN_KEY, 1, PRIVATE_KEY, Boolean.TRUE, LINE_KEY, 55, FILE_KEY, "norberix/nodedetails/machine_info.clj");
        GET_WINDOWS_INFO_VAR = (Var)RT.var("norberix.nodedetails.machine-info", "get-windows-info");
        LINE_60 = 60;
        GET_WINDOWS_INFO_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector()));
        GET_WINDOWS_INFO_META = (AFn)RT.map(ARGLISTS_KEY, PersistentList.create(Arrays.asList(RT.vector())), COLUMN_KEY, 1, PRIVATE_KEY, Boolean.TRUE, LINE_KEY, 60, FILE_KEY, "norberix/nodedetails/machine_info.clj");
        GET_OSX_INFO_VAR = (Var)RT.var("norberix.nodedetails.machine-info", "get-osx-info");
        LINE_63 = 63;
        GET_OSX_INFO_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector()));
        GET_OSX_INFO_META = (AFn)RT.map(ARGLISTS_KEY, PersistentList.create(Arrays.asList(RT.vector())), COLUMN_KEY, 1, PRIVATE_KEY, Boolean.TRUE, LINE_KEY, 63, FILE_KEY, "norberix/nodedetails/machine_info.clj");
        GET_OS_INFO_VAR = (Var)RT.var("norberix.nodedetails.machine-info", "get-os-info");
        LINE_66 = 66;
        GET_OS_INFO_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector()));
        GET_OS_INFO_META = (AFn)RT.map(ARGLISTS_KEY, PersistentList.create(Arrays.asList(RT.vector())), COLUMN_KEY, 1, LINE_KEY, 66, FILE_KEY, "norberix/nodedetails/machine_info.clj");
        GET_MACHINE_INFO_VAR = (Var)RT.var("norberix.nodedetails.machine-info", "get-machine-info");
        LINE_74 = 74;
        GET_MACHINE_INFO_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector()));
        GET_MACHINE_INFO_META = (AFn)RT.map(ARGLISTS_KEY, PersistentList.create(Arrays.asList(RT.vector())), COLUMN_KEY, 1, LINE_KEY, 74, FILE_KEY, "norberix/nodedetails/machine_info.clj");
    }

    // Throws any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type lets callers write "throw
        // rethrow(t)" so that statement ends the code path.
        throw (T) thrown;
    }
}
