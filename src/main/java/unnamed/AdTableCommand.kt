package unnamed

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext

/**
 * Takes the ad slots a hybrid page laid out ("slots": slot name to the slot's values) into the
 * screen's ad table, and answers with the slot names it now holds.
 */
class AdTableCommand(private val adTable: AdTable) : BridgeCommand("setAdTable") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        val slots = context.getMap(KEY_SLOTS)
            ?: return BridgeCommandResult.error(id, "Missing object argument '$KEY_SLOTS'")
        @Suppress("UNCHECKED_CAST")
        adTable.replace(slots.mapValues { (it.value as? Map<String, Any?>).orEmpty() })
        return BridgeCommandResult.success(id, mapOf(KEY_SLOTS to adTable.slotNames))
    }

    private companion object {
        const val KEY_SLOTS = "slots"
    }
}
