/*
 * Bridge command "canShareNyt" answers with a map that covers each top-level parameter key and
 * each key inside the "data" map. Each entry tells whether that key appears in the fixed shareKeys
 * list.
 */
package unnamed

import android.webkit.WebView

import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeCommand as BaseBridgeCommand
import com.peltador.android.hybrid.bridge.BridgeContext as BridgeCommandArgs

class CanShareNytCommand : BaseBridgeCommand(commandName = "canShareNyt") {

    companion object {
        private val shareKeys = listOf(
            "data",
            "title",
            "text",
            "subtitle",
            "nytShareSheetPreviewImageUrl",
            "nytInstagramShareJsonUrl",
            "url",
            "action",
            "assetType",
            "shareType",
            "icon",
            "displayName",
        )
    }

    override suspend fun run(view: WebView, callbackId: Int, data: BridgeCommandArgs): BridgeCommandResult {
        // An absent "data" entry, or one that is not a Map, returns an error result before
        // anything is checked.
        val dataField = data.params["data"] as? Map<*, *>
            ?: return BridgeCommandResult.errorResult(
                callbackId = callbackId,
                message = "Missing or invalid 'data' field"
            )

        // Keys are turned into strings with toString so they can be compared with shareKeys, and a
        // null key becomes "null".
        val dataMap: Map<String, Any?> = dataField.mapKeys { it.key.toString() }

        // each key maps to whether it is a supported share key
        return BridgeCommandResult.valueResult(
            callbackId = callbackId,
            value = data.params.mapValues { shareKeys.contains(it.key) } + dataMap.mapValues { shareKeys.contains(it.key) }
        )
    }
}
