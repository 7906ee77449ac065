/*
 * Gathers the data, commitlog and saved-cache folders from the options and grants group rights
 * where another user owns anything in them. Only then does it delete contents by name pattern
 * through clean-with-patterns, so the ownership check and the chgrp/chmod both come before any
 * find runs.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Wipes out the data folders, the commitlogs and the saved caches (taking group rights first where the agent's user does not own them); returns the folders cleaned.
public final class cassandra_process$clean extends AFunction {
    static final Var CHECK_OWNERSHIP = RT.var("norberix.cassandra-process", "check-ownership"), ADD_GROUP_PERMS = RT.var("norberix.cassandra-process", "add-group-perms"),
        CLEAN_WITH_PATTERNS = RT.var("norberix.cassandra-process", "clean-with-patterns");

    public Object invoke(Object opts) {
        Object given = RT.get(opts, RT.keyword(null, "data-dirs")), commitlog = RT.get(opts, RT.keyword(null, "commitlog-dir")), caches = RT.get(opts, RT.keyword(null, "saved-caches-dir"));
        // :data-dirs may be a collection, a single path or absent; a single path becomes a
        // one-element vector, and absent becomes empty.
        IPersistentVector data = given instanceof Collection ? PersistentVector.create((Collection<?>) given) : given == null ? PersistentVector.EMPTY : RT.vector(given);
        IPersistentVector all = data;
        // The commitlog and caches folders join only the ownership check list; data keeps just the
        // data folders, so only those get the match-everything pattern.
        for (Object d : new Object[] {commitlog, caches}) if (d != null) all = all.cons(d);
        Object others = CHECK_OWNERSHIP.invoke(all);
        if (RT.count(others) > 0) ADD_GROUP_PERMS.invoke(others);
        List<Object> cleaned = new ArrayList<>();
        for (Object d : (Iterable<?>) data) cleaned.add(CLEAN_WITH_PATTERNS.invoke(d, "*"));
        // In the commitlog folder only names matching CommitLog-* are deleted, and in the caches
        // folder only names containing Cache; other files there stay.
        cleaned.add(CLEAN_WITH_PATTERNS.invoke(commitlog, "CommitLog-*"));
        cleaned.add(CLEAN_WITH_PATTERNS.invoke(caches, "*Cache*"));
        // clean-with-patterns gives nil for a nil or non-folder path, so a missing commitlog or
        // caches option leaves no entry in the result.
        cleaned.removeIf(java.util.Objects::isNull);
        return PersistentVector.create(cleaned);
    }
}
