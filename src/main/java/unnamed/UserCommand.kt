package unnamed

import android.webkit.WebView
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext

/** Tells a hybrid page who reads it: signed in or not, registered, subscribed, entitled, and the user's id. */
class UserCommand(private val eCommClient: ECommClient) : BridgeCommand("getUserInfo") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult =
        BridgeCommandResult.success(
            id,
            mapOf(
                "isLoggedIn" to eCommClient.isLoggedIn(),
                "isRegistered" to eCommClient.isRegistered(),
                "isSubscriber" to eCommClient.isSubscribed(),
                "isEntitled" to eCommClient.isEntitled(),
                "userId" to eCommClient.getUserId(),
            ),
        )
}
