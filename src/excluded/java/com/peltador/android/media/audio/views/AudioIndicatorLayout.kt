/*
 * Shows a floating audio indicator driven by the state that audioState.getFabState emits, which
 * starts as null until the first value arrives. A dismiss state decides what a swipe does:
 * offline, it acts like tapping the mini player and marks the tooltip as seen. One effect resets
 * that dismiss state when the indicator becomes visible again. Another effect, once fab state
 * exists, checks on every resume whether to auto-expand for the resolved video id. The box draws
 * AudioFab only while offline and visible.
 */
package com.peltador.android.media.audio.views

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissValue
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.media.audio.AudioState
import com.peltador.android.media.audio.ui.AudioFab
import kotlinx.coroutines.flow.StateFlow

@Composable
fun AudioIndicatorLayout(
    audioState: AudioState,
    navSource: StateFlow<String?>,
    navigateTo: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Remembered without keys, so the flow is built once and kept across recompositions. The cast
    // needs the composable to be hosted by an Activity, or it throws ClassCastException.
    val fabState by remember {
        audioState.getFabState(context as Activity, navSource, navigateTo)
    }
        .collectAsState(initial = null)
    val isVisible = fabState?.isVisible

    lateinit var audioIndicator: AudioIndicator

    // A swipe to either side is accepted by returning true. A move back to Default is refused by
    // returning false.
    val dismissState = rememberDismissState(
        confirmStateChange = { dismissValue ->
            return@rememberDismissState when (dismissValue) {
                DismissValue.DismissedToEnd,
                DismissValue.DismissedToStart -> {
                    if (audioState.isOffline) {
                        audioState.onMiniPlayerTapped()
                        audioState.setToolTipSeen(true)
                    } else {
                        audioIndicator.dismiss()
                    }
                    true
                }
                DismissValue.Default -> {
                    false
                }
            }
        }
    )

    // Keyed on isVisible, so this reruns on each change. For example, a swipe leaves
    // DismissedToStart, and when isVisible turns true again the state is reset so the indicator is
    // not stuck dismissed.
    LaunchedEffect(isVisible) {
        if (isVisible == true && dismissState.currentValue != DismissValue.Default) {
            dismissState.reset()
        }
    }

    val autoExpandVideoId by audioState.resolvedState.collectAsState()
    val isFabReady = fabState != null
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // Restarts when the video id changes or the fab becomes ready. repeatOnLifecycle runs the
    // block on each entry to RESUMED and cancels it when the lifecycle drops below that.
    LaunchedEffect(autoExpandVideoId, isFabReady) {
        // With no fab state there is no onExpand to call.
        if (!isFabReady) return@LaunchedEffect

        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Checked again every time the lifecycle is resumed.
            val shouldAutoShowAudioIndicator =
                audioState.shouldAutoExpand(autoExpandVideoId) && !audioState.isExpanded()
            if (shouldAutoShowAudioIndicator) {
                fabState?.onExpand?.invoke()
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 32.dp),
        contentAlignment = fabState?.alignment ?: Alignment.BottomCenter,
        content = {
            if (audioState.isOffline) {
                fabState?.let {
                    if (it.isVisible) {
                        // The tooltip flag is collected only while the fab is shown. AudioFab's
                        // callback marks the tooltip as seen.
                        val toolTipSeen by audioState.getToolTipState().collectAsState()
                        AudioFab(it, toolTipSeen, { audioState.setToolTipSeen(true) })
                    }
                }
            }
        }
    )
}
