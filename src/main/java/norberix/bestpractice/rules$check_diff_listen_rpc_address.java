package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;

// Fails when clients (rpc_address or rpc_interface, 0.0.0.0 meaning all) and other nodes (listen_address or listen_interface) reach the node on one address.
public final class rules$check_diff_listen_rpc_address extends AFunction {
    public Object invoke(Object params) {
        Object c = conf(), listen = yaml(c, "listen_address", "listen_interface"), rpc = yaml(c, "rpc_address", "rpc_interface");
        return result(!String.valueOf(listen).equals(String.valueOf(rpc)) && !"0.0.0.0".equals(rpc), "Clients (rpc_address " + rpc + ") and other nodes (listen_address " + listen
            + ") use one address: client traffic competes with internode traffic; put them on separate interfaces", "listen_address", listen, "rpc_address", rpc);
    }
}
