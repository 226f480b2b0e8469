/*
 * Immutable holder for eleven collaborators, among them session store, event sink, identity,
 * network, storage, threads, logging, metrics and config. All are passed in one constructor call
 * and read back through plain getters. No argument is validated or copied, so each getter returns
 * exactly the reference handed to the constructor, null included.
 */
package unnamed;

import com.peltador.android.utils.NetworkStatus;

public final class ServiceBundle {
    public final ConfigPair sessionStore;
    public final AdItem eventSink;
    public final ImmutableSet2 clock;
    public final IdentityProvider identityProvider;
    public final NetworkStatus networkMonitor;
    public final StorageProvider storageProvider;
    public final ThreadPool threadPool;
    public final EventLogger logger;
    public final MetricsRecorder metricsRecorder;
    public final ConfigSource configProvider;
    public final Analytics permissionChecker;

    /**
     * Each parameter has a different declared type, so arguments given in another order are
     * rejected at compile time unless their types are related.
     */
    public ServiceBundle(ConfigPair sessionStore, AdItem eventSink, ImmutableSet2 clock, IdentityProvider identityProvider, NetworkStatus networkMonitor, StorageProvider storageProvider, ThreadPool threadPool, EventLogger logger, MetricsRecorder metricsRecorder, ConfigSource configProvider, Analytics permissionChecker) {
        this.sessionStore = sessionStore;
        this.eventSink = eventSink;
        this.clock = clock;
        this.identityProvider = identityProvider;
        this.networkMonitor = networkMonitor;
        this.storageProvider = storageProvider;
        this.threadPool = threadPool;
        this.logger = logger;
        this.metricsRecorder = metricsRecorder;
        this.configProvider = configProvider;
        this.permissionChecker = permissionChecker;
    }

    /**
     * Each getter returns its stored reference unchanged, with no null handling or defensive copy.
     */
    public final ConfigPair getSessionStore() {
        return this.sessionStore;
    }

    public final AdItem getEventSink() {
        return this.eventSink;
    }

    public final ImmutableSet2 getClock() {
        return this.clock;
    }

    public final IdentityProvider getIdentityProvider() {
        return this.identityProvider;
    }

    public final NetworkStatus getNetworkMonitor() {
        return this.networkMonitor;
    }

    public final StorageProvider getStorageProvider() {
        return this.storageProvider;
    }

    public final ThreadPool getThreadPool() {
        return this.threadPool;
    }

    public final EventLogger getLogger() {
        return this.logger;
    }

    public final MetricsRecorder getMetricsRecorder() {
        return this.metricsRecorder;
    }

    public final ConfigSource getConfigProvider() {
        return this.configProvider;
    }

    public final Analytics getPermissionChecker() {
        return this.permissionChecker;
    }
}
