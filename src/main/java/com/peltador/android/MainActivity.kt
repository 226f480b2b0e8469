package com.peltador.android

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.analytics.properties.AnalyticsConfig
import com.peltador.android.media.audio.AudioPipState
import com.peltador.android.media.audio.AudioState
import com.peltador.android.media.audio.hybrid.HybridAudioHandler
import com.peltador.android.poisonpill.PoisonPill
import com.peltador.android.ribbon.DestinationDeeplinkHandler
import com.peltador.android.saved.SaveHandler
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.FeatureFlagUtil
import com.peltador.onsitemessaging.core.OmaQueueRefreshObserver
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.EventSender
import unnamed.MainTabController
import unnamed.MainTabIntentBuilder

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

    lateinit var audioPipState: AudioPipState

    lateinit var poisonPill: PoisonPill

    lateinit var saveHandler: SaveHandler

    lateinit var hybridAudioHandler: HybridAudioHandler

    lateinit var defaultDispatcher: CoroutineDispatcher

    lateinit var mainTabController: MainTabController

    private val selectedTabRoute = MutableStateFlow(DEFAULT_TAB_ROUTE)

    /** The route of the tab shown. */
    val currentTabRoute: StateFlow<String> = selectedTabRoute.asStateFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tabs = mainTabController.tabs()
        setContent {
            AppTheme {
                MainTabsHost(this, tabs)
            }
        }
        lifecycleScope.launch { mainTabController.prefetch() }
        // The launch itself is the first resume, which does not refresh.
        omaQueueRefreshObserver.bindResumes(this, skipFirstResume = true)
        omaQueueRefreshObserver.bindTabRoutes(this, currentTabRoute, FEED_TAB_ROUTES)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectPipState() }
                launch { collectPipDismiss() }
            }
        }
        // A restored screen keeps the tab it showed; a new one opens the tab its intent names.
        if (savedInstanceState == null) {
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

        /** The feed tabs, where the in-app messages show. */
        private val FEED_TAB_ROUTES = setOf("topStories", RIBBON_TAB_ROUTE)

        @JvmStatic
        fun getIntent(context: Context): Intent =
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
