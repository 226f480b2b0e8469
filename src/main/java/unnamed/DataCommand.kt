package unnamed

import android.content.SharedPreferences
import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext

/** Gives a hybrid page every value pages have stored ([WriteCommand]), by key. */
class DataCommand(private val store: SharedPreferences) : BridgeCommand("readAllValues") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult =
        BridgeCommandResult.success(id, store.all.mapValues { (_, value) -> value?.toString() })
}
