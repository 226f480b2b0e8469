/*
 * Reports whether the truncator may be shown by asking the Magnolia service for the truncator
 * area. Without a connection it returns an inactive response and makes no call. Online, it fetches
 * a meter-service cookie, passes it to fetchAllAreas with a pre-prod flag read from shared
 * preferences, and keeps the mobileTruncator part of the reply. Errors in that chain become an
 * inactive response.
 */
package com.peltador.android.messaging.truncator

import android.content.res.Resources
import com.peltador.android.logging.NYTLogger
import com.peltador.android.messaging.api.MagnoliaApiService
import com.peltador.android.messaging.api.MagnoliaAreas
import com.peltador.android.messaging.api.TruncatorResponse
import com.peltador.android.utils.NetworkStatus
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import android.content.SharedPreferences
import unnamed.R
import unnamed.SubauthClient
import unnamed.TruncatorDao

class TruncatorServiceDAOImpl(private val api: MagnoliaApiService,
                              private val prefs: SharedPreferences,
                              private val networkStatus: NetworkStatus,
                              private val resources: Resources,
                              private val subauthClient: SubauthClient) :
    TruncatorDao {
    private val subject = PublishSubject.create<TruncatorResponse>()

    /**
     * Ignores the throwable and always answers inactive, so a failed request looks the same as
     * being offline.
     */
    private fun fallbackResponse(it: Throwable): TruncatorResponse = TruncatorResponse(false)

    override fun canView(): Single<TruncatorResponse> {
        // Connectivity is checked when canView is called, not when the returned Single is
        // subscribed.
        return if (networkStatus.isConnected()) {
            subauthClient.fetchMeterServiceCookie()
                .flatMap {
                    // The pre-prod flag defaults to false and is read inside flatMap, so each
                    // request sees the current preference.
                    api.fetchAllAreas(it,
                                      MagnoliaAreas.TRUNCATOR.value,
                                      prefs.getBoolean(resources.getString(R.string.messaging_beta_settings_pre_prod_key),
                                                       false))
                }
                .map { it.mobileTruncator }
                .onErrorReturn(::fallbackResponse)
                .doOnError {
                    NYTLogger.logError(it?.message
                                    ?: "Error retrieving Truncator state from Magnolia service")
                }
        } else Single.just(TruncatorResponse(active = false))
    }

}
