/*
 * run reads the message and length flag from the page's call, shows the toast on the main thread
 * and reports success for that call id.
 */
package unnamed

import android.widget.Toast
import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows a hybrid page's short message as a toast (a long one when the page asks). */
class ToastCommand : BridgeCommand("showToast") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        val message = context.getString(KEY_MESSAGE)
        // Only a value equal to true under "long" gives the long length; a missing key or any
        // other value gives the short one.
        val length = if (context.params[KEY_LONG] == true) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        withContext(Dispatchers.Main) {
            Toast.makeText(view.context, message, length).show()
        }
        return BridgeCommandResult.success(id)
    }

    private companion object {
        const val KEY_MESSAGE = "message"
        const val KEY_LONG = "long"
    }
}
