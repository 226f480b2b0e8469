/*
 * Connects a web view's scroll events to the low-profile and bottom-bar side effects through one
 * composite listener per attach call, and detaches that listener when the activity first pauses.
 */
package com.peltador.android.side.effects

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.extensions.addScrollListenerWithLifecycle
import com.peltador.android.extensions.canScrollDown
import com.peltador.android.extensions.removeScrollListener

class SideEffectOnScrollObserver(
    activity: Activity,
    private val factory: SideEffectFactory
) {
    private val activity = activity as AppCompatActivity

    private fun createSideEffects(): CompositeScrollListener {
        return CompositeScrollListener(
            activity,
            factory.createLowProfileSideEffect(),
            factory.createHideShowSideEffect()
        )
    }

    fun attach(webView: WebView) {
        val sideEffects = createSideEffects()
        // Held in a local so the same function instance can be removed later; scrolling from 280
        // to 300 gives dy 20.
        val onScroll: (View, Int, Int, Int, Int) -> Unit = { view, _, scrollY, _, oldScrollY ->
            val dy = (scrollY - oldScrollY)

            if (view.canScrollDown()) {
                sideEffects.onScrolling(scrollY, dy)
            } else {
                // Once the page cannot scroll further down, the listeners get the no-argument call
                // instead of the real deltas.
                sideEffects.onScrolling()
            }
        }
        webView.addScrollListenerWithLifecycle(activity, onScroll)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                // Removes both this observer and the scroll listener on the first pause, so attach
                // must be called again after resuming.
                owner.lifecycle.removeObserver(this)
                webView.removeScrollListener(onScroll)
            }
        })
    }
}
