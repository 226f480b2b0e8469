/*
 * Runs Google One Tap sign-in for an activity and reports every outcome through the onResult
 * callback as a OneTapResult. beginSignIn asks the SignInClient for a sign-in intent, and on
 * success startIntentSender launches it with REQ_ONE_TAP. The host activity must then forward its
 * activity result to handleSignInResult, which pulls the ID token out of the returned intent.
 * Failures at any stage are logged and delivered as OneTapFailure, and a user cancel is delivered
 * as OneTapSkipped.
 */
package com.peltador.android.subauth.onetap

import android.app.Activity
import android.content.Intent
import android.content.IntentSender

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes

import unnamed.Logger

/**
 * Tags the One Tap launch so that handleSignInResult can pick its result out from other activity
 * results.
 */
private const val REQ_ONE_TAP = 10004

class OneTapHelper(
    private val activity: Activity,
    private val signInClient: SignInClient = Identity.getSignInClient(activity),
    private val onResult: (OneTapResult) -> Unit
) {

    /**
     * Returns the builder, so beginSignIn still has to call build(); with filtering off, the
     * picker offers any Google account on the device, not just ones already used with this app.
     */
    private fun buildSignInRequest(serverClientId: String) = BeginSignInRequest.builder()
        .setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true)
                .setServerClientId(serverClientId)
                .setFilterByAuthorizedAccounts(false)
                .build()
        )

    /**
     * Only CANCELED becomes a skip; a network error and every other status become a failure and
     * differ only in the log message.
     */
    private fun handleApiException(e: ApiException) {
        when (e.statusCode) {
            CommonStatusCodes.CANCELED -> {
                Logger.warn(e, "User declined to sign in via One Tap")
                onResult(OneTapSkipped)
            }
            CommonStatusCodes.NETWORK_ERROR -> {
                Logger.error(e, "One Tap encountered a network error")
                onResult(OneTapFailure(e))
            }
            else -> {
                Logger.error(e, "One Tap couldn't get Credential from result ${e.localizedMessage}")
                onResult(OneTapFailure(e))
            }
        }
    }

    /**
     * The system delivers the chosen credential later to the activity's result callback; only a
     * failed launch is reported from here.
     */
    private fun startIntentSender(activity: Activity, result: BeginSignInResult) {
        try {
            activity.startIntentSenderForResult(
                /* intentSender = */ result.pendingIntent.intentSender,
                /* requestCode = */ REQ_ONE_TAP,
                /* fillInIntent = */ null,
                /* flagsMask = */ 0,
                /* flagsValues = */ 0,
                /* extraFlags = */ 0,
                /* options = */ null
            )
        } catch (e: IntentSender.SendIntentException) {
            Logger.error(e, "Couldn't start One Tap UI ${e.localizedMessage}")
            onResult(OneTapFailure(e))
        }
    }

    /**
     * Returns true for REQ_ONE_TAP whatever the outcome, and false with no callback for any other
     * code; exceptions other than ApiException escape to the caller.
     */
    fun handleSignInResult(requestCode: Int, data: Intent?): Boolean {
        val isHandled = when (requestCode) {
            REQ_ONE_TAP -> {
                try {
                    // Throws ApiException when the intent carries no credential, which is how a
                    // cancel reaches handleApiException.
                    val credential = signInClient.getSignInCredentialFromIntent(data)
                    val idToken = credential.googleIdToken
                    when {
                        idToken != null -> {
                            // Got an ID token from Google. Use it to authenticate
                            // with our backend.
                            Logger.debug("One Tap flow successful retrieval of GoogleIdToken")
                            onResult(OneTapSuccess(idToken))
                        }
                        else -> {
                            // A credential without an ID token counts as a failure, not as a skip.
                            val e = IllegalStateException("No GoogleIdToken found from onActivityResult")
                            Logger.exception(e)
                            onResult(OneTapFailure(e))
                        }
                    }
                } catch (e: ApiException) {
                    handleApiException(e)
                }
                true // handled
            }
            else -> false // not handled
        }
        return isHandled
    }

    /**
     * Returns at once; onResult is invoked later from the task's success or failure listener.
     */
    fun beginSignIn(serverClientId: String) {
        val request = buildSignInRequest(serverClientId)
            .build()
        signInClient.beginSignIn(request)
            .addOnSuccessListener { result -> startIntentSender(activity, result) }
            .addOnFailureListener { e ->
                Logger.error(e, "No credentials found")
                onResult(OneTapFailure(e))
            }
    }
}
