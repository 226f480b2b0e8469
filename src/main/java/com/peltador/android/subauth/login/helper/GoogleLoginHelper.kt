/*
 * Runs Google sign-in from an activity and pushes each outcome to subscribers of authResults.
 * requestAuth asks for the email and an ID token for the configured client id and launches
 * Google's sign-in screen. The host activity must forward its onActivityResult here, where other
 * request codes are ignored and the returned intent becomes AuthSuccess or AuthFailure. destroy
 * completes the stream.
 */
package com.peltador.android.subauth.login.helper

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.login.data.models.AuthFailure
import com.peltador.android.subauth.login.data.models.AuthResult
import com.peltador.android.subauth.login.data.models.AuthSuccess
import com.peltador.android.subauth.login.data.models.OauthCredentials
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.ECommConfig

/**
 * Signs a Google account in with Google sign-in and emits the outcome on [authResults]: the
 * account's id token on success, else the failure with Google's status code.
 */
class GoogleLoginHelper private constructor(
    private val activity: Activity,
    private val loginConfig: OauthCredentials
) {
    /**
     * A PublishSubject keeps no history, so an outcome emitted before anyone subscribes is lost.
     */
    private val resultSubject = PublishSubject.create<AuthResult>()

    val authResults: Observable<AuthResult>
        get() = resultSubject

    /** Starts Google sign-in for [accountName]; the outcome comes back through onActivityResult. */
    fun requestAuth(accountName: String) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(loginConfig.clientId)
            .setAccountName(accountName)
            .build()
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).signInIntent, RC_SIGN_IN)
    }

    fun canHandle(requestCode: Int): Boolean = requestCode == RC_SIGN_IN

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!canHandle(requestCode)) {
            return
        }
        val provider = ECommDAO.LoginProvider.GOOGLE
        try {
            // getResult throws ApiException when the sign-in task failed; a successful account can
            // still carry a null idToken, which becomes an auth error below.
            val token = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)?.idToken
            resultSubject.onNext(
                if (token != null) AuthSuccess(token, provider)
                else AuthFailure(AuthResult.Type.RESULT_AUTH_ERROR, "", "Google sign-in returned no id token", provider)
            )
        } catch (e: ApiException) {
            // Only the cancel status code becomes RESULT_CANCEL; every other status is an auth
            // error, and the numeric status is passed on as the error code string.
            val type =
                if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) AuthResult.Type.RESULT_CANCEL
                else AuthResult.Type.RESULT_AUTH_ERROR
            resultSubject.onNext(AuthFailure(type, e.statusCode.toString(), e.message.orEmpty(), provider))
        }
    }

    /**
     * After completion the subject ignores further events, so any result arriving later is
     * dropped.
     */
    fun destroy() {
        resultSubject.onComplete()
    }

    class Builder {
        fun build(activity: Activity, eCommConfig: ECommConfig, loginConfig: OauthCredentials, gson: Gson): GoogleLoginHelper =
            GoogleLoginHelper(activity, loginConfig)
    }

    companion object {
        const val RC_SIGN_IN = 9003
    }
}
