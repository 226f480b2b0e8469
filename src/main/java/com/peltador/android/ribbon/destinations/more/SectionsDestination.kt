/*
 * Shows the sections list once the default tab is loaded and the panel is visible, with
 * pull-to-refresh and a retry view that both force a reload. Each tap asks MoreViewModel where the
 * section leads. The tap then opens a link, starts the sub-brand's app, or shows the offline
 * message.
 */
package com.peltador.android.ribbon.destinations.more

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.ribbon.destinations.PanelHeadline
import com.peltador.android.ribbon.destinations.PanelHeadlineList
import unnamed.ErrorView
import unnamed.FetchStateContent
import unnamed.LocalSnackbarUtil
import unnamed.MainTabState
import unnamed.OnLifecycleEvent

/**
 * The sections panel: the sections of the XPN sections config as a list; a tap opens the
 * section's link, hands a sub-brand's homepage to its app (or the web), or, offline, tells so.
 */
@Composable
fun SectionsDestination(
    panel: UserPanel,
    isDefaultTabLoaded: Boolean,
    listState: LazyListState,
    mainTabState: MainTabState,
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    viewModel: MoreViewModel = hiltViewModel(key = panel.panelId),
) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    val snackbarUtil = LocalSnackbarUtil.current
    // Reruns whenever either key changes; loadSections returns early once its state is a success,
    // so after a successful load a rerun does not fetch again.
    LaunchedEffect(isDefaultTabLoaded, isVisible) {
        if (isDefaultTabLoaded && isVisible) viewModel.loadSections()
    }
    // On resume, the view model records the return from opened content, but only while this panel
    // is the current one.
    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_RESUME) viewModel.onResume(panel)
    }
    val state by viewModel.state.collectAsState()
    FetchStateContent(
        state,
        onRefresh = { viewModel.loadSections(forceRefresh = true) },
        errorContent = { ErrorView({ viewModel.loadSections(forceRefresh = true) }) },
        contentPadding = PaddingValues(top = 8.dp),
    ) { viewState: SectionsViewState ->
        PanelHeadlineList(
            items = viewState.sections.map { PanelHeadline(it.title, null, null, it.uri) },
            state = listState,
            mainTabState = mainTabState,
            onClick = { index, _ ->
                when (val destination = viewModel.onSectionClick(viewState.sections[index])) {
                    is MoreDestination.OpenUri -> uriHandler.openUri(destination.uri)
                    is MoreDestination.SubBrandOrWeb -> {
                        // The link opens in the sub-brand's app when that app is there to take it.
                        val app = destination.subBrand
                            ?.let { Intent(Intent.ACTION_VIEW, Uri.parse(destination.appUrl)).setPackage(it.packageName) }
                            ?.takeIf { it.resolveActivity(context.packageManager) != null }
                        // No intent is built for a sub-brand without an app, such as Wirecutter,
                        // and the intent is dropped when no activity in that package resolves it;
                        // both cases fall back to the web link.
                        if (app != null) {
                            context.startActivity(app)
                        } else {
                            uriHandler.openUri(destination.webUrl)
                        }
                    }
                    // Offline, nothing opens and no content-opened event is counted; the snackbar
                    // tells the reader instead.
                    MoreDestination.NoNetwork -> snackbarUtil.showNoNetworkMessage()
                }
            },
            modifier = modifier,
        )
    }
}
