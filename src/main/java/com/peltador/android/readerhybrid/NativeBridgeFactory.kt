/*
 * Holds the Moshi instance and both dispatchers so callers can build a NativeBridge from just a
 * WebView and any extra commands.
 */
package com.peltador.android.readerhybrid

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.NativeBridge
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher

class NativeBridgeFactory(private val moshi: Moshi,
                          private val defaultDispatcher: CoroutineDispatcher,
                          private val mainDispatcher: CoroutineDispatcher) {

    /**
     * The spread operator forwards the vararg commands unchanged, and each call makes a new
     * bridge.
     */
    fun createBridge(webView: WebView, vararg extraCommands: BridgeCommand) = NativeBridge(webView,
        moshi,
        defaultDispatcher,
        mainDispatcher,
        *extraCommands
    )
}
