/*
 * Answers the bridge command "getBlockData" with the label, listUri, name and index of the
 * BlockImpressionInfo given at construction. Every call on one instance therefore returns the same
 * values.
 */
package com.peltador.android.home.ui.hybrid

import android.webkit.WebView
import com.peltador.android.home.domain.styled.section.BlockImpressionInfo
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext

class GetBlockDataCommand(
    private val blockImpressionInfo: BlockImpressionInfo
) : BridgeCommand("getBlockData") {

    override suspend fun run(
        webView: WebView,
        id: Int,
        context: BridgeContext
    ): BridgeCommandResult {
        // The request id is echoed so the result matches its call. The four fields are sent under
        // keys that match their property names.
        return BridgeCommandResult.success(
            id,
            mapOf(
                "label" to blockImpressionInfo.label,
                "listUri" to blockImpressionInfo.listUri,
                "name" to blockImpressionInfo.name,
                "index" to blockImpressionInfo.index
            )
        )
    }
}
