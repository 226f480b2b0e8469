/*
 * Hosts the games product landing page as a Compose screen and connects user actions from
 * GamesLandingPage to event tracking and to the view model's login and purchase flows. onCreate
 * reads two intent extras, creates the tracking scope, starts the page load, subscribes to
 * finishEvent, and then collects the view model's state flows into the composable. Every tracking
 * helper goes through et2Scope, so it must be assigned before any callback or the initial
 * page-view report runs.
 */
package com.peltador.android.productlanding.games.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.peltador.android.designsystem.uicompose.ui.NytTheme
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.android.eventtracker.pagetracker.scope.coroutineScope
import com.peltador.android.productlanding.games.GamesProductLandingViewModel
import unnamed.EventData
import com.peltador.android.eventtracker.model.EventType
import unnamed.PageInfo
import unnamed.ScopeOptions
import unnamed.tabNames

class GamesLandingPageComposeActivity : BaseLandingActivity() {
    companion object {
        /**
         * Only the hide flag is set here, so an activity started this way always reads the
         * WordleBot extra as false.
         */
        fun createIntent(context: Context, hideAllAccessTab: Boolean): Intent =
            Intent(context, GamesLandingPageComposeActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK lets callers start the activity from a non-Activity
                // context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("HIDE_ALL_ACCESS_TAB", hideAllAccessTab)
            }
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var et2Scope: ET2CoroutineScope

    private val viewModel by viewModels<GamesProductLandingViewModel>()

    /**
     * The tab goes into the event name, so the tab "games" yields "games plp games header". The
     * subheader helper below follows the same pattern.
     */
    private fun trackHeader(headline: String, tab: String) {
        et2Scope.track(
            eventType = EventType.Page(),
            data = EventData("games plp $tab header", headline),
            pageInfo = PageInfo(sourcePageViewId = "games plp")
        )
    }

    private fun trackLogin() {
        et2Scope.track(
            eventType = EventType.Click(),
            data = EventData("games plp", "login"),
        )
        // The click is recorded first, and then login is delegated to the view model with this
        // activity.
        viewModel.login(this)
    }

    private fun trackPurchase(sku: String, analyticsLabel: String) {
        et2Scope.track(
            eventType = EventType.Click(),
            data = EventData("games plp", analyticsLabel),
        )

        viewModel.purchase(sku, this)
    }

    private fun trackSubheader(subHeadline: String, tab: String) {
        et2Scope.track(
            eventType = EventType.Page(),
            data = EventData("games plp $tab subheader", subHeadline),
            pageInfo = PageInfo(sourcePageViewId = "games plp")
        )
    }

    private fun trackPlpView(tabName: String) {
        et2Scope.track(
            eventType = EventType.Page(),
            data = EventData(
                "games plp",
                "plp $tabName"
            ),
        )
    }

    /**
     * Emits two events in order: a page view "plp <tab>" and then a click "<tab> tab".
     */
    private fun selectTab(tabName: String) {
        trackPlpView(tabName)
        et2Scope.track(
            eventType = EventType.Click(),
            data = EventData(
                "games plp",
                "$tabName tab"
            ),
        )
    }

    private fun trackPaywall() {
        et2Scope.track(
            eventType = EventType.Page(),
            data = EventData(
                "wordlebot paywall",
                "lp as paywall",
            ),
            pageInfo = PageInfo(sourcePageViewId = "paywall")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either extra defaults to false when it is absent.
        val isFromWordleBot = intent.getBooleanExtra("IS_FROM_WORDLEBOT_EXTRA", false)
        val hideAllAccessTab = intent.getBooleanExtra("HIDE_ALL_ACCESS_TAB", false)

        et2Scope = coroutineScope {
            initialize(ScopeOptions.Default)
        }

        viewModel.loadLandingPage()
        // The activity is the lifecycle owner here, and only a true value closes the screen.
        viewModel.finishEvent.observe(this) { close ->
            if (close) {
                finish()
            }
        }

        setContent {
            NytTheme {
                GamesLandingPage(
                    hideAllAccessTab = hideAllAccessTab,
                    isLoading = viewModel.isLoading.collectAsState().value,
                    pageData = viewModel.pageData.collectAsState().value,
                    pagerState = viewModel.pagerState.collectAsState().value,
                    tabs = viewModel.tabs.collectAsState().value,

                    onLoginClick = { trackLogin() },
                    onPurchaseClick = { sku, analyticsLabel -> trackPurchase(sku, analyticsLabel) },
                    onTabSelected = { tabName -> selectTab(tabName) },
                    onNavigationClick = { finish() },
                    onHeadlineClick = { headline, tab -> trackHeader(headline, tab) },
                    onSubheadlineClick = { subHeadline, tab ->
                        trackSubheader(
                            subHeadline,
                            tab
                        )
                    }
                )
            }
        }

        // The index is read once, just after loadLandingPage is called, so it reflects the pager
        // state at that moment.
        val pageIndex = viewModel.pagerState.value.currentPage
        if (isFromWordleBot) {
            trackPaywall()
        }
        if (hideAllAccessTab) {
            // With the All Access tab hidden, a fixed name is reported no matter which page the
            // pager shows.
            trackPlpView("games tab")
        } else {
            // Report the tab the pager currently shows
            val tabName = viewModel.pageData.value.tabNames()[pageIndex]
                .lowercase()
            // The name is lowercased first, so "Games" is reported as "plp games".
            trackPlpView(tabName)
        }
    }
}
