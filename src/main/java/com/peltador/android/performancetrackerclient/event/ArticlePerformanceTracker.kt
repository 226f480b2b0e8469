package com.peltador.android.performancetrackerclient.event

import android.net.Uri
import com.peltador.android.performancetracker.lib.PerformanceTracker
import com.peltador.android.performancetrackerclientphoenix.event.base.AppEvent
import com.peltador.android.performancetrackerclientphoenix.event.base.BasePerformanceTracker
import kotlinx.coroutines.CoroutineScope
import unnamed.EventPropertiesCollector
import unnamed.PerformanceTraceSink

/**
 * Tracks the load of one article page at a time: [startTracking] opens the load trace, and the
 * page metrics, missing metrics or a main-frame error close it. Each step is also sent as an
 * event of its own.
 */
class ArticlePerformanceTracker(
    performanceTracker: PerformanceTraceSink,
    eventMapper: EventPropertiesCollector,
    scope: CoroutineScope,
) : BasePerformanceTracker(performanceTracker, eventMapper, scope) {

    private var loadTrace: PerformanceTracker.Token? = null
    private var trackedFragment: Int? = null
    private var url: String? = null

    /**
     * A new load replaces the one before it; the earlier trace, if still open, is ended as
     * "replaced". With trackTiming false only the events are sent, no load trace is opened.
     */
    @Synchronized
    fun startTracking(fragmentHash: Int, url: String, assetUri: String?, assetType: String?, trackTiming: Boolean) {
        endLoad(mapOf("result" to "replaced"))
        trackedFragment = fragmentHash
        this.url = url
        if (trackTiming) {
            loadTrace = start(AppEvent.Article.Load(url, assetUri, assetType))
        }
    }

    fun onPageLoadStarted() {
        trackEvent(AppEvent.Article.PageLoadStarted(url))
    }

    @Synchronized
    fun onPageLoadError(error: Throwable, source: String, uri: Uri, isWebPage: Boolean) {
        trackEvent(AppEvent.Article.PageLoadError(error, source, uri.toString(), isWebPage))
        endLoad(mapOf("result" to "error"))
    }

    @Synchronized
    fun reportPageMetrics(url: String, timeToInteractive: Double, firstContentfulPaint: Double?) {
        trackEvent(AppEvent.Article.PageMetrics(url, timeToInteractive, firstContentfulPaint))
        val info = mutableMapOf<String, Any>("result" to "success", "tti" to timeToInteractive)
        firstContentfulPaint?.let { info["fcp"] = it }
        endLoad(info)
    }

    @Synchronized
    fun reportMissingPageMetrics() {
        trackEvent(AppEvent.Article.MissingPageMetrics(url))
        endLoad(mapOf("result" to "noMetrics"))
    }

    private fun endLoad(info: Map<String, Any>) {
        val token = loadTrace ?: return
        loadTrace = null
        val fragment = trackedFragment
        end(token, if (fragment != null) info + ("fragment" to fragment) else info)
    }
}
