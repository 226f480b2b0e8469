package com.peltador.android.ad

import android.view.ViewGroup
import android.webkit.WebView
import com.peltador.android.logging.NYTLogger
import io.reactivex.subjects.SingleSubject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdLoadError
import unnamed.AdScripts
import unnamed.AdTrackingCallback
import unnamed.AdTrackingIds
import unnamed.AdUnit
import unnamed.BaseAdListener
import unnamed.RemoteConfig

/**
 * Listens for ad load events.
 */
class AdListener
/**
 * Creates a new listener for DFP ad load events
 * @param adUnit The view wrapper of the webview to show given ads to the user
 * @param callback A callback that receives the tracking data once the ad web view has loaded.
 */
constructor(
    private val singleSubject: SingleSubject<AdUnit>,
    private val adUnit: AdUnit,
    private val callback: AdTrackingCallback,
    private val adScripts: AdScripts,
    private val remoteConfig: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : BaseAdListener() {
    private var scope: CoroutineScope? = null


    /**
     * Walk a View hierarchy and pull out any web view.
     * @param viewGroup the target top of the view hierarchy to examine.
     * @return the webview or <code>null</code> if it is not found.
     */
    private fun findWebView(viewGroup: ViewGroup): WebView? {
        // Depth-first search that returns the first web view in child order.
        for (index in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(index)
            if (child is WebView) {
                return child
            } else if (child is ViewGroup) {
                val result = findWebView(child)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    // The scope is created lazily and reused until cancelScope, so all blank checks can be
    // cancelled together.
    private fun getOrCreateScope() =
        this.scope ?: CoroutineScope(Job() + this.mainDispatcher).also {
            this.scope = it
        }

    /**
     * Convenience method for converting the error to human readable text.
     * @param errorCode the code of the load error.
     * @return a human readable string.
     */
    private fun describeErrorCode(errorCode: Int): String = when (errorCode) {
        0 -> "Internal error"
        1 -> "Invalid request"
        2 -> "Network Error"
        3 -> "No fill"
        8 -> "App ID Missing"
        9 -> "Mediation No Fill"
        10 -> "Request ID Mismatch"
        11 -> "Invalid Ad String"
        else -> ""
    }

    public override fun onAdFailedToLoad(loadError: AdLoadError) {
        super.onAdFailedToLoad(loadError)
        // Error codes not listed produce an empty message.
        singleSubject.onError(AdLoadFailedException(describeErrorCode(loadError.getCode())))
    }

    public override fun onAdLoaded() {
        super.onAdLoaded()
        val wrapper = adUnit.getView() as ViewGroup
        val resultWebView = findWebView(wrapper)
        if(resultWebView !=null) {
            // A web view with no rendered height may hold a blank ad, so its HTML is inspected
            // before the ad is reported.
            if (resultWebView.contentHeight > 0) {
                finishWebViewLoad(resultWebView)
            } else {
                checkHtmlForBlankAd(resultWebView)
            }
        }
    }

    private fun resolveBlankAdMarker(): String {
        val marker = remoteConfig.getBlankAdMarker()
        // Used when remote config supplies no marker.
        return marker ?: "exclusive: true, type: 'blank'"
    }

    private fun checkHtmlForBlankAd(webView: WebView) {
        getOrCreateScope().launch {
            try {
                // The script is fetched on the IO dispatcher, and evaluation resumes on the main
                // dispatcher of the scope, as WebView calls require.
                val reveal = withContext(ioDispatcher) { adScripts.getHybridAdHtmlScript() }
                // A result containing the blank ad marker collapses the slot instead of showing it
                webView.evaluateJavascript(reveal) { result ->
                    if (result != null) {
                        if (result.contains(resolveBlankAdMarker())) {
                            singleSubject.onError(AdLoadFailedException("Ad is blank"))
                            NYTLogger.d("Blank ad, collapsing ad slot")
                        } else {
                            finishWebViewLoad(webView)
                        }
                    }
                }
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                // If fetching or running the script throws, the ad is shown rather than collapsed,
                // and the error is logged.
                finishWebViewLoad(webView)
                NYTLogger.h(throwable)
            }
        }
    }

    /**
     * Reports the loaded ad with the tracking data stored in the ad view's tags.
     * @param webView the web view that shows the ad.
     */
    private fun reportAdTracking(webView: WebView) {
        // Any tag that was never set is passed on as null.
        val tagId = adUnit.getView().getTag(AdTrackingIds.dfp_ad_tracking_article_id) as String?
        val orderId = adUnit.getView().getTag(AdTrackingIds.dfp_ad_tracking_order) as String?
        val pageViewId = adUnit.getView().getTag(AdTrackingIds.dfp_ad_tracking_pageview_id) as String?
        // report the loaded ad
        callback.onAdLoaded(webView, tagId, orderId, pageViewId)
    }

    // Cancels pending blank-ad checks; a later check creates a fresh scope.
    fun cancelScope() {
        this.scope?.cancel()
        this.scope = null
    }

    companion object

    private fun finishWebViewLoad(webView: WebView) {
        // Tracking is reported before the subject succeeds, so the callback sees the ad first.
        reportAdTracking(webView)
        webView.settings.mediaPlaybackRequiresUserGesture = true
        singleSubject.onSuccess(adUnit)
    }
}
