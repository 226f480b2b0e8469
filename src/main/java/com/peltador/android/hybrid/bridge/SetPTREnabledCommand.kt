/*
 * Bridge command that reads the "enabled" flag from its arguments and hands it, with the call id,
 * to an injected handler. The handler's result becomes the command's result.
 */
package com.peltador.android.hybrid.bridge

import android.webkit.WebView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.peltador.android.hybrid.bridge.BridgeContext as BridgeCommandArgs
import com.peltador.android.hybrid.bridge.BridgeCommand as WebViewBridgeCommand

class SetPTREnabledCommand(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val handler: (id: Int, enabled: Boolean) -> BridgeCommandResult
) : WebViewBridgeCommand("setPullToRefreshEnabled") {

    override suspend fun run(
        view: WebView,
        id: Int,
        args: BridgeCommandArgs
    ): BridgeCommandResult {
        val enabled = args.getBoolean("enabled")
        // The handler always runs on the given dispatcher, the main dispatcher by default,
        // whatever thread calls run.
        return withContext(dispatcher) {
            handler(id, enabled)
        }
    }

    companion object
}
