/*
 * Handles "__initialize" by completing a private Job and returning a result built from the request
 * id.
 */
package com.peltador.android.hybrid.bridge

import android.webkit.WebView
import com.peltador.android.hybrid.HybridWebView2
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Job

class InitializeBridgeCommand(private val webView: HybridWebView2, private val moshi: Moshi) :
    BridgeCommand(
        "__initialize"
    ) {
    private val job = Job()

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        // Repeat calls leave an already completed Job unchanged.
        job.complete()
        return BridgeCommandResult.create(id)
    }
}
