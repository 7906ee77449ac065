package norberix.backups.destinations;

import clojure.lang.ILookup;
import clojure.lang.IPersistentMap;

// The record of a destination in a local folder (defrecord LocalDestination [path]); its fields are read by keyword.
public final class LocalDestination implements ILookup {
    public final IPersistentMap fields;

    public LocalDestination(IPersistentMap fields) { this.fields = fields; }

    /**
     * Keyword lookup goes straight to the fields map, so a missing key gives nil or notFound.
     */
    public Object valAt(Object k) { return fields.valAt(k); }

    public Object valAt(Object k, Object notFound) { return fields.valAt(k, notFound); }

    public String toString() { return "#LocalDestination" + fields; }
}
