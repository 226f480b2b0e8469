package com.peltador.android.ribbon.destinations.programming

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.api.config.model.RibbonConfig
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.api.config.model.findPanelType
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.programmedfeed.domain.model.ActionModel
import com.peltador.android.programmedfeed.domain.model.ComponentModel
import com.peltador.android.programmedfeed.domain.model.TextModel
import com.peltador.android.ribbon.destinations.PanelHeadline
import com.peltador.android.ribbon.destinations.PanelHeadlineList
import com.peltador.android.ribbon.rememberDestinationPanelFlow
import unnamed.DetailNavigatorImpl
import unnamed.ErrorView
import unnamed.FetchStateContent
import unnamed.MainTabState
import unnamed.PanelAnalyticsHandler
import unnamed.ProgrammingViewState
import unnamed.SingleArticleActivityNavigator
import unnamed.articleEvent
import unnamed.findComponentActivity
import unnamed.walk

/**
 * A programmed feed panel in its plainest form: the feed's stories (each tappable component and
 * the first text in it) as a list of headlines, a tap opening the story in the article screen.
 * The feed's own renderer (its components, carousels and ad slots) is not part of the build.
 * The feed is loaded once the default panel has loaded and this one is visible; its ads are asked
 * for again each time the ribbon comes back to this panel.
 */
@Composable
fun ProgrammedFeedDestinationContent(
    panel: UserPanel,
    config: RibbonConfig,
    analyticsHandler: PanelAnalyticsHandler,
    isDefaultTabLoaded: Boolean,
    mainTabState: MainTabState,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isVisible: Boolean = true,
    viewModel: ProgrammedFeedViewModel = hiltViewModel(key = panel.panelId),
) {
    val activity = findComponentActivity()
    val navigator = remember { DetailNavigatorImpl(SingleArticleActivityNavigator()) }
    val panelIndex = config.getTabIndexRelativeToDefaultPanel(panel.panelId)
    LaunchedEffect(isDefaultTabLoaded, isVisible) {
        if (isDefaultTabLoaded && isVisible) viewModel.loadData(panel, panelIndex)
    }
    val panelFlow = rememberDestinationPanelFlow()
    LaunchedEffect(panel, isVisible) {
        if (!isVisible) return@LaunchedEffect
        panelFlow.collect { panelType ->
            if (panelType == findPanelType(panel)) viewModel.restartFetchAds()
        }
    }
    LaunchedEffect(isSelected) {
        if (isSelected) analyticsHandler.trackPanelView(panel)
    }
    val state by viewModel.viewState.collectAsState()
    val refresh = {
        viewModel.loadData(panel, panelIndex, state.data, ParallelDownloadStrategy.FETCH_ALWAYS)
    }
    FetchStateContent(
        state,
        onRefresh = refresh,
        errorContent = { ErrorView(refresh) },
        contentPadding = PaddingValues(top = 8.dp),
    ) { viewState: ProgrammingViewState ->
        val stories = remember(viewState) { viewState.feed.feed.stories() }
        PanelHeadlineList(
            items = stories,
            state = rememberLazyListState(),
            mainTabState = mainTabState,
            onClick = { _, story ->
                val url = story.url ?: story.uri
                if (activity != null && url != null) navigator.navigate(activity, articleEvent(url, panel.analytics.et2name))
            },
            modifier = modifier,
        )
    }
}

/** Each tappable component of the feed, in order, with the first text it holds as its headline. */
private fun ComponentModel.stories(): List<PanelHeadline> {
    val stories = mutableListOf<PanelHeadline>()
    walk { component ->
        if (component is ActionModel) {
            component.firstText()?.let { stories += PanelHeadline(it, null, component.url.ifEmpty { null }, component.uri.ifEmpty { null }) }
            false
        } else {
            true
        }
    }
    return stories
}

private fun ComponentModel.firstText(): String? {
    var text: String? = null
    walk { component ->
        if (text == null && component is TextModel) {
            text = component.inlineText?.content?.joinToString("") { it.text }?.takeIf { it.isNotBlank() }
        }
        text == null
    }
    return text
}
