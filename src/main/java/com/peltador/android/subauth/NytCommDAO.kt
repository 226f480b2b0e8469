package com.peltador.android.subauth

import com.peltador.android.subauth.data.response.lire.LIREResponse
import com.peltador.android.subauth.login.data.models.OauthCredentials
import io.reactivex.Observable

/**
 * The sign-in back end's login calls as SmartLockTask makes them.
 */
interface NytCommDAO {
    /** The OAuth client settings that Google sign-in asks its id token for. */
    val loginConfig: OauthCredentials

    /**
     * Logs in with the [token] that the SSO [provider] issued; [regiInterface] and [loginSource]
     * tell the back end where the login started. Emits the back end's response with the session
     * cookies and the entitlements.
     */
    fun lireLogin(
        token: String,
        provider: ECommDAO.LoginProvider,
        regiInterface: String,
        loginSource: String
    ): Observable<LIREResponse>

    /** Logs in with an email and password; emits the back end's response as [lireLogin] does. */
    fun login(email: String, password: String): Observable<LIREResponse>
}
