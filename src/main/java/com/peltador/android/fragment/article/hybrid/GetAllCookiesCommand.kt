/*
 * Answers the web bridge's "getAllCookies" request with the string from the auth client's
 * fetchRegistration, returned under the key "cookies".
 */
package com.peltador.android.fragment.article.hybrid

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import unnamed.AuthClient
import com.peltador.android.hybrid.bridge.BridgeCommand as WebBridgeCommand
import com.peltador.android.hybrid.bridge.BridgeContext as WebBridgeRequest

class GetAllCookiesCommand(
    private val cookieProvider: AuthClient,
) : WebBridgeCommand("getAllCookies") {
    override suspend fun run(view: WebView, requestId: Int, request: WebBridgeRequest): BridgeCommandResult {
        val cookieString = cookieProvider.fetchRegistration()
        val cookieMap = mapOf(
            "cookies" to cookieString
        )
        // The requestId is echoed so the web side can match this reply to its request.
        return BridgeCommandResult.success(requestId, cookieMap)
    }
}
