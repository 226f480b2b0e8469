/*
 * Dims the system bars while a WebView is scrolled away from its top and restores them once it is
 * back at the top, by passing scroll events to a ScrollDimmer that drives LowProfileController.
 * The scroll listener stays registered only until the activity's first onPause, so attach must be
 * called again to keep dimming afterwards.
 */
package com.peltador.android.theming

import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.extensions.addScrollChangedListener
import com.peltador.android.extensions.isScrolledToTop
import com.peltador.android.extensions.removeScrollChangedListener

object DimOnScrollObserver {

    @JvmStatic
    fun attach(activity: ComponentActivity, webView: WebView) {
        val uiController = createUiController(activity)
        val scrollDimmer = ScrollDimmer(uiController, ViewConfiguration.get(activity))
        val scrollChangedListener: (View, Int, Int, Int, Int) -> Unit = { v, _, scrollY, _, oldScrollY ->
            val headerVisibility = scrollY - oldScrollY
            if (!v.isScrolledToTop()) {
                scrollDimmer.onScrolled(scrollY, headerVisibility)
            } else {
                scrollDimmer.restore()
            }
        }
        webView.addScrollChangedListener(activity, scrollChangedListener)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                // Removes itself so that one pause detaches everything; nothing re-adds the
                // listener on resume.
                owner.lifecycle.removeObserver(this)
                webView.removeScrollChangedListener(scrollChangedListener)
            }
        })
    }

    private fun createUiController(activity: ComponentActivity): ScrollDimmer.SystemUiListener {
        return LowProfileController(activity)
    }

    class LowProfileController(private val activity: ComponentActivity) : ScrollDimmer.SystemUiListener {
        override fun enableLowProfile() {
            // ORs in the flag so other visibility flags already on the decor view are kept.
            activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LOW_PROFILE
        }

        override fun disableLowProfile() {
            // Masks out only the low-profile bit.
            activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LOW_PROFILE.inv()
        }
    }
}
