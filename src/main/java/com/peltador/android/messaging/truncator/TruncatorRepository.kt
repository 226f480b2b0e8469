/*
 * Turns truncator responses into TruncatorUtils states, read either once from a JSON asset bundled
 * with the app or by polling the Magnolia API. Both paths pass a TruncatorResponse through
 * toTruncatorState, so only an active response with fields becomes an ActiveTruncator and anything
 * else becomes EmptyTruncator. The state's login flag comes from the UserStatus argument, while
 * polling also sends its own isLoggedIn value and a cookie header built from UserData.
 */
package com.peltador.android.messaging.truncator

import android.app.Application
import com.google.gson.Gson
import com.peltador.android.messaging.api.AllMeteredAssetsResponse
import com.peltador.android.messaging.api.MagnoliaApiService
import com.peltador.android.messaging.api.TruncatorResponse
import com.peltador.android.messaging.api.UserStatus
import com.peltador.android.subauth.util.SubauthCookieManager
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import unnamed.Logger as AppLogger
import unnamed.UserData

class TruncatorRepository(
    private val magnoliaApiService: MagnoliaApiService,
    private val userData: UserData,
    private val cookieMonster: SubauthCookieManager,
    private val application: Application,
    private val gson: Gson
) {
    /**
     * Any exception while opening, reading or parsing the asset is logged and replaced by an
     * inactive response, so callers get EmptyTruncator rather than an error.
     */
    private fun loadLocalTruncatorResponse(): TruncatorResponse =
        try {
            application.assets.open("active_truncator_response.json")
                .bufferedReader()
                .use {
                    it.readText()
                }.let {
                    // The asset holds a whole AllMeteredAssetsResponse, of which only
                    // mobileTruncator is used.
                    gson.fromJson(it, AllMeteredAssetsResponse::class.java)
                }.mobileTruncator
        } catch (e: Exception) {
            AppLogger.d("There was an error parsing active_truncator_response.json", e)
            TruncatorResponse(active = false, fields = null)
        }

    private fun TruncatorResponse.toTruncatorState(userStatus: UserStatus): TruncatorUtils =
        if (active && fields != null) {
            // When active, all five text fields must be non-null; a null one throws from its !!
            // and the Observable emits an error instead of a state.
            with(fields) {
                // Only REGISTERED and SUBSCRIBER count as logged in.
                ActiveTruncator(
                    title = title!!,
                    copy = copy!!,
                    cta = cta!!,
                    locationLink = locationLink!!,
                    isLoggedIn = userStatus == UserStatus.REGISTERED || userStatus == UserStatus.SUBSCRIBER,
                    collapsedHeader = collapsedHeader!!
                )
            }
        } else {
            EmptyTruncator
        }

    /**
     * Observable.just loads the asset when this method is called, not on subscription, then emits
     * one state and completes.
     */
    fun observeLocalTruncator(userStatus: UserStatus): Observable<TruncatorUtils> =
        Observable.just(loadLocalTruncatorResponse())
            .map { it.toTruncatorState(userStatus) }

    // Polls the remote truncator six times, ten seconds apart, starting immediately.
    fun pollRemoteTruncator(userStatus: UserStatus, isLoggedIn: Boolean): Observable<TruncatorUtils> =
            Observable.intervalRange(0, 6, 0, 10, TimeUnit.SECONDS)
                    .flatMap {
                        // flatMap lets requests overlap, so a reply slower than ten seconds may
                        // arrive after a later one.
                        // us, areas, platform and polling take their defaults (mask 0x3C).
                        MagnoliaApiService.Defaults.truncatorPollingInGraceWithDefaults(
                                magnoliaApiService,
                                cookieMonster.buildUserCookieHeader(userData),
                                isLoggedIn, null, null, null, null, 0x3C, null
                        )
                    }
                    .map { it.mobileTruncator.toTruncatorState(userStatus) }
}
