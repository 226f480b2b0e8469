/*
 * Turns vertical scroll changes on a View into ScrollProgress values and animates a toolbar height
 * from them. nestedScrollProvider wraps reportScrollDelta in a five-argument lambda, and
 * reportScrollDelta picks a ScrollProgress case from the scroll direction and the layout
 * direction. animateToolbarHeight keeps an Animatable, computes a new target when scrollState
 * changes, and lets onNewTarget drive the animation. animateToolbarHeightAlways plugs in
 * toolbarHeight and waits 150 ms before animating.
 */
package com.peltador.android.fragment

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay

private fun reportScrollDelta(
    onProgress: (ScrollProgress) -> Unit,
    v: View,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int
) {
    // A positive delta means scrollY grew; a zero delta falls into the else branch. For example,
    // old 100 and new 130 give delta 30, which is Hidden(130, 30) in LTR.
    val delta = scrollY - oldScrollY
    val progress = if (delta > 0) { // scrolling down
        if (v.isRtl()) {
            ScrollProgress.Loading(scrollY, delta)
        } else {
            ScrollProgress.Hidden(scrollY, delta)
        }
    } else { // scrolling up
        // For example, old 100 and new 80 give delta -20, which is Loaded(80, -20) in LTR and
        // LoadingEvent otherwise.
        if (v.isLtr()) {
            ScrollProgress.Loaded(scrollY, delta)
        } else {
            ScrollProgress.LoadingEvent(scrollY, delta)
        }
    }
    onProgress(progress)
}

private fun View.isRtl() = layoutDirection == View.LAYOUT_DIRECTION_RTL
private fun View.isLtr() = layoutDirection == View.LAYOUT_DIRECTION_LTR

fun nestedScrollProvider(onProgress: (ScrollProgress) -> Unit): (View, Int, Int, Int, Int) -> Unit {
    return { view, scrollX, scrollY, oldScrollX, oldScrollY ->
        reportScrollDelta(onProgress, view, scrollX, scrollY, oldScrollX, oldScrollY)
    }
}

/**
 * With the default of 0 dp, a Loading state collapses the toolbar fully.
 */
@Composable
fun animateToolbarHeightAlways(
    scrollState: ScrollProgress,
    height: Dp,
    default: Dp = Dp(0f),
    shouldHide: Boolean = true
) = animateToolbarHeight(
    scrollState = scrollState,
    height = height,
    computeHeight = { scroll, h, density ->
        toolbarHeight(shouldHide = shouldHide, default = default, height = height, scrollState = scroll, h = h, density = density)
    },
    onNewTarget = { _, anim, target ->
        delay(150)
        anim.animateTo(target)
    }
)

@Composable
fun animateToolbarHeight(
    scrollState: ScrollProgress,
    height: Dp,
    computeHeight: (ScrollProgress, Dp, Density) -> Dp,
    onNewTarget: suspend (ScrollProgress, Animatable<Float, AnimationVector1D>, Float) -> Unit
): Dp {
    val d = LocalDensity.current
    // The Animatable starts at height and is rebuilt only when height changes, so its progress
    // survives other recompositions.
    val heightAnim = remember(height) { Animatable(height.value) }
    val targetHeight = remember(scrollState) {
        val h = Dp(heightAnim.value)
        computeHeight(scrollState, h, d)
    }
    // A new target cancels the previous effect, including a pending 150 ms delay, so only the last
    // of several quick changes animates.
    LaunchedEffect(targetHeight) {
        onNewTarget(scrollState, heightAnim, targetHeight.value)
    }
    // The value is read during composition, so each animation frame recomposes the caller with the
    // new height.
    return Dp(heightAnim.value)
}

// The toolbar collapses to the default height only for the Loading state when hiding is enabled.
private fun toolbarHeight(
    shouldHide: Boolean,
    default: Dp,
    height: Dp,
    scrollState: ScrollProgress,
    h: Dp,
    density: Density
): Dp {
    val value = if (!shouldHide) {
        height
    } else when (scrollState) {
        is ScrollProgress.Hidden -> height
        is ScrollProgress.Loading -> default
        is ScrollProgress.LoadingEvent -> height
        is ScrollProgress.Loaded -> height
    }
    return value
}
