/*
 * Records the HTML of loaded ads when ad tracking is enabled. onAdLoaded loads a script off the
 * main thread and evaluates it in the ad's WebView on the main dispatcher. The string result goes
 * to onAdHtmlLoaded, which builds a TrackedAd on the IO dispatcher and records it with
 * adHistorian. Failures at either step are logged, not thrown.
 */
package com.peltador.android.ad.tracking

import android.webkit.WebView
import com.peltador.android.logging.NYTLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdLoadedCallback
import unnamed.AdScripts
import com.peltador.android.utils.FeatureFlagUtil
import unnamed.kd3

class TrackingAdLoadedCallback(
    private val featureFlagUtil: FeatureFlagUtil,
    private val adHistorian: kd3<TrackedAdHistorian>,
    private val adScripts: AdScripts,
    private val ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
) : AdLoadedCallback {

    /**
     * A plain Job, so an uncaught failure in one launch would cancel the whole scope; both
     * launches therefore wrap their work in runCatching.
     */
    private val scope = CoroutineScope(Job() + mainDispatcher)

    private fun onAdHtmlLoaded(
        htmlResult: String?,
        articleId: String?,
        articleSlot: String?,
        pageViewId: String?
    ) {
        scope.launch(ioDispatcher) {
            runCatching {
                val ad = TrackedAd.create(htmlResult, articleId, articleSlot, pageViewId)
                adHistorian.get().record(ad)
                NYTLogger.debug("Tracked Ad Success")
            }.onFailure { NYTLogger.error(it) }
        }
    }

    // Runs the tracking script in the ad and records the HTML it returns.
    override fun onAdLoaded(
        webView: WebView,
        articleId: String?,
        articleSlot: String?,
        pageViewId: String?
    ) {
        if (featureFlagUtil.isAdTrackingEnabled()) {
            scope.launch {
                runCatching {
                    // evaluateJavascript must be called on the WebView's thread, hence the
                    // main-dispatcher launch. The result callback arrives later, and its work is
                    // guarded by onAdHtmlLoaded's own runCatching.
                    webView.evaluateJavascript(
                        withContext(ioDispatcher) { adScripts.loadScript() }
                    ) { htmlResult ->
                        onAdHtmlLoaded(htmlResult, articleId, articleSlot, pageViewId)
                    }
                }.onFailure { NYTLogger.error(it) }
            }
        }
    }
}
