/*
 * Handles the getReadStatusForAssets bridge command by reading the "uris" list from the context
 * and asking the recently viewed manager whether each one was viewed.
 */
package com.peltador.android.home.ui.hybrid

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext
import com.peltador.android.recentlyviewed.RecentlyViewedManager

class ReadStatusBridgeCommand(
    private val recentlyViewedManager: RecentlyViewedManager
) : BridgeCommand("getReadStatusForAssets") {
    override suspend fun run(
        webView: WebView,
        commandId: Int,
        context: BridgeContext
    ): BridgeCommandResult {

        val uris = context.getList<String>("uris")
        // The result maps each URI to its viewed flag; duplicate URIs become one key, and an empty
        // list gives an empty success map.
        return uris
            .associateWith { assetUrl -> recentlyViewedManager.isAssetViewed(assetUrl) }
            .run { BridgeCommandResult.success(commandId, this) }
    }

    companion object
}
