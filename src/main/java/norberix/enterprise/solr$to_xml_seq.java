package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

// An XML string parsed (clojure.xml) into the tree-seq of its elements, {:tag :attrs :content} maps and strings.
public final class solr$to_xml_seq extends AFunction {
    static final Var PARSE = RT.var("clojure.xml", "parse"), XML_SEQ = RT.var("clojure.core", "xml-seq");

    /**
     * The string is encoded as UTF-8 bytes for the parser, and xml-seq yields each element before
     * its children. A nil str throws.
     */
    public Object invoke(Object str) { return XML_SEQ.invoke(PARSE.invoke(new ByteArrayInputStream(str.toString().getBytes(StandardCharsets.UTF_8)))); }
}
