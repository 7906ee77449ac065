/*
 * Entry point of the agent, wiring the parts in a fixed order. The conf comes first, since every
 * later step reads it, followed by the destinations and the HTTP API. Next comes JMX, whose
 * success path continues start-up elsewhere, and then the periodic conf request loop. Steps whose
 * namespace var is unbound are skipped. The calling thread then blocks on a latch that -stop
 * counts down; the latch and the loop's executor are static fields shared with -stop.
 */
package norberix;

import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

// Starts the agent: logging, settings (address.yaml given on the command line, or conf/address.yaml) and the backup
// destinations they name, the HTTP API, JMX (then the addresses, STOMP and the collectors), and the conf request loop;
// then runs until -stop.
public final class norberix$_main extends RestFn {
    static final Var LOAD_CONF = RT.var("norberix.conf", "load-conf"), GET_CONFIG = RT.var("norberix.conf", "get-config-map"),
        ADD_CALLBACK = RT.var("norberix.conf", "add-callback"), TESTING_CONF_CALLBACK = RT.var("norberix.norberix", "testing-conf-callback"),
        START_HTTP = RT.var("norberix.http.server", "start-http-server"), MAYBE_RESTART_SERVER = RT.var("norberix.http.server", "maybe-restart-server"),
        INIT_JMX = RT.var("norberix.norberix", "init-jmx"),
        START_CONF_REQUEST_LOOP = RT.var("norberix.norberix", "start-conf-request-loop"), SETUP_JMX = RT.var("norberix.jmx", "setup-jmx"),
        LOAD_DESTINATIONS = RT.var("norberix.backups.destinations", "load-destinations");
    static final Logger LOG = Logger.getLogger("norberix.norberix");
    /**
     * Volatile so the thread running -stop sees the latch this call creates; each -main call
     * replaces the old latch with a new one.
     */
    static volatile CountDownLatch running;
    /**
     * Null until the loop starts; -stop calls shutdownNow on it.
     */
    static volatile ExecutorService confRequestLoop;

    /**
     * With required arity 0, every argument reaches doInvoke as one seq, and args is null when
     * none are given.
     */
    public int getRequiredArity() { return 0; }

    protected Object doInvoke(Object args) {
        running = new CountDownLatch(1);
        // Printed output is routed through loggers with autoflush on: stdout at INFO and stderr at
        // ERROR.
        System.setOut(new PrintStream(new LoggerStream(Logger.getLogger("stdout"), Level.INFO, System.out), true));
        System.setErr(new PrintStream(new LoggerStream(Logger.getLogger("stderr"), Level.ERROR, System.err), true));
        // No arguments give ["conf/address.yaml"]; "a.yaml b.yaml" gives a vector of both paths,
        // passed as one argument to load-conf.
        Object locations = args != null ? PersistentVector.create(RT.seq(args)) : RT.vector("conf/address.yaml");
        LOG.info("Starting norberix " + RT.var("norberix.conf", "version").getRawRoot());
        ((IFn) LOAD_CONF.getRawRoot()).invoke(locations);
        // Destinations are loaded before the HTTP API starts.
        if (LOAD_DESTINATIONS.isBound()) ((IFn) LOAD_DESTINATIONS.getRawRoot()).invoke(Boolean.FALSE, null, ((IFn) GET_CONFIG.getRawRoot()).invoke());
        IFn addCallback = (IFn) ADD_CALLBACK.getRawRoot();
        addCallback.invoke(TESTING_CONF_CALLBACK.getRawRoot());
        // Fetched once here and handed to both the HTTP server and init-jmx.
        Object conf = ((IFn) GET_CONFIG.getRawRoot()).invoke();
        if (START_HTTP.isBound()) {
            ((IFn) START_HTTP.getRawRoot()).invoke(conf);
            // The restart callback is registered only when a server was started.
            addCallback.invoke(MAYBE_RESTART_SERVER.getRawRoot());
        }
        // Guarded on setup-jmx because init-jmx calls it.
        if (SETUP_JMX.isBound()) ((IFn) INIT_JMX.getRawRoot()).invoke(conf);
        confRequestLoop = (ExecutorService) ((IFn) START_CONF_REQUEST_LOOP.getRawRoot()).invoke();
        LOG.info("norberix started");
        try {
            // Blocks until -stop; an interrupt restores the thread's flag and returns nil, just as
            // a normal stop does.
            running.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }
}
