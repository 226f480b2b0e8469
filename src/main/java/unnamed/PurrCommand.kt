package unnamed

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext

/** Gives a hybrid page the reader's privacy (Purr) directives, as the hybrid config carries them. */
class PurrCommand(private val directives: AdvertisingDirectives) : BridgeCommand("getPurrDirectives") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult =
        BridgeCommandResult.success(id, directives.buildDirectiveMap())
}
