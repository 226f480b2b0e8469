package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.peltador.navigation.deeplink.DeepLinkManager

/**
 * Behind a tapped notification (whose click the push layer's click tracking has recorded): opens
 * the notification's target, its in-app link (or, where no screen of the app takes it, its web
 * address) through the deep-link manager.
 */
class NotificationRouter(
    private val deepLinkManager: DeepLinkManager,
) {

    /**
     * The intent that opens [intent]'s target: its destination link (or the intent's own data),
     * kept to the app's screens, else its destination web address; null when there is none.
     */
    suspend fun targetIntent(context: Context, intent: Intent): Intent? {
        val message = PushClickIntents.fromIntent(intent)
        val link = message.destinationUri ?: intent.dataString ?: message.destinationUrl ?: return null
        // The web address goes with the link, so that the article screen can load an article's app link by it.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra(SingleArticleActivityNavigator.EXTRA_ASSET_URL, message.destinationUrl)
        return deepLinkManager.resolveIntent(context, view, false, message.destinationUrl)
    }

    /** Starts the target; false when nothing could be opened. */
    suspend fun route(context: Context, intent: Intent): Boolean {
        val target = targetIntent(context, intent) ?: return false
        context.startActivity(target)
        return true
    }
}
