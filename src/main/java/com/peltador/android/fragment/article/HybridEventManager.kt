/*
 * Wires a hybrid web view's event stream to page actions: init attaches the listener and collects
 * its events in the caller's scope, where each event either restores scroll and shows the view,
 * hooks up ads, or opens a prompted link. A stream failure is logged, reports progress false and
 * ends collection. updatePageId separately notifies ads when the tracked pageview id changes.
 */
package com.peltador.android.fragment.article

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.hybrid.HybridEventListener
import com.peltador.android.hybrid.ad.HybridAdInitializer
import com.peltador.android.readerhybrid.HybridWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import android.webkit.URLUtil
import unnamed.LabelSource
import unnamed.Logger
import unnamed.HybridLinkHandler as PrivacyPrompter

class HybridEventManager(
    private val activity: Activity,
    private val adInitializer: HybridAdInitializer,
    private val eventListener: HybridEventListener,
    private val eventScope: ET2Scope,
    private val intentLauncher: PrivacyPrompter,
    private val navigator: LabelSource,
) {
    /**
     * Last pageview id seen by updatePageId; null before its first call, so that call never
     * reports a change.
     */
    private var pageId: String? = null

    fun init(
        view: HybridWebView,
        assetUri: String?,
        assetUrl: String?,
        onProgressChanged: (Boolean) -> Unit,
        scope: CoroutineScope,
    ) {
        eventListener.attach(view)
        eventListener.events()
                .onEach {
                    onEvent(it, assetUri, assetUrl, view, onProgressChanged)
                }
                .catch {
                    Logger.logInfoWithArgs(it, "HybridFragment")
                    onProgressChanged(false)
                }.launchIn(scope)
    }

    private suspend fun onEvent(
        it: HybridEventListener.Event,
        assetUri: String?,
        assetUrl: String?,
        view: HybridWebView,
        onProgressChanged: (Boolean) -> Unit,
    ) {
        Logger.logErrorMessage(it.toString())
        when (it) {
            HybridEventListener.Event.Loaded -> {
                val scrollPostion = view.savedScrollPosition
                // Only a positive saved position is restored, e.g. 480 scrolls to (0, 480); 0
                // leaves the view where it is.
                if (scrollPostion > 0) {
                    view.scrollTo(0, scrollPostion)
                }
                view.visibility = View.VISIBLE
                onProgressChanged(false)

                // Ads are only set up when the hosting activity's intent carries extras.
                if (activity.intent.extras != null) {
                    adInitializer.setupHybridAds(assetUri, assetUrl)
                }
            }
            HybridEventListener.Event.LoadAds  -> {
                adInitializer.attachWebView(view)
            }
            is HybridEventListener.Event.Prompt -> {
                // Prompt values that aren't valid URLs are ignored; the cast assumes the activity
                // is a FragmentActivity.
                if (URLUtil.isValidUrl(it.value())) {
                    intentLauncher.handleUrlLoading(activity as FragmentActivity, it.value(), navigator.label())
                }
            }
        }
    }

    fun updatePageId() {
        val currentPageId = eventScope.trackingContext?.pageContext?.pageviewId ?: ""
        pageId?.let {
            // Only a change from the previous id notifies ads, e.g. "a" then "b" calls
            // onPageChanged("b"), while "a" then "a" does not; a missing context counts as "".
            if (it != currentPageId) {
                adInitializer.onPageChanged(currentPageId)
            }
        }
        pageId = currentPageId
    }
}
