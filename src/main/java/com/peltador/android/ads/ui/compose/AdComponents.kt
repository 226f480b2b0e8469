/*
 * Renders an ad slot in Compose. AdWrapperUi applies a light or dark Material palette, an optional
 * gray border with an "AD" label and a content description, then passes the state to AdContent.
 * AdContent shows a shimmer placeholder while loading and embeds the wrapper's Android view once
 * it is ready. It draws nothing for an error and an empty full-size column when the ad is ignored.
 * While embedded, the ad view is paused and resumed with the current LifecycleOwner through an
 * observer that is removed again on dispose.
 */
package com.peltador.android.ads.ui.compose

import android.view.View
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.ads.ui.compose.anim.shimmerEffect

import unnamed.AdUiState as AdState
import unnamed.AdViewWrapper

@Composable
private fun AdView(
    adView: AdViewWrapper,
    darkTheme: Boolean = isSystemInDarkTheme()
) {
    val view = adView.view

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so if the LifecycleOwner changes, the old observer is removed in
    // onDispose before one is added to the new owner.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { source, event ->
            handleLifecycleEvent(adView, source, event)
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // The factory runs once and hands Compose the ad view's existing parent, so the view must
    // already be attached to a parent View or the cast throws.
    AndroidView(
        // the ad is shown through the container that already holds its view
        factory = {
            view.parent as View
        },
        modifier = Modifier.onGloballyPositioned {
            // Runs whenever the node is placed or moves, asking the ad view to measure again
            // against its new bounds.
            view.requestLayout()
        },
        update = {
            adView.updateAdView(darkTheme)
        }
    )
}

private fun handleLifecycleEvent(
    adView: AdViewWrapper,
    source: LifecycleOwner,
    event: Lifecycle.Event
) {
    // Only resume and pause reach the wrapper; every other lifecycle event is ignored.
    when (event) {
        Lifecycle.Event.ON_RESUME -> adView.resume()
        Lifecycle.Event.ON_PAUSE -> adView.pause()
        else -> {
        }
    }
}

@Composable
fun AdWrapperUi(
    adState: AdState,
    modifier: Modifier = Modifier,
    showBorder: Boolean = true,
    darkTheme: Boolean = isSystemInDarkTheme()
) {
    MaterialTheme(colors = if (darkTheme) darkColors() else lightColors()) {
        Column(
            modifier = modifier
                .then(
                    if (showBorder) Modifier.border(1.dp, Color.LightGray) else Modifier
                )
                .semantics {
                    this.contentDescription = "AdWrapper Component"
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The "AD" label is tied to the border, so showBorder = false drops both.
            if (showBorder) {
                AdSlug(Color.Gray)
            }

            AdContent(adState)
        }
    }
}

@Composable
private fun AdContent(adState: AdState) {
    when (adState) {
        is AdState.Loading -> AdLoading(Modifier.fillMaxSize())
        is AdState.AdView -> AdView(adState.view)
        is AdState.Error -> {}
        // Reserves the available space with an empty column instead of collapsing the slot.
        AdState.Ignored -> {
            Column(Modifier
                .fillMaxSize()
                .padding(0.dp, 0.dp)) {}
        }
    }
}

@Composable
private fun AdSlug(adSlugTextColor: Color) {
    Row {
        Text(
            text = "AD",
            color = adSlugTextColor
        )
    }
}

@Composable
private fun AdLoading(
    modifier: Modifier = Modifier,
) {
    // Light gray, white, light gray gives a bright band that the shimmer sweeps across the box.
    Box(modifier.shimmerEffect(listOf(Color.LightGray, Color.White, Color.LightGray)))
}
