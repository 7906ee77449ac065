;; Stand-in for clout.core (a library no reachable registry serves): only route-compile and route-matches, as norberix uses them.
(ns clout.core)

(defn route-compile
  "Compiles a path like \"/a/:key/*\" into a route: :key segments match [^/,;?]+ (or the regex given for the key), * matches anything."
  ([path] (route-compile path {}))
  ([path regexs]
   (let [parts (for [[token k] (re-seq #":([\p{L}_][\p{L}_0-9-]*)|\*|[^:*]+" path)]
                 (cond k [(keyword k) (str "(" (get regexs (keyword k) "[^/,;?]+") ")")]
                       (= token "*") [:* "(.*?)"]
                       :else [nil (java.util.regex.Pattern/quote token)]))]
     {:path path :keys (vec (keep first parts)) :re (re-pattern (apply str (map second parts)))})))

(defn route-matches
  "The map of url-decoded params if the request's :path-info (or :uri) matches the route, else nil."
  [route request]
  (when-let [m (re-matches (:re route) (or (:path-info request) (:uri request)))]
    (zipmap (:keys route)
            (for [v (if (string? m) [] (rest m))] (java.net.URLDecoder/decode (.replace ^String v "+" "%2B") "UTF-8")))))
