/*
 * Gives the Commitlog, SSTable and Schema records one immutable map-backed implementation. Every
 * change goes through make, so assoc or withMeta on a Commitlog returns a new Commitlog. define
 * binds the positional and map factories for a record class from its basis, and size reads the
 * byte length of an entity's local file.
 */
package norberix.backups.entities;

import clojure.lang.*;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiFunction;

// Base of the backup entity records, as a defrecord: its fields (in basis order, then extra keys) in a map, keyword lookup and assoc.
public abstract class EntityRecord extends APersistentMap implements IRecord, IObj {
    public static final Keyword KEYSPACE = RT.keyword(null, "keyspace"), CF = RT.keyword(null, "cf"), TAG = RT.keyword(null, "tag"),
        NAME = RT.keyword(null, "name"), CTIME = RT.keyword(null, "ctime"), COMPONENT_MAP = RT.keyword(null, "component-map"),
        LOCAL_PATH = RT.keyword(null, "local-path"), SIZE = RT.keyword(null, "size"), TIMESTAMP = RT.keyword(null, "timestamp");
    /**
     * map holds both basis fields and extra keys; meta is kept apart so it stays out of equality.
     */
    final IPersistentMap meta, map;
    final IPersistentVector basis;

    EntityRecord(IPersistentMap meta, IPersistentMap map, IPersistentVector basis) {
        this.meta = meta;
        this.map = map;
        this.basis = basis;
    }

    /**
     * Lets the base-class operations return the same subclass they were called on.
     */
    abstract EntityRecord make(IPersistentMap meta, IPersistentMap map);

    static IPersistentVector basis(String... fields) {
        Object[] ks = new Object[fields.length];
        for (int i = 0; i < ks.length; i++) ks[i] = RT.keyword(null, fields[i]);
        return LazilyPersistentVector.createOwning(ks);
    }

    // Binds the record's ->Name (positional) and map->Name factories; returns its class.
    public static Class define(Class c, IPersistentVector basis, BiFunction<IPersistentMap, IPersistentMap, EntityRecord> ctor) {
        String n = c.getSimpleName();
        RT.var("norberix.backups.entities", "->" + n, new RestFn() {
            public int getRequiredArity() { return 0; }

            protected Object doInvoke(Object args) {
                // The positional factory needs exactly one argument per basis field, or it throws
                // ArityException.
                if (RT.count(args) != basis.count()) throw new ArityException(RT.count(args), "->" + n);
                IPersistentMap m = PersistentArrayMap.EMPTY;
                // Each argument goes to the basis key at index m.count(); since basis keys differ,
                // the count grows by one per step, e.g. three Commitlog args fill ctime, name,
                // local-path in order.
                for (ISeq s = RT.seq(args); s != null; s = s.next()) m = m.assoc(basis.nth(m.count()), s.first());
                return ctor.apply(null, m);
            }
        });
        RT.var("norberix.backups.entities", "map->" + n, new AFunction() {
            public Object invoke(Object m) {
                IPersistentMap r = PersistentArrayMap.EMPTY;
                // All basis keys start as nil and m is then conjoined over them, so missing fields
                // are nil and extra keys are kept, e.g. map->SSTable with only :keyspace leaves
                // cf, component-map and local-path nil.
                for (ISeq s = RT.seq(basis); s != null; s = s.next()) r = r.assoc(s.first(), null);
                return ctor.apply(null, (IPersistentMap) r.cons(m));
            }
        });
        return c;
    }

    // Bytes of the entity's local file (0 when it has none).
    public static long size(Object entity) {
        Object p = RT.get(entity, LOCAL_PATH);
        // File.length gives 0 for a file that does not exist, as well as for an entity with no
        // :local-path.
        return p == null ? 0 : new java.io.File(p.toString()).length();
    }

    public IPersistentMap meta() { return meta; }

    public IObj withMeta(IPersistentMap m) { return make(m, map); }

    public IPersistentMap assoc(Object k, Object v) { return make(meta, map.assoc(k, v)); }

    public IPersistentMap assocEx(Object k, Object v) { return make(meta, map.assocEx(k, v)); }

    public IPersistentMap without(Object k) {
        // Removing a basis field yields a plain map with the same metadata, no longer a record;
        // removing an extra key keeps the record type.
        return ((List) basis).contains(k) ? (IPersistentMap) ((IObj) map.without(k)).withMeta(meta) : make(meta, map.without(k));
    }

    public boolean containsKey(Object k) { return map.containsKey(k); }

    public IMapEntry entryAt(Object k) { return map.entryAt(k); }

    public Object valAt(Object k) { return map.valAt(k); }

    public Object valAt(Object k, Object notFound) { return map.valAt(k, notFound); }

    public int count() { return map.count(); }

    public ISeq seq() { return map.seq(); }

    public Iterator iterator() { return ((Iterable) map).iterator(); }

    /**
     * A record has no empty form, so empty throws.
     */
    public IPersistentCollection empty() { throw new UnsupportedOperationException("Can't create empty: " + getClass().getName()); }

    /**
     * Equal only to a record of exactly the same class with equivalent fields; metadata is
     * ignored.
     */
    public boolean equiv(Object o) { return o != null && o.getClass() == getClass() && map.equiv(((EntityRecord) o).map); }
}
