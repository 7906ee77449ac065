package norberix.backups.destinations;

import clojure.lang.ILookup;
import clojure.lang.IPersistentMap;

// The record of a destination in an S3 bucket (defrecord S3Destination [provider bucket throttle-bytes-per-second
// server-side-encryption]), provider being its AmazonS3 client; its fields are read by keyword.
public final class S3Destination implements ILookup {
    public final IPersistentMap fields;

    public S3Destination(IPersistentMap fields) { this.fields = fields; }

    public Object valAt(Object k) { return fields.valAt(k); }

    public Object valAt(Object k, Object notFound) { return fields.valAt(k, notFound); }

    /**
     * The provider client is left out of the printed form; every other field, bucket and
     * encryption included, is shown.
     */
    public String toString() { return "#S3Destination" + fields.without(clojure.lang.RT.keyword(null, "provider")); }
}
