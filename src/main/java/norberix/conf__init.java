/*
 * Loads the Clojure namespace norberix.conf, which holds the agent's configuration state and the
 * functions that read and change it. The static initializer first runs initConstants0,
 * initConstants1 and initConstants2 in that order to fill every field with vars, keywords, default
 * values and metadata maps. It then runs load(), which switches into the namespace and binds each
 * var's root. Mutable state lives in seven atoms: config, config-file, address-yaml-config,
 * last-seen-conf, decrypt-fn, cassandra-config-loaded? and conf-update-callbacks, and config
 * starts out holding the defaults map. All three init methods must finish before load(), because
 * load() only reads these fields.
 */
package norberix;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Numbers;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Every constant the namespace load needs is kept in a public static field; the initConstants
 * methods write each one once and load() then reads them.
 */
public class conf__init {

    /**
     * Root of clojure.core/in-ns; load() calls it with nsSymbol so norberix.conf becomes the
     * current namespace before any var is bound.
     */
    public static Var inNsVar;
    /**
     * Symbol norberix.conf; load() compares it with clojureCoreSymbol to decide whether the
     * transaction step runs.
     */
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * Var norberix.conf/get-version; load() binds it and then marks it as a macro, so uses of it
     * are expanded when the calling code is compiled rather than called at run time.
     */
    public static Var getVersionVar;
    /**
     * These keywords key the metadata maps, but each *Meta map builds its own keywords through
     * RT.keyword; that gives the same result because keywords are interned and compare identical.
     */
    public static Keyword fileKey;
    public static Keyword columnKey;
    /**
     * The *Column, *Line and *Arglists fields hold the values that are also embedded in the
     * matching *Meta map; load() reads only the *Meta maps.
     */
    public static Object getVersionColumn;
    public static Keyword lineKey;
    public static Object getVersionLine;
    public static Keyword arglistsKey;
    public static Object getVersionArglists;
    public static AFn getVersionMeta;
    /**
     * Atom holding the registered update callbacks; it starts as the empty list.
     */
    public static Var confUpdateCallbacksVar;
    public static Object confUpdateCallbacksLine;
    public static AFn confUpdateCallbacksMeta;
    /**
     * Root of clojure.core/atom; load() calls it once for each of the seven atoms it creates.
     */
    public static Var atomVar;
    /**
     * Plain string var, not an atom, bound in load() to the namespace's version string.
     */
    public static Var versionVar;
    public static Object versionLine;
    public static AFn versionMeta;
    public static Var configFileVar;
    public static Object configFileLine;
    public static AFn configFileMeta;
    /**
     * Atom that starts at Boolean.FALSE.
     */
    public static Var cassandraConfigLoadedVar;
    public static Object cassandraConfigLoadedLine;
    public static AFn cassandraConfigLoadedMeta;
    /**
     * Atom holding a function value, initially the root of clojure.core/identity, so applying its
     * initial content returns the argument unchanged.
     */
    public static Var decryptFnVar;
    public static Object decryptFnLine;
    public static AFn decryptFnMeta;
    public static Var identityVar;
    /**
     * Map of defaults built once in load() with clojure.core/hash-map; config's starting atom
     * value and default-config both refer to this same map.
     */
    public static Var defaultsVar;
    public static Object defaultsLine;
    public static AFn defaultsMeta;
    /**
     * Root of clojure.core/hash-map, called with alternating keys and values; an odd argument
     * count throws IllegalArgumentException, and a repeated key keeps its last value.
     */
    public static Var hashMapVar;
    /**
     * Each Key/Value field pair becomes one entry of the defaults map; keys that have no Value
     * field get a literal, null, or another entry's value field inside load().
     */
    public static Keyword useSslKey;
    public static Object useSslValue;
    public static Keyword stompPortKey;
    public static Object stompPortValue;
    public static Keyword stompInterfaceKey;
    public static Keyword myChannelPrefixKey;
    public static Keyword monitorCommandKey;
    public static Keyword pollPeriodKey;
    public static Object pollPeriodValue;
    public static Keyword diskUsageUpdatePeriodKey;
    public static Keyword jmxHostKey;
    public static Keyword jmxPortKey;
    public static Object jmxPortValue;
    public static Keyword jmxOperationsPoolSizeKey;
    public static Object jmxOperationsPoolSizeValue;
    public static Keyword jmxThreadPoolSizeKey;
    public static Object jmxThreadPoolSizeValue;
    public static Keyword jmxRetryTimeoutKey;
    public static Object jmxRetryTimeoutValue;
    public static Keyword nodedetailsThreadpoolSizeKey;
    public static Object nodedetailsThreadpoolSizeValue;
    public static Keyword realtimeIntervalKey;
    public static Keyword shorttimeIntervalKey;
    public static Object shorttimeIntervalValue;
    public static Keyword longtimeIntervalKey;
    public static Object longtimeIntervalValue;
    public static Keyword ec2MetadataApiHostKey;
    public static Keyword metricsEnabledKey;
    public static Object metricsEnabledValue;
    public static Keyword jmxMetricsThreadpoolSizeKey;
    public static Keyword rollupSnapshotPeriodKey;
    public static Object rollupSnapshotPeriodValue;
    public static Keyword rollupSnapshotThresholdKey;
    public static Object rollupSnapshotThresholdValue;
    public static Keyword pdpsTtlKey;
    public static Var multiplyVar;
    public static Object secondsPerDay;
    public static Keyword rollups60TtlKey;
    public static Object rollups60TtlValue;
    public static Keyword rollups300TtlKey;
    public static Object rollups300TtlValue;
    public static Keyword rollups7200TtlKey;
    public static Object rollups7200TtlValue;
    public static Keyword rollups86400TtlKey;
    public static Keyword hostsKey;
    /**
     * Single-element vector used as the :hosts default.
     */
    public static AFn hostsValue;
    public static Keyword cassandraPortKey;
    public static Object cassandraPortValue;
    public static Keyword thriftPortKey;
    public static Object thriftPortValue;
    public static Keyword cassandraUserKey;
    public static Keyword cassandraPassKey;
    public static Keyword monitoredCassandraPortKey;
    public static Object monitoredCassandraPortValue;
    public static Keyword monitoredThriftPortKey;
    public static Object monitoredThriftPortValue;
    public static Keyword monitoredCassandraUserKey;
    public static Keyword monitoredCassandraPassKey;
    public static Keyword monitoredSslKeystoreKey;
    public static Keyword monitoredSslKeystorePasswordKey;
    public static Keyword thriftSocketTimeoutKey;
    public static Object thriftSocketTimeoutValue;
    public static Keyword thriftConnTimeoutKey;
    public static Object thriftConnTimeoutValue;
    public static Keyword maxReconnectTimeKey;
    public static Object maxReconnectTimeValue;
    public static Keyword asyncQueueSizeKey;
    public static Object asyncQueueSizeValue;
    public static Keyword maxPendingRepairsKey;
    public static Keyword sslKeystoreKey;
    public static Keyword sslKeystorePasswordKey;
    public static Keyword kerberosServiceKey;
    public static Keyword storageKeyspaceKey;
    public static Keyword settingsCfKey;
    public static Keyword agentConfGroupKey;
    public static Keyword privateConfPropsKey;
    public static Keyword cassandraYamlKey;
    /**
     * Set of five string keys, stored under :cassandra.yaml inside the :private-conf-props
     * default.
     */
    public static AFn cassandraYamlIgnoredKeys;
    public static Keyword cassandraRackdcKey;
    public static Keyword cassandraLogLocationKey;
    public static Keyword productionKey;
    public static Keyword apiPortKey;
    public static Object apiPortValue;
    public static Keyword isPackageKey;
    public static Keyword runsSudoKey;
    public static Keyword configMd5Key;
    public static Keyword restoreReqUpdatePeriodKey;
    public static Keyword backupStagingDirKey;
    public static Keyword tmpDirKey;
    public static Keyword remoteBackupRetriesKey;
    public static Keyword remoteBackupRetryDelayKey;
    public static Object remoteBackupRetryDelayValue;
    public static Keyword remoteBackupTimeoutKey;
    public static Object remoteBackupTimeoutValue;
    public static Keyword remoteVerifyInitialDelayKey;
    public static Object remoteVerifyInitialDelayValue;
    public static Keyword remoteVerifyMaxKey;
    public static Object remoteVerifyMaxValue;
    public static Keyword restoreOnTransferFailureKey;
    public static Keyword backupFileQueueMaxKey;
    public static Object backupFileQueueMaxValue;
    public static Keyword maxFileTransferAttemptsKey;
    public static Keyword sstableloaderMaxHeapSizeKey;
    public static Keyword traceDelayKey;
    public static Object traceDelayValue;
    public static Keyword slowQueryPastKey;
    public static Object slowQueryPastValue;
    public static Keyword slowQueryRefreshKey;
    public static Keyword slowQueryFetchSizeKey;
    public static Object slowQueryFetchSizeValue;
    public static Keyword slowQueryIgnoreKey;
    /**
     * Two-element vector used as the :slow_query_ignore default.
     */
    public static AFn slowQueryIgnoreValue;
    public static Keyword throttleBytesPerSecondKey;
    public static Object throttleBytesPerSecondValue;
    public static Keyword maxSecondsToSleepKey;
    public static Object maxSecondsToSleepValue;
    public static Keyword secondsToReadKillChannelKey;
    public static Object secondsToReadKillChannelValue;
    public static Keyword multipartChunkSizeKey;
    public static Object multipartChunkSizeValue;
    public static Keyword unthrottledDefaultKey;
    /**
     * 10,000,000,000 is larger than Integer.MAX_VALUE (2,147,483,647), so this default has to stay
     * a Long.
     */
    public static Object unthrottledDefaultValue;
    public static Keyword configEncryptionActiveKey;
    public static Keyword runningRequestCacheSizeKey;
    public static Object runningRequestCacheSizeValue;
    public static Keyword finishedRequestCacheSizeKey;
    public static Object finishedRequestCacheSizeValue;
    /**
     * Atom whose state starts as the defaults map; it is the mutable counterpart of
     * default-config.
     */
    public static Var configVar;
    public static Object configColumn;
    public static Object configLine;
    public static AFn configMeta;
    /**
     * Bound to the defaults map itself rather than to an atom, so swapping config's atom leaves
     * this value untouched.
     */
    public static Var defaultConfigVar;
    public static Object defaultConfigLine;
    public static AFn defaultConfigMeta;
    /**
     * Atom that starts as the empty array map.
     */
    public static Var addressYamlConfigVar;
    public static Object addressYamlConfigLine;
    public static AFn addressYamlConfigMeta;
    public static Var getAddressYamlConfigVar;
    public static Object getAddressYamlConfigLine;
    public static Object getAddressYamlConfigArglists;
    public static AFn getAddressYamlConfigMeta;
    public static Var getConfigMapVar;
    public static Object getConfigMapLine;
    public static Object getConfigMapArglists;
    public static AFn getConfigMapMeta;
    public static Var setConfigFilepathVar;
    public static Object setConfigFilepathLine;
    public static Object setConfigFilepathArglists;
    public static AFn setConfigFilepathMeta;
    public static Var addCallbackVar;
    public static Object addCallbackLine;
    public static Object addCallbackArglists;
    /**
     * :doc keyword; the add-callback and update-conf metadata maps carry :doc entries.
     */
    public static Keyword docKey;
    public static AFn addCallbackMeta;
    /**
     * Atom that starts at nil.
     */
    public static Var lastSeenConfVar;
    public static Object lastSeenConfLine;
    public static AFn lastSeenConfMeta;
    public static Var updateConfVar;
    public static Object updateConfLine;
    public static Object updateConfArglists;
    public static AFn updateConfMeta;
    public static Var handleNewConfVar;
    public static Object handleNewConfLine;
    public static Object handleNewConfArglists;
    public static AFn handleNewConfMeta;
    public static Var writeConfFileVar;
    public static Object writeConfFileLine;
    public static Object writeConfFileArglists;
    public static AFn writeConfFileMeta;
    public static Var loadStompFromCassandraVar;
    public static Object loadStompFromCassandraLine;
    public static Object loadStompFromCassandraArglists;
    public static AFn loadStompFromCassandraMeta;
    public static Var loadConfFileVar;
    public static Object loadConfFileLine;
    public static Object loadConfFileArglists;
    public static AFn loadConfFileMeta;
    public static Var loadConfVar;
    public static Object loadConfLine;
    public static Object loadConfArglists;
    public static AFn loadConfMeta;

    static {
        // Every field has to be filled before the loader bindings are pushed and load() runs,
        // because load() dereferences them and a null field would fail there with a
        // NullPointerException.
        try {
            initConstants0();
            initConstants1();
            initConstants2();
            // Pushes thread bindings for the current namespace and class loader, using this
            // class's own loader so that the conf$ classes load through it.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.conf__init").getClassLoader());
            try {
                load();
            } finally {
                // Popped in finally, so the pushed bindings are removed even when load() throws.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Any failure, checked or unchecked, is passed on unchanged through rethrow; a
            // non-Error throwable leaving a static initializer reaches the caller as
            // ExceptionInInitializerError, and later uses of the class then fail with
            // NoClassDefFoundError.
            throw rethrow(t);
        }
    }

    /**
     * Switches to the namespace, runs the loading function and the transaction step, then binds
     * each var in order: setMeta first, then bindRoot. The order matters where one root reads
     * another; defaults must be bound before config and default-config read it.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new conf$loading__4910__auto__()).invoke();
            // With the values set in initConstants0 (norberix.conf against clojure.core) the
            // symbols differ, so conf$fn__8439 runs here. runInTransaction runs it as one STM
            // transaction, which may be retried on conflict.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new conf$fn__8439());
            }
            // Metadata is attached before the root is bound, so the var already carries :arglists,
            // :line, :column and :file when it gets its value.
            Var getVersionVarLocal = conf__init.getVersionVar;
            getVersionVarLocal.setMeta((IPersistentMap) getVersionMeta);
            getVersionVarLocal.bindRoot(new conf$get_version());
            ((Var) conf__init.getVersionVar).setMacro();
            Var getVersionVarCopy = conf__init.getVersionVar;
            Var confUpdateCallbacksVarLocal = conf__init.confUpdateCallbacksVar;
            confUpdateCallbacksVarLocal.setMeta((IPersistentMap) confUpdateCallbacksMeta);
            // The callback atom starts at PersistentList.EMPTY, so a fresh load has no callbacks
            // registered.
            confUpdateCallbacksVarLocal.bindRoot(((IFn) atomVar.getRawRoot()).invoke(PersistentList.EMPTY));
            Var versionVarLocal = conf__init.versionVar;
            versionVarLocal.setMeta((IPersistentMap) versionMeta);
            versionVarLocal.bindRoot("5.2.5");
            Var configFileVarLocal = conf__init.configFileVar;
            configFileVarLocal.setMeta((IPersistentMap) configFileMeta);
            // config-file starts as an atom holding nil.
            configFileVarLocal.bindRoot(((IFn) atomVar.getRawRoot()).invoke(null));
            Var cassandraConfigLoadedVarLocal = conf__init.cassandraConfigLoadedVar;
            cassandraConfigLoadedVarLocal.setMeta((IPersistentMap) cassandraConfigLoadedMeta);
            // cassandra-config-loaded? starts as an atom holding Boolean.FALSE.
            cassandraConfigLoadedVarLocal.bindRoot(((IFn) atomVar.getRawRoot()).invoke(Boolean.FALSE));
            Var decryptFnVarLocal = conf__init.decryptFnVar;
            decryptFnVarLocal.setMeta((IPersistentMap) decryptFnMeta);
            // identity's root is read at this point, so the atom holds that function object
            // itself; a later rebinding of identity would not change the atom's content.
            decryptFnVarLocal.bindRoot(((IFn) atomVar.getRawRoot()).invoke(identityVar.getRawRoot()));
            // Several defaults reuse another entry's value field, so changing one field changes
            // all of them. pollPeriodValue (60) also sets :disk_usage_update_period and
            // :restore_req_update_period. jmxThreadPoolSizeValue (5) sets :realtime_interval,
            // :max_pending_repairs and :slow_query_refresh. jmxOperationsPoolSizeValue (4) sets
            // :jmx_metrics_threadpool_size, jmxRetryTimeoutValue (30) sets
            // :max_file_transfer_attempts, and nodedetailsThreadpoolSizeValue (3) sets
            // :remote_backup_retries. metricsEnabledValue (1) sets :production and :runs_sudo, and
            // useSslValue (0) sets :rollups86400_ttl.
            Var defaultsVarLocal = conf__init.defaultsVar;
            // :pdps_ttl is computed inline as Numbers.multiply(86400, 3) = 259200 and boxed by
            // Numbers.num; long multiplication in Clojure throws on overflow instead of wrapping.
            // The other TTLs are literal fields: 604800 = 7 × 86400, 2419200 = 28 × 86400 and
            // 31536000 = 365 × 86400.
            defaultsVarLocal.setMeta((IPersistentMap) conf__init.defaultsMeta);
            // Keys mapped to null, such as :stomp_interface, :ssl_keystore, :kerberos_service,
            // :config_md5 and :backup_staging_dir, are present with a nil value, so contains? is
            // true for them even though a lookup returns nil. :private-conf-props is a nested map
            // built by RT.mapUniqueKeys. That call does no duplicate check, so its two keys,
            // :cassandra.yaml mapped to the five-string set and :cassandra-rackdc.properties
            // mapped to the empty set, must stay distinct.
            defaultsVarLocal.bindRoot(
                    ((IFn) hashMapVar.getRawRoot())
                            .invoke(useSslKey, useSslValue, 
                                stompPortKey,
                                    stompPortValue, 
                                stompInterfaceKey, 
                                null, 
                                myChannelPrefixKey, "/agent",
                                    monitorCommandKey, "/usr/share/datastax-agent/bin/datastax_agent_monitor",
                                        pollPeriodKey, pollPeriodValue,
                                            diskUsageUpdatePeriodKey,
                                                pollPeriodValue, jmxHostKey, "127.0.0.1", 
                                                jmxPortKey, jmxPortValue, jmxOperationsPoolSizeKey, jmxOperationsPoolSizeValue, 
                                                jmxThreadPoolSizeKey, jmxThreadPoolSizeValue,
                                                jmxRetryTimeoutKey, jmxRetryTimeoutValue, 
                                                nodedetailsThreadpoolSizeKey, nodedetailsThreadpoolSizeValue, 
                                                realtimeIntervalKey, 
                                                jmxThreadPoolSizeValue, 
                                                shorttimeIntervalKey, shorttimeIntervalValue, longtimeIntervalKey, 
                                                longtimeIntervalValue, ec2MetadataApiHostKey, "169.254.169.254", 
                                                metricsEnabledKey, metricsEnabledValue, jmxMetricsThreadpoolSizeKey, 
                                                jmxOperationsPoolSizeValue, rollupSnapshotPeriodKey, 
                                                rollupSnapshotPeriodValue, rollupSnapshotThresholdKey, 
                                                rollupSnapshotThresholdValue, pdpsTtlKey, (Numbers.num(Numbers.multiply((long) 86400L, (long) 3L))), 
                                                rollups60TtlKey, rollups60TtlValue, rollups300TtlKey, rollups300TtlValue, rollups7200TtlKey, 
                                                rollups7200TtlValue, rollups86400TtlKey, useSslValue, 
                                                hostsKey, hostsValue, 
                                                cassandraPortKey, cassandraPortValue, 
                                                thriftPortKey, thriftPortValue, 
                                                cassandraUserKey, "", 
                                                cassandraPassKey, "", 
                                                monitoredCassandraPortKey, monitoredCassandraPortValue, 
                                                monitoredThriftPortKey, monitoredThriftPortValue, 
                                                monitoredCassandraUserKey, "", 
                                                monitoredCassandraPassKey, "", 
                                                monitoredSslKeystoreKey, null, 
                                                monitoredSslKeystorePasswordKey, null, 
                                                thriftSocketTimeoutKey, thriftSocketTimeoutValue, 
                                                thriftConnTimeoutKey, thriftConnTimeoutValue, 
                                                maxReconnectTimeKey, maxReconnectTimeValue, 
                                                asyncQueueSizeKey, asyncQueueSizeValue, 
                                                maxPendingRepairsKey, jmxThreadPoolSizeValue, 
                                                sslKeystoreKey, null, 
                                                sslKeystorePasswordKey, null, 
                                                kerberosServiceKey, null, 
                                                storageKeyspaceKey, "OpsCenter", 
                                                settingsCfKey, "settings", 
                                                agentConfGroupKey, "global-cluster-agent-group", 
                                                privateConfPropsKey, 
                                                (RT.mapUniqueKeys(cassandraYamlKey, cassandraYamlIgnoredKeys, cassandraRackdcKey, PersistentHashSet.EMPTY)),
                                                cassandraLogLocationKey, "/var/log/cassandra/system.log", 
                                                productionKey, metricsEnabledValue, 
                                                apiPortKey, apiPortValue, 
                                                isPackageKey, Boolean.FALSE, 
                                                runsSudoKey, metricsEnabledValue, 
                                                configMd5Key, null, 
                                                restoreReqUpdatePeriodKey, pollPeriodValue, 
                                                backupStagingDirKey, null, 
                                                tmpDirKey, "/var/lib/datastax-agent/tmp/", 
                                                remoteBackupRetriesKey, nodedetailsThreadpoolSizeValue, 
                                                remoteBackupRetryDelayKey, remoteBackupRetryDelayValue, 
                                                remoteBackupTimeoutKey, remoteBackupTimeoutValue, 
                                                remoteVerifyInitialDelayKey, remoteVerifyInitialDelayValue,
                                                remoteVerifyMaxKey, remoteVerifyMaxValue, 
                                                restoreOnTransferFailureKey, Boolean.FALSE, 
                                                backupFileQueueMaxKey, backupFileQueueMaxValue, 
                                                maxFileTransferAttemptsKey, jmxRetryTimeoutValue, 
                                                sstableloaderMaxHeapSizeKey, null, 
                                                traceDelayKey, traceDelayValue, 
                                                slowQueryPastKey, slowQueryPastValue, 
                                                slowQueryRefreshKey, jmxThreadPoolSizeValue,
                                                slowQueryFetchSizeKey, slowQueryFetchSizeValue, 
                                                slowQueryIgnoreKey, slowQueryIgnoreValue, 
                                                throttleBytesPerSecondKey, throttleBytesPerSecondValue, 
                                                maxSecondsToSleepKey, maxSecondsToSleepValue,
                                                secondsToReadKillChannelKey, secondsToReadKillChannelValue, 
                                                multipartChunkSizeKey, multipartChunkSizeValue, 
                                                unthrottledDefaultKey, unthrottledDefaultValue, 
                                                configEncryptionActiveKey, Boolean.FALSE, 
                                                runningRequestCacheSizeKey, runningRequestCacheSizeValue,
                                                finishedRequestCacheSizeKey, finishedRequestCacheSizeValue));
            // The atom's first state is the map just bound to defaults, read with getRawRoot; if
            // defaults were bound after this point, the read would return an Unbound object
            // instead of a map.
            Var configVarLocal = conf__init.configVar;
            configVarLocal.setMeta((IPersistentMap) configMeta);
            configVarLocal.bindRoot(((IFn) atomVar.getRawRoot()).invoke(conf__init.defaultsVar.getRawRoot()));
            Var defaultConfigVarLocal = conf__init.defaultConfigVar;
            defaultConfigVarLocal.setMeta((IPersistentMap) defaultConfigMeta);
            // Same map object as config's first state; persistent maps are immutable, so swaps on
            // config's atom create new maps and leave this one as it was.
            defaultConfigVarLocal.bindRoot(conf__init.defaultsVar.getRawRoot());
            Var addressYamlConfigVarLocal = conf__init.addressYamlConfigVar;
            addressYamlConfigVarLocal.setMeta((IPersistentMap) addressYamlConfigMeta);
            // address-yaml-config starts as an atom holding PersistentArrayMap.EMPTY.
            addressYamlConfigVarLocal.bindRoot(((IFn) atomVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY));
            Var getAddressYamlConfigVarLocal = conf__init.getAddressYamlConfigVar;
            getAddressYamlConfigVarLocal.setMeta((IPersistentMap) getAddressYamlConfigMeta);
            // get-address-yaml-config takes no arguments, per its :arglists.
            getAddressYamlConfigVarLocal.bindRoot(new conf$get_address_yaml_config());
            Var getConfigMapVarLocal = conf__init.getConfigMapVar;
            getConfigMapVarLocal.setMeta((IPersistentMap) getConfigMapMeta);
            // get-config-map has three arities, per its :arglists: [], [item] and [item default].
            getConfigMapVarLocal.bindRoot(new conf$get_config_map());
            Var setConfigFilepathVarLocal = conf__init.setConfigFilepathVar;
            setConfigFilepathVarLocal.setMeta((IPersistentMap) setConfigFilepathMeta);
            // set-config-filepath takes the single argument file.
            setConfigFilepathVarLocal.bindRoot(new conf$set_config_filepath());
            Var addCallbackVarLocal = conf__init.addCallbackVar;
            addCallbackVarLocal.setMeta((IPersistentMap) addCallbackMeta);
            // add-callback takes one callback argument; its metadata carries a :doc string.
            addCallbackVarLocal.bindRoot(new conf$add_callback());
            Var lastSeenConfVarLocal = conf__init.lastSeenConfVar;
            lastSeenConfVarLocal.setMeta((IPersistentMap) lastSeenConfMeta);
            // last-seen-conf starts as an atom holding nil.
            lastSeenConfVarLocal.bindRoot(((IFn) atomVar.getRawRoot()).invoke(null));
            Var updateConfVarLocal = conf__init.updateConfVar;
            updateConfVarLocal.setMeta((IPersistentMap) updateConfMeta);
            // update-conf takes new-conf-map; its :doc states the merge rule in which new values
            // win.
            updateConfVarLocal.bindRoot(new conf$update_conf());
            Var handleNewConfVarLocal = conf__init.handleNewConfVar;
            handleNewConfVarLocal.setMeta((IPersistentMap) handleNewConfMeta);
            // handle-new-conf takes one argument, new-conf.
            handleNewConfVarLocal.bindRoot(new conf$handle_new_conf());
            Var writeConfFileVarLocal = conf__init.writeConfFileVar;
            writeConfFileVarLocal.setMeta((IPersistentMap) writeConfFileMeta);
            // write-conf-file and load-stomp-from-cassandra both take no arguments.
            writeConfFileVarLocal.bindRoot(new conf$write_conf_file());
            Var loadStompFromCassandraVarLocal = conf__init.loadStompFromCassandraVar;
            loadStompFromCassandraVarLocal.setMeta((IPersistentMap) loadStompFromCassandraMeta);
            loadStompFromCassandraVarLocal.bindRoot(new conf$load_stomp_from_cassandra());
            Var loadConfFileVarLocal = conf__init.loadConfFileVar;
            loadConfFileVarLocal.setMeta((IPersistentMap) loadConfFileMeta);
            // load-conf-file's single argument location carries :tag String in its arglist
            // metadata, a type hint that lets calls on it in the function body resolve without
            // reflection.
            loadConfFileVarLocal.bindRoot(new conf$load_conf_file());
            Var loadConfVarLocal = conf__init.loadConfVar;
            loadConfVarLocal.setMeta((IPersistentMap) loadConfMeta);
            // Bound last; load-conf takes one argument, locations.
            loadConfVarLocal.bindRoot(new conf$load_conf());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * RT.var finds or creates the namespace and interns the var there, so these calls work before
     * load() has bound any root; such vars stay unbound until load() gives them a value.
     */
    public static void initConstants0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "norberix.conf");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        getVersionVar = (Var) RT.var("norberix.conf", "get-version");
        fileKey = (Keyword) RT.keyword(null, "file");
        columnKey = (Keyword) RT.keyword(null, "column");
        // getVersion* values are 3 for column and 17 for line, matching the entries built into
        // getVersionMeta below.
        getVersionColumn = Integer.valueOf(3);
        lineKey = (Keyword) RT.keyword(null, "line");
        getVersionLine = Integer.valueOf(17);
        arglistsKey = (Keyword) RT.keyword(null, "arglists");
        // A list holding one empty vector means get-version is declared with a single
        // zero-argument arity.
        getVersionArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));
        // RT.map builds the metadata map from alternating keys and values; :file names the source
        // path norberix/conf.clj for every var in this namespace.
        getVersionMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector() })),
                RT.keyword(null, "column"), Integer.valueOf(3), RT.keyword(null, "line"), Integer.valueOf(17),
                RT.keyword(null, "file"), "norberix/conf.clj");
        confUpdateCallbacksVar = (Var) RT.var("norberix.conf", "conf-update-callbacks");
        confUpdateCallbacksLine = Integer.valueOf(20);
        confUpdateCallbacksMeta = (AFn) RT.map(
                RT.keyword(null, "column"), Integer.valueOf(3), RT.keyword(null, "line"),
                Integer.valueOf(20), RT.keyword(null, "file"), "norberix/conf.clj");
        // clojure.core/atom is resolved here and called in load(); it must be bound by
        // clojure.core before load() runs.
        atomVar = (Var) RT.var("clojure.core", "atom");
        versionVar = (Var) RT.var("norberix.conf", "version");
        versionLine = Integer.valueOf(22);
        versionMeta = (AFn) RT.map(RT.keyword(null, "column"), Integer.valueOf(3),
                RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "file"),
                "norberix/conf.clj");
        configFileVar = (Var) RT.var("norberix.conf", "config-file");
        configFileLine = Integer.valueOf(24);
        configFileMeta = (AFn) RT.map(RT.keyword(null, "column"), Integer.valueOf(3),
                RT.keyword(null, "line"), Integer.valueOf(24), RT.keyword(null, "file"),
                "norberix/conf.clj");
        cassandraConfigLoadedVar = (Var) RT.var("norberix.conf", "cassandra-config-loaded?");
        cassandraConfigLoadedLine = Integer.valueOf(26);
        cassandraConfigLoadedMeta = (AFn) RT.map(RT.keyword(null, "column"), Integer.valueOf(3),
                RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "file"),
                "norberix/conf.clj");
        decryptFnVar = (Var) RT.var("norberix.conf", "decrypt-fn");
        decryptFnLine = Integer.valueOf(28);
        decryptFnMeta = (AFn) RT.map(RT.keyword(null, "column"), Integer.valueOf(3),
                RT.keyword(null, "line"), Integer.valueOf(28), RT.keyword(null, "file"),
                "norberix/conf.clj");
        // identity is resolved here; its root becomes decrypt-fn's initial atom content.
        identityVar = (Var) RT.var("clojure.core", "identity");
        defaultsVar = (Var) RT.var("norberix.conf", "defaults");
        defaultsLine = Integer.valueOf(30);
        defaultsMeta = (AFn) RT.map(RT.keyword(null, "column"), Integer.valueOf(3),
                RT.keyword(null, "line"), Integer.valueOf(30), RT.keyword(null, "file"),
                "norberix/conf.clj");
        // hash-map is resolved here and used in load() to build the defaults map.
        hashMapVar = (Var) RT.var("clojure.core", "hash-map");
        useSslKey = (Keyword) RT.keyword(null, "use_ssl");
        // Zero is also reused as the :rollups86400_ttl default.
        useSslValue = Long.valueOf(0L);
        stompPortKey = (Keyword) RT.keyword(null, "stomp_port");
        stompPortValue = Long.valueOf(61620L);
        stompInterfaceKey = (Keyword) RT.keyword(null, "stomp_interface");
        myChannelPrefixKey = (Keyword) RT.keyword(null, "my_channel_prefix");
        monitorCommandKey = (Keyword) RT.keyword(null, "monitor_command");
        pollPeriodKey = (Keyword) RT.keyword(null, "poll_period");
        // Sixty is used for :poll_period and also for two other period defaults in load().
        pollPeriodValue = Long.valueOf(60L);
        diskUsageUpdatePeriodKey = (Keyword) RT.keyword(null, "disk_usage_update_period");
        jmxHostKey = (Keyword) RT.keyword(null, "jmx_host");
        jmxPortKey = (Keyword) RT.keyword(null, "jmx_port");
        jmxPortValue = Long.valueOf(7199L);
        jmxOperationsPoolSizeKey = (Keyword) RT.keyword(null, "jmx_operations_pool_size");
        jmxOperationsPoolSizeValue = Long.valueOf(4L);
        jmxThreadPoolSizeKey = (Keyword) RT.keyword(null, "jmx_thread_pool_size");
        // Five serves as the :jmx_thread_pool_size default and three other defaults.
        jmxThreadPoolSizeValue = Long.valueOf(5L);
        jmxRetryTimeoutKey = (Keyword) RT.keyword(null, "jmx_retry_timeout");
        // Thirty also becomes the :max_file_transfer_attempts default.
        jmxRetryTimeoutValue = Long.valueOf(30L);
        nodedetailsThreadpoolSizeKey = (Keyword) RT.keyword(null, "nodedetails_threadpool_size");
        // Three also becomes the :remote_backup_retries default.
        nodedetailsThreadpoolSizeValue = Long.valueOf(3L);
        realtimeIntervalKey = (Keyword) RT.keyword(null, "realtime_interval");
        shorttimeIntervalKey = (Keyword) RT.keyword(null, "shorttime_interval");
        shorttimeIntervalValue = Long.valueOf(10L);
        longtimeIntervalKey = (Keyword) RT.keyword(null, "longtime_interval");
        longtimeIntervalValue = Long.valueOf(300L);
        ec2MetadataApiHostKey = (Keyword) RT.keyword(null, "ec2_metadata_api_host");
        metricsEnabledKey = (Keyword) RT.keyword(null, "metrics_enabled");
        // One also becomes the :production and :runs_sudo defaults.
        metricsEnabledValue = Long.valueOf(1L);
        jmxMetricsThreadpoolSizeKey = (Keyword) RT.keyword(null, "jmx_metrics_threadpool_size");
        rollupSnapshotPeriodKey = (Keyword) RT.keyword(null, "rollup_snapshot_period");
        rollupSnapshotPeriodValue = Long.valueOf(300L);
        rollupSnapshotThresholdKey = (Keyword) RT.keyword(null, "rollup_snapshot_threshold");
        rollupSnapshotThresholdValue = Long.valueOf(300L);
        pdpsTtlKey = (Keyword) RT.keyword(null, "pdps_ttl");
        multiplyVar = (Var) RT.var("clojure.core", "*");
        secondsPerDay = Long.valueOf(86400L);
        rollups60TtlKey = (Keyword) RT.keyword(null, "rollups60_ttl");
        rollups60TtlValue = Long.valueOf(604800L);
        rollups300TtlKey = (Keyword) RT.keyword(null, "rollups300_ttl");
        rollups300TtlValue = Long.valueOf(2419200L);
        rollups7200TtlKey = (Keyword) RT.keyword(null, "rollups7200_ttl");
        rollups7200TtlValue = Long.valueOf(31536000L);
        rollups86400TtlKey = (Keyword) RT.keyword(null, "rollups86400_ttl");
        hostsKey = (Keyword) RT.keyword(null, "hosts");
        // RT.vector returns a persistent vector, cast to AFn because vectors extend it.
        hostsValue = (AFn) RT.vector("127.0.0.1");
        cassandraPortKey = (Keyword) RT.keyword(null, "cassandra_port");
        cassandraPortValue = Long.valueOf(9042L);
        thriftPortKey = (Keyword) RT.keyword(null, "thrift_port");
        thriftPortValue = Long.valueOf(9160L);
        cassandraUserKey = (Keyword) RT.keyword(null, "cassandra_user");
        cassandraPassKey = (Keyword) RT.keyword(null, "cassandra_pass");
        monitoredCassandraPortKey = (Keyword) RT.keyword(null, "monitored_cassandra_port");
        // The monitored port values are separate fields from the cassandra port values even though
        // they hold the same numbers, so each default can change alone.
        monitoredCassandraPortValue = Long.valueOf(9042L);
        monitoredThriftPortKey = (Keyword) RT.keyword(null, "monitored_thrift_port");
        monitoredThriftPortValue = Long.valueOf(9160L);
        monitoredCassandraUserKey = (Keyword) RT.keyword(null, "monitored_cassandra_user");
        monitoredCassandraPassKey = (Keyword) RT.keyword(null, "monitored_cassandra_pass");
        monitoredSslKeystoreKey = (Keyword) RT.keyword(null, "monitored_ssl_keystore");
        monitoredSslKeystorePasswordKey = (Keyword) RT.keyword(null, "monitored_ssl_keystore_password");
        thriftSocketTimeoutKey = (Keyword) RT.keyword(null, "thrift_socket_timeout");
        thriftSocketTimeoutValue = Long.valueOf(5000L);
        thriftConnTimeoutKey = (Keyword) RT.keyword(null, "thrift_conn_timeout");
        thriftConnTimeoutValue = Long.valueOf(10000L);
        maxReconnectTimeKey = (Keyword) RT.keyword(null, "max_reconnect_time");
        maxReconnectTimeValue = Long.valueOf(15000L);
        // The key is set here and its value at the top of initConstants1, so both methods must
        // have run before load() reads the pair.
        asyncQueueSizeKey = (Keyword) RT.keyword(null, "async_queue_size");
    }

    /**
     * Continues initConstants0; the static initializer calls it second, and it fills the rest of
     * the default values and the metadata for config through handle-new-conf.
     */
    public static void initConstants1() {
        asyncQueueSizeValue = Long.valueOf(5000L);
        maxPendingRepairsKey = (Keyword) RT.keyword(null, "max_pending_repairs");
        sslKeystoreKey = (Keyword) RT.keyword(null, "ssl_keystore");
        sslKeystorePasswordKey = (Keyword) RT.keyword(null, "ssl_keystore_password");
        kerberosServiceKey = (Keyword) RT.keyword(null, "kerberos_service");
        storageKeyspaceKey = (Keyword) RT.keyword(null, "storage_keyspace");
        settingsCfKey = (Keyword) RT.keyword(null, "settings_cf");
        agentConfGroupKey = (Keyword) RT.keyword(null, "agent-conf-group");
        privateConfPropsKey = (Keyword) RT.keyword(null, "private-conf-props");
        cassandraYamlKey = (Keyword) RT.keyword(null, "cassandra.yaml");
        // PersistentHashSet.create collapses repeated elements silently; the five strings here are
        // distinct, so the set has five members.
        cassandraYamlIgnoredKeys = (AFn) PersistentHashSet.create(
                "broadcast_address", "rpc_address", "broadcast_rpc_address",
                "listen_address", "initial_token");
        cassandraRackdcKey = (Keyword) RT.keyword(null, "cassandra-rackdc.properties");
        cassandraLogLocationKey = (Keyword) RT.keyword(null, "cassandra_log_location");
        productionKey = (Keyword) RT.keyword(null, "production");
        apiPortKey = (Keyword) RT.keyword(null, "api_port");
        apiPortValue = Long.valueOf(61621L);
        isPackageKey = (Keyword) RT.keyword(null, "is_package");
        runsSudoKey = (Keyword) RT.keyword(null, "runs_sudo");
        configMd5Key = (Keyword) RT.keyword(null, "config_md5");
        restoreReqUpdatePeriodKey = (Keyword) RT.keyword(null, "restore_req_update_period");
        backupStagingDirKey = (Keyword) RT.keyword(null, "backup_staging_dir");
        tmpDirKey = (Keyword) RT.keyword(null, "tmp_dir");
        remoteBackupRetriesKey = (Keyword) RT.keyword(null, "remote_backup_retries");
        remoteBackupRetryDelayKey = (Keyword) RT.keyword(null, "remote_backup_retry_delay");
        remoteBackupRetryDelayValue = Long.valueOf(5000L);
        remoteBackupTimeoutKey = (Keyword) RT.keyword(null, "remote_backup_timeout");
        remoteBackupTimeoutValue = Long.valueOf(1000L);
        remoteVerifyInitialDelayKey = (Keyword) RT.keyword(null, "remote_verify_initial_delay");
        remoteVerifyInitialDelayValue = Long.valueOf(1000L);
        remoteVerifyMaxKey = (Keyword) RT.keyword(null, "remote_verify_max");
        remoteVerifyMaxValue = Long.valueOf(30000L);
        restoreOnTransferFailureKey = (Keyword) RT.keyword(null, "restore_on_transfer_failure");
        backupFileQueueMaxKey = (Keyword) RT.keyword(null, "backup_file_queue_max");
        backupFileQueueMaxValue = Long.valueOf(10000L);
        maxFileTransferAttemptsKey = (Keyword) RT.keyword(null, "max_file_transfer_attempts");
        sstableloaderMaxHeapSizeKey = (Keyword) RT.keyword(null, "sstableloader_max_heap_size");
        traceDelayKey = (Keyword) RT.keyword(null, "trace_delay");
        traceDelayValue = Long.valueOf(300L);
        slowQueryPastKey = (Keyword) RT.keyword(null, "slow_query_past");
        slowQueryPastValue = Long.valueOf(3600000L);
        slowQueryRefreshKey = (Keyword) RT.keyword(null, "slow_query_refresh");
        slowQueryFetchSizeKey = (Keyword) RT.keyword(null, "slow_query_fetch_size");
        slowQueryFetchSizeValue = Long.valueOf(2000L);
        slowQueryIgnoreKey = (Keyword) RT.keyword(null, "slow_query_ignore");
        // Two-element vector of strings, the :slow_query_ignore default.
        slowQueryIgnoreValue = (AFn) RT.vector("OpsCenter", "dse_perf");
        throttleBytesPerSecondKey = (Keyword) RT.keyword(null, "throttle-bytes-per-second");
        throttleBytesPerSecondValue = Long.valueOf(500000L);
        maxSecondsToSleepKey = (Keyword) RT.keyword(null, "max-seconds-to-sleep");
        maxSecondsToSleepValue = Long.valueOf(25L);
        secondsToReadKillChannelKey = (Keyword) RT.keyword(null, "seconds-to-read-kill-channel");
        // A Double, the only non-integer default; 0.005 cannot be held as a Long.
        secondsToReadKillChannelValue = Double.valueOf(0.005D);
        multipartChunkSizeKey = (Keyword) RT.keyword(null, "multipart-chunk-size");
        multipartChunkSizeValue = Long.valueOf(5000000L);
        unthrottledDefaultKey = (Keyword) RT.keyword(null, "unthrottled-default");
        // 10^10 needs the long range.
        unthrottledDefaultValue = Long.valueOf(10000000000L);
        configEncryptionActiveKey = (Keyword) RT.keyword(null, "config_encryption_active");
        runningRequestCacheSizeKey = (Keyword) RT.keyword(null, "running-request-cache-size");
        runningRequestCacheSizeValue = Long.valueOf(500L);
        finishedRequestCacheSizeKey = (Keyword) RT.keyword(null, "finished-request-cache-size");
        finishedRequestCacheSizeValue = Long.valueOf(100L);
        // config and the vars after it carry column 1 in their metadata, while the earlier vars
        // carry column 3.
        configVar = (Var) RT.var("norberix.conf", "config");
        configColumn = Integer.valueOf(1);
        configLine = Integer.valueOf(186);
        configMeta = (AFn) RT.map(RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "line"), Integer.valueOf(186), RT.keyword(null, "file"),
                "norberix/conf.clj");
        defaultConfigVar = (Var) RT.var("norberix.conf", "default-config");
        defaultConfigLine = Integer.valueOf(188);
        defaultConfigMeta = (AFn) RT.map(
                RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"),
                Integer.valueOf(188), RT.keyword(null, "file"), "norberix/conf.clj");
        addressYamlConfigVar = (Var) RT.var("norberix.conf", "address-yaml-config");
        addressYamlConfigLine = Integer.valueOf(191);
        addressYamlConfigMeta = (AFn) RT.map(RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "line"), Integer.valueOf(191), RT.keyword(null, "file"),
                "norberix/conf.clj");
        getAddressYamlConfigVar = (Var) RT.var("norberix.conf", "get-address-yaml-config");
        getAddressYamlConfigLine = Integer.valueOf(193);
        getAddressYamlConfigArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));
        getAddressYamlConfigMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector() })),
                RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"),
                Integer.valueOf(193), RT.keyword(null, "file"), "norberix/conf.clj");
        getConfigMapVar = (Var) RT.var("norberix.conf", "get-config-map");
        getConfigMapLine = Integer.valueOf(196);
        // Three vectors in the list give get-config-map three arities, taking zero, one or two
        // arguments.
        getConfigMapArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(),
                RT.vector(Symbol.intern(null, "item")),
                RT.vector(Symbol.intern(null, "item"), Symbol.intern(null, "default")) }));
        getConfigMapMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(),
                        RT.vector(Symbol.intern(null, "item")),
                        RT.vector(Symbol.intern(null, "item"), Symbol.intern(null, "default")) })),
                RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"),
                Integer.valueOf(196), RT.keyword(null, "file"), "norberix/conf.clj");
        setConfigFilepathVar = (Var) RT.var("norberix.conf", "set-config-filepath");
        setConfigFilepathLine = Integer.valueOf(201);
        setConfigFilepathArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "file")) }));
        setConfigFilepathMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"), PersistentList.create(
                        Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "file")) })),
                RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"),
                Integer.valueOf(201), RT.keyword(null, "file"), "norberix/conf.clj");
        addCallbackVar = (Var) RT.var("norberix.conf", "add-callback");
        addCallbackLine = Integer.valueOf(205);
        // One argument, callback; the matching meta map below also includes the :doc text.
        addCallbackArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "callback")) }));
        docKey = (Keyword) RT.keyword(null, "doc");
        // The :doc string in this map is what clojure.repl/doc shows for add-callback.
        addCallbackMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "callback")) })),
                RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"),
                "Adds a function to the list of functions that will be\n   called whenever the conf is updated. The callback will\n   be called with the old config and the new config as the arguments.",
                RT.keyword(null, "line"), Integer.valueOf(205), RT.keyword(null, "file"),
                "norberix/conf.clj");
        lastSeenConfVar = (Var) RT.var("norberix.conf", "last-seen-conf");
        lastSeenConfLine = Integer.valueOf(213);
        lastSeenConfMeta = (AFn) RT.map(RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "line"), Integer.valueOf(213), RT.keyword(null, "file"),
                "norberix/conf.clj");
        updateConfVar = (Var) RT.var("norberix.conf", "update-conf");
        updateConfLine = Integer.valueOf(215);
        // One argument, new-conf-map.
        updateConfArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "new-conf-map")) }));
        // :doc here states that new values overwrite existing ones when merged.
        updateConfMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "new-conf-map")) })),
                RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"),
                "Merge the new conf into the old one.  All new values will\n   overwrite existing values.",
                RT.keyword(null, "line"), Integer.valueOf(215), RT.keyword(null, "file"),
                "norberix/conf.clj");
        handleNewConfVar = (Var) RT.var("norberix.conf", "handle-new-conf");
        handleNewConfLine = Integer.valueOf(231);
        handleNewConfArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "new-conf")) }));
        handleNewConfMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"), PersistentList.create(
                        Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "new-conf")) })),
                RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"),
                Integer.valueOf(231), RT.keyword(null, "file"), "norberix/conf.clj");
        // The var and line for write-conf-file are set here, and its arglists and meta in
        // initConstants2; load() binds it only after all three methods have run.
        writeConfFileVar = (Var) RT.var("norberix.conf", "write-conf-file");
        writeConfFileLine = Integer.valueOf(247);
    }

    /**
     * Last of the three init methods; it fills metadata for write-conf-file,
     * load-stomp-from-cassandra, load-conf-file and load-conf.
     */
    public static void initConstants2() {
        writeConfFileArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));
        writeConfFileMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector() })),
                RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"),
                Integer.valueOf(247), RT.keyword(null, "file"), "norberix/conf.clj");
        loadStompFromCassandraVar = (Var) RT.var("norberix.conf", "load-stomp-from-cassandra");
        loadStompFromCassandraLine = Integer.valueOf(261);
        loadStompFromCassandraArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));
        loadStompFromCassandraMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector() })),
                RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"),
                Integer.valueOf(261), RT.keyword(null, "file"), "norberix/conf.clj");
        loadConfFileVar = (Var) RT.var("norberix.conf", "load-conf-file");
        loadConfFileLine = Integer.valueOf(269);
        // withMeta returns a new symbol carrying the {:tag String} map and leaves the interned
        // location symbol unchanged.
        loadConfFileArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(
                ((IObj) Symbol.intern(null, "location"))
                           .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String")))) }));
        // The meta map repeats the tagged arglist built above instead of reusing
        // loadConfFileArglists.
        loadConfFileMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(
                        Arrays.asList(
                                new Object[] { RT.vector(((IObj) Symbol.intern(null, "location")).withMeta(
                                        (IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String")))) })),
                RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"),
                Integer.valueOf(269), RT.keyword(null, "file"), "norberix/conf.clj");
        loadConfVar = (Var) RT.var("norberix.conf", "load-conf");
        loadConfLine = Integer.valueOf(278);
        // One argument, locations.
        loadConfArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "locations")) }));
        loadConfMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "locations")) })),
                RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"),
                Integer.valueOf(278), RT.keyword(null, "file"), "norberix/conf.clj");
    }

    /**
     * Throws the given throwable as is: erasure turns the cast to T into no check, so checked
     * exceptions pass without being wrapped. It never returns; the RuntimeException return type
     * only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Unchecked cast; at run time it throws the original object, keeping its class and stack
        // trace.
        throw (T) thrown;
    }
}
