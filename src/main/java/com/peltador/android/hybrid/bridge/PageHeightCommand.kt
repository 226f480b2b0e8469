/*
 * Handles the bridge command named "resize": it reads a height in dp from the command options and
 * converts it to pixels. It then hands the web view and the pixel height to the supplied resize
 * callback and reports success for the command id.
 */
package com.peltador.android.hybrid.bridge

import android.webkit.WebView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeContext as BridgeCommandOptions
import unnamed.dpToPixels

internal class PageHeightCommand(
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val dpToPixelsConverter: (Float) -> Int = Float::dpToPixels,
    private val resizeCallback: (WebView, Int) -> Unit,
) : BridgeCommand(COMMAND_NAME) {

    @Throws(BridgeCommandOptionsException::class)
    override suspend fun run(
        view: WebView,
        id: Int,
        options: BridgeCommandOptions,
    ): BridgeCommandResult {
        val height = options.getFloat(HEIGHT_PARAM)
        // Conversion and the callback run on mainDispatcher, which is Main by default, so the
        // callback can act on the WebView from the main thread.
        return withContext(mainDispatcher) {
            val heightPx = dpToPixelsConverter(height)
            resizeCallback(view, heightPx)
            BridgeCommandResult.success(id)
        }
    }

    companion object {
        private const val COMMAND_NAME: String = "resize"
        private const val HEIGHT_PARAM: String = "height"
    }
}
