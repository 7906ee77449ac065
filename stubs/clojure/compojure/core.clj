;; Stand-in for compojure.core (a library no reachable registry serves): only routes and make-route, as norberix's route table uses them.
(ns compojure.core
  (:require [clout.core :as clout]))

(defn- render [result]
  (cond (map? result) (merge {:status 200 :headers {}} result)
        (string? result) {:status 200 :headers {"Content-Type" "text/html; charset=utf-8"} :body result}
        (some? result) {:status 200 :headers {} :body result}))

(defn make-route
  "A handler answering requests of method (nil: any; :get also takes :head) whose path matches the compiled route;
  the route params are merged into :route-params and :params before handler is called."
  [method route handler]
  (fn [request]
    (when (or (nil? method) (= method (:request-method request)) (and (= method :get) (= :head (:request-method request))))
      (when-let [params (clout/route-matches route request)]
        (render (handler (-> request (assoc :route-params params) (update :params merge params))))))))

(defn routes
  "A handler trying each handler in turn until one answers (non-nil)."
  [& handlers]
  (fn [request] (some #(% request) handlers)))
