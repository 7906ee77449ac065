package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// send-file of an S3Destination: uploads the entity's local file (create-blob, conf remote_backup_retries attempts), gzipped
// when compressed (nil: as should_compress? says); with verify-arrived, waits until S3 lists it. Returns the bytes stored.
public final class destinations$fn__12837 extends AFunction {
    static final Var CREATE_BLOB = RT.var("norberix.backups.destinations", "create-blob"), WAIT_FOR_FILE = RT.var("norberix.backups.destinations", "wait-for-file"),
        GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");
    static final Keyword LOCAL_PATH = RT.keyword(null, "local-path"), SSE = RT.keyword(null, "server-side-encryption"),
        RETRIES = RT.keyword(null, "remote_backup_retries");

    public Object invoke(Object dest, Object entity, Object compressed, Object verifyArrived) {
        // The compression choice is made once and used for both the key and the upload, so the two
        // always agree.
        boolean z = destinations$maybe_compress_blob.compress(entity, compressed);
        String key = destinations$maybe_compress_blob.remoteName(entity, z);
        Object bucket = RT.get(dest, destinations$fn__12752.BUCKET);
        // Argument order: client, bucket, local file, key, compress, throttle, server-side
        // encryption, retries.
        Object size = CREATE_BLOB.invoke(RT.get(dest, destinations$fn__12752.PROVIDER), bucket, RT.get(entity, LOCAL_PATH), key, z,
            RT.get(dest, destinations$fn__12815.THROTTLE), RT.get(dest, SSE), GET_CONFIG_MAP.invoke(RETRIES));
        // z is passed instead of compressed, so the wait looks for the very key uploaded even when
        // compressed was nil. The nil delays take the conf values.
        if (RT.booleanCast(verifyArrived) && !RT.booleanCast(WAIT_FOR_FILE.invoke(dest, entity, z, null, null)))
            throw new IllegalStateException(key + " did not arrive in S3 bucket " + bucket);
        return size;
    }
}
