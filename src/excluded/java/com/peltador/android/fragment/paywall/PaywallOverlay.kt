/*
 * Hosts a full-screen paywall container inside Compose and shows it only while a PaywallFragment
 * is attached. A remembered Boolean state drives the container's visibility and size:
 * observePaywallFragment sets it true for each PaywallFragment it is given and registers an
 * observer that sets it false again. A one-time effect takes the paywall from the activity's Hilt
 * entry point and routes fragment-manager callbacks into that observer. When the content has an
 * asset, the effect also initializes the view model and registers a callback that reports the
 * asset unless the content is suppressed, then activates the paywall for every content type except
 * Deferred.
 */
package com.peltador.android.fragment.paywall

import androidx.lifecycle.LifecycleOwner

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver

import com.peltador.android.meter.PaywallFragment

import dagger.hilt.EntryPoints
import unnamed.PaywallContent
import unnamed.PaywallEntryPoint
import unnamed.R
import unnamed.currentActivity

@Composable
fun PaywallOverlay(
    content: PaywallContent,
    viewModel: PaywallOverlayViewModel,
) {
    // Written by the fragment observers and read in update, so each change reruns update on the
    // container.
    val paywallVisible = remember { mutableStateOf(false) }
    AndroidView(factory = { context ->
        FrameLayout(context).apply { id = R.id.paywallContainer }
    }, update = { view ->
        view.visibility = if (paywallVisible.isPaywallVisible) View.VISIBLE else View.GONE
        view.layoutParams = if (paywallVisible.isPaywallVisible) {
            // Visible: the container fills its parent so the paywall covers the screen.
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            // Hidden: the container is GONE and wrap-content, so it takes no layout space.
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    })

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Throws ClassCastException if the host activity is not an AppCompatActivity.
    val activity = currentActivity() as AppCompatActivity
    // The entry point lookup runs once and survives recompositions.
    val entryPoint = remember {
        EntryPoints.get(activity, PaywallEntryPoint::class.java)
    }
    // The Unit key runs this block once on entering composition, not on each recomposition.
    LaunchedEffect(Unit) {
        val supportFragmentManager = activity.supportFragmentManager
        // Show the overlay whenever a paywall fragment gets attached
        supportFragmentManager.h { _, fragment ->
            paywallVisible.observePaywallFragment(fragment)
        }
        val paywall = entryPoint.hasPaywall()
        lifecycle.a(paywall)
        // With no asset, the view model is never initialized and no asset callback is registered.
        content.asset()?.let { asset ->
            with(paywall) {
                viewModel.initialize(
                    asset,
                    meterCount(),
                    paywallType(),
                    entryPoint.pageViewId(),
                    content.url() ?: asset.url,
                    null,
                    activity.intent
                )
                lifecycle.a(object : DefaultLifecycleObserver {
                    override fun b(owner: LifecycleOwner) {
                        if (!content.isSuppressed()) {
                            // Suppression is checked on each callback, not once at registration.
                            paywall.onResumeAsset(asset, content.trackingSource())
                        }
                    }
                })
            }
        }

        // Deferred content leaves the paywall inactive in this effect.
        if (content !is PaywallContent.Deferred) {
            paywall.setActive(true)
        }
    }
}

private val MutableState<Boolean>.isPaywallVisible: Boolean
    get() = value

private fun MutableState<Boolean>.updatePaywallVisibility(isVisible: Boolean) {
    value = isVisible
}

private fun MutableState<Boolean>.observePaywallFragment(
    fragment: Fragment,
) {
    // Other fragment types leave the state unchanged.
    if (fragment is PaywallFragment) {
        updatePaywallVisibility(true)
        // Hide the overlay again once the paywall fragment goes away
        fragment.lifecycle.a(object : DefaultLifecycleObserver {
            override fun p(owner: LifecycleOwner) {
                updatePaywallVisibility(false)
            }
        })
    }
}
