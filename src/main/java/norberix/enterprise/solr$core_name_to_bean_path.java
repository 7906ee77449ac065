package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The core's Solr index searcher MBean (numDocs, maxDoc...), from ks and cf or from a core name (nil when malformed).
public final class solr$core_name_to_bean_path extends AFunction {
    static final Var SPLIT_CORE_NAME_AND_APPLY = RT.var("norberix.enterprise.solr", "split-core-name-and-apply");

    /**
     * ks.cf is the core name, e.g. ks1 and users give solr/ks1.users:type=searcher,...
     */
    public Object invoke(Object ks, Object cf) { return "solr/" + ks + "." + cf + ":type=searcher,id=org.apache.solr.search.SolrIndexSearcher"; }

    /**
     * Passes itself as the fn, so a well-formed core name comes back through the two-argument
     * arity.
     */
    public Object invoke(Object coreName) { return SPLIT_CORE_NAME_AND_APPLY.invoke(coreName, this); }
}
