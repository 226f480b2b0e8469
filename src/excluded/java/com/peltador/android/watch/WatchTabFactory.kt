package com.peltador.android.watch

import com.peltador.android.R

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageEffect
import com.peltador.android.eventtracker.pagetracker.scope.createET2Scope
import unnamed.EventData
import unnamed.EventReporter
import unnamed.EventSubject
import unnamed.FeatureFlags
import unnamed.MainTabDataModel
import unnamed.MainTabState
import unnamed.PageType
import unnamed.SizeCandidate
import unnamed.TabContainer
import unnamed.TabFactory
import unnamed.ThemeColors
import unnamed.WatchTabPadding
import unnamed.currentWindowSizes
import unnamed.isVideoUrl
import unnamed.logDebug

class WatchTabFactory(
    val repository: FeatureFlags
) : TabFactory {

    override val analyticsName: String = "watch tab"

    override val tabData: MainTabDataModel = MainTabDataModel(
        icon = R.drawable.ic_watch_tab,
        name = com.peltador.android.R.string.watch_tab_title,
        testTag = com.peltador.android.R.string.watch_tab_testTag,
        tagValue = "watch",
        isInNavRail = true
    )

    override val badge
        get() = super.badge

    override val isEnabled: Boolean
        get() = true

    override suspend fun prefetch() {
        logDebug("prefetch")
    }

    @Composable
    override fun Content(
        mainTabState: MainTabState,
    ) {
        // startPage runs before the impression so the initial event goes out under the WatchTab
        // page; its pageName matches analyticsName.
        ET2PageEffect { et2Scope ->
            et2Scope.startPage(PageType.WatchTab)
            et2Scope.sendEvent(
                EventSubject.Impression(),
                EventData(context = "initial", pageName = "watch tab")
            )
        }
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Keyed on scope and context, so the analytics scope is rebuilt only when either changes,
        // not on every recomposition.
        val analyticsScope = remember(scope, context) {
            createET2Scope(scope, context)
        }
        // A new reporter is made only when the analytics scope is replaced.
        val eventTracker = remember(analyticsScope) {
            EventReporter(analyticsScope)
        }
        val state: LazyListState = rememberLazyListState()
        // Drives the top padding picked in renderContent for the current window size.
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
            dropLastBackSlash(uri).startsWith("nytimes://watch") || isVideoUrl(uri)
    }

    @Composable
    private fun renderContent(
        mainTabState: MainTabState,
        state: LazyListState,
        eventTracker: EventReporter,
        factory: WatchTabFactory,
        sizeCandidate: SizeCandidate
    ) {
        // The autoplay flag is read from the repository each time this recomposes.
        WatchTabContent(
            scrollStateFlow = mainTabState.scrollToItemFlow,
            state = state,
            eventTracking = eventTracker,
            isAutoPlayEnabled = factory.repository.watchTabAutoplayEnabled(),
            modifier = Modifier
                .background(ThemeColors.background)
                .padding(top = WatchTabPadding.topPadding(sizeCandidate))
        )
    }
}
