/*
 * Ties a hybrid web view to a lifecycle: the web view resumes when the owner starts and pauses
 * when the owner stops.
 */
package com.peltador.android.programmedfeed.ui.components

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.readerhybrid.HybridWebView

class WebViewLifecycleObserver(private val webView: HybridWebView) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        webView.onResume()
    }

    override fun onStop(owner: LifecycleOwner) {
        webView.onPause()
    }
}
