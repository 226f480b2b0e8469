package com.peltador.android.comments.comments.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Remembered pull-indicator state.
 *
 * [onPulled] records the tab being refreshed, shows the indicator bridge, and then calls the
 * callback supplied by the caller. [showRefreshing] intentionally stays true until
 * either loading begins or the handoff timeout elapses without a visible loading transition.
 */
class PullRefreshIndicatorState internal constructor(
  val onPulled: () -> Unit,
  val showRefreshing: Boolean,
)

private val REFRESH_HANDOFF_TIMEOUT = 2.seconds

@Composable
fun rememberPullRefreshIndicatorState(
  tab: CommentTab,
  isLoading: Boolean,
  onPulled: () -> Unit,
  handoffTimeout: Duration = REFRESH_HANDOFF_TIMEOUT,
): PullRefreshIndicatorState {
  // Tracks the tab being refreshed. Once loading starts, the bridge stays up only until that same
  // loading pass completes.
  val requestedTabName = remember { mutableStateOf<String?>(null) }
  val selectedTabName = tab.defaultTabName
  val currentRequestedTabName = requestedTabName.value
  // Keyed on both values, so the effect restarts when a pull is recorded and again when loading
  // flips.
  LaunchedEffect(currentRequestedTabName, isLoading) {
    val requestedTab = requestedTabName.value ?: return@LaunchedEffect

    // Loading has not begun, so keep the bridge for the handoff timeout. If loading starts first,
    // this effect is cancelled and relaunched.
    if (!isLoading) {
      delay(handoffTimeout)
    }
    // Clear only if no newer pull replaced the request meanwhile. While loading, isLoading alone
    // keeps the indicator shown.
    if (requestedTabName.value == requestedTab) {
      requestedTabName.value = null
    }
  }

  return PullRefreshIndicatorState(
    onPulled = {
      requestedTabName.value = selectedTabName
      onPulled()
    },
    showRefreshing =
      PullRefreshIndicator.shouldShow(
        isLoading = isLoading,
        requestedTabName = requestedTabName.value,
        selectedTabName = selectedTabName,
      ),
  )
}
