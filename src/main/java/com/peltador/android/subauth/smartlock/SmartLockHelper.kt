/*
 * Asks Google's credentials client for a saved password or a Google or Facebook account and
 * reports the outcome on results. requestCredentials sends the request, and when Google first
 * needs the user to pick an account it launches that picker. The host activity must then pass its
 * onActivityResult here so the choice is reported. Credentials go out through emit, which turns a
 * missing one into an error result with no cause. destroy completes the stream.
 */
package com.peltador.android.subauth.smartlock

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.common.api.ResolvableApiException
import com.google.common.base.Optional
import com.peltador.android.subauth.smartlock.data.models.SmartLockCredentialResult
import com.peltador.android.subauth.smartlock.data.models.SmartLockErrorResult
import com.peltador.android.subauth.smartlock.data.models.SmartLockResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Reads the user's saved credentials (a password, or a Google or Facebook account) through
 * Google's Smart Lock credentials client and emits each outcome on [results]. When Google must
 * show its account picker first, the choice comes back through [onActivityResult].
 */
class SmartLockHelper private constructor(
    private val activity: Activity,
    private val client: CredentialsClient
) {
    private val resultSubject = PublishSubject.create<SmartLockResult>()

    val results: Observable<SmartLockResult>
        get() = resultSubject

    fun requestCredentials() {
        val request = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .setAccountTypes(IdentityProviders.GOOGLE, IdentityProviders.FACEBOOK)
            .build()
        // The listener runs once when the request finishes; a resolvable failure emits nothing
        // yet, since its outcome arrives later through onActivityResult with RC_READ.
        client.request(request).addOnCompleteListener { task ->
            val error = task.exception
            when {
                task.isSuccessful -> emit(task.result.credential)
                error is ResolvableApiException -> try {
                    error.startResolutionForResult(activity, RC_READ)
                } catch (e: IntentSender.SendIntentException) {
                    // If the picker cannot be launched, the failure is emitted straight away so
                    // subscribers are not left waiting.
                    resultSubject.onNext(SmartLockErrorResult(error = e))
                }
                else -> resultSubject.onNext(SmartLockErrorResult(error = error))
            }
        }
    }

    /** Returns true when the result is the account picker's, which this helper then reports. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != RC_READ) {
            return false
        }
        // A cancelled picker and a missing extra both yield null, which emit reports as an error
        // result with no cause.
        val credential =
            if (resultCode == Activity.RESULT_OK) data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY) else null
        emit(credential)
        return true
    }

    fun destroy() {
        resultSubject.onComplete()
    }

    /**
     * Password and account type may each be null on a Credential, so both are wrapped in Optional;
     * the id is passed through as it is.
     */
    private fun emit(credential: Credential?) {
        resultSubject.onNext(
            if (credential == null) SmartLockErrorResult()
            else SmartLockCredentialResult(
                credential.id,
                Optional.fromNullable(credential.password),
                Optional.fromNullable(credential.accountType)
            )
        )
    }

    class Builder {
        fun build(activity: Activity, options: CredentialsOptions): SmartLockHelper =
            SmartLockHelper(activity, Credentials.getClient(activity, options))
    }

    companion object {
        const val RC_READ = 9001
    }
}
