/*
 * Handles the bridge command registered as "openWatchFeed". It reads a watch asset and overlay
 * options from the params and passes them, with the frame's command id, to the callback on the
 * main dispatcher. The callback's result is returned as the command result.
 */
package com.peltador.android.watch.hybrid

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.peltador.android.hybrid.bridge.BridgeCommand
import unnamed.BridgeCommandId
import unnamed.BridgeCommandParams
import unnamed.Logger as ErrorLogger
import unnamed.OpenWatchFeedArgs
import unnamed.OpenWatchFeedCallback
import unnamed.WatchAsset

class OpenWatchFeedCommand(
    private val mainDispatcher: CoroutineDispatcher,
    val callback: OpenWatchFeedCallback,
) : BridgeCommand(REGISTERED_NAME) {
    companion object {
        private const val REGISTERED_NAME = "openWatchFeed"
    }

    override suspend fun run(
        webView: WebView,
        frameId: Int,
        params: BridgeCommandParams,
    ): BridgeCommandResult =
        try {
            val asset: WatchAsset = OpenWatchFeedArgs.asset(params)
            val overlayOptions = OpenWatchFeedArgs.overlayOptions(params)
            withContext(mainDispatcher) {
                callback(BridgeCommandId.from(frameId), asset, overlayOptions)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
            // Any exception from parsing or from the callback is logged and answered with an error
            // result for the same frame, carrying the exception message.
            BridgeCommandResult.error(frameId, message = e.message)
        }
}
