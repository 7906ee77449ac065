/*
 * Exercises both caches of norberix.cache: a size-bounded one returned as get, set and remove fns,
 * and a shared one from get-cache-agent that the other functions take as their first arg.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.BeforeClass;
import org.junit.Test;

public class CacheTest {
    static IFn v(String name) { return Clojure.var("norberix.cache", name); }

    @BeforeClass public static void load() { Clojure.var("clojure.core", "require").invoke(Clojure.read("norberix.cache")); }

    @Test public void boundedCacheDropsOldest() {
        Object fns = v("make-bounded-cache").invoke(2L, "test");
        IFn get = (IFn) RT.nth(fns, 0), set = (IFn) RT.nth(fns, 1), remove = (IFn) RT.nth(fns, 2);
        // With room for two, setting c pushes out a, the oldest entry.
        set.invoke("a", 1L); set.invoke("b", 2L); set.invoke("c", 3L);
        assertNull(get.invoke("a"));
        assertEquals(2L, remove.invoke("b"));
        // check-conditions takes a map or pairs of key and expected value; the removed b is now
        // nil, so the first check holds, while c is 3, not 4.
        assertEquals(true, v("check-conditions").invoke(get, Clojure.read("{\"b\" nil \"c\" 3}")));
        assertEquals(false, v("check-conditions").invoke(get, Clojure.read("[[\"c\" 4]]")));
    }

    @Test public void refCache() {
        Object r = v("get-cache-agent").invoke();
        v("set-cache-value").invoke(r, "a", 1L);
        assertEquals(2L, v("update-cache-value").invoke(r, "a", Clojure.var("clojure.core", "inc")));
        assertEquals(11L, v("update-cache-value-default").invoke(r, "n", Clojure.var("clojure.core", "inc"), 10L));
        // set-cache-default keeps an existing value (a stays 2) and sets only missing keys.
        assertEquals(2L, v("set-cache-default").invoke(r, "a", 9L));
        assertEquals(5L, v("set-cache-default").invoke(r, "b", 5L));
        assertEquals(7L, v("get-cache-value").invoke(r, "x", 7L));
        assertEquals(Clojure.read("{\"a\" 2 \"n\" 11 \"b\" 5}"), v("get-all-cache-values").invoke(r));
        v("clear-cache").invoke(r);
        assertNull(v("get-cache-value").invoke(r, "a"));
    }
}
