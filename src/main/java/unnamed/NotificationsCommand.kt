package unnamed

import androidx.core.app.NotificationManagerCompat
import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext
import com.peltador.android.push.PushClientManager

/** Tells a hybrid page whether the app may notify the reader and which push channels they follow. */
class NotificationsCommand(private val pushClientManager: PushClientManager) : BridgeCommand("getNotificationSettings") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult =
        BridgeCommandResult.success(
            id,
            mapOf(
                "enabled" to NotificationManagerCompat.from(view.context).areNotificationsEnabled(),
                "subscriptions" to pushClientManager.subscribedTags().sorted(),
            ),
        )
}
