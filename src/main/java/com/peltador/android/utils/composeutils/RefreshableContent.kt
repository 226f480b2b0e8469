/*
 * Builds a full-size Box with Material's experimental pullRefresh modifier. Inside it draws, in
 * order, the body chosen from the state, a one-time onDataLoaded report, and the pull indicator
 * last so it sits on top of the body.
 */
package com.peltador.android.utils.composeutils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.android.R
import com.peltador.android.coroutinesutils.DownloadState
import unnamed.AppTheme

/**
 * Shows a download's data with pull-to-refresh ([onRefresh]): the data as [content] whenever the
 * state holds some (while refreshing and after a failed refresh too), a spinner while there is none
 * yet, and an error with a retry button when the first load failed. [onDataLoaded] runs once for
 * each successful load.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> RefreshableContent(
    downloadState: DownloadState,
    onRefresh: () -> Unit,
    onDataLoaded: @Composable (DownloadState.Loaded<T>) -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable (T) -> Unit,
) {
    // Only LoadingInBackground counts as refreshing, so a state with no data yet shows the centred
    // spinner while the pull indicator stays idle.
    val refreshing = downloadState is DownloadState.LoadingInBackground
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh)
    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        // The cast is unchecked: data of another type only fails where content or onDataLoaded
        // uses it as T.
        @Suppress("UNCHECKED_CAST")
        val data = downloadState.data as T?
        when {
            // Data takes priority over the state, so an Error that still carries data shows the
            // data, and ErrorContent appears only when nothing has loaded.
            data != null -> content(data)
            downloadState is DownloadState.Error -> ErrorContent(contentPadding, onRefresh)
            else -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        if (downloadState is DownloadState.Success && data != null) {
            // Keyed on downloadState, the flag resets whenever a state unequal to the previous one
            // arrives, so each such Success reports once and plain recompositions don't repeat the
            // call.
            var reported by remember(downloadState) { mutableStateOf(false) }
            if (!reported) {
                onDataLoaded(DownloadState.Loaded(data))
                // Setting the flag in SideEffect marks it only after this composition is applied,
                // so a discarded composition reports again on the next one.
                SideEffect { reported = true }
            }
        }
        // Placed last in the Box so it draws above the content, and padded so it sits inside the
        // caller's content padding.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter).padding(contentPadding),
        )
    }
}

/** Scrollable, so a pull on the error also refreshes. */
@Composable
private fun ErrorContent(contentPadding: PaddingValues, onRetry: () -> Unit) {
    // The 128 dp top offset is added after the caller's padding, pushing the message further down
    // the screen.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(contentPadding).padding(top = 128.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.search_error), color = AppTheme.colors.textSecondary)
        TextButton(onClick = onRetry) { Text(text = stringResource(R.string.retry)) }
    }
}
