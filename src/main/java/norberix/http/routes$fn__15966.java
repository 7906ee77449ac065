package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /pit-cleanup: removes archived commitlogs older than expire-date from staging and from the destination given (backups.cleanup), in the background.
public final class routes$fn__15966 extends AFunction {
    static final Var PIT_STAGING_CLEANUP = RT.var("norberix.backups.cleanup", "pit-staging-cleanup"),
        PIT_DESTINATION_CLEANUP = RT.var("norberix.backups.cleanup", "pit-destination-cleanup");

    public Object invoke(Object request) {
        // expire-date is required and checked before the background task starts.
        Object p = routes$helpers.params(request), expireDate = routes$helpers.required(p, "expire-date"),
            destination = routes$helpers.destination(routes$helpers.p(p, "destination"));
        return routes$helpers.async(p, "pit-cleanup", id -> {
            // Staging is always cleaned first. The destination is cleaned only when one was given,
            // and only if staging cleanup did not throw.
            PIT_STAGING_CLEANUP.invoke(expireDate);
            return destination == null ? null : PIT_DESTINATION_CLEANUP.invoke(destination, expireDate);
        });
    }
}
