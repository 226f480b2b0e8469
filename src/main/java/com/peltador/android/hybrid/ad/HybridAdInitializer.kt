/*
 * Sends article ad data to a client obtained lazily from a provider. Targeting is fetched in a
 * background scope and pushed to the client as it arrives. The web view, page URL and page view id
 * are forwarded to the client directly. Every call casts the provided object to HybridAdClient, so
 * the provider must yield that type.
 */
package com.peltador.android.hybrid.ad

import com.peltador.android.readerhybrid.HybridWebView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AlsTargetingSource
import dagger.Lazy
import unnamed.HybridAdClient

class HybridAdInitializer constructor(
    private val adService: AlsTargetingSource,
    private val clientProvider: Lazy<*>,
    dispatcher: CoroutineDispatcher
) {
    /**
     * The scope has its own Job that nothing here cancels, so each launched collector runs until
     * its flow ends.
     */
    private val scope = CoroutineScope(Job() + dispatcher)

    fun attachWebView(webView: HybridWebView) {
        (clientProvider.get() as HybridAdClient).attachWebView(webView)
    }

    fun setupHybridAds(uri: String?, url: String?) {
        scope.launch {
            adService.getTargeting("article", uri, url)
                .collect { rt ->
                    rt.getOrNull()?.let {
                        (clientProvider.get() as HybridAdClient).setTargeting(it.targetingParams())
                    }
                }
        }
    }

    fun onUrlChanged(url: String) {
        (clientProvider.get() as HybridAdClient).setPageUrl(url)
    }

    /** A new page view of the article: its ads move to that page view. */
    fun onPageChanged(pageViewId: String) {
        (clientProvider.get() as HybridAdClient).updatePageViewId(pageViewId)
    }

    companion object {
    }
}
