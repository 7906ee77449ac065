/*
 * Reads SolrVersion from one of two DSE search MBeans and returns the first non-null answer.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Solr version of the DSE search plugin (4.5+ MBean first, then 4.0's), nil without search.
public final class properties$solr_version extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"),
        SOLR_INFO_45 = RT.var("norberix.jmx.mbeans", "solr-info-45"), SOLR_INFO_40 = RT.var("norberix.jmx.mbeans", "solr-info-40");
    static final Keyword SOLR_VERSION = RT.keyword(null, "SolrVersion");

    public Object invoke() {
        // The function is looked up once and reused for both reads.
        IFn get = (IFn) GET_ATTRIBUTE.getRawRoot();
        Object v = get.invoke(SOLR_INFO_45.get(), SOLR_VERSION);
        // The 4.0 MBean is queried only when the 4.5+ one yields null, so the newer MBean wins
        // when both answer.
        return v != null ? v : get.invoke(SOLR_INFO_40.get(), SOLR_VERSION);
    }
}
