/*
 * Stores each of the application's dependencies in its field, one static method per field, each
 * method doing a single assignment with no checks. The methods share no state and none calls
 * another, so their relative order does not matter to them. What matters is that the application
 * reads no field before that field's setter has run. Four fields receive dagger Lazy wrappers
 * rather than objects, so those objects are built on the first get(), not during injection.
 */
package unnamed;

import android.content.SharedPreferences;
import com.peltador.android.AbraLoginObserver;
import com.peltador.android.ArticleCacheLogoutCleaner;
import com.peltador.android.GoogleAgeSignalObserver;
import com.peltador.android.NYTApplication;
import com.peltador.android.ads.analytics.AdEventTracker;
import com.peltador.android.entitlements.purr.PurrLoginManager;
import com.peltador.android.features.home.data.GlobalResourcesRepository;
import com.peltador.android.gateway.AnalyticsSubauthHelper;
import com.peltador.android.interests.InterestsLogoutCleaner;
import com.peltador.android.libs.iterateClient.IterateInitializer;
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager;
import com.peltador.android.media.audio.recommended.AutoPopulatedQueue;
import com.peltador.android.push.PushMessageHandler;
import com.peltador.android.push.PushMessagingFactory;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.ribbon.data.RibbonRepository;
import com.peltador.android.statsig.StatsigStore;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.analytics.eventtracker.EventTrackerInitializer;
import com.peltador.android.api.retrofit.S3DataEnvironment;
import com.peltador.android.performancetracker.lib.PerformanceTracker;
import com.peltador.android.performancetrackerclientphoenix.event.MetricsTracker;
import com.peltador.android.utils.LegacyFileUtils;
import com.peltador.android.utils.TrackingIdInitializer;
import com.peltador.android.watch.startup.VideoFeedPreparer;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

/**
 * Generated members injector of {@link NYTApplication}: one static setter per injected field, called
 * by the graph's injectNytApplication.
 */
@QualifierMetadata
@DaggerGenerated
public final class NYTApplicationInjector {
    /**
     * The private constructor leaves the class as a holder of static methods only; nothing creates
     * an instance of it.
     */
    private NYTApplicationInjector() {
    }

    /**
     * InjectedFieldSignature records the fully qualified field this method writes. If that field
     * is renamed or moved, the string, the method name and the assignment must all change
     * together.
     */
    @InjectedFieldSignature("com.peltador.android.NYTApplication.appLifecycleState")
    public static void injectAppLifecycleState(NYTApplication instance, NetworkStatus appLifecycleState) {
        // The parameter type is NetworkStatus, so the field must be declared with that type, or a
        // supertype of it, for this assignment to compile.
        instance.appLifecycleState = appLifecycleState;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.startupInitializer")
    public static void injectStartupInitializer(NYTApplication instance, StartupInitializer startupInitializer) {
        // This class sits in a different package from the application class, so every field these
        // setters write must be public. Narrowing the access of any of them breaks compilation
        // here.
        instance.startupInitializer = startupInitializer;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.activityTracker")
    public static void injectActivityTracker(NYTApplication instance, ActivityTracker activityTracker) {
        instance.activityTracker = activityTracker;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.appConfigurationManager")
    public static void injectAppConfigurationManager(NYTApplication instance, AppConfigurationManager appConfigurationManager) {
        instance.appConfigurationManager = appConfigurationManager;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.eventReporter")
    public static void injectEventReporter(NYTApplication instance, EventReporter eventReporter) {
        // There is no null check: a null argument is stored as is, and the failure shows up only
        // where the field is later used.
        instance.eventReporter = eventReporter;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.configRepository")
    public static void injectConfigRepository(NYTApplication instance, ConfigRepository configRepository) {
        // Calling a setter again simply replaces the earlier reference. Nothing the old object
        // holds is released or closed here.
        instance.configRepository = configRepository;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.performanceTracker")
    public static void injectPerformanceTracker(NYTApplication instance, PerformanceTracker performanceTracker) {
        instance.performanceTracker = performanceTracker;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.startupTasks")
    public static void injectStartupTasks(NYTApplication instance, Lazy<StartupTasks> startupTasks) {
        // The Lazy itself is stored, not its value. StartupTasks is created on the first get(),
        // and later get() calls return that same instance.
        instance.startupTasks = startupTasks;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.pushMessagingFactory")
    public static void injectPushMessagingFactory(NYTApplication instance, PushMessagingFactory pushMessagingFactory) {
        instance.pushMessagingFactory = pushMessagingFactory;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.sharedPreferences")
    public static void injectSharedPreferences(NYTApplication instance, SharedPreferences sharedPreferences) {
        // The SharedPreferences object is stored by reference, so writes made through it elsewhere
        // are visible through this field as well.
        instance.sharedPreferences = sharedPreferences;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.syncScheduler")
    public static void injectSyncScheduler(NYTApplication instance, SyncScheduler syncScheduler) {
        instance.syncScheduler = syncScheduler;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.eventTrackerInitializer")
    public static void injectEventTrackerInitializer(NYTApplication instance, EventTrackerInitializer eventTrackerInitializer) {
        instance.eventTrackerInitializer = eventTrackerInitializer;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.activityCreatedCallbacks")
    public static void injectActivityCreatedCallbacks(NYTApplication instance, ActivityCreatedCallbacks activityCreatedCallbacks) {
        instance.activityCreatedCallbacks = activityCreatedCallbacks;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.startupReporter")
    public static void injectStartupReporter(NYTApplication instance, StartupReporter startupReporter) {
        // Static and taking the target instance as its first argument, each setter can be called
        // without any injector object, and on any application instance passed to it.
        instance.startupReporter = startupReporter;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.purrLoginManager")
    public static void injectPurrLoginManager(NYTApplication instance, PurrLoginManager purrLoginManager) {
        instance.purrLoginManager = purrLoginManager;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.syncStatusStore")
    public static void injectSyncStatusStore(NYTApplication instance, SavedFirstSyncHelper syncStatusStore) {
        // The field is named syncStatusStore but receives a SavedFirstSyncHelper. Only the
        // annotation string and the assignment tie the two together, so a type change must be made
        // on both sides.
        instance.syncStatusStore = syncStatusStore;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.sessionTracker")
    public static void injectSessionTracker(NYTApplication instance, SessionTracker sessionTracker) {
        instance.sessionTracker = sessionTracker;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.metricsTracker")
    public static void injectMetricsTracker(NYTApplication instance, MetricsTracker metricsTracker) {
        instance.metricsTracker = metricsTracker;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.experimentManager")
    public static void injectExperimentManager(NYTApplication instance, ExperimentManager experimentManager) {
        instance.experimentManager = experimentManager;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.homeCache")
    public static void injectHomeCache(NYTApplication instance, HomeLoadState homeCache) {
        // As with syncStatusStore, the field name and the injected type differ; the field's
        // declared type must accept a HomeLoadState.
        instance.homeCache = homeCache;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.performanceTraceSink")
    public static void injectPerformanceTraceSink(NYTApplication instance, PerformanceTraceSink performanceTraceSink) {
        instance.performanceTraceSink = performanceTraceSink;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.memoryMonitor")
    public static void injectMemoryMonitor(NYTApplication instance, MemoryMonitor memoryMonitor) {
        instance.memoryMonitor = memoryMonitor;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.contentCache")
    public static void injectContentCache(NYTApplication instance, ContentCache contentCache) {
        instance.contentCache = contentCache;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.abraLoginObserver")
    public static void injectAbraLoginObserver(NYTApplication instance, AbraLoginObserver abraLoginObserver) {
        instance.abraLoginObserver = abraLoginObserver;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.globalResourcesRepository")
    public static void injectGlobalResourcesRepository(NYTApplication instance, GlobalResourcesRepository globalResourcesRepository) {
        instance.globalResourcesRepository = globalResourcesRepository;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.assetFetch")
    public static void injectAssetFetch(NYTApplication instance, Lazy<AssetFetch> assetFetch) {
        // assetFetch is the second Lazy field: no AssetFetch is built until the application calls
        // get() on it.
        instance.assetFetch = assetFetch;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.applicationScope")
    public static void injectApplicationScope(NYTApplication instance, CoroutineScope applicationScope) {
        // The scope is stored as given. Replacing it through this setter does not cancel any
        // coroutines already started in the earlier scope.
        instance.applicationScope = applicationScope;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.recentlyViewedManager")
    public static void injectRecentlyViewedManager(NYTApplication instance, RecentlyViewedManager recentlyViewedManager) {
        instance.recentlyViewedManager = recentlyViewedManager;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.legacyFileUtils")
    public static void injectLegacyFileUtils(NYTApplication instance, LegacyFileUtils legacyFileUtils) {
        instance.legacyFileUtils = legacyFileUtils;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.deviceInfo")
    public static void injectDeviceInfo(NYTApplication instance, DeviceInfo deviceInfo) {
        instance.deviceInfo = deviceInfo;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.s3Environment")
    public static void injectS3Environment(NYTApplication instance, Lazy<S3DataEnvironment> s3Environment) {
        // The third Lazy field: the S3DataEnvironment stays unbuilt until its first get(), so
        // injecting it costs only the wrapper.
        instance.s3Environment = s3Environment;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.trackingIdInitializer")
    public static void injectTrackingIdInitializer(NYTApplication instance, TrackingIdInitializer trackingIdInitializer) {
        instance.trackingIdInitializer = trackingIdInitializer;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.iterateInitializer")
    public static void injectIterateInitializer(NYTApplication instance, IterateInitializer iterateInitializer) {
        instance.iterateInitializer = iterateInitializer;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.configHelper")
    public static void injectConfigHelper(NYTApplication instance, ConfigHelper configHelper) {
        instance.configHelper = configHelper;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.messageSetManager")
    public static void injectMessageSetManager(NYTApplication instance, MessageSetManager messageSetManager) {
        instance.messageSetManager = messageSetManager;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.loggingRemoteStreamManager")
    public static void injectLoggingRemoteStreamManager(NYTApplication instance, LoggingRemoteStreamManager loggingRemoteStreamManager) {
        // Like every setter here, this one writes exactly the field named in its annotation and no
        // other. Adding a dependency therefore means adding a new setter with its own annotation,
        // not widening an existing one.
        instance.loggingRemoteStreamManager = loggingRemoteStreamManager;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.pushMessageHandler")
    public static void injectPushMessageHandler(NYTApplication instance, PushMessageHandler pushMessageHandler) {
        instance.pushMessageHandler = pushMessageHandler;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.userStatusManager")
    public static void injectUserStatusManager(NYTApplication instance, UserStatusManager userStatusManager) {
        instance.userStatusManager = userStatusManager;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.analyticsSubauthHelper")
    public static void injectAnalyticsSubauthHelper(NYTApplication instance, AnalyticsSubauthHelper analyticsSubauthHelper) {
        instance.analyticsSubauthHelper = analyticsSubauthHelper;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.featureFlagStore")
    public static void injectFeatureFlagStore(NYTApplication instance, FeatureFlagStore featureFlagStore) {
        instance.featureFlagStore = featureFlagStore;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.launchCounter")
    public static void injectLaunchCounter(NYTApplication instance, LaunchCounter launchCounter) {
        instance.launchCounter = launchCounter;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.commentsRepoSource")
    public static void injectCommentsRepoSource(NYTApplication instance, CommentsRepoSource commentsRepoSource) {
        instance.commentsRepoSource = commentsRepoSource;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.adEventTracker")
    public static void injectAdEventTracker(NYTApplication instance, AdEventTracker adEventTracker) {
        // Each call writes a single field, so a partial injection leaves the fields it did not
        // reach with whatever values they already held.
        instance.adEventTracker = adEventTracker;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.videoPlaybackSettings")
    public static void injectVideoPlaybackSettings(NYTApplication instance, VideoPlaybackSettings videoPlaybackSettings) {
        instance.videoPlaybackSettings = videoPlaybackSettings;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.statsigStore")
    public static void injectStatsigStore(NYTApplication instance, StatsigStore statsigStore) {
        instance.statsigStore = statsigStore;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.googleAgeSignalObserver")
    public static void injectGoogleAgeSignalObserver(NYTApplication instance, GoogleAgeSignalObserver googleAgeSignalObserver) {
        instance.googleAgeSignalObserver = googleAgeSignalObserver;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.articleCacheLogoutCleaner")
    public static void injectArticleCacheLogoutCleaner(NYTApplication instance, ArticleCacheLogoutCleaner articleCacheLogoutCleaner) {
        instance.articleCacheLogoutCleaner = articleCacheLogoutCleaner;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.interestsLogoutCleaner")
    public static void injectInterestsLogoutCleaner(NYTApplication instance, InterestsLogoutCleaner interestsLogoutCleaner) {
        instance.interestsLogoutCleaner = interestsLogoutCleaner;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.ribbonRepository")
    public static void injectRibbonRepository(NYTApplication instance, RibbonRepository ribbonRepository) {
        instance.ribbonRepository = ribbonRepository;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.appDetails")
    public static void injectAppDetails(NYTApplication instance, AppDetails appDetails) {
        instance.appDetails = appDetails;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.appPreferences")
    public static void injectAppPreferences(NYTApplication instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.videoFeedPreparer")
    public static void injectVideoFeedPreparer(NYTApplication instance, VideoFeedPreparer videoFeedPreparer) {
        // The parameter type and the field type must stay assignable in this direction. The field
        // may be a supertype of VideoFeedPreparer, but not a subtype.
        instance.videoFeedPreparer = videoFeedPreparer;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.autoPopulatedQueue")
    public static void injectAutoPopulatedQueue(NYTApplication instance, AutoPopulatedQueue autoPopulatedQueue) {
        instance.autoPopulatedQueue = autoPopulatedQueue;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.imageLoader")
    public static void injectImageLoader(NYTApplication instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.peltador.android.NYTApplication.okHttpClient")
    public static void injectOkHttpClient(NYTApplication instance, Lazy<OkHttpClient> okHttpClient) {
        // The fourth Lazy field: building the OkHttpClient waits for the first get(), so injection
        // itself creates no client.
        instance.okHttpClient = okHttpClient;
    }
}
