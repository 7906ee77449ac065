;; Stand-in for the clj-time library's clj-time.format namespace (only the members norberix calls), over joda-time.
(ns clj-time.format
  (:import (org.joda.time DateTimeZone)
           (org.joda.time.format DateTimeFormat DateTimeFormatter)))

(defn formatter
  "A formatter for the pattern fmt, in UTC as clj-time's."
  [fmt]
  (.withZone (DateTimeFormat/forPattern fmt) DateTimeZone/UTC))

(defn parse
  "Parses s with the formatter fmt into a DateTime."
  [^DateTimeFormatter fmt ^String s]
  (.parseDateTime fmt s))
