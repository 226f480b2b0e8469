package com.peltador.android.ab

import com.peltador.android.abra.utilities.TestReporter
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.analytics.AnalyticsMonitor
import com.peltador.android.extensions.plusAssign
import com.peltador.android.rx.NYTDisposableObserver

import dagger.Lazy

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Tracks an experiments current state in order to send it back with events to the analytics client
 * @property analyticsClient a delegate to post ABTest information to
 * @property analyticsMonitor an update monitor relevant to the delegate above
 */
@ScopeAbraSingleton
class ABTestReporter @Inject constructor(
        private val analyticsClient: Lazy<AnalyticsClient>,
        private val analyticsMonitor: AnalyticsMonitor
) : TestReporter {
    // Hold values that we submitted to the analytics client
    private val abValueStore = mutableMapOf<String, String>()
    /**
     * Each queued report adds one subscription here, and each subscription ends after the first
     * ready signal.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Reports queued before the monitor is ready all wait, then fire together on the first true
     * value. False values are skipped.
     */
    private fun reportEvent(report: () -> Unit) {
        // Send the information once, as soon as the analytics monitor reports it is ready
        compositeDisposable += analyticsMonitor.ready().filter { it }.take(1)
                .subscribeWith(object : NYTDisposableObserver<Boolean>(ABTestReporter::class.java) {
                    override fun onNext(t: Boolean) {
                        report()
                    }
                })
    }

    override fun allocateTest(testName: String, variantName: String) {
        // Empty or blank variants are neither stored nor reported.
        if (!variantName.isNullOrBlank()) {
            // A later allocation or exposure for the same test overwrites this entry, so the store
            // keeps the latest variant.
            abValueStore[testName] = variantName
            // The client is only fetched inside the lambda, once the monitor reports ready.
            reportEvent { analyticsClient.get().reportAbAllocation(testName, variantName) }
        }
    }

    override fun exposeTest(testName: String, variantName: String) {
        if (!variantName.isNullOrBlank()) {
            abValueStore[testName] = variantName
            reportEvent { analyticsClient.get().reportAbExposure(testName, variantName) }
        }
    }

    fun getAbVariantValues(): Map<String, String> {
        // Returns a copy, so later updates do not show up in the returned map.
        return abValueStore.toMap()
    }
}
