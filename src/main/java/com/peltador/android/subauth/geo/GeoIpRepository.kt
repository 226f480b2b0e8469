/*
 * Answers geo-IP lookups from a one-day cache in SharedPreferences, then from the network, then
 * from a built-in default. getGeo reads the clock once and passes that instant to both the
 * freshness check and the network path. The network path stores each response as Gson JSON under
 * one key and the instant under another, both in a single edit.
 */
package com.peltador.android.subauth.geo

import android.content.SharedPreferences
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class GeoIpRepository(
    private val geoIPApi: GeoIPApi,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val scheduler: Scheduler
) : GeoLookup {

    /**
     * Uses the cached response while it is under 24 hours old. Otherwise it queries the network
     * and caches each network response, stamped with the request time rather than the arrival
     * time.
     */
    override fun getGeo(geoIpHost: String): Observable<GeoIPResponse> {
        // Read once, so the expiry check and the timestamp that is written use the same instant.
        val now = System.currentTimeMillis()

        return getFreshCachedResponse(now)?.let { Observable.just(it) }
            ?: getGeoFromNetwork(geoIpHost, now)
    }

    /**
     * Null when the cache is expired or empty. With no stored timestamp, getLong gives 0, and 0 +
     * 86,400,000 is below any current clock, so the cache counts as expired.
     */
    private fun getFreshCachedResponse(now: Long) =
        if (isExpired(readCachedTimestamp(), now)) null
        else readCachedJson()?.let { gson.fromJson(it, GeoIPResponse::class.java) }

    /**
     * Built once, at construction, through the injected Gson, so the keys country and
     * response_code reach the fields only if that Gson maps them, as GeoIpResponseTypeAdapter
     * does.
     */
    val defaultResponse: GeoIPResponse =
        gson.fromJson(
            "{\"country\":\"US\", \"response_code\":200}",
            GeoIPResponse::class.java
        )

    // On failure or timeout, answer with the cached response, or the default one if nothing is cached.
    private fun getGeoFromNetwork(geoIpHost: String, now: Long): Observable<GeoIPResponse> = geoIPApi.getGeo(geoIpHost)
        .timeout(2, TimeUnit.SECONDS, scheduler)
        .doOnNext { writeToPrefs(it, now) }
        .onErrorResumeNext(Function<Throwable, ObservableSource<out GeoIPResponse>> { _ ->
            readCachedJson().answerOrDefault()
        })

    private fun readCachedJson() = sharedPreferences.getString(PREF_KEY, null)

    private fun String?.answerOrDefault(): ObservableSource<GeoIPResponse> = this?.let {
        Observable.just(gson.fromJson(this, GeoIPResponse::class.java))
    } ?: Observable.just(defaultResponse)

    private fun readCachedTimestamp() = sharedPreferences.getLong(PREF_KEY_TIMESTAMP, 0)

    /**
     * A strict comparison: for a response stored at 1,000, now = 86,401,000 is still fresh and
     * 86,401,001 is expired.
     */
    private fun isExpired(timestamp: Long, now: Long) =
        timestamp + CACHE_TTL_MILLIS < now

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    private fun writeToPrefs(response: GeoIPResponse, now: Long) =
        sharedPreferences.edit()
            .putString(PREF_KEY, gson.toJson(response, GeoIPResponse::class.java))
            .putLong(PREF_KEY_TIMESTAMP, now)
            .apply()

    companion object {
        // 86,400,000 milliseconds.
        private val CACHE_TTL_MILLIS = TimeUnit.HOURS.toMillis(24)
        private const val PREF_KEY = "CommonGeoIP"
        private const val PREF_KEY_TIMESTAMP = "CommonGeoIPTS"
    }
}
