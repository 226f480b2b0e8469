/*
 * Builds truncator messages from either a remote metered-assets response polled over time or a
 * JSON asset bundled with the app. Both paths end in buildMessage, which turns a TruncatorResponse
 * and the user's status into a TruncatorMessageImpl or EmptyTruncatorMessage. On the remote path,
 * each poll tick first fetches a meter-service cookie and then uses it for the metered-assets
 * request. Reading the bundled asset turns any read or parse error into an inactive response.
 */
package com.peltador.android.messaging.truncator

import android.app.Application
import com.google.gson.Gson
import com.peltador.android.logging.NYTLogger
import com.peltador.android.messaging.api.AllMeteredAssetsResponse
import com.peltador.android.messaging.api.MagnoliaApiService
import com.peltador.android.messaging.api.TruncatorResponse
import com.peltador.android.messaging.api.UserStatus
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import unnamed.EmptyTruncatorMessage
import unnamed.R
import unnamed.SubauthClient
import unnamed.TruncatorMessage
import unnamed.TruncatorMessageImpl
import unnamed.isValidLink

class TruncatorPresenter(private val apiService: MagnoliaApiService,
                         private val application: Application,
                         private val gson: Gson,
                         private val subauthClient: SubauthClient) {

    /**
     * Resolved once at construction and used only when the response gives no secondaryCTA.
     */
    @Suppress("PrivatePropertyName")
    private val DEFAULT_DISMISS_TEXT = application.getString(R.string.truncator_card_dismiss)

    private fun readBundledResponse(): TruncatorResponse {
        return try {
            // use closes the reader even if reading throws.
            val json = application.assets.open("active_truncator_response.json").bufferedReader().use {
                it.readText()
            }
            // The bundled file has the shape of the full metered-assets response, and only its
            // mobileTruncator part is kept.
            gson.fromJson(json, AllMeteredAssetsResponse::class.java).mobileTruncator
        } catch (e: Exception) {
            NYTLogger.d("There was an error parsing active_truncator_response.json", e)
            // A missing file or malformed JSON yields an inactive response with no fields, which
            // buildMessage maps to EmptyTruncatorMessage.
            TruncatorResponse(false, null)
        }
    }

    private fun buildMessage(response: TruncatorResponse, status: UserStatus): TruncatorMessage {
        // Requires both an active response and a non-null locationLink; the smart cast lets the
        // branch below read fields without safe calls.
        return if (response.active && response.fields?.locationLink != null) {
            if (response.fields.locationLink.isValidLink()) {
                // The fifth argument is true only for REGISTERED or SUBSCRIBER; a missing
                // collapsedHeader becomes an empty string and a missing isDismissible becomes
                // true.
                TruncatorMessageImpl(response.fields.title!!,
                                     response.fields.copy!!,
                                     response.fields.cta!!,
                                     response.fields.locationLink,
                                     status == UserStatus.REGISTERED || status == UserStatus.SUBSCRIBER,
                                     response.fields.collapsedHeader ?: "",
                                     response.fields.isDismissible ?: true,
                                     response.fields.secondaryCTA ?: DEFAULT_DISMISS_TEXT)
            } else {
                // A link that fails isValidLink is recorded as a non-fatal error and the empty
                // message is used instead.
                NYTLogger.recordNonFatal(Exception("GMAX: unable to show truncator with link ${response.fields.locationLink}"))
                EmptyTruncatorMessage
            }
        } else {
            EmptyTruncatorMessage
        }
    }

    /**
     * intervalRange(0, 6, 0, 10) emits ticks 0 to 5 at 0, 10, 20, 30, 40 and 50 seconds; flatMap
     * merges the requests, so replies can arrive out of tick order, and an error from any fetch
     * ends the stream.
     */
    fun truncatorMessage(userStatus: UserStatus,
                         preProd: Boolean): Observable<TruncatorMessage> {
        // Polls six times, ten seconds apart.
        return Observable.intervalRange(0, 6, 0, 10, TimeUnit.SECONDS)
            .flatMap {
                // A fresh cookie is requested on every tick.
                subauthClient
                    .fetchMeterServiceCookie()
                    .toObservable()
            }
            .flatMap {
                apiService
                    .fetchAllMeteredAssets(it, preProd)
            }
            .map { buildMessage(it.mobileTruncator, userStatus) }
    }

    /**
     * Emits one message from the bundled asset without any network call.
     */
    fun localTruncatorMessage(userStatus: UserStatus): Observable<TruncatorMessage> {
        return Observable.just(readBundledResponse())
            .map { buildMessage(it, userStatus) }
    }
}
