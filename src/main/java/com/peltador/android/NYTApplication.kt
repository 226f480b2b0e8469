package com.peltador.android

import java.util.Date
import android.app.NotificationManager
import android.content.SharedPreferences
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.peltador.android.ads.analytics.AdEventTracker
import com.peltador.android.entitlements.purr.PurrLoginManager
import com.peltador.android.features.home.data.GlobalResourcesRepository
import com.peltador.android.gateway.AnalyticsSubauthHelper
import com.peltador.android.interests.InterestsLogoutCleaner
import com.peltador.android.libs.iterateClient.IterateInitializer
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager
import com.peltador.android.media.audio.recommended.AutoPopulatedQueue
import com.peltador.android.push.PushMessageHandler
import com.peltador.android.internal.pushmessaging.PushMessaging
import com.peltador.android.push.PushMessagingFactory
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.ribbon.data.RibbonRepository
import com.peltador.android.secrets.Secrets
import com.peltador.android.statsig.NYTStatsig
import com.peltador.android.statsig.StatsigStore
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.LegacyFileUtils
import com.peltador.android.utils.TrackingIdInitializer
import com.peltador.android.watch.startup.VideoFeedPreparer
import dagger.Lazy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import unnamed.ActivityCreatedCallbacks
import unnamed.ActivityTracker
import unnamed.AppConfigurationManager
import unnamed.AppDetails
import com.peltador.android.utils.NetworkStatus
import unnamed.AssetFetch
import unnamed.BaseNytApplication
import unnamed.CommentsRepoSource
import unnamed.ConfigHelper
import unnamed.ConfigRepository
import unnamed.ContentCache
import unnamed.DeviceInfo
import unnamed.EventReporter
import com.peltador.android.analytics.eventtracker.EventTrackerInitializer
import unnamed.ExperimentManager
import unnamed.FeatureFlagStore
import unnamed.HomeLoadState
import unnamed.ImageLoader
import unnamed.LaunchCounter
import unnamed.MemoryMonitor
import unnamed.MessageSetManager
import com.peltador.android.performancetrackerclientphoenix.event.MetricsTracker
import unnamed.PerformanceTraceSink
import com.peltador.android.performancetracker.lib.PerformanceTracker
import unnamed.PushTopic
import com.peltador.android.api.retrofit.S3DataEnvironment
import unnamed.SessionTracker
import unnamed.StartupComponent
import unnamed.StartupInitializer
import unnamed.StartupReporter
import unnamed.StartupTasks
import unnamed.SyncScheduler
import unnamed.SavedFirstSyncHelper
import unnamed.UserStatusManager
import unnamed.VideoPlaybackSettings

/**
 * The Application: Hilt's base ([BaseNytApplication]) builds the graph and injects the fields below
 * (through NYTApplicationInjector, in the order the graph lists them) before [onCreate] goes on.
 * Types without an import are those that the graph names in package unnamed.
 */
class NYTApplication : BaseNytApplication(), StartupComponent.Holder {
    lateinit var appLifecycleState: NetworkStatus
    lateinit var startupInitializer: StartupInitializer
    lateinit var activityTracker: ActivityTracker
    lateinit var appConfigurationManager: AppConfigurationManager
    lateinit var eventReporter: EventReporter
    lateinit var configRepository: ConfigRepository
    lateinit var performanceTracker: PerformanceTracker
    lateinit var startupTasks: Lazy<StartupTasks>
    lateinit var pushMessagingFactory: PushMessagingFactory
    lateinit var pushMessaging: CompletableDeferred<PushMessaging>
    lateinit var sharedPreferences: SharedPreferences
    lateinit var syncScheduler: SyncScheduler
    lateinit var eventTrackerInitializer: EventTrackerInitializer
    lateinit var activityCreatedCallbacks: ActivityCreatedCallbacks
    lateinit var startupReporter: StartupReporter
    lateinit var purrLoginManager: PurrLoginManager
    lateinit var syncStatusStore: SavedFirstSyncHelper
    lateinit var sessionTracker: SessionTracker
    lateinit var metricsTracker: MetricsTracker
    lateinit var experimentManager: ExperimentManager
    lateinit var homeCache: HomeLoadState
    lateinit var performanceTraceSink: PerformanceTraceSink
    lateinit var memoryMonitor: MemoryMonitor
    lateinit var contentCache: ContentCache
    lateinit var abraLoginObserver: AbraLoginObserver
    lateinit var globalResourcesRepository: GlobalResourcesRepository
    lateinit var assetFetch: Lazy<AssetFetch>
    lateinit var applicationScope: CoroutineScope
    lateinit var recentlyViewedManager: RecentlyViewedManager
    lateinit var legacyFileUtils: LegacyFileUtils
    lateinit var deviceInfo: DeviceInfo
    lateinit var s3Environment: Lazy<S3DataEnvironment>
    lateinit var trackingIdInitializer: TrackingIdInitializer
    lateinit var iterateInitializer: IterateInitializer
    lateinit var configHelper: ConfigHelper
    lateinit var messageSetManager: MessageSetManager
    lateinit var loggingRemoteStreamManager: LoggingRemoteStreamManager
    lateinit var pushMessageHandler: PushMessageHandler
    lateinit var userStatusManager: UserStatusManager
    lateinit var analyticsSubauthHelper: AnalyticsSubauthHelper
    lateinit var featureFlagStore: FeatureFlagStore
    lateinit var launchCounter: LaunchCounter
    lateinit var commentsRepoSource: CommentsRepoSource
    lateinit var adEventTracker: AdEventTracker
    lateinit var videoPlaybackSettings: VideoPlaybackSettings
    lateinit var statsigStore: StatsigStore
    lateinit var googleAgeSignalObserver: GoogleAgeSignalObserver
    lateinit var articleCacheLogoutCleaner: ArticleCacheLogoutCleaner
    lateinit var interestsLogoutCleaner: InterestsLogoutCleaner
    lateinit var ribbonRepository: RibbonRepository
    lateinit var appDetails: AppDetails
    lateinit var appPreferences: AppPreferences
    lateinit var videoFeedPreparer: VideoFeedPreparer
    lateinit var autoPopulatedQueue: AutoPopulatedQueue
    lateinit var imageLoader: ImageLoader
    lateinit var okHttpClient: Lazy<OkHttpClient>

    override fun onCreate() {
        instance = this
        // The older screens' device facts (util.DeviceInfo: DeviceInfoFactory, the feedback mail) and toasts (util.ToastUtil) read this context.
        com.peltador.android.util.DeviceInfo.init(this)
        com.peltador.android.util.ToastUtil.init(this)
        // Statsig starts before the graph is built, whose Statsig bindings read its parameter stores.
        NYTStatsig.start(this, Secrets.STATSIG_CLIENT_KEY.decode(), R.raw.statsig_on_device_eval)
        // The base injects first, so every field above is set from here on.
        super.onCreate()
        // The app's one image loader, over the app's HTTP client; its Picasso is built now, so the views' Picasso.get() is it.
        imageLoader.init(this, okHttpClient)
        imageLoader.get()
        registerActivityLifecycleCallbacks(activityCreatedCallbacks)
        registerComponentCallbacks(appConfigurationManager)
        registerComponentCallbacks(memoryMonitor)
        launchCounter.increment()
        startupInitializer.initialize()
        syncScheduler.schedule()
        ProcessLifecycleOwner.get().lifecycle.addObserver(metricsTracker)
        ProcessLifecycleOwner.get().lifecycle.addObserver(googleAgeSignalObserver)
        statsigStore.initialize()
        purrLoginManager.start()
        pushMessageHandler.initHandlePushMessages()
        // The push layer: the reader's subscription to the channel tags, sent by its subscription worker.
        // A failure to make it reaches the subscription worker that waits for it, which logs it and retries.
        applicationScope.launch { pushMessaging.completeWith(runCatching { pushMessagingFactory.make() }) }
        iterateInitializer.initTrackingIdAndIterate()
        trackingIdInitializer.initialize()
        articleCacheLogoutCleaner.initialize(applicationScope)
        interestsLogoutCleaner.initialize(applicationScope)
        ribbonRepository.initialize(applicationScope)
        autoPopulatedQueue.initialize(applicationScope)
        abraLoginObserver.initialize(applicationScope)
        analyticsSubauthHelper.initialize()
        eventTrackerInitializer.initialize()
        applicationScope.launch { runDeferredWorkStep() }
        startupReporter.reportApplicationCreated()
    }

    /** The graph, as the views and dialogs that set their own fields ask for it. */
    fun getComponent(): LegacyInjector = generatedComponent() as LegacyInjector

    /** The graph, as the workers that fetch their own pieces ask for it. */
    val objectGraph: ObjectGraph get() = generatedComponent() as ObjectGraph

    /** The graph's start-up component, through which StartupInitializer runs the app's initializers. */
    override fun startupComponent(): StartupComponent = generatedComponent() as StartupComponent

    /** Builds the lazily injected start-up pieces and prepares the video feed off the main thread, after onCreate has returned. */
    internal suspend fun runDeferredWork() {
        withContext(Dispatchers.Default) {
            startupTasks.get()
            assetFetch.get()
            s3Environment.get()
            videoFeedPreparer.prepare()
        }
    }

    /** The push topic of a notification channel: the channel id as tag, its user-visible name as title. */
    fun pushTopicForChannel(channel: String): PushTopic {
        val manager = getSystemService(NotificationManager::class.java)
        val title = manager?.getNotificationChannel(channel)?.name?.toString()
        return PushTopic(tag = channel, title = if (title.isNullOrBlank()) channel else title, channelId = channel)
    }

    /** When the build now on the device was installed, as the help screen's build details show it. */
    fun getBuildDate(): Date = Date(packageManager.getPackageInfo(packageName, 0).lastUpdateTime)

    /** A build of this app doesn't expire: the help screen's build details show none. */
    fun getExpirationDate(): Date? = null

    fun versionName(): String = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

    fun versionCode(): Long = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))

    companion object {
        /** The running application, set first thing in onCreate, for code that has no context at hand. */
        lateinit var instance: NYTApplication
    }
}
