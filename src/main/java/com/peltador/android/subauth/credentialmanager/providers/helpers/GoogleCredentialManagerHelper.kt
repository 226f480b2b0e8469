/*
 * Runs Credential Manager sign-in and password saving through GoogleSdkWrapper and turns their
 * outcomes into the app's own result types. credentialManagerLogin asks the wrapper for a
 * credential, passing on a callback that supplies a LireSSOResponse. It then maps either the
 * returned credential, via CredentialMapper, or the thrown GetCredentialException into a
 * CredentialLoginResult, and login hands found credentials to SubauthUserClientAPI.
 * credentialManagerSave stores a username and password and maps the response or
 * CreateCredentialException into a CredentialSaveResult, which savePassword narrows to
 * SavePasswordResult. Exceptions of other types are not caught here and reach the caller.
 */
package com.peltador.android.subauth.credentialmanager.providers.helpers

import android.app.Activity
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialCustomException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialInterruptedException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.credentialmanager.models.LireSSOResponse
import com.peltador.android.subauth.credentialmanager.providers.wrappers.GoogleSdkWrapper
import unnamed.CredentialLoginResult
import unnamed.CredentialMapper
import unnamed.CredentialSaveResult
import unnamed.LoginResult
import unnamed.SavePasswordResult
import unnamed.SubauthUserClientAPI
import androidx.credentials.GetCredentialResponse
import timber.log.Timber
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePasswordResponse

class GoogleCredentialManagerHelper(
    @JvmField val sdkWrapper: GoogleSdkWrapper = GoogleSdkWrapper(),
) {
    /** The sign-in service's client, which logs in with a credential the Credential Manager gave. */
    private val userClient = SubauthUserClientAPI()

    /**
     * Suspends until the wrapper returns or throws; only GetCredentialException is turned into a
     * result, so a coroutine cancellation still propagates.
     */
    suspend fun credentialManagerLogin(
        activity: FragmentActivity,
        callback: suspend () -> LireSSOResponse,
    ): CredentialLoginResult = try {
        // The callback is passed through unchanged; whether and when it runs is up to the wrapper.
        val result = sdkWrapper.getCredential(activity, callback)
        mapGetResponse(result)
    } catch (e: GetCredentialException) {
        mapGetError(e)
    }

    /**
     * The sign-on provider's form of [credentialManagerLogin]: a credential found is handed to the
     * sign-in service to log in with; none found, or the picker dismissed, ends the login quietly.
     */
    suspend fun login(
        activity: FragmentActivity,
        callback: suspend () -> LireSSOResponse,
    ): LoginResult = when (val result = credentialManagerLogin(activity, callback)) {
        is CredentialLoginResult.Password, is CredentialLoginResult.GoogleIdToken -> userClient.login(result)
        // Both cases become Dismissed, so callers of login cannot tell a closed picker from an
        // empty credential store; credentialManagerLogin keeps them apart.
        CredentialLoginResult.Cancelled, CredentialLoginResult.NoCredentials -> LoginResult.Dismissed
        is CredentialLoginResult.Error -> LoginResult.Error(result.message)
    }

    /** The sign-on provider's form of [credentialManagerSave]. */
    suspend fun savePassword(activity: Activity, username: String, password: String): SavePasswordResult =
        when (val result = credentialManagerSave(activity, username, password)) {
            // Loading is what mapCredentialResult gives for a CreatePasswordResponse, so here it
            // counts as a finished save; Idle comes only from a cancelled create.
            CredentialSaveResult.Loading -> SavePasswordResult.Saved
            CredentialSaveResult.Idle -> SavePasswordResult.Cancelled
            is CredentialSaveResult.Error -> SavePasswordResult.Error(result.message)
        }

    /**
     * The result type is inferred as CredentialSaveResult, since both branches return one.
     */
    suspend fun credentialManagerSave(activity: Activity, username: String, password: String) =
        try {
            mapCredentialResult(sdkWrapper.sendCredentials(activity, username, password))
        } catch (e: CreateCredentialException) {
            mapCreateError(e)
        }

    /**
     * Only cancellation becomes Idle; a custom exception keeps its own message, other known
     * subtypes get fixed messages, and any unlisted subclass falls to Unknown error.
     */
    fun mapCreateError(e: CreateCredentialException): CredentialSaveResult {
        return when (e) {
            is CreateCredentialCancellationException -> CredentialSaveResult.Idle
            is CreateCredentialCustomException -> CredentialSaveResult.Error(e.message ?: "Custom exception")
            is CreateCredentialInterruptedException -> CredentialSaveResult.Error("Interrupted")
            is CreateCredentialUnsupportedException -> CredentialSaveResult.Error("Unsupported exception")
            is CreateCredentialNoCreateOptionException -> CredentialSaveResult.Error("No create option")
            else -> CredentialSaveResult.Error("Unknown error")
        }
    }

    /**
     * A CreatePasswordResponse result yields Loading, not a final success state; any other credential type is an
     * error.
     */
    fun mapCredentialResult(credential: CreateCredentialResponse): CredentialSaveResult = when (credential) {
        is CreatePasswordResponse -> CredentialSaveResult.Loading
        else -> CredentialSaveResult.Error("Unsupported credential type")
    }

    /**
     * Deciding which kind of credential was returned is left entirely to CredentialMapper.
     */
    fun mapGetResponse(response: GetCredentialResponse): CredentialLoginResult {
        return CredentialMapper.map(response.credential)
    }

    fun mapGetError(e: GetCredentialException): CredentialLoginResult {
        // Every failure is logged under the SUBAUTH tag before mapping, including cancellations
        // and empty stores.
        Timber.tag("SUBAUTH")
            .w(e, "CredentialManager getCredential failed: type=%s, class=%s, message=%s", e.type, e.javaClass.simpleName, e.message)

        // Cancellation and NoCredentialException become non-error states, so login treats them as
        // a dismissal; for example, a custom exception with a null message yields Error("Custom
        // exception").
        return when (e) {
            is GetCredentialCancellationException -> CredentialLoginResult.Cancelled
            is GetCredentialCustomException -> CredentialLoginResult.Error(e.message ?: "Custom exception")
            is GetCredentialInterruptedException -> CredentialLoginResult.Error("Interrupted")
            is GetCredentialUnsupportedException -> CredentialLoginResult.Error("Unsupported exception")
            is NoCredentialException -> CredentialLoginResult.NoCredentials
            else -> CredentialLoginResult.Error("Unknown error")
        }
    }
}
