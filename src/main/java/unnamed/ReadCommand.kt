package unnamed

import android.content.SharedPreferences
import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext

/** Reads the value a hybrid page stored under a key ([WriteCommand]); null when none is stored. */
class ReadCommand(private val store: SharedPreferences) : BridgeCommand("readValue") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        val key = context.getString(KEY_KEY)
        return BridgeCommandResult.success(id, mapOf(KEY_KEY to key, KEY_VALUE to store.getString(key, null)))
    }

    private companion object {
        const val KEY_KEY = "key"
        const val KEY_VALUE = "value"
    }
}
