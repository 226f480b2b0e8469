package com.peltador.android

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.peltador.android.utils.ActivityCallbacks
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.analytics.properties.AnalyticsConfig
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.media.audio.AudioPipState
import com.peltador.android.media.audio.AudioState
import com.peltador.android.media.audio.hybrid.HybridAudioHandler
import com.peltador.android.notification.SaveIntentHandler
import com.peltador.android.onboarding.compose.OnboardingActivityManager
import com.peltador.android.poisonpill.PoisonPill
import com.peltador.statsig.StatsigNewsParameterStore
import com.peltador.android.ribbon.DestinationDeeplinkHandler
import com.peltador.android.saved.SaveHandler
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.FeatureFlagUtil
import com.peltador.android.widget.ForcedLogoutAlert
import com.peltador.android.widget.SubscriptionSurfaceCoordinator
import com.peltador.onsitemessaging.core.OmaQueueRefreshObserver
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.AppStateTracker
import unnamed.AppTheme
import unnamed.BottomNavigationHelper
import unnamed.EmailPromptController
import unnamed.EventSender
import unnamed.FeatureFlagReporter
import unnamed.LaunchCounter
import unnamed.LocalSnackbarUtil
import unnamed.MainActivityHelper
import unnamed.MainTabController
import unnamed.MainTabIntentBuilder
import unnamed.MessageStateContent
import unnamed.MeterController
import unnamed.NotificationPermissionPrompt
import unnamed.PushRegistrar
import unnamed.RatingPromptManager
import unnamed.ReaderPreferences
import unnamed.RemoteConfigRefresher
import unnamed.ScreenshotShareHelper
import unnamed.StartupTasks
import unnamed.TabFactory
import unnamed.TabStateStore
import unnamed.TabVisibilityManager
import unnamed.WhatsNewPresenter
import unnamed.WidgetUpdater

/**
 * The launcher and the app's main screen, the host of the main tabs ([MainTabsHost] over the tabs
 * of [MainTabController], each loaded ahead of being opened). It opens on the tab its
 * intent names ([MainTabIntentBuilder]'s extras; a ribbon sub-tab goes on to the ribbon's
 * destination), refreshes the in-app message queue on resume and on a feed tab, shows and hides
 * the audio sheet as the audio player asks, and hands the in-app update result to the poison
 * pill. Other screens return to it with [getIntent], which brings a running instance to the front
 * instead of stacking a new one.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    lateinit var appPreferences: AppPreferences

    lateinit var analyticsConfig: AnalyticsConfig

    lateinit var omaQueueRefreshObserver: OmaQueueRefreshObserver

    lateinit var eventSender: Lazy<EventSender>

    lateinit var featureFlagUtil: FeatureFlagUtil

    lateinit var destinationDeeplinkHandler: DestinationDeeplinkHandler

    lateinit var audioState: AudioState

    lateinit var onboardingActivityManager: OnboardingActivityManager

    lateinit var eCommClient: ECommClient

    lateinit var audioPipState: AudioPipState

    lateinit var poisonPill: PoisonPill

    lateinit var saveHandler: SaveHandler

    lateinit var hybridAudioHandler: HybridAudioHandler

    lateinit var defaultDispatcher: CoroutineDispatcher

    lateinit var mainTabController: MainTabController

    lateinit var activityCallbacks: ActivityCallbacks

    // Set by MainActivityInjector; the screen reads none of them yet.
    lateinit var readerPreferences: ReaderPreferences

    lateinit var startupTasks: StartupTasks

    lateinit var emailPromptController: EmailPromptController

    lateinit var saveIntentHandler: SaveIntentHandler

    lateinit var bottomNavigationHelper: BottomNavigationHelper

    lateinit var mainActivityHelper: MainActivityHelper

    lateinit var forcedLogoutAlert: ForcedLogoutAlert

    lateinit var screenshotShareHelper: ScreenshotShareHelper

    lateinit var appStateTracker: AppStateTracker

    lateinit var tabStateStore: TabStateStore

    lateinit var notificationPermissionPrompt: NotificationPermissionPrompt

    lateinit var ratingPromptManager: RatingPromptManager

    lateinit var pushRegistrar: PushRegistrar

    lateinit var whatsNewPresenter: WhatsNewPresenter

    lateinit var remoteConfigRefresher: RemoteConfigRefresher

    lateinit var meterController: MeterController

    lateinit var widgetUpdater: WidgetUpdater

    lateinit var featureFlagReporter: FeatureFlagReporter

    lateinit var tabVisibilityManager: TabVisibilityManager

    lateinit var subscriptionSurfaceCoordinator: SubscriptionSurfaceCoordinator

    private val selectedTabRoute = MutableStateFlow(DEFAULT_TAB_ROUTE)

    /** The route of the tab shown. */
    val currentTabRoute: StateFlow<String> = selectedTabRoute.asStateFlow()

    /** The shown tab of [currentTabRoute]; null for a name of no shown tab. */
    val nextTab: Flow<TabFactory?>
        get() = currentTabRoute.map { route -> mainTabController.tabs().firstOrNull { it.tabData.tabName() == route } }

    /** The selected tab and the in-app message shown over the tabs. */
    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tabs = mainTabController.tabs()
        setContent {
            // The tabs' snackbars show through this screen's SnackbarUtil.
            CompositionLocalProvider(LocalSnackbarUtil provides snackbarUtil) {
                AppTheme {
                    MainTabsHost(this, tabs)
                    MessageStateContent(viewModel.currentMessage.value)
                }
            }
        }
        lifecycleScope.launch { mainTabController.prefetch() }
        // The app's start checks the pill config (Statsig) against this version: a pill for it is stored, and the update
        // check it starts answers here (onActivityResult).
        poisonPill.sendAnalyticsEvent(this, StatsigNewsParameterStore.poisonPillConfig)
        // The launch itself is the first resume, which does not refresh.
        omaQueueRefreshObserver.bindResumes(this, skipFirstResume = true)
        omaQueueRefreshObserver.bindTabRoutes(this, currentTabRoute, FEED_TAB_ROUTES)
        // The post-free-month offer and the sale takeover, asked for on the feed tabs while the screen is started.
        subscriptionSurfaceCoordinator.bind(this, currentTabRoute)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectPipState() }
                launch { collectPipDismiss() }
                // The home unit's next message, shown while the screen is; stopping clears it.
                launch { viewModel.prepareNextMessage(MESSAGE_UNIT, null) }
            }
        }
        // A sign-out sends the reader back through onboarding.
        val lastKnownLoginState = Ref.BooleanRef().apply { element = eCommClient.isLoggedIn() }
        eCommClient.loginChangedFlow().onEach(LoginStateCollector(lastKnownLoginState, this)).launchIn(lifecycleScope)
        // A restored screen keeps the tab it showed; a new one opens the tab its intent names, under
        // onboarding on a fresh install (the ribbon loads its panels once onboarding has ended).
        if (savedInstanceState == null) {
            onboardingActivityManager.showOnboardingIfPending(this)
            handleTabIntent(intent)
        } else {
            savedInstanceState.getString(STATE_TAB)?.let { selectTab(it) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleTabIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_TAB, selectedTabRoute.value)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        audioPipState.setInPip(isInPictureInPictureMode)
    }

    @Deprecated("The in-app update flow still reports through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        poisonPill.showPill(requestCode, resultCode, this)
    }

    /** Shows the tab of [route]. */
    fun selectTab(route: String) {
        selectedTabRoute.value = route
    }

    /** Counts a launch whose first feed load succeeded. */
    fun registerLaunch() {
        LaunchCounter(appPreferences).increment()
    }

    /** Tells the user the launch could not load the feed (no connection). */
    fun displayFirstLaunchError() {
        Toast.makeText(this, R.string.device_offline_message, Toast.LENGTH_LONG).show()
    }

    private fun handleTabIntent(intent: Intent) {
        val tab = intent.getStringExtra(MainTabIntentBuilder.EXTRA_TAB) ?: return
        selectTab(tab)
        val subTab = intent.getStringExtra(MainTabIntentBuilder.EXTRA_SUB_TAB) ?: return
        if (tab == RIBBON_TAB_ROUTE) {
            lifecycleScope.launch { destinationDeeplinkHandler.onDeeplinkReceived(subTab) }
        }
    }

    companion object {
        private const val STATE_TAB = "com.peltador.android.MainActivity.TAB"
        private const val RIBBON_TAB_ROUTE = "ribbon"
        private const val DEFAULT_TAB_ROUTE = RIBBON_TAB_ROUTE

        /** The message unit of the main screen. */
        private const val MESSAGE_UNIT = "MobileNewsHome"

        /** The feed tabs, where the in-app messages show. */
        private val FEED_TAB_ROUTES = setOf("topStories", RIBBON_TAB_ROUTE)

        @JvmStatic
        fun getIntent(context: Context): Intent =
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
