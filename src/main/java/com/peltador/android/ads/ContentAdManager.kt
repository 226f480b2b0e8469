package com.peltador.android.ads

import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.ads.usecase.BaseAdManager
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import unnamed.AdRepository
import unnamed.AlsRepository as AdRequester
import unnamed.AdTargeting as BaseAdTargeting
import unnamed.activeExperiments
import unnamed.adSlotCount

/**
 * Implementation of [BaseAdManager] keyed by page section and content URL.
 *
 */
class ContentAdManager(
    adRepository: AdRepository,
    adRequest: AdRequester,
    adTargeting: BaseAdTargeting,
    context: Context,
    abraManager: AbraManager,
    private val pageTrackerScope: ET2Scope
) : BaseAdManager(adRepository, adRequest, adTargeting) {

    companion object {
        /**
         * With an interval of 8, ads fall at positions 4, 8, 16, 24 and so on; position 12 gets
         * none.
         */
        private const val AD_REPEAT_INTERVAL = 8

        /**
         * Ads go at position 4 and at every [AD_REPEAT_INTERVAL]th position
         * from [AD_REPEAT_INTERVAL] on.
         */
        fun isAdPosition(position: Int) =
            position == 4 || (position >= AD_REPEAT_INTERVAL &&
                    (position - AD_REPEAT_INTERVAL) % AD_REPEAT_INTERVAL == 0)
    }

    /**
     * Stays empty until requestAd runs, so adUnitPath is "" and the ContentUrl targeting value is
     * "" before then.
     */
    private var pageSection = ""
    private var contentUrl: String? = null

    override val adUnitPath get() = pageSection
    override val contentType = "ss"
    override val sectionName get() = contentUrl
    /**
     * slotCount and experiments are computed once at construction, while adUnitPath and
     * sectionName reread the fields on every access.
     */
    override val slotCount = context.adSlotCount().toInt()
    override val experiments = abraManager.activeExperiments()
    override val extraTargeting get() = mutableMapOf(ViewTargetingKeys.ContentUrl.key to (sectionName ?: ""))

    override suspend fun getPageContext(screenName: String?) = pageTrackerScope.pageTracker()?.pageContext()

    /**
     * Makes critical targeting params available.
     *
     * Stores the page's section and content URL, then initializes the
     * critical targeting.
     */
    suspend fun requestAd(section: String, urlOverride: String) {
        // Both fields are set before initCriticalTargeting so the overridden getters already
        // return this section and URL.
        pageSection = section
        contentUrl = urlOverride
        initCriticalTargeting()
    }
}
