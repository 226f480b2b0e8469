/*
 * Wraps content in a Box and calls onItemViewed whenever at least half of the content is visible
 * and large. The check runs on every positioning pass, and again after each lifecycle resume. A
 * lifecycle observer counts resumes in saveable state, and that count keys a LaunchedEffect that
 * reruns the check against the coordinates saved by the last positioning pass. The callback may
 * fire on every pass that meets the test.
 */
package com.peltador.android.features.games.gameshub.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.yield
import unnamed.isVisibleAndLarge

/**
 * ItemImpression indicates when an item has "viewed" the item to track the impression.
 * Calling the [onItemViewed] lambda signifies that the item has been viewed as much as we want
 * and triggers an impression.
 */
@Composable
fun ItemImpression(
    onItemViewed: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Lets both checks call the newest callback without restarting the effect.
    val currentOnItemViewed by rememberUpdatedState(onItemViewed)
    var layoutCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Starts at 0, so the effect below skips the first composition.
    var resumeCount by rememberSaveable { mutableIntStateOf(0) }
    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        resumeCount++
                    }

                    else -> Unit
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    LaunchedEffect(resumeCount) {
        if (resumeCount <= 0) {
            return@LaunchedEffect
        }
        // Suspends once so other pending work runs before the saved coordinates are read.
        yield()
        // Null coordinates, before any positioning, count as not viewed.
        val itemViewed = layoutCoordinates?.isVisibleAndLarge(isVisibleFraction = 0.50f) == true
        if (itemViewed) {
            currentOnItemViewed()
        }
    }

    Box(
        modifier =
            Modifier.onGloballyPositioned {
                layoutCoordinates = it
                val itemViewed = it.isVisibleAndLarge(isVisibleFraction = 0.50f)
                if (itemViewed) {
                    currentOnItemViewed()
                }
            },
    ) {
        content()
    }
}
