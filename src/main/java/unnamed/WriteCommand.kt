package unnamed

import android.content.SharedPreferences
import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext

/** Stores a hybrid page's value under a key for later pages ([ReadCommand]); a null value removes the key. */
class WriteCommand(private val store: SharedPreferences) : BridgeCommand("writeValue") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        val key = context.getString(KEY_KEY)
        val value = context.getOptionalString(KEY_VALUE)
        val editor = store.edit()
        if (value == null) editor.remove(key) else editor.putString(key, value)
        editor.apply()
        return BridgeCommandResult.success(id)
    }

    private companion object {
        const val KEY_KEY = "key"
        const val KEY_VALUE = "value"
    }
}
