// Stand-in opscenterd: an ActiveMQ broker with a STOMP connector that takes the agent's plain channel names
// ("/agents-ping", "/123/conf": topics without the /topic/ prefix), and a STOMP client playing the server:
// answers conf requests with a conf file (YAML or JSON, sent as JSON), pings the agents every few seconds,
// sends each "CHANNEL BODY" line of standard input, and prints every message the agents send.
// usage: java Opscenterd <conf file> [host] [port] [ping seconds, 0 = none]
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.TransportConnector;
import org.apache.activemq.transport.Transport;
import org.apache.activemq.transport.TransportFilter;
import org.apache.activemq.transport.stomp.StompConnection;
import org.apache.activemq.transport.stomp.StompFrame;
import org.apache.activemq.transport.stomp.StompTransportFactory;
import org.apache.activemq.wireformat.WireFormat;

public class Opscenterd {
    // STOMP transport whose frames carry plain names on the wire and /topic/ names inside the broker.
    static class PlainStompFactory extends StompTransportFactory {
        public Transport compositeConfigure(Transport transport, WireFormat format, Map options) {
            return super.compositeConfigure(new TransportFilter(transport) {
                public void onCommand(Object command) { super.onCommand(rename(command, true)); }
                public void oneway(Object command) throws IOException { super.oneway(rename(command, false)); }
            }, format, options);
        }

        static Object rename(Object command, boolean in) {
            if (!(command instanceof StompFrame)) return command;
            StompFrame frame = (StompFrame) command;
            Map<String, String> headers = new HashMap<>(frame.getHeaders());
            for (String h : new String[] {"destination", "reply-to"}) {
                String d = headers.get(h);
                if (d == null || !d.startsWith("/")) continue;
                if (in && !d.matches("/(queue|topic|temp-queue|temp-topic|remote-temp-queue|remote-temp-topic)/.*")) headers.put(h, "/topic" + d);
                else if (!in && d.startsWith("/topic/")) headers.put(h, d.substring(6));
            }
            frame.setHeaders(headers);
            return frame;
        }
    }

    static final ObjectMapper JSON = new ObjectMapper(), YAML = new ObjectMapper(new YAMLFactory());
    static StompConnection conn;

    static synchronized void send(String channel, String body) throws Exception {
        conn.send(channel, body);
        System.out.println("-> " + channel + " " + body);
    }

    public static void main(String[] args) throws Exception {
        File confFile = new File(args[0]);
        String host = args.length > 1 ? args[1] : "127.0.0.1";
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 61620, ping = args.length > 3 ? Integer.parseInt(args[3]) : 30;
        BrokerService broker = new BrokerService();
        broker.setBrokerName("opscenterd");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.setAdvisorySupport(false);
        broker.setDataDirectory(new File(System.getProperty("java.io.tmpdir"), "opscenterd-broker").getPath());
        broker.addConnector(new TransportConnector(new PlainStompFactory().doBind(new URI("tcp://" + host + ":" + port))));
        broker.start();
        broker.waitUntilStarted();
        conn = new StompConnection();
        conn.open(host, port);
        conn.connect(new HashMap<>());
        HashMap<String, String> noLocal = new HashMap<>();
        noLocal.put("activemq.noLocal", "true");
        conn.subscribe("/>", "auto", noLocal);
        System.out.println("opscenterd stand-in listening for STOMP on " + host + ":" + port);
        if (ping > 0) Executors.newSingleThreadScheduledExecutor().scheduleWithFixedDelay(() -> {
            try { send("/agents-ping", "{}"); } catch (Exception e) { System.out.println("ping failed: " + e); }
        }, ping, ping, TimeUnit.SECONDS);
        Thread input = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) {
                    String[] parts = line.trim().split("\\s+", 2);
                    if (!parts[0].isEmpty()) send(parts[0], parts.length > 1 ? parts[1] : "");
                }
            } catch (Exception e) { System.out.println("standard input: " + e); }
        });
        input.setDaemon(true);
        input.start();
        while (true) {
            StompFrame frame;
            try { frame = conn.receive(0); } catch (Exception e) { System.out.println("connection to the broker lost: " + e); System.exit(1); return; }
            String channel = frame.getHeaders().get("destination");
            System.out.println("<- " + (channel == null ? frame.getAction() : channel) + " " + frame.getBody());
            if (!"/conf-request".equals(channel)) continue;
            try {
                Object reply = JSON.readValue(frame.getBody(), Map.class).get("channel");
                send(String.valueOf(reply), JSON.writeValueAsString(YAML.readValue(confFile, Object.class)));
            } catch (Exception e) { System.out.println("could not answer the conf request: " + e); }
        }
    }
}
