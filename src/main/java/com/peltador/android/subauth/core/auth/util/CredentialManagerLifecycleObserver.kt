/*
 * Plugs a credential-request step into the assisted-login observer by passing the activity, user,
 * client API, version tracker and a fixed key together with a lambda. The lambda asks the client
 * API for a credential, maps the response to a status, records analytics according to the outcome,
 * and returns that status.
 */
package com.peltador.android.subauth.core.auth.util

import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.api.client.NYTUser
import unnamed.AppVersionTracker
import unnamed.CredentialStatus
import unnamed.CredentialManagerEventTracker
import unnamed.Logger
import unnamed.SubauthUserClientAPI
import unnamed.toCredentialStatus

class CredentialManagerLifecycleObserver(
    activity: FragmentActivity,
    user: NYTUser,
    subauthUserClientAPI: SubauthUserClientAPI,
    appVersionTracker: AppVersionTracker,
    credentialManagerEventTracker: CredentialManagerEventTracker
) : AssistedLoginLifecycleObserver(
    activity, user, subauthUserClientAPI, appVersionTracker,
    TAG_KEY,
    {
        Logger.tag("SUBAUTH").info("Run Credential Manager Login")
        val credentialStatus = subauthUserClientAPI.requestCredential(activity).toCredentialStatus()
        when (credentialStatus) {
            is CredentialStatus.Success -> {
                // Success and the timeout/dismissed branch both count as attempts, and only the
                // isTimeout flag separates them.
                credentialManagerEventTracker.trackAttempt()
                credentialManagerEventTracker.trackResult(isTimeout = false)
            }
            is CredentialStatus.NoCredentials,
            is CredentialStatus.Unavailable
            -> {
                // Missing or unavailable credentials record no attempt, only the no-credentials
                // event.
                credentialManagerEventTracker.trackNoCredentials()
            }
            is CredentialStatus.Timeout,
            is CredentialStatus.Dismissed -> {
                credentialManagerEventTracker.trackAttempt()
                credentialManagerEventTracker.trackResult(isTimeout = true)
            }
            else -> Logger.tag("SUBAUTH").warn("Unhandled tracking event in credential manager.")
        }
        /**
         * This is the lambda's last expression, so the status is the value the base observer
         * receives.
         */
        credentialStatus
    }
) {
    companion object {
        private const val TAG_KEY = "CredentialManager.KEY_LAST_CHECK"
    }
}
