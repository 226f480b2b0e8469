package unnamed

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * Reports an interaction on a hybrid page to ET2, on the page the reader is on: the element the page
 * names, the action taken and the page's extra fields.
 */
class TrackingCommand(private val et2Scope: ET2Scope) : BridgeCommand("trackInteraction") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        val properties = EventProperties(
            objectName = context.getOptionalString(KEY_NAME),
            action = context.getOptionalString(KEY_ACTION),
            objectType = context.getOptionalString(KEY_TYPE),
        )
        val extra = context.getMap(KEY_DATA)
        et2Scope.sendEvent(Et2Event.Interaction(), properties) {
            extra?.let { EventParams(*it.toList().toTypedArray()) }
        }
        return BridgeCommandResult.success(id)
    }

    private companion object {
        const val KEY_NAME = "name"
        const val KEY_ACTION = "action"
        const val KEY_TYPE = "type"
        const val KEY_DATA = "data"
    }
}
