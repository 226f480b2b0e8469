/*
 * Fetches Alice targeting parameters from the network, falling back to a local cache. Each request
 * first gets subauth cookies and then calls AliceApi. On success it publishes the merged response
 * and caches its user data; on failure it publishes the cached map. A timer set from remote config
 * also publishes cached data if no success has arrived yet, so the returned BehaviorSubject may
 * emit more than once. Running request and timer subscriptions sit in one shared
 * CompositeDisposable until they finish.
 */
package com.peltador.android.ad.alice

import com.peltador.android.logging.NYTLogger
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.rxSingle
import java.util.concurrent.TimeUnit
import unnamed.AdPerformanceTracker
import unnamed.AliceCache
import unnamed.CookieFormatter
import unnamed.DeviceParams
import unnamed.RemoteConfig
import unnamed.SubauthClient

class AliceHelper(
        private val deviceParams: DeviceParams,
        private val api: AliceApi,
        private val cache: AliceCache,
        private val networkEnabled: Boolean,
        private val scheduler: Scheduler,
        private val remoteConfig: RemoteConfig,
        private val adPerformanceTracker: AdPerformanceTracker,
        private val subauthClient: SubauthClient
) {
    /**
     * Holds running request and timer subscriptions; each removes its own entry in doFinally.
     */
    private val disposables = CompositeDisposable()


    /**
     *  @param aliceResponse AliceResponse
     *  @return Map<String, String> of Alice params
     */
    private fun buildAliceParams(aliceResponse: AliceResponse): Map<String, String> {
        val aliceParams = mutableMapOf<String, String>()

        // Later puts overwrite earlier ones: if userData and assets both hold key k, the assets
        // value wins, and the test flag is written last.
        aliceResponse.userData?.let { aliceParams.putAll(it) }
        aliceResponse.assets?.let { aliceParams.putAll(it) }
        aliceResponse.aliceTestClientSide?.let { aliceParams["als_test_clientside"] = it }

        return aliceParams
    }

    /**
     *  Fetches data asynchronously, falling back to cached data on failure or timeout
     *  @return BehaviorSubject for subscribing to results
     */
    private fun networkRequestAliceData(
            pageType: String,
            uri: String?,
            articleUrl: String?
    ): BehaviorSubject<Map<String, String>> {

        val networkResponse = BehaviorSubject.create<Map<String, String>>()

        // Set only on success, so after a failure the timer still republishes the cached map.
        var responseReturned = false

        if (networkEnabled) {

            val formattedUri = if (uri?.startsWith("nyt://") == false) "nyt://$uri" else uri

            // A separate container per request lets doFinally remove just this request from the
            // shared set.
            val request = CompositeDisposable()
            disposables += request
            request += getNytCookiesAndFormat()
                    .flatMap { formattedNytCookies ->
                        api.getAliceData(
                                nytCookies = formattedNytCookies,
                                platform = deviceParams.platform(),
                                appVersion = deviceParams.appVersion(),
                                uri = formattedUri,
                                url = articleUrl
                        )
                    }
                    .subscribeOn(scheduler)
                    .doFinally { disposables.delete(request) }
                    .subscribe(
                            {
                                responseReturned = true

                                val aliceParams = buildAliceParams(it)
                                networkResponse.onNext(aliceParams)

                                // Only userData is cached, so fallbacks never include assets or
                                // the test flag.
                                cache.save(it.userData)

                                adPerformanceTracker.trackAliceSuccess(pageType)
                            },
                            {
                                // A missing cache becomes an empty map, so subscribers still get a
                                // value.
                                networkResponse.onNext(cache.load() ?: mapOf())

                                NYTLogger.h(AliceFailureException("Alice request failure: ${it.message}", it))

                                adPerformanceTracker.trackAliceFailure(pageType)
                            }
                    )

            val timeout = CompositeDisposable()
            disposables += timeout
            // Fires once after the configured number of milliseconds on the given scheduler.
            timeout += Observable.timer(remoteConfig.aliceTimeoutMillis(), TimeUnit.MILLISECONDS, scheduler)
                    .subscribeOn(scheduler)
                    .doFinally { disposables.delete(timeout) }
                    .subscribe({
                        if (!responseReturned) {
                            networkResponse.onNext(cache.load() ?: mapOf())
                        }
                    }, {
                        // timer errors are ignored
                    })

            // Counted once per networked call, whatever the outcome.
            adPerformanceTracker.trackAliceRequest()
        } else {
            // With networking off, an empty map is emitted at once and the cache is not read.
            networkResponse.onNext(mapOf())
        }

        return networkResponse
    }

    /**
     * @return Single<String> NYT Cookies formatted to send to alice
     */
    fun getNytCookiesAndFormat(): Single<String> =
            rxSingle { subauthClient.getCookies().ifEmpty { null }?.let { CookieFormatter.format(it, false) }.toString() }

    fun getCachedData() = cache.load()

    fun getAliceDataForUri(pageType: String, uri: String): BehaviorSubject<Map<String, String>> {
        return networkRequestAliceData(pageType, uri, null)
    }

    fun getAliceDataForUrl(pageType: String, url: String): BehaviorSubject<Map<String, String>> {
        return networkRequestAliceData(pageType, null, url)
    }

    /**
     * Writes to the same cache that successful responses update and fallbacks read.
     */
    fun storeCachedData(data: Map<String, String>) = cache.save(data)
}
