/*
 * Answers the web bridge's getUserInterestIDs command with the signed-in user's interest IDs,
 * checking the session before asking the interests manager.
 */
package com.peltador.android.features.you.youtab.bridgecommands

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.interests.InterestsManager
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeContext as BridgeMessage
import unnamed.SubauthClient

class GetUserInterestIdsCommand(
    private val interestsManager: InterestsManager,
    private val userSession: SubauthClient
) : BridgeCommand("getUserInterestIDs") {

    override suspend fun run(webView: WebView, callbackId: Int, message: BridgeMessage): BridgeCommandResult {
        return try {
            if (!userSession.isLoggedIn()) {
                // Signed-out users get an error, and the interests manager is not called for them.
                return BridgeCommandResult.error(callbackId, errorMessage = "User not logged in")
            }
            val userInterestIds = interestsManager.getUserInterestIds()

            BridgeCommandResult.success(callbackId, mapOf("userInterestIDs" to userInterestIds))
        } catch (e: Exception) {
            // Any exception from the session or the manager becomes an error result, with fallback
            // text when it has no message.
            BridgeCommandResult.error(callbackId, errorMessage = e.message ?: "Unknown error")
        }
    }
}
