/*
 * Passes the current root functions of get-destinations and get-outgoing-files to
 * get-streams-helper, which calls them for the destinations and for each IP's file lines.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// {ip progress (0.0-1.0)} of this node's outgoing streams.
public final class streams$get_streams extends AFunction {
    static final Var GET_STREAMS_HELPER = RT.var("norberix.nodedetails.streams", "get-streams-helper"), GET_DESTINATIONS = RT.var("norberix.nodedetails.streams", "get-destinations"),
        GET_OUTGOING_FILES = RT.var("norberix.nodedetails.streams", "get-outgoing-files");

    public Object invoke() { return GET_STREAMS_HELPER.invoke(GET_DESTINATIONS.getRawRoot(), GET_OUTGOING_FILES.getRawRoot()); }
}
