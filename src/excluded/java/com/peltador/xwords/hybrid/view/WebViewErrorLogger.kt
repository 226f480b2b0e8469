/*
 * Receives web view error messages and writes each to the debug log.
 */
package com.peltador.xwords.hybrid.view

import unnamed.Logger

class WebViewErrorLogger : BaseHybridFragment.ErrorListener {
    override fun onError(errorMsg: String) {
        Logger.d("onWebViewError: $errorMsg")
    }
}
