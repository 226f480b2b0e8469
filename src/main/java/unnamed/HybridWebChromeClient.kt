package unnamed

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.peltador.android.logging.NYTLogger

/** The chrome client of a hybrid page: the page's console errors go to the app's log. */
open class HybridWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            NYTLogger.error("${consoleMessage.sourceId()}:${consoleMessage.lineNumber()} ${consoleMessage.message()}")
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
