package unnamed

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Opens a link a hybrid page's browse module hands over, as the browse tab opens its own (reported, and only online). */
class DiscoveryCommand(private val linkOpener: DiscoveryLinkOpener) : BridgeCommand("openDiscoveryLink") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        val url = context.getString(KEY_URL)
        withContext(Dispatchers.Main) {
            linkOpener.openUri(url)
        }
        return BridgeCommandResult.success(id)
    }

    private companion object {
        const val KEY_URL = "url"
    }
}
