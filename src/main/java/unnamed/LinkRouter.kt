package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.peltador.navigation.deeplink.DeepLinkManager

/**
 * Opens a link of a page in the app's own screen for it, through the deep-link manager.
 */
class LinkRouter(private val deepLinkManager: DeepLinkManager) {
    /** Starts the screen that takes [url]; false (nothing started) when no screen of the app does. */
    suspend fun route(context: Context, url: String): Boolean {
        val intent = deepLinkManager.resolveIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse(url))) ?: return false
        context.startActivity(intent)
        return true
    }
}
