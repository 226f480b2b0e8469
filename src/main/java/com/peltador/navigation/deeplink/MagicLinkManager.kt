/*
 * Turns a link-opening intent into a single true or false login outcome: extractLinkUri takes the
 * data URI only from ACTION_VIEW intents, and login, for a login-redirect URI, passes its code
 * query parameter to Subauth's magic-link login inside an Rx Single.
 */
package com.peltador.navigation.deeplink

import android.content.Intent
import android.net.Uri
import com.peltador.android.subauth.core.api.setup.Subauth
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import unnamed.Logger
import unnamed.LoginResult3 as LoginResult
import unnamed.isLoginRedirect

class MagicLinkManager(
    val subauth: Subauth
) {
    fun loginFromIntent(intent: Intent) = login(extractLinkUri(intent))

    fun login(uri: Uri?) = if (uri.toString().isLoginRedirect()) {
        Logger.logDebug("Attempting to magic link")

        // the login call returns an error result when the magic link can't be used
        uri!!.getQueryParameter("code")!!.let { code ->
            rxSingle {
                (subauth.userLogin()
                    .loginWithMagicLinkCode(code) !is LoginResult.Failure).also {
                        // Any result other than Failure counts as success, and only failures are
                        // logged.
                        if (!it)
                            Logger.logVerboseMessage("Problem trying to magic link")
                    }
            }
        }
    } else {
        // Non-redirect URIs emit false without contacting Subauth.
        Single.just(false)
    }

    fun extractLinkUri(intent: Intent): Uri? =
        if (Intent.ACTION_VIEW == intent.action) {
            intent.data
        } else {
            null
        }

    companion object

}
