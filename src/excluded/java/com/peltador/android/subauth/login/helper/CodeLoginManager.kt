/*
 * Turns a login code into a local login. The API client exchanges the code, the nested legacy
 * response is pulled out and converted into LoginData, and that data reaches the DAO login only
 * when the manager reports no registered user. All of this runs as one Rx chain, so nothing
 * happens until the returned Completable is subscribed.
 */
package com.peltador.android.subauth.login.helper

import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.LireApiClient
import com.peltador.android.subauth.data.models.LegacyCookieResponse
import com.peltador.android.subauth.data.models.LoginCodeResponse
import com.peltador.android.subauth.data.models.TokenCookie
import com.peltador.android.subauth.data.models.TokenEntitlements
import com.peltador.android.subauth.data.response.lire.Entitlement
import io.reactivex.Completable
import io.reactivex.functions.Function

class CodeLoginManager(
    private val nyteCommDAO: LireApiClient,
    private val eCommDAO: ECommDAO,
    private val ecommManager: ECommManager
) {
    private object LegacyResponseMapper : Function<LoginCodeResponse, LegacyCookieResponse> {
        override fun apply(t: LoginCodeResponse): LegacyCookieResponse = t.legacyResponse
    }

    private fun buildEntitlements(entitlements: TokenEntitlements): MutableMap<String, Entitlement> {
        return mutableMapOf<String, Entitlement>().apply {
            // A null names list gives an empty map; each name becomes its own key, with null as
            // the second constructor argument, and duplicate names collapse to one entry.
            entitlements.names?.forEach { put(it, Entitlement(it, null)) }
        }
    }

    private fun buildLoginData(loginCodeResponse: LegacyCookieResponse): LoginData =
        LoginData(
            buildEntitlements(loginCodeResponse.entitlements),
            findCookieValue(loginCodeResponse.cookies, "NYT-S"),
            findCookieValue(loginCodeResponse.cookies, "NYT-MPS"),
            loginCodeResponse.userInfo.email,
            loginCodeResponse.userInfo.userId.toString()
        )

    /**
     * Names are matched ignoring case and the first match wins, so a null list or an absent cookie
     * gives null.
     */
    private fun findCookieValue(cookies: List<TokenCookie>?, cookieName: String): String? =
        cookies?.firstOrNull { it.name.equals(cookieName, true) }?.value

    private fun loginAsCompletable(loginData: LoginData): Completable {
        // When a user is already registered, the DAO login is skipped and the chain completes at
        // once.
        return if (ecommManager.isRegistered) {
            Completable.complete()
        } else {
            Completable.fromCallable { eCommDAO.login(loginData) }
        }
    }

   fun loginWithCode(code: String): Completable =
        nyteCommDAO.loginWithCode2(code)
            .map(LegacyResponseMapper)
            .map(this::buildLoginData)
            .flatMapCompletable(this::loginAsCompletable)

}
