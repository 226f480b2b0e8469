package unnamed

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext

/** Writes a hybrid page's log message to the app's log, at the level the page names (info if none). */
class LoggingCommand : BridgeCommand("log") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        val message = context.getString(KEY_MESSAGE)
        when (context.getOptionalString(KEY_LEVEL)) {
            "debug" -> Logger.logDebug(message)
            "warn" -> Logger.logWarn(message)
            "error" -> Logger.logErrorMessage(message)
            else -> Logger.logInfo(message)
        }
        return BridgeCommandResult.success(id)
    }

    private companion object {
        const val KEY_MESSAGE = "message"
        const val KEY_LEVEL = "level"
    }
}
