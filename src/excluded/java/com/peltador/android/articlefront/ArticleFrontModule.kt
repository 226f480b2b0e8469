/*
 * Builds the ad view cache, hybrid event listener and hybrid ad manager for the article front,
 * wiring each to the hosting activity, the fragment's lifecycle and the given coroutine
 * dispatchers. The AdCache returned by createHybridAdViewCache has the type that
 * createHybridAdManager takes as hybridAdViewCache, so a caller can build the cache first and pass
 * it on.
 */
package com.peltador.android.articlefront

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.peltador.android.abra.AbraManager
import com.peltador.android.ad.alice.AliceRepository
import com.peltador.android.ad.cache.AdCacheParams
import com.peltador.android.ad.ui.presenter.ArticleFrontAdPresenter
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.android.hybrid.HybridEventListener
import com.peltador.android.hybrid.HybridScripts
import com.peltador.android.hybrid.ad.GsonWrapper
import com.peltador.android.hybrid.ad.HybridAdManager
import com.peltador.android.hybrid.ad.cache.AdCache
import com.peltador.android.hybrid.ad.cache.HybridAdViewCacheImpl
import com.peltador.android.readerhybrid.HybridScriptProvider
import com.peltador.android.utils.FeatureFlagUtil
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Provider

interface ArticleFrontModule {
    companion object Factory {
        /**
         * The activity must be an AppCompatActivity, or the cast throws ClassCastException. The
         * cache follows the fragment's lifecycle, but its coroutine scope belongs to the
         * activity's lifecycle, so its coroutines are cancelled only when the activity is
         * destroyed.
         */
        fun createHybridAdViewCache(
            activity: Activity,
            fragment: Fragment,
            presenterProvider: Provider<ArticleFrontAdPresenter>,
            adCacheParams: AdCacheParams
        ): AdCache =
            HybridAdViewCacheImpl(
                activity = activity,
                pageContextProvider = ActivityPageContextProvider(activity),
                lifecycle = fragment.lifecycle,
                presenterProvider = presenterProvider,
                adCacheParams = adCacheParams,
                scope = (activity as AppCompatActivity).lifecycle.coroutineScope
            )

        /**
         * The listener gets the fragment's lifecycle, not the activity's, so it follows the
         * fragment's shorter lifespan.
         */
        fun createHybridEventListener(fragment: Fragment, hybridScripts: HybridScriptProvider, mainDispatcher: CoroutineDispatcher): HybridEventListener {
            return HybridEventListener(
                fragment.lifecycle,
                hybridScripts,
                mainDispatcher
            )
        }

        /**
         * Looks up the page context on every get() instead of caching it, so each call reflects
         * the activity's current state and may return null. The AppCompatActivity cast happens at
         * call time, so a wrong activity type fails on first use.
         */
        private class ActivityPageContextProvider(private val activity: Activity) : Provider<PageContext> {
            override fun get(): PageContext? {
                return PageContextDelegate.getPageContext(activity as AppCompatActivity)
            }
        }

        fun createHybridAdManager(
            activity: Activity,
            hybridScripts: HybridScriptProvider,
            hybridAdScripts: HybridScripts,
            hybridJsonParser: GsonWrapper,
            hybridAdViewCache: AdCache,
            featureFlagUtil: FeatureFlagUtil,
            aliceHelper: AliceRepository,
            abraManager: AbraManager,
            ioDispatcher: CoroutineDispatcher,
            mainDispatcher: CoroutineDispatcher
        ): HybridAdManager {
            // overlayAd inverts the flag: isHybridAdOverlayNotActive() returning false gives
            // overlayAd = true.
            return HybridAdManager(
                activity = activity,
                hybridScripts = hybridScripts,
                hybridAdScripts = hybridAdScripts,
                hybridJsonParser = hybridJsonParser,
                hybridAdViewCache = hybridAdViewCache,
                overlayAd = !featureFlagUtil.isHybridAdOverlayNotActive(),
                aliceHelper = aliceHelper,
                abraManager = abraManager,
                ioDispatcher = ioDispatcher,
                mainDispatcher = mainDispatcher
            )
        }
    }
}
