/*
 * Supplies section-front ad targeting to the base ad manager. Slot count, size presets and the
 * mraid flag are fixed at construction from the device, while the ad unit path and section name
 * start empty or null and are set by applySectionFront. Callers load targeting either through
 * initCriticalTargeting, which fetches the section front and the latest feed's taxonomy
 * exceptions, or through applySectionFrontLazily. Both paths set the page fields before calling
 * the base initCriticalTargeting. Page contexts come from the event scope, either by tracking a
 * page for the url or by waiting for a matching section page.
 */
package com.peltador.android.ads

import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.ads.usecase.BaseAdManager
import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.eventtracker.pagetracker.scope.trackPage
import com.peltador.android.latestfeed.feed.FeedStore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import unnamed.AdRepository
import unnamed.AlsRepository as AdRequest
import unnamed.AdSizeHolder
import unnamed.AdTargeting
import unnamed.SectionAssetEvent
import unnamed.SectionFrontRefresher as SectionFrontRepo
import unnamed.SectionTargetingBuilder
import unnamed.TabletChecker
import unnamed.activeExperiments
import com.peltador.android.eventtracker.context.PageContext

class SectionFrontAdManager(
    adRequest: AdRequest,
    adRepo: AdRepository,
    adTargetting: AdTargeting,
    context: Context,
    abraManager: AbraManager,
    private val eventScope: ET2Scope,
    private val sectionFrontRepo: SectionFrontRepo,
    private val feedStore: FeedStore
) : BaseAdManager(
    alsRepository = adRequest,
    adRepository = adRepo,
    adRequest = adTargetting
) {

    /**
     * Empty until applySectionFront runs; it is returned as adUnitPath.
     */
    private var pageContext: String = ""

    private var pageUri: String? = null

    override val adUnitPath get() = pageContext

    private val pageType: String = "sf"

    override val contentType get() = pageType

    override val sectionName get() = pageUri

    // Tablets show ads at half the screen width
    override val slotCount: Int = when (TabletChecker.isTablet(context)) {
        // Integer division after toInt, so a screen width of 1281 gives 640.
        true -> TabletChecker.screenWidth(context).toInt() / 2
        else -> (TabletChecker.screenWidth(context)).toInt()
    }

    override val experiments: String = abraManager.activeExperiments()

    private val mraidEnvKey: String = "mraidenv"

    private val mraidEnvValue: String = "true"

    /**
     * Mutable map seeded with a single entry that maps mraidenv to true.
     */
    override val extraTargeting: MutableMap<String, String> = mutableMapOf(
        Pair(
            first = mraidEnvKey,
            second = mraidEnvValue
        )
    )

    /**
     * Tablets get both presets in this order; other devices send no custom sizes.
     */
    override val customTargetingItems: List<AdSizeHolder> = when {
        TabletChecker.isTablet(context) ->
            listOf(
                AdSizeHolder.PresetSizeTwo,
                AdSizeHolder.PresetSizeOne
            )
        else -> listOf()
    }

    override suspend fun getPageContext(url: String?): PageContext? {
        // A null url yields null without tracking anything; otherwise the page is tracked by id
        // and the current page's context is returned.
        return url?.let {
            with(eventScope) {
                trackPage(
                    event = SectionAssetEvent.ById(
                        id = url
                    )
                )
                currentPage()
            }
        }?.pageContext
    }

    /**
     * Unlike getPageContext, this tracks nothing and suspends until a section page whose sectionId
     * equals url is seen.
     */
    suspend fun getPageContextForXpnPanel(url: String?): PageContext? {
        return url?.let {
            with(eventScope) {
                // Wait for the page whose asset is the section with this id
                awaitPage { event ->
                    event.asset is SectionAssetEvent.Section &&
                        (event.asset as SectionAssetEvent).sectionId() == url
                }
                currentPage()
            }
        }?.pageContext
    }

    suspend fun initCriticalTargeting(sId: String) {
        // Only the first emission is used; if there is none, this returns without changing
        // targeting.
        val sectionFront = sectionFrontRepo.getSectionFront(sectionId = sId)
            .asFlow().firstOrNull() ?: return

        // Takes only the first feed, and a feed without ad data gives null exceptions.
        val dfpTaxounomyException = feedStore.latestFeedFlow()
            .map { latestFeed -> (latestFeed as LatestFeed).ad?.dfpTaxonomyExceptions }.firstOrNull()

        applySectionFront(sectionFrontResult = sectionFront, dftTaxounomyException = dfpTaxounomyException)
    }

    suspend fun applySectionFrontLazily(gSectionFront: () -> SectionFront) {
        // The supplier is invoked here, and no feed taxonomy exceptions are passed.
        return applySectionFront(gSectionFront(), null)
    }

    private suspend fun applySectionFront(sectionFrontResult: SectionFront, dftTaxounomyException: Map<String, String>?) {
        pageContext = SectionTargetingBuilder.buildSectionTargeting(
            sectionName = sectionFrontResult.sectionName,
            subSectionName = sectionFrontResult.subsectionName,
            taxonomicException = sectionFrontResult.taxonomyException,
            dfpTaxonomicException = dftTaxounomyException
        )

        // Falls back to queryId when uri is null.
        pageUri = sectionFrontResult.uri ?: sectionFrontResult.queryId

        // Runs last so the base class sees the updated adUnitPath and sectionName.
        super.initCriticalTargeting()
    }
}
