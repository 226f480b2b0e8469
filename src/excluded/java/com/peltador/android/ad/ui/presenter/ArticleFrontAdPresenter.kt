/*
 * Manages one ad slot on an article front. requestAd first hides the current ad. It then fetches a
 * publisher ad view for the slot on the io dispatcher and either binds it into the attached view
 * or hides the view. Every view call goes through getView(), so these calls do nothing once no
 * view is bound. The coroutine scope is cancelled in destroy, which ends any pending fetch.
 */
package com.peltador.android.ad.ui.presenter

import com.peltador.android.view.mvp.BasePresenter

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AdViewCache
import unnamed.AdViewConfig
import unnamed.ArticleFrontAdView
import unnamed.PublisherAdView

open class ArticleFrontAdPresenter(
    private val adViewConfig: AdViewConfig,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : BasePresenter<ArticleFrontAdView>() {

    open val scope: CoroutineScope = MainScope()

    open fun attachView(view: ArticleFrontAdView?) {
        super.bind(view)
        view?.setPresenter(this)
    }

    override fun destroy() {
        super.destroy()
        scope.cancel()
    }

    open fun releaseAdSlot(adViewCache: AdViewCache?, adSlotIndex: Int) {
        adViewCache?.release(adSlotIndex)

        hideAdView()
    }

    open fun requestAd(adViewCache: AdViewCache?, adSlotIndex: Int, onFailure: () -> Unit) {
        // With a null cache, releaseAdSlot skips the release call and only hides the view.
        if (adViewCache == null) {
            releaseAdSlot(adViewCache, adSlotIndex)
            return
        }

        hideAdView()

        // If no view is bound, no fetch is launched, but the hide above has already run.
        getView() ?: return
        scope.launch(mainDispatcher) {
            getAdSubscription(adViewCache, adSlotIndex, onFailure)
        }
    }

    open suspend fun getAdSubscription(adViewCache: AdViewCache, adSlotIndex: Int, onFailure: () -> Unit) {
        try {
            val publisherAdView = withContext(ioDispatcher) {
                adViewCache.getPublisherAdView(adSlotIndex)
            }
            if (publisherAdView != null) {
                showAd(publisherAdView)
            } else {
                hideAdView()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Any other error calls onFailure first and then hides the view.
            onFailure.invoke()
            hideAdView()
        }
    }

    open fun hideAdView() {
        getView()?.hide()
    }

    open fun showAd(cachedPublisherAdView: PublisherAdView) {
        val view = getView()
        if (view != null) {
            // Clears the view before adViewConfig binds the new ad into it.
            hideAdView()
            adViewConfig.bind(cachedPublisherAdView, view)
        }
    }
}
