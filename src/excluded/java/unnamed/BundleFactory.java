/*
 * Factory that builds a ServiceBundle from twenty-one injected providers. The constructor and the
 * static create() only store the providers; nothing is resolved until get() is called. Each get()
 * asks every provider for its value, casts it to the type the ServiceBundle constructor expects
 * and passes them on positionally. So every call returns a new bundle, while each provider decides
 * whether its own value is shared between bundles.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BundleFactory implements InstanceFactory {
    /**
     * The providers are held in the same order as the ServiceBundle constructor's parameters,
     * which keeps get() readable when checking that each cast lines up with its position.
     */
    public final Provider4 configStoreProvider;
    public final Provider4 requestTrackerProvider;
    public final Provider4 errorReporterProvider;
    public final Provider4 eventStoreProvider;
    public final Provider4 eventLoggerProvider;
    public final Provider4 executorProvider;
    public final Provider4 featureFlagsProvider;
    public final Provider4 sessionTrackerProvider;
    public final Provider4 clickUrlHandlerProvider;
    public final Provider4 webViewBridgeProvider;
    public final Provider4 listenerRegistryProvider;
    public final Provider4 networkClientProvider;
    public final Provider4 cacheProvider;
    public final Provider4 schedulerProvider;
    public final Provider4 performanceReporterProvider;
    public final Provider4 listenerSetProvider;
    public final Provider4 loggingBridgeProvider;
    public final Provider4 payloadDecoderProvider;
    public final Provider4 analyticsProvider;
    public final Provider4 ntpTimeRepositoryProvider;
    public final Provider4 qualityMonitorProvider;

    /**
     * The parameters are assigned one-to-one to the fields below. Two of them are stored under
     * shorter field names, so match them by position rather than by name when adding or reordering
     * dependencies.
     */
    public BundleFactory(
            Provider4 configStoreProvider,
            Provider4 requestTrackerProvider,
            Provider4 errorReporterProvider,
            Provider4 eventStoreProvider,
            Provider4 eventLoggerProvider,
            Provider4 executorProvider,
            Provider4 featureFlagsProvider,
            Provider4 sessionTrackerProvider,
            Provider4 clickUrlHandlerProvider,
            Provider4 webViewBridgeProvider,
            Provider4 listenerRegistryProvider,
            Provider4 networkClientProvider,
            Provider4 cacheProvider,
            Provider4 schedulerProvider,
            Provider4 performanceReporterProvider,
            Provider4 listenerSetProvider,
            Provider4 loggingBridgeProvider,
            Provider4 payloadDecoderProvider,
            Provider4 firebaseAnalyticsEventLogWrapperProvider,
            Provider4 ntpTimeRepositoryWrapperProvider,
            Provider4 qualityMonitorProvider

            ) {
        this.configStoreProvider = configStoreProvider;
        this.requestTrackerProvider = requestTrackerProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.executorProvider = executorProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.clickUrlHandlerProvider = clickUrlHandlerProvider;
        this.webViewBridgeProvider = webViewBridgeProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
        this.networkClientProvider = networkClientProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
        this.performanceReporterProvider = performanceReporterProvider;
        this.listenerSetProvider = listenerSetProvider;
        this.loggingBridgeProvider = loggingBridgeProvider;
        this.payloadDecoderProvider = payloadDecoderProvider;
        // Kept as analyticsProvider; get() casts its value to Analytics.
        this.analyticsProvider = firebaseAnalyticsEventLogWrapperProvider;
        // Kept as ntpTimeRepositoryProvider; get() casts its value to NtpTimeRepository.
        this.ntpTimeRepositoryProvider = ntpTimeRepositoryWrapperProvider;
        this.qualityMonitorProvider = qualityMonitorProvider;
    }

    /**
     * Forwards every argument unchanged and in the same order to the constructor, so building
     * through create() or through new gives identical wiring.
     */
    public static BundleFactory create(
            Provider4 configStoreProvider,
            Provider4 requestTrackerProvider,
            Provider4 errorReporterProvider,
            Provider4 eventStoreProvider,
            Provider4 eventLoggerProvider,
            Provider4 executorProvider,
            Provider4 featureFlagsProvider,
            Provider4 sessionTrackerProvider,
            Provider4 clickUrlHandlerProvider,
            Provider4 webViewBridgeProvider,
            Provider4 listenerRegistryProvider,
            Provider4 networkClientProvider,
            Provider4 cacheProvider,
            Provider4 schedulerProvider,
            Provider4 performanceReporterProvider,
            Provider4 listenerSetProvider,
            Provider4 loggingBridgeProvider,
            Provider4 payloadDecoderProvider,
            Provider4 firebaseAnalyticsEventLogWrapperProvider,
            Provider4 ntpTimeRepositoryWrapperProvider,
            Provider4 qualityMonitorProvider
    ) {
        return new BundleFactory(
                configStoreProvider,
                requestTrackerProvider,
                errorReporterProvider,
                eventStoreProvider,
                eventLoggerProvider,
                executorProvider,
                featureFlagsProvider,
                sessionTrackerProvider,
                clickUrlHandlerProvider,
                webViewBridgeProvider,
                listenerRegistryProvider,
                networkClientProvider,
                cacheProvider,
                schedulerProvider,
                performanceReporterProvider,
                listenerSetProvider,
                loggingBridgeProvider,
                payloadDecoderProvider,
                firebaseAnalyticsEventLogWrapperProvider,
                ntpTimeRepositoryWrapperProvider,
                qualityMonitorProvider);
    }

    /**
     * Java evaluates the constructor arguments left to right, so the providers are invoked in the
     * listed order. Any work a provider does when first asked therefore happens before the next
     * provider is called.
     */
    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields an object of another type. A
        // null value passes the cast and reaches the ServiceBundle constructor as null.
        return new ServiceBundle(
        (ConfigStore) configStoreProvider.get(),
        (RequestTracker) requestTrackerProvider.get(),
        (ErrorReporter) errorReporterProvider.get(),
        (EventStore) eventStoreProvider.get(),
        (SynchronizedEventLogger) eventLoggerProvider.get(),
        (Executor) executorProvider.get(),
        (FeatureFlags) featureFlagsProvider.get(),
        (SessionTracker) sessionTrackerProvider.get(),
        (ClickUrlHandler) clickUrlHandlerProvider.get(),
        (AdWebViewBridge) webViewBridgeProvider.get(),
        (EventListenerRegistry) listenerRegistryProvider.get(),
        (NetworkClient) networkClientProvider.get(),
        (Cache3) cacheProvider.get(),
        (Scheduler2) schedulerProvider.get(),
        (PerformanceReporter) performanceReporterProvider.get(),
        (ForwardingListenerSet) listenerSetProvider.get(),
        (LoggingBridge) loggingBridgeProvider.get(),
        (PayloadDecoder) payloadDecoderProvider.get(),
        (Analytics) analyticsProvider.get(),
        (NtpTimeRepository) ntpTimeRepositoryProvider.get(),
        (QualityMonitor) qualityMonitorProvider.get()
        );
    }
}
