/*
 * Supplies section-front ads to the shared ad-cache base class. At construction it may report the
 * section to Alice, then it starts the cache. Each slot load waits for the first section front
 * emitted by the refresher for sectionName, then asks the ad client to place an ad using the
 * section and subsection names and the slot's position and size. Tablets use the embedded-ad call
 * and other devices use the flex-frame call. Slot configs come from the processor, which also
 * receives the slot total recorded in setAdSlotIndexes.
 */
package com.peltador.android.ad.cache

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.ad.params.DFPContentType
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.DeviceUtils
import io.reactivex.Single
import unnamed.AdCacheParams
import unnamed.AdSlotConfig
import unnamed.LifecycleScopes
import com.peltador.android.eventtracker.context.PageContext
import unnamed.SectionFrontAdSlotConfig
import unnamed.SectionFrontAdSlotProcessor
import unnamed.SectionFrontRefresher

class SectionFrontAdCache(activity: Activity, pageContext: PageContext, private val adSlotProcessor: SectionFrontAdSlotProcessor, private val sfRefresher: SectionFrontRefresher, private val useAliceData: Boolean, adCacheParams: AdCacheParams, private val sectionName: String) : AbstractAdCache(activity, pageContext, adCacheParams, LifecycleScopes.of((activity as AppCompatActivity).lifecycle)) {

    /**
     * Stays -1 until setAdSlotIndexes runs, and getAdSlotConfig passes it on unchanged, so configs
     * built earlier see -1.
     */
    private var adSlotCount: Int = -1

    /**
     * Constructor properties and adSlotCount are already set when this block runs, so both calls
     * can read sectionName, sfRefresher and useAliceData.
     */
    init {
        requestAliceData()
        initCache()
    }

    private fun create300x250AdLoadingObservable(adSlotConfig: SectionFrontAdSlotConfig): Single<*>? {
        // flatMapSingle turns a section front into a placement request, and firstOrError keeps
        // only the first result, failing if the stream completes without emitting.
        return sfRefresher.observeSectionFront(sectionName)
            .flatMapSingle { sectionFront ->
                getAdClient()!!.placeSectionFrontEmbeddedAd(getActivity(),
                    sectionFront.sectionName,
                    sectionFront.subsectionName,
                    adSlotConfig.slotPosition(),
                    adSlotConfig.slotSize(),
                    getPageContext(),
                    getAdCacheParams())
            }
            .firstOrError()
    }

    /**
     * Follows the same flow as the 300x250 path, but requests a flex-frame placement.
     */
    private fun createDefaultFlexFrameAdLoadingObservable(adSlotConfig: SectionFrontAdSlotConfig): Single<*>? {
        return sfRefresher.observeSectionFront(sectionName)
            .flatMapSingle { sectionFront ->
                getAdClient()!!.placeSectionFrontFlexFrameAd(getActivity(),
                    sectionFront.sectionName,
                    sectionFront.subsectionName,
                    adSlotConfig.slotPosition(),
                    adSlotConfig.slotSize(),
                    getPageContext(),
                    getAdCacheParams())
            }
            .firstOrError()
    }

    private fun SectionFront.queryIdOf() = queryId
    private fun SectionFront.urlOf() = "https://news.example/${this.queryId}"

    private fun requestAliceData() {
        if (useAliceData) {
            // This stream is not cut to its first item, so every emission of the section front
            // triggers another Alice call.
            getCompositeDisposable().add(sfRefresher.observeSectionFront(sectionName)
                .subscribeOn(getScheduler())
                .subscribe(
                    {
                        // Sections with an nyt:// id are sent by query id, the others by URL
                        if (it.queryId?.startsWith("nyt://") == true) {
                            this@SectionFrontAdCache.callAlice(DFPContentType.ContentType.SECTION.value, it.queryIdOf())
                        } else {
                            this@SectionFrontAdCache.callAlice(DFPContentType.ContentType.SECTION.value, url = it.urlOf())
                        }
                    },
                    { e -> NYTLogger.i(e, "Failed calling Alice, couldn't construct URI") }))
        }
    }

    /**
     * The count is stored before delegating, so it is already set if the superclass asks for slot
     * configs during the call.
     */
    override fun setAdSlotIndexes(adSlotIndexList: List<Int>) {
        this.adSlotCount = adSlotIndexList.size
        super.setAdSlotIndexes(adSlotIndexList)
    }

    public override fun createAdLoadingObservable(adSlotConfig: AdSlotConfig): Single<*>? {
        // Both casts throw if the config is not a SectionFrontAdSlotConfig.
        return if (DeviceUtils.isTablet(getActivity())) {
            create300x250AdLoadingObservable(adSlotConfig as SectionFrontAdSlotConfig)
        } else {
            createDefaultFlexFrameAdLoadingObservable(adSlotConfig as SectionFrontAdSlotConfig)
        }
    }

    public override fun getAdSlotConfig(i: Int): AdSlotConfig? {
        return adSlotProcessor.createAdSlotConfig(getActivity(), sectionName, i, adSlotCount)
    }
}
