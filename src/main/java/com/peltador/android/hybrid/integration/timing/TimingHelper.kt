package com.peltador.android.hybrid.integration.timing

import android.webkit.WebView

/** Times one hybrid page load: started by its host, told of progress, stopped when the page is done. */
interface TimingHelper {
    fun start(identifier: String)

    fun onMessage(message: String)

    fun onPageFinished(view: WebView, url: String)

    fun destroy()
}
