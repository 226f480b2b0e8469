/*
 * Handles the bridge command "share". It reads a url and an optional text and title from the
 * BridgeContext and passes them to sharingManager.share with origin PROGRAM_VIEW. It then returns
 * a success result that carries only the request id.
 */
package com.peltador.android.home.ui.hybrid

import android.app.Activity
import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext
import unnamed.SharingManager
import com.peltador.android.utils.ShareOrigin

class ShareCommand(
    private val activity: Activity,
    private val sharingManager: SharingManager,
) : BridgeCommand("share") {
    override suspend fun run(
        webView: WebView,
        id: Int,
        context: BridgeContext
    ): BridgeCommandResult {
        // url is read as a non-null String, while text and title may be null.
        val url: String = context.getString("url")
        val text: String? = context.getOptionalString("text")
        val subject: String? = context.getOptionalString("title")

        // The request's "text" becomes the share title and its "title" becomes the email subject.
        sharingManager.share(
            activity = activity,
            url = url,
            shareTitle = text,
            emailSubject = subject,
            shareOrigin = ShareOrigin.PROGRAM_VIEW
        )

        // Success is returned once share returns, with no data beyond the id.
        return BridgeCommandResult.success(id)
    }
}
