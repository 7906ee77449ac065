// Stand-in for DataStax Enterprise (not the maker's product): registers the com.datastax.bdp MBeans the agent reads (keeping what it
// sets), runs Apache Cassandra's daemon in this JVM, creates dse_perf, and with search on serves the Solr admin calls (SolrResponder).
import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.util.*;
import java.util.function.Supplier;
import javax.management.*;
import javax.management.openmbean.*;
import org.apache.cassandra.cql3.QueryProcessor;
import org.apache.cassandra.db.ConsistencyLevel;
import org.apache.cassandra.service.CassandraDaemon;
import org.yaml.snakeyaml.Yaml;

public class DseStandIn {
    static final MBeanServer MBS = ManagementFactory.getPlatformMBeanServer();
    // Performance objects: name, dse.yaml section, then Attribute=yaml_key=default (the default's form gives the type).
    static final String[] PERF = {
        "CqlSlowLog cql_slow_log_options Enabled=enabled=false Threshold=threshold_ms=2000.0 TTL=ttl_seconds=259200 AsyncWriters=async_writers=1",
        "CqlSystemInfo cql_system_info_options Enabled=enabled=false RefreshRate=refresh_rate_ms=10000",
        "ClusterSummaryStats cluster_summary_stats_options Enabled=enabled=false RefreshRate=refresh_rate_ms=10000",
        "DbSummaryStats db_summary_stats_options Enabled=enabled=false RefreshRate=refresh_rate_ms=10000",
        "HistogramDataTables histogram_data_options Enabled=enabled=false RefreshRate=refresh_rate_ms=10000 RetentionCount=retention_count=3",
        "ResourceLatencyTracking resource_level_latency_tracking_options Enabled=enabled=false RefreshRate=refresh_rate_ms=10000",
        "UserLatencyTracking user_level_latency_tracking_options Enabled=enabled=false RefreshRate=refresh_rate_ms=10000 TopStatsLimit=top_stats_limit=100",
        "SolrSlowSubQueryLog solr_slow_sub_query_log_options Enabled=enabled=false Threshold=threshold_ms=100.0 TTL=ttl_seconds=604800 AsyncWriters=async_writers=1",
        "SolrIndexingErrorLog solr_indexing_error_log_options Enabled=enabled=false TTL=ttl_seconds=604800 AsyncWriters=async_writers=1",
        "SolrUpdateHandlerStats solr_update_handler_metrics_options Enabled=enabled=false RefreshRate=refresh_rate_ms=60000 TTL=ttl_seconds=604800",
        "SolrRequestHandlerStats solr_request_handler_metrics_options Enabled=enabled=false RefreshRate=refresh_rate_ms=60000 TTL=ttl_seconds=604800",
        "SolrCacheStatistics solr_cache_stats_options Enabled=enabled=false RefreshRate=refresh_rate_ms=60000",
        "SolrIndexStatistics solr_index_stats_options Enabled=enabled=false RefreshRate=refresh_rate_ms=60000",
        "SolrLatencySnapshots solr_latency_snapshot_options Enabled=enabled=false RefreshRate=refresh_rate_ms=60000 TTL=ttl_seconds=604800"};

    // A DynamicMBean over a map of attributes (a Supplier is read at each get and cannot be set); the others can be set to their type.
    static class Bean implements DynamicMBean {
        final Map<String, Object> attrs;
        Bean(Map<String, Object> attrs) { this.attrs = attrs; }
        public Object getAttribute(String a) throws AttributeNotFoundException {
            if (!attrs.containsKey(a)) throw new AttributeNotFoundException(a);
            Object v = attrs.get(a);
            return v instanceof Supplier ? ((Supplier<?>) v).get() : v;
        }
        public void setAttribute(Attribute a) throws AttributeNotFoundException, InvalidAttributeValueException {
            Object old = attrs.get(a.getName());
            if (old == null) throw new AttributeNotFoundException(a.getName());
            if (old instanceof Supplier || !old.getClass().isInstance(a.getValue())) throw new InvalidAttributeValueException(a.getName() + " takes a " + old.getClass().getName());
            attrs.put(a.getName(), a.getValue());
        }
        public AttributeList getAttributes(String[] names) {
            AttributeList l = new AttributeList();
            for (String n : names) try { l.add(new Attribute(n, getAttribute(n))); } catch (AttributeNotFoundException e) { }
            return l;
        }
        public AttributeList setAttributes(AttributeList list) {
            AttributeList done = new AttributeList();
            for (Attribute a : list.asList()) try { setAttribute(a); done.add(a); } catch (JMException e) { }
            return done;
        }
        public Object invoke(String op, Object[] params, String[] sig) throws ReflectionException { throw new ReflectionException(new NoSuchMethodException(op)); }
        public MBeanInfo getMBeanInfo() {
            List<MBeanAttributeInfo> infos = new ArrayList<>();
            attrs.forEach((k, v) -> infos.add(new MBeanAttributeInfo(k, (v instanceof Supplier ? ((Supplier<?>) v).get() : v).getClass().getName(), k, true, !(v instanceof Supplier), false)));
            return new MBeanInfo(Bean.class.getName(), "DSE stand-in", infos.toArray(new MBeanAttributeInfo[0]), null, null, null);
        }
    }

    static void register(String name, Object... kvs) throws JMException {
        Map<String, Object> attrs = new LinkedHashMap<>();
        for (int i = 0; i < kvs.length; i += 2) attrs.put((String) kvs[i], kvs[i + 1]);
        MBS.registerMBean(new Bean(attrs), new ObjectName(name));
    }

    static boolean enabled(String defaults, String workload) { return defaults.matches("(?s).*(^|\n)\\s*" + workload + "_ENABLED=[\"']?(1|true|yes).*"); }

    public static void main(String[] args) throws Exception {
        File conf = new File(System.getProperty("cassandra.storagedir"), "resources/dse/conf");
        String defaults = Files.readString(new File(conf, "dse.default").toPath());
        Map<?, ?> yaml = Optional.ofNullable((Map<?, ?>) new Yaml().load(Files.readString(new File(conf, "dse.yaml").toPath()))).orElse(Map.of());
        // The release version is a fixed string in this stub, as are the search, Spark and Hadoop
        // versions registered below, whereas a real DSE node reports the versions of the software
        // it actually runs.
        register("com.datastax.bdp:type=core,name=DseDaemon", "ReleaseVersion", "4.8.9");
        if (enabled(defaults, "SOLR")) register("com.datastax.bdp:type=search,name=SolrContainerPlugin", "SolrVersion", "4.10.3.1.172");
        if (enabled(defaults, "SPARK")) register("com.datastax.bdp:type=analytics,name=SparkPlugin", "SparkVersion", "1.4.2");
        if (enabled(defaults, "HADOOP")) for (String t : new String[] {"TaskTracker", "JobTracker"})
            register("Hadoop:service=" + t + ",name=" + t + "Info", "Version", "1.0.4.15");
        String[] keys = {"used", "notAbleToLock", "maxMemoryToLock"};
        CompositeType totals = new CompositeType("MemoryOnlyTotals", "memory-only tables totals", keys, keys, new OpenType<?>[] {SimpleType.LONG, SimpleType.LONG, SimpleType.LONG});
        register("com.datastax.bdp:type=core,name=MemoryOnlyStatus", "MemoryOnlyTablesInformation", new ArrayList<CompositeData>(),
            "MemoryOnlyTotals", new CompositeDataSupport(totals, keys, new Object[] {0L, 0L, Runtime.getRuntime().maxMemory() / 5}));
        register("com.datastax.bdp:type=core,name=KmipHosts", "ConnectionErrors", new HashMap<String, String>());
        for (String spec : PERF) {
            String[] p = spec.split(" ");
            Map<?, ?> section = yaml.get(p[1]) instanceof Map ? (Map<?, ?>) yaml.get(p[1]) : Map.of();
            List<Object> kvs = new ArrayList<>();
            for (int i = 2; i < p.length; i++) {
                String[] a = p[i].split("=");
                String v = String.valueOf(section.get(a[1]) != null ? section.get(a[1]) : a[2]);
                kvs.addAll(List.of(a[0], a[2].equals("false") ? (Object) Boolean.valueOf(v) : a[2].contains(".") ? (Object) Double.valueOf(v) : (Object) (int) Double.parseDouble(v)));
            }
            register("com.datastax.bdp:type=performance objects,name=" + p[0], kvs.toArray());
        }
        CassandraDaemon.main(args);
        QueryProcessor.process("CREATE KEYSPACE IF NOT EXISTS dse_perf WITH replication = {'class': 'SimpleStrategy', 'replication_factor': 1}", ConsistencyLevel.ONE);
        QueryProcessor.process("CREATE TABLE IF NOT EXISTS dse_perf.node_slow_log (node_ip inet, date timestamp, start_time timeuuid, commands list<text>, "
            + "duration bigint, parameters map<text, text>, source_ip inet, table_names set<text>, username text, PRIMARY KEY ((node_ip, date), duration, start_time)) "
            + "WITH CLUSTERING ORDER BY (duration DESC, start_time ASC)", ConsistencyLevel.ONE);
        if (enabled(defaults, "SOLR")) new SolrResponder().start();
        System.out.println("DSE stand-in ready");
    }
}
