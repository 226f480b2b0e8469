/*
 * Wraps two Google sign-in routes in one class: a Credential Manager request that can return a
 * Google ID token or a saved password, and a GoogleSignIn intent flow. The Credential Manager
 * instance is created once per wrapper and shared by getCredential and sendCredentials. For the
 * intent flow, callers build options, launch the intent from getSignInIntent, then pass the
 * returned result Intent to parseSignInResult.
 */
package com.peltador.android.subauth.credentialmanager.providers.wrappers

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.peltador.android.subauth.credentialmanager.models.LireSSOResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import unnamed.Logger
import androidx.credentials.CreatePasswordRequest

class GoogleSdkWrapper {
    private var client: CredentialManager? = null

    suspend fun getCredential(context: Context, getClientId: suspend () -> LireSSOResponse) =
        getClient(context)
            .getCredential(
                context = context,
                getCredentialRequest(getClientId)
            )

    /**
     * Creates the manager on first use and caches it in client, so later calls ignore the context
     * they pass.
     */
    private fun getClient(context: Context): CredentialManager {
        return client ?: CredentialManager
            .create(context)
            .also {
                client = it
            }
    }

    private suspend fun getCredentialRequest(getClientId: suspend () -> LireSSOResponse): GetCredentialRequest {
        val googleParams = GetPasswordOption(isAutoSelectAllowed = false)
        // The client ID is fetched through the suspend lambda on every request, so each call may
        // suspend here.
        val clientId = getClientId().data.config.clientId

        // Offers only accounts already authorized for this app, and the user must pick one because
        // auto-select is off.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(true)
            .setServerClientId(clientId)// google client id key
            .setAutoSelectEnabled(false)
            .build()

        // Both options go into one request, so the result may hold either a Google ID token or a
        // saved password.
        return GetCredentialRequest(listOf(googleIdOption, googleParams))
    }

    fun getSignInIntent(context: Context, options: GoogleSignInOptions): Intent {
        return GoogleSignIn.getClient(context, options).signInIntent
    }

    fun buildSignInOptions(serverClientId: String, accountName: String?): GoogleSignInOptions {
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope("profile"), Scope("email"))
            .requestServerAuthCode(serverClientId, false)

        // A null or blank account name skips setAccountName, leaving the account unset.
        if (!accountName.isNullOrBlank()) {
            builder.setAccountName(accountName)
        }
        return builder.build()
    }

    fun parseSignInResult(data: Intent): Triple<Task<GoogleSignInAccount>, String?, Boolean?> {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        // task.result throws if the task failed or has not finished, so the error is logged and
        // idToken becomes null, while the Boolean still reports task.isSuccessful.
        val idToken = try {
            task.result.idToken
        } catch (e: Exception) {
            Logger.tag("SUBAUTH").e(e)
            null
        }
        return Triple(task, idToken, task.isSuccessful)
    }

    /**
     * Saves id and nonce as a password credential through the cached manager.
     */
    suspend fun sendCredentials(context: Context, id: String, nonce: String) =
        getClient(context).createCredential(
            context = context,
            request = CreatePasswordRequest(id, nonce)
        )
}
