/*
 * Wraps a hybrid web view in pull-to-refresh with a five-second timeout and network checks. A pull
 * calls refresh, which sets isRefreshing only when the network monitor reports online. Otherwise
 * it shows a no-network snackbar whose retry repeats the check. While isRefreshing is true,
 * composition starts a timeout job if none is running. The flag is cleared by the web view's
 * onBrowsingEnd, by the timeout, or by an offline signal from ObserveNetworkStatus.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.peltador.android.features.home.ui.today.HybridUrlWebView
import com.peltador.android.utils.NetworkStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RefreshableHybridWebView(
    url: String,
    title: String?,
    onLoad: () -> Unit,
    enabled: Boolean,
    onPageFinished: () -> Unit,
    mainTabState: MainTabState,
    onRetry: () -> Unit,
    isVisible: Boolean
) {
    val snackbarUtil = LocalSnackbarUtil.current
    val scope = rememberCoroutineScope()
    var isRefreshing by remember { mutableStateOf(false) }
    var refreshJob by remember { mutableStateOf<Job?>(null) }
    val activity = findComponentActivity()
    // The lookup is remembered, so it runs once while this composable stays in composition. Any
    // exception, including a null activity hitting the non-null assertion, leaves eventSources and
    // therefore networkMonitor null.
    val eventSources = remember {
        try {
            eh7.a(activity!!, UtilityYouTabEventSources::class.java)
        } catch (_: Exception) {
            null
        }
    }
    val networkMonitor = eventSources?.networkStatus

    fun startRefresh() {
        // A null monitor counts as offline here, so without event sources a pull never starts
        // refreshing and only shows the snackbar.
        if (networkMonitor?.isOnline() == true) {
            isRefreshing = true
        } else {
            snackbarUtil.showNoNetworkWithRetry {
                startRefresh()
            }
        }
    }

    fun refresh() = scope.launch { startRefresh() }

    // Gives up on the refresh after five seconds and offers a retry.
    fun listenForTimeout() {
        // Cancelling first keeps at most one timeout running. After 5000 ms the flag is cleared
        // even if loading continues, unless onBrowsingEnd cancelled the job first.
        refreshJob?.cancel()
        refreshJob = scope.launch {
            delay(5_000)
            isRefreshing = false
            snackbarUtil.showNoNetworkWithRetry {
                startRefresh()
            }
        }
    }

    if (isRefreshing) {
        // This runs during composition. The isActive check starts a new timer only after the
        // previous job finished or was cancelled, so a recomposition mid-refresh does not reset
        // the five seconds.
        if (refreshJob == null || refreshJob?.isActive == false) {
            listenForTimeout()
        }
    }

    ObserveNetworkStatus(networkMonitor) {
        // Only an offline reading during an active refresh reacts; coming back online does nothing
        // here.
        if (!it && isRefreshing) {
            isRefreshing = false
            refreshJob?.cancel()
            snackbarUtil.showNoNetworkWithRetry {
                startRefresh()
            }
        }
    }

    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = ::refresh
    )

    Box(
        modifier = Modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        HybridUrlWebView(
            baseUrl = url,
            title = title,
            onLoad = onLoad,
            enabled = enabled,
            onPageFinished = onPageFinished,
            onBrowsingEnd = {
                refreshJob?.cancel()
                isRefreshing = false
                if (!it) {
                    // A false result from the web view asks the caller to retry, and the refresh
                    // state is cleared either way.
                    onRetry()
                }
            },
            mainTabState = mainTabState,
            isRefreshing = isRefreshing,
            isVisible = isVisible,
            navigationEnabled = true,
            isToday = true,
        )

        // Example: a pull at progress 0.4 draws the indicator at 40% scale and alpha. Overscroll
        // values above 1 are clamped, and during a refresh the indicator stays full size.
        val progress = if (isRefreshing) 1f else pullRefreshState.progress.coerceIn(0f, 1f)
        if (progress > 0f) {
            RefreshIndicator(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .graphicsLayer {
                        scaleX = progress
                        scaleY = progress
                        alpha = progress
                    }
                    .refreshState(isRefreshing),
                indeterminate = true
            )
        }
    }
}

@Composable
fun ObserveNetworkStatus(networkStatus: NetworkStatus?, connection: (Boolean) -> Unit) {
    // The effect is keyed on networkStatus, so collection restarts when the monitor instance
    // changes. Each emitted value is ignored and isOnline() is read instead, and a null
    // statusFlow() skips collection.
    LaunchedEffect(networkStatus) {
        if (networkStatus != null) {
            networkStatus.statusFlow()?.collectLatest {
                connection(networkStatus.isOnline())
            }
        }
    }
}
