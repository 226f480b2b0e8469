/*
 * Fetches per-user targeting data from the Alice API and delivers it through a BehaviorSubject of
 * string maps. Both public fetch methods go through networkRequestAliceData, which runs the
 * network call and a separate timeout timer on the same scheduler. A success emits the flattened
 * response and stores its userData in AliceUserDataStore. A failure or an unanswered timeout emits
 * the last stored data instead. The performance tracker records each start, success and failure by
 * screen name, and every pending subscription sits in disposables until it finishes.
 */
package com.peltador.android.ad.alice

import com.peltador.android.ad.MarketBucketParam
import com.peltador.android.performancetrackerclient.event.AdPerformanceTracker
import com.peltador.android.subauth.util.SubauthCookieManager
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import unnamed.Logger as AppLogger
import unnamed.RemoteConfig
import java.util.concurrent.TimeUnit

open class AliceRepository(
    private val deviceParams: DeviceParams,
    private val cookieMonster: SubauthCookieManager,
    private val api: AliceApi,
    private val cache: AliceUserDataStore,
    private val aliceEnabled: Boolean,
    private val marketingBucketParam: MarketBucketParam,
    open val scheduler: Scheduler,
    private val remoteConfig: RemoteConfig,
    private val adPerformanceTracker: AdPerformanceTracker
) {

    // Each request leaves this once it has finished; none is disposed early
    open val disposables = CompositeDisposable()

    /**
     * Later puts overwrite earlier ones, so for a key "k" present in both userData and assets, the
     * assets value wins, and als_test_clientside overrides both.
     */
    private val AliceResponse.flattenedUserData: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            userData?.let { putAll(it) }
            assets?.let { putAll(it) }
            aliceTestClientSide?.also { nonNullAliceTestClientSide ->
                put("als_test_clientside", nonNullAliceTestClientSide)
            }
        }

    /**
     * Reads from the store on every access, so it reflects the last successful response.
     */
    open val storedUserData: Map<String, String>?
        get() = cache.userData

    private fun networkRequestAliceData(
        screenName: String,
        path: String? = null,
        url: String? = null,
        useMarketingBucketPrefix: Boolean = true
    ): BehaviorSubject<Map<String, String>> {
        // A BehaviorSubject replays its latest value to late subscribers, and it may emit twice,
        // for example the cached fallback at timeout followed by the real response.
        val subject = BehaviorSubject.create<Map<String, String>>()

        var responseReceieved = false

        if (aliceEnabled) {
            // With a bucket value "b1" and path "sports", this yields "b1/sports"; URL-based
            // requests pass a null path and skip the prefix.
            val postPrefixParam = if (path != null && useMarketingBucketPrefix) {
                "${marketingBucketParam.getValue()}/$path"
            } else {
                path
            }
            // The request is wrapped in its own CompositeDisposable so doFinally can remove
            // exactly this entry from disposables.
            val request = CompositeDisposable()
            disposables += request
            request += api.getAliceData(
                cookieMonster.readStoredCookies("NYT-S", "nyt-a"),
                deviceParams.deviceId,
                deviceParams.deviceType,
                postPrefixParam,
                url
            )
                .subscribeOn(scheduler)
                .doFinally { disposables.delete(request) }
                .subscribe(
                    {
                        responseReceieved = true
                        subject.onNext(it.flattenedUserData)
                        // Only userData is persisted, so a later cached fallback carries no assets
                        // or als_test_clientside entries.
                        cache.userData = it.userData
                        adPerformanceTracker.trackAliceRequestSucceeded(screenName)
                    },
                    {
                        // Falls back to the stored data, or an empty map if nothing was ever
                        // stored, so subscribers always get a value.
                        subject.onNext(cache.userData ?: mapOf())
                        AppLogger.logInfoThrowable(
                            AliceFailureException("Alice request failure: ${it.message}", it)
                        )
                        adPerformanceTracker.trackAliceRequestFailed(screenName)
                    }
                )

            // The timer fires once after the remotely configured delay and races the request.
            val timeout = CompositeDisposable()
            disposables += timeout
            timeout += Observable
                .timer(remoteConfig.aliceTimeoutMillis(), TimeUnit.MILLISECONDS, scheduler)
                .subscribeOn(scheduler)
                .doFinally { disposables.delete(timeout) }
                .subscribe({
                    // This flag is set only on success, so the fallback is skipped once a response
                    // has been emitted.
                    if (!responseReceieved) {
                        // fall back to the cached user data if the request timed out
                        subject.onNext(cache.userData ?: mapOf())
                    }
                }, IgnoreErrorConsumer)

            // Only the enabled path is tracked; the disabled path records nothing.
            adPerformanceTracker.trackAliceRequestStarted()
        } else {
            // Always return empty signal, do not perform network or cache request
            subject.onNext(mapOf())
        }
        return subject
    }

    /**
     * The URI is sent as the path, and the marketing bucket prefix is applied only when requested.
     */
    open fun fetchAliceData(
        pageType: String,
        uri: String,
        useMarketingBucketPrefix: Boolean
    ): BehaviorSubject<Map<String, String>> =
        networkRequestAliceData(pageType, path = uri, useMarketingBucketPrefix = useMarketingBucketPrefix)

    open fun fetchAliceDataByUrl(pageType: String, url: String): BehaviorSubject<Map<String, String>> =
        networkRequestAliceData(pageType, url = url, useMarketingBucketPrefix = false)
}
