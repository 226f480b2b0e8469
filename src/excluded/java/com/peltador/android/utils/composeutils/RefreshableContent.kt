/*
 * Wraps a download's content in an Accompanist SwipeRefresh whose spinner follows isRefreshing,
 * which defaults to the state's own flag, and passes each swipe straight to onRefresh. Inside, any
 * data the state holds is drawn with content. The state's variant then adds a layer on top: the
 * snackbar callbacks for Error and FetchingError, whose defaults offer onRefresh as the retry, or
 * onLoading while loading.
 */
package com.peltador.android.utils.composeutils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.utils.snackbar.LocalSnackbar

@Composable
fun <T> RefreshableContent(
    downloadState: DownloadState<out T>,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    onError: @Composable () -> Unit = {
        LocalSnackbar.current.showError(true, onRefresh)
    },
    onFetchingError: @Composable (DownloadState.FetchingError<out T>) -> Unit = {
        LocalSnackbar.current.showFetchingError(onRetry = onRefresh)
    },
    onLoading: @Composable () -> Unit = {},
    swipeEnabled: Boolean = true,
    refreshTriggerDistance: Dp = 80.dp,
    indicatorAlignment: Alignment = Alignment.TopCenter,
    indicatorPadding: PaddingValues = PaddingValues(0.dp),
    indicator: @Composable (SwipeRefreshState, Dp) -> Unit = { s, trigger ->
        SwipeRefreshIndicator(s, trigger)
    },
    clipIndicatorToPadding: Boolean = true,
    isRefreshing: Boolean = downloadState.isRefreshing,
    content: @Composable (T) -> Unit
) {
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing)
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = onRefresh,
        modifier = modifier,
        swipeEnabled = swipeEnabled,
        refreshTriggerDistance = refreshTriggerDistance,
        indicatorAlignment = indicatorAlignment,
        indicatorPadding = indicatorPadding,
        indicator = indicator,
        clipIndicatorToPadding = clipIndicatorToPadding,
    ) {
        // Data is drawn first whatever the state, so a failed or loading refresh keeps the old
        // content on screen beneath the error or loading callback.
        downloadState.data?.also {
            content(it)
        }
        // Any other state, such as a plain success, adds nothing beyond the content.
        when (downloadState) {
            is DownloadState.Error -> onError()
            is DownloadState.FetchingError -> onFetchingError(downloadState)
            is DownloadState.Loading -> onLoading()
            else -> {}
        }
    }
}
