/*
 * Supplies slideshow ads to the shared ad-cache base class for the one slideshow asset given at
 * construction. Each slot load wraps that asset in a Single and asks the ad client for an ad
 * chosen by device form: phone, tablet portrait, or tablet landscape. The ad is placed at the
 * slot's position. Slot configs come from the processor by index alone.
 */
package com.peltador.android.ad.cache

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.api.cms.SlideshowAsset
import com.peltador.android.utils.DeviceUtils
import io.reactivex.Single
import unnamed.AdCacheParams
import unnamed.AdSlotConfig
import unnamed.LifecycleScopes
import com.peltador.android.eventtracker.context.PageContext
import unnamed.SlideshowAdSlotProcessor

class SlideshowAdCache(activity: Activity, private val slideshowAsset: SlideshowAsset, pageContext: PageContext, private val adSlotProcessor: SlideshowAdSlotProcessor, adCacheParams: AdCacheParams) : AbstractAdCache(activity, pageContext, adCacheParams, LifecycleScopes.of((activity as AppCompatActivity).lifecycle)) {
    init {
        initCache()
    }

    public override fun createAdLoadingObservable(adSlotConfig: AdSlotConfig): Single<*>? {
        // The device and orientation checks run inside flatMap, so they are read when the Single
        // is subscribed, not when it is built.
        return Single.just<SlideshowAsset>(slideshowAsset).flatMap { article ->
            if (DeviceUtils.isPhone(getActivity())) {
                getAdClient()?.placeSlideshowPhoneAd(getActivity(), article, adSlotConfig.position(), getPageContext(), getAdCacheParams())
            } else if (DeviceUtils.isPortrait(getActivity())) {
                getAdClient()?.placeSlideshowTabletPortraitAd(getActivity(), article, adSlotConfig.position(), getPageContext(), getAdCacheParams())
            } else {
                getAdClient()?.placeSlideshowTabletLandscapeAd(getActivity(), article, adSlotConfig.position(), getPageContext(), getAdCacheParams())
            }
        }
    }

    /**
     * Unlike the section-front cache, no slot total is passed, only the index.
     */
    override fun getAdSlotConfig(i: Int) = adSlotProcessor.createAdSlotConfig(i)
}
