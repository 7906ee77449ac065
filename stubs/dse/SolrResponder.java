// Stand-in for DSE Search's HTTP side on <this host's name>:8983: core admin (STATUS, CREATE), schema/config resources (GET/POST
// /solr/resource/<core>/<file>) and /solr/<core>/select over the rows of the core's table; each core gets DSE's IndexPool and Solr's searcher/replication MBeans.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import org.apache.cassandra.cql3.ColumnSpecification;
import org.apache.cassandra.cql3.QueryProcessor;
import org.apache.cassandra.cql3.UntypedResultSet;
import org.apache.cassandra.db.Keyspace;

public class SolrResponder {
    /**
     * QTime is always 0 in this stub, whereas Solr reports how long each request took in
     * milliseconds.
     */
    static final String HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<response>\n<lst name=\"responseHeader\"><int name=\"status\">%d</int><int name=\"QTime\">0</int></lst>\n";
    static final Map<String, String> TYPES = Map.of("int", "int", "bigint", "long", "varint", "long", "counter", "long", "float", "float",
        "double", "double", "boolean", "boolean", "timestamp", "date");
    final Map<String, String> resources = new ConcurrentHashMap<>();
    final Map<String, Core> cores = new ConcurrentHashMap<>();

    static class Core {
        final String ks, cf;
        final long started = System.currentTimeMillis();
        volatile boolean indexing = true;
        Core(String ks, String cf) { this.ks = ks; this.cf = cf; }
        List<Map<String, Object>> rows() {
            List<Map<String, Object>> out = new ArrayList<>();
            for (UntypedResultSet.Row r : QueryProcessor.executeInternal("SELECT * FROM \"" + ks + "\".\"" + cf + "\"")) {
                Map<String, Object> doc = new LinkedHashMap<>();
                for (ColumnSpecification c : r.getColumns()) if (r.has(c.name.toString())) doc.put(c.name.toString(), c.type.compose(r.getBytes(c.name.toString())));
                out.add(doc);
            }
            return out;
        }
        long bytes() { return Keyspace.open(ks).getColumnFamilyStore(cf).metric.liveDiskSpaceUsed.getCount(); }
    }

    static class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    void start() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLocalHost(), 8983), 16);
        server.createContext("/solr/", this::handle);
        server.start();
    }

    void handle(HttpExchange x) {
        String out;
        int status = 200;
        try {
            String path = x.getRequestURI().getPath(), body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> q = params(x.getRequestURI().getRawQuery());
            if (x.getRequestHeaders().getFirst("Content-Type") != null && x.getRequestHeaders().getFirst("Content-Type").contains("form")) q.putAll(params(body));
            String[] p = path.substring(6).split("/");
            if (path.equals("/solr/admin/cores")) out = "STATUS".equalsIgnoreCase(q.get("action")) ? status(q.get("core"))
                : "CREATE".equalsIgnoreCase(q.get("action")) ? create(q.get("name"), "true".equals(q.get("generateResources"))) : fail(400, "Unknown action " + q.get("action"));
            else if (p.length == 3 && p[0].equals("resource")) out = resource(p[1] + "/" + p[2], x.getRequestMethod().equals("POST") ? body : null);
            else if (p.length == 2 && p[1].equals("select")) out = select(core(p[0]), q);
            else out = fail(404, "Not found: " + path);
        } catch (Fail e) {
            status = e.status;
            out = String.format(HEADER, status) + "<lst name=\"error\"><str name=\"msg\">" + esc(e.getMessage()) + "</str><int name=\"code\">" + status + "</int></lst>\n</response>\n";
        } catch (Exception e) {
            status = 500;
            out = String.format(HEADER, status) + "<lst name=\"error\"><str name=\"msg\">" + esc(String.valueOf(e)) + "</str></lst>\n</response>\n";
        }
        try {
            byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", out.startsWith("{") ? "application/json" : "application/xml; charset=UTF-8");
            x.sendResponseHeaders(status, bytes.length);
            x.getResponseBody().write(bytes);
        } catch (Exception ignored) { }
        x.close();
    }

    static String fail(int status, String msg) { throw new Fail(status, msg); }

    Core core(String name) { return Optional.ofNullable(cores.get(name)).orElseThrow(() -> new Fail(404, "No such core: " + name)); }

    static Map<String, String> params(String query) {
        Map<String, String> m = new HashMap<>();
        for (String kv : query == null ? new String[0] : query.split("&"))
            if (!kv.isEmpty()) m.put(URLDecoder.decode(kv.split("=", 2)[0], StandardCharsets.UTF_8), kv.contains("=") ? URLDecoder.decode(kv.split("=", 2)[1], StandardCharsets.UTF_8) : "");
        return m;
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    String status(String only) {
        StringBuilder b = new StringBuilder(String.format(HEADER, 0)).append("<lst name=\"status\">\n");
        for (Map.Entry<String, Core> e : new TreeMap<>(cores).entrySet()) {
            if (only != null && !only.isEmpty() && !only.equals(e.getKey())) continue;
            Core c = e.getValue();
            int docs = c.indexing ? 0 : c.rows().size();
            b.append(String.format("<lst name=\"%1$s\"><str name=\"name\">%1$s</str><str name=\"instanceDir\">solr/%1$s/</str><date name=\"startTime\">%2$s</date>"
                + "<long name=\"uptime\">%3$d</long><bool name=\"indexing\">%4$s</bool>\n<lst name=\"index\"><int name=\"numDocs\">%5$d</int><int name=\"maxDoc\">%5$d</int>"
                + "<int name=\"deletedDocs\">0</int><bool name=\"current\">%6$s</bool><bool name=\"hasDeletions\">false</bool><long name=\"sizeInBytes\">%7$d</long></lst></lst>\n",
                esc(e.getKey()), new Date(c.started).toInstant(), System.currentTimeMillis() - c.started, c.indexing, docs, !c.indexing, c.bytes()));
        }
        return b.append("</lst>\n</response>\n").toString();
    }

    String create(String name, boolean generate) throws Exception {
        String[] kc = name == null ? new String[0] : name.split("\\.");
        if (kc.length != 2) fail(400, "Core name must be keyspace.table: " + name);
        if (cores.containsKey(name)) fail(400, "Core " + name + " already exists");
        UntypedResultSet cols = QueryProcessor.executeInternal("SELECT column_name, kind, type FROM system_schema.columns WHERE keyspace_name = ? AND table_name = ?", kc[0], kc[1]);
        if (cols.isEmpty()) fail(400, "No table " + name);
        if (generate) {
            StringBuilder s = new StringBuilder("<schema name=\"autoSolrSchema\" version=\"1.5\">\n<types>\n");
            for (String t : new TreeSet<>(TYPES.values())) s.append(String.format("<fieldType name=\"%s\" class=\"solr.%s\"/>\n", t, t.equals("boolean") ? "BoolField" : "Trie" + Character.toUpperCase(t.charAt(0)) + t.substring(1) + "Field"));
            s.append("<fieldType name=\"string\" class=\"solr.StrField\"/>\n</types>\n<fields>\n");
            String key = null;
            for (UntypedResultSet.Row r : cols) {
                s.append(String.format("<field name=\"%s\" type=\"%s\" indexed=\"true\" stored=\"true\"/>\n", r.getString("column_name"), TYPES.getOrDefault(r.getString("type"), "string")));
                if (r.getString("kind").equals("partition_key")) key = key == null ? r.getString("column_name") : "(" + key + "," + r.getString("column_name") + ")";
            }
            resources.putIfAbsent(name + "/schema.xml", s.append("</fields>\n<uniqueKey>").append(key).append("</uniqueKey>\n</schema>\n").toString());
            resources.putIfAbsent(name + "/solrconfig.xml", "<config>\n<luceneMatchVersion>LUCENE_4_10_3</luceneMatchVersion>\n<dataDir>${solr.data.dir:}</dataDir>\n"
                + "<requestHandler name=\"search\" class=\"solr.SearchHandler\" default=\"true\"/>\n</config>\n");
        }
        for (String f : new String[] {"schema.xml", "solrconfig.xml"}) if (!resources.containsKey(name + "/" + f)) fail(400, "No resource " + f + " for core " + name);
        Core c = new Core(kc[0], kc[1]);
        cores.put(name, c);
        DseStandIn.register("solr/" + name + ":type=searcher,id=org.apache.solr.search.SolrIndexSearcher", "numDocs", (Supplier<Integer>) () -> c.rows().size(),
            "maxDoc", (Supplier<Integer>) () -> c.rows().size());
        DseStandIn.register("solr/" + name + ":type=/replication,id=org.apache.solr.handler.ReplicationHandler", "indexSize", (Supplier<String>) () -> readable(c.bytes()));
        DseStandIn.register("com.datastax.bdp:type=search,index=" + name + ",name=IndexPool", "QueueSize", (Supplier<Integer>) () -> c.indexing ? 1 : 0);
        // Indexing in this stub only reads the whole table once and then clears the flag. No index
        // is built, so select and the numDocs and maxDoc attributes scan every row of the table at
        // each call, whereas Solr answers them from its Lucene index.
        new Thread(() -> { c.rows(); c.indexing = false; }, "reindex-" + name).start();
        return String.format(HEADER, 0) + "<str name=\"core\">" + esc(name) + "</str>\n</response>\n";
    }

    static String readable(long b) {
        return b >= 1L << 30 ? String.format(Locale.ROOT, "%.2f GB", b / 1073741824.0) : b >= 1 << 20 ? String.format(Locale.ROOT, "%.2f MB", b / 1048576.0)
            : b >= 1024 ? String.format(Locale.ROOT, "%.2f KB", b / 1024.0) : b + " bytes";
    }

    String resource(String key, String posted) {
        if (posted != null) {
            resources.put(key, posted);
            return String.format(HEADER, 0) + "</response>\n";
        }
        return Optional.ofNullable(resources.get(key)).orElseThrow(() -> new Fail(404, "No resource " + key));
    }

    // q is *:* or field:value (value * for any); rows and start page the result; wt=json answers JSON, else XML.
    String select(Core c, Map<String, String> q) {
        // Unlike Solr's query parser, nothing here handles boolean operators, ranges, wildcards
        // inside a value or text analysis. Everything after the first colon, minus surrounding
        // double quotes, is compared as a whole to the field's string form, so a q such as "a:b
        // AND c:d" is matched literally. A q without a colon, other than *, matches nothing.
        String[] fv = q.getOrDefault("q", "*:*").split(":", 2);
        List<Map<String, Object>> docs = new ArrayList<>();
        for (Map<String, Object> d : c.rows())
            if (fv[0].equals("*") || fv.length == 2 && d.containsKey(fv[0]) && (fv[1].equals("*") || String.valueOf(d.get(fv[0])).equals(fv[1].replaceAll("^\"|\"$", "")))) docs.add(d);
        int start = Integer.parseInt(q.getOrDefault("start", "0")), rows = Integer.parseInt(q.getOrDefault("rows", "10"));
        boolean json = "json".equals(q.get("wt"));
        StringBuilder b = new StringBuilder(json ? "{\"responseHeader\":{\"status\":0,\"QTime\":0},\"response\":{\"numFound\":" + docs.size() + ",\"start\":" + start + ",\"docs\":["
            : String.format(HEADER, 0) + "<result name=\"response\" numFound=\"" + docs.size() + "\" start=\"" + start + "\">\n");
        for (Map<String, Object> d : docs.subList(Math.min(start, docs.size()), Math.min(start + rows, docs.size()))) {
            b.append(json ? (b.charAt(b.length() - 1) == '[' ? "{" : ",{") : "<doc>");
            d.forEach((k, v) -> b.append(json ? (b.charAt(b.length() - 1) == '{' ? "" : ",") + "\"" + k + "\":" + (v instanceof Number || v instanceof Boolean ? v : "\"" + String.valueOf(v).replace("\\", "\\\\").replace("\"", "\\\"") + "\"")
                : "<str name=\"" + esc(k) + "\">" + esc(String.valueOf(v)) + "</str>"));
            b.append(json ? "}" : "</doc>\n");
        }
        return b.append(json ? "]}}" : "</result>\n</response>\n").toString();
    }
}
