/*
 * Supplies the watch tab to the tab host: fixed tab metadata, a deep-link check and the composable
 * body. Content reports the page start and an initial impression through ET2PageEffect. It then
 * builds an analytics scope and reporter tied to the composition's coroutine scope and context.
 * These, a lazy-list state and the window size candidate go into renderContent, which draws
 * WatchTabContent inside a TabContainer.
 */
package com.peltador.android.watch

import com.peltador.android.R

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.peltador.android.widget.actions.WidgetDeepLinkRoutes
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageEffect
import com.peltador.android.eventtracker.pagetracker.scope.createET2Scope
import com.peltador.android.eventtracker.pagetracker.scope.sendEvent
import com.peltador.android.eventtracker.pagetracker.scope.startPage
import unnamed.EventData
import unnamed.EventReporter
import unnamed.EventSubject
import unnamed.FeatureFlags
import unnamed.MainTabState
import unnamed.PageType
import unnamed.SizeCandidate
import unnamed.TabContainer
import unnamed.TabData
import unnamed.TabFactory
import unnamed.ThemeColors
import unnamed.WatchTabPadding
import unnamed.currentWindowSizes
import unnamed.VideoUrls.isVideoUrl
import unnamed.logDebug

class WatchTabFactory(
    val repository: FeatureFlags
) : TabFactory {

    override val analyticsName: String = "watch tab"

    override val tabData = TabData(
        iconRes = R.drawable.ic_watch_tab,
        titleRes = com.peltador.android.R.string.watch_tab_title,
        testTag = com.peltador.android.R.string.watch_tab_testTag,
        rawRoute = "watch",
    )

    /**
     * Keeps the TabFactory default badge unchanged.
     */
    override val badge
        get() = super.badge

    override val isEnabled: Boolean
        get() = true

    /**
     * Only logs; nothing is loaded ahead of showing the tab.
     */
    override suspend fun prefetch() {
        logDebug("prefetch")
    }

    @Composable
    override fun Content(
        mainTabState: MainTabState,
    ) {
        ET2PageEffect { et2Scope ->
            et2Scope.startPage(PageType.WatchTab)
            et2Scope.sendEvent(
                EventSubject.Impression(),
                EventData(context = "initial", pageName = "watch tab")
            )
        }
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Keyed on scope and context, so a new analytics scope is built only when either one
        // changes, not on every recomposition.
        val analyticsScope = remember(scope, context) {
            createET2Scope(scope, context)
        }
        // Keyed on analyticsScope, so the reporter is replaced whenever the analytics scope is
        // rebuilt.
        val eventTracker = remember(analyticsScope) {
            EventReporter(analyticsScope)
        }
        // Remembered here so the list's scroll position survives recomposition of WatchTabContent.
        val state: LazyListState = rememberLazyListState()
        val sizeCandidate = currentWindowSizes(true).sizeCandidate
        TabContainer(true) {
            renderContent(mainTabState, state, eventTracker, this@WatchTabFactory, sizeCandidate)
        }
    }

    override fun dropLastBackSlash(uri: Uri): String {
        return super.dropLastBackSlash(uri)
    }

    override fun isDeepLinkUriSupported(uri: Uri): Boolean {
        return if (!isEnabled)
            false
        else
            dropLastBackSlash(uri).startsWith(WATCH_TAB_DEEPLINK_URI) || isVideoUrl(uri)
    }

    @Composable
    private fun renderContent(
        mainTabState: MainTabState,
        state: LazyListState,
        eventTracker: EventReporter,
        factory: WatchTabFactory,
        sizeCandidate: SizeCandidate
    ) {
        // Autoplay is read from the injected FeatureFlags each time this recomposes. The top
        // padding follows the current window size candidate.
        WatchTabContent(
            scrollStateFlow = mainTabState.scrollToItemFlow,
            state = state,
            eventTracking = eventTracker,
            isAutoPlayEnabled = factory.repository.isAutoplayEnabled(),
            modifier = Modifier
                .background(ThemeColors.background)
                .padding(top = Dp(WatchTabPadding.topPadding(sizeCandidate, currentComposer, 0)))
        )
    }

    private companion object {
        /** The app's own scheme (as the widget routes spell it) and "watch"; video links also open the tab. */
        val WATCH_TAB_DEEPLINK_URI = WidgetDeepLinkRoutes.PLAY_TAB_URI.substringBefore("://") + "://watch"
    }
}
