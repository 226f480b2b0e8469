/*
 * Resumes the web view on each true value and pauses it on each false one; repeated values are not
 * filtered here.
 */
package com.peltador.android.features.home.ui.today

import com.peltador.android.readerhybrid.HybridWebView
import kotlinx.coroutines.flow.FlowCollector

class WebViewVisibilityCollector(
    private val webView: HybridWebView,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) webView.onResume() else webView.onPause()
    }
}
