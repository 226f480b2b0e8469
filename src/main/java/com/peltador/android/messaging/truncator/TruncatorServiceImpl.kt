/*
 * Supplies the truncator state as a one-shot Single. When the device is online it asks the
 * Magnolia API for the truncator area's assets and keeps only the reply's mobileTruncator part. If
 * that call or the mapping fails, the error is logged at debug level and replaced by
 * TruncatorResponse(false). The offline case yields the same value, so the returned Single carries
 * a response rather than an error signal.
 */
package com.peltador.android.messaging.truncator

import android.content.res.Resources
import com.peltador.android.messaging.api.AllMeteredAssetsResponse
import com.peltador.android.messaging.api.MagnoliaApiService
import com.peltador.android.messaging.api.MagnoliaAreas
import com.peltador.android.messaging.api.TruncatorResponse
import com.peltador.android.subauth.util.SubauthCookieManager
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import unnamed.Logger as AppLogger
import unnamed.R
import unnamed.UserData

class TruncatorServiceImpl(private val api: MagnoliaApiService,
                           private val prefs: AppPreferences,
                           private val userData: UserData,
                           private val networkStatus: NetworkStatus,
                           private val cookieMonster: SubauthCookieManager,
                           private val resources: Resources) : TruncatorSource {

    private val responseSubject: PublishSubject<TruncatorResponse> = PublishSubject.create()

    override fun fetchTruncatorResponse(): Single<TruncatorResponse> {
        return if (networkStatus.isInternetConnected()) {
            val cookie = cookieMonster.buildUserCookieHeader(userData)
            val area = MagnoliaAreas.TRUNCATOR.value
            val preProdKey = resources.getString(R.string.messaging_beta_settings_pre_prod_key)
            // The pre-prod flag is read from preferences under a key held as a string resource and
            // defaults to false when unset. The cookie header is rebuilt from the current user
            // data on every fetch.
            MagnoliaApiService.Defaults.unmeteredAssetsWithDefaults(api, cookie, area, prefs.getBoolean(preProdKey, false), null, null, 0x18, null)
                    .map(TruncatorResponseMapper)
                    .doOnError(TruncatorErrorLogger)
                    .onErrorReturn(TruncatorErrorFallback)
        } else {
            // When offline, the answer is false without building a cookie or touching the network.
            Single.just(TruncatorResponse(false))
        }
    }

    private object TruncatorResponseMapper : Function<AllMeteredAssetsResponse, TruncatorResponse> {
        override fun apply(response: AllMeteredAssetsResponse): TruncatorResponse {
            // Only the mobileTruncator field of the full assets reply is passed downstream.
            return response.mobileTruncator
        }
    }

    private object TruncatorErrorFallback : Function<Throwable, TruncatorResponse> {
        override fun apply(it: Throwable): TruncatorResponse {
            return TruncatorResponse(false)
        }
    }

    private object TruncatorErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable?) {
            // Uses fixed text when the throwable or its message is null.
            val message = e?.message ?: "Error retrieving Truncator state from Magnolia service"
            AppLogger.logDebug(message)
        }
    }


}
