package com.peltador.android.subauth.credentialmanager.providers.helpers

import android.content.Intent
import androidx.fragment.app.Fragment
import com.peltador.android.subauth.credentialmanager.models.LireSSOResponse
import com.peltador.android.subauth.credentialmanager.providers.wrappers.GoogleSdkWrapper
import kotlinx.coroutines.CompletableDeferred
import unnamed.SsoResult

/**
 * Google's own sign-in screen: [signIn] starts it from a fragment and waits until the fragment
 * hands its activity result to [handleSignInResult].
 */
class GoogleSignInHelper(
    private val sdkWrapper: GoogleSdkWrapper = GoogleSdkWrapper(),
) {
    /** The sign-in waiting for its result; one at a time. */
    private var pendingResult: CompletableDeferred<SsoResult>? = null

    suspend fun signIn(
        fragment: Fragment,
        accountName: String,
        requestCode: Int,
        getClientId: suspend () -> LireSSOResponse,
    ): SsoResult {
        // The server client id comes from the sign-in service on each sign-in.
        val clientId = getClientId().data.config.clientId
        val options = sdkWrapper.buildSignInOptions(clientId, accountName)
        val intent = sdkWrapper.getSignInIntent(fragment.requireContext(), options)
        val result = CompletableDeferred<SsoResult>()
        pendingResult = result
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, requestCode)
        return try {
            result.await()
        } finally {
            if (pendingResult === result) pendingResult = null
        }
    }

    /** A result with no sign-in waiting is dropped. */
    fun handleSignInResult(data: Intent?) {
        val result = pendingResult ?: return
        pendingResult = null
        result.complete(toSsoResult(data))
    }

    /** No data means the user left the screen; otherwise the account's ID token, if sign-in succeeded. */
    private fun toSsoResult(data: Intent?): SsoResult {
        if (data == null) return SsoResult.Cancelled
        val (task, idToken, isSuccessful) = sdkWrapper.parseSignInResult(data)
        return if (isSuccessful == true && idToken != null) {
            SsoResult.Success(idToken)
        } else {
            SsoResult.Error("Google sign-in failed", task.exception)
        }
    }
}
