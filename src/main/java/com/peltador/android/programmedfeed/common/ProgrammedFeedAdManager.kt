/*
 * Ad manager for the programmed feed, built on BaseAdManager. The slot count comes from the
 * context, experiments from the active Abra experiments, and the unit path and content type from
 * the injected config. adUnitPath and contentType stay empty until prepare copies them from the
 * config. The generic getPageContext override only logs a warning and returns null, so page
 * context comes from getPageContextForProgrammedFeed.
 */
package com.peltador.android.programmedfeed.common

import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.ads.usecase.BaseAdManager
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.api.config.model.panelUri
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import unnamed.activeExperiments
import unnamed.AdRepository
import unnamed.AdTargeting
import unnamed.AlsRepository
import unnamed.adSlotCount
import unnamed.Logger
import com.peltador.android.eventtracker.context.PageContext
import unnamed.PageTracking

class ProgrammedFeedAdManager(
    adRepository: AdRepository,
    alsRepository: AlsRepository,
    adTargeting: AdTargeting,
    context: Context,
    private val abraManager: AbraManager,
    private val et2Scope: ET2Scope,
    private val config: ProgrammedFeedAdConfig
) : BaseAdManager(adRepository, alsRepository, adTargeting) {
    override val slotCount = context.adSlotCount().toInt()
    override var adUnitPath = ""
    override var contentType = ""

    /**
     * This is read once at construction, so experiments keeps returning that snapshot even if the
     * active experiments change later.
     */
    private val abraKey = abraManager.activeExperiments()

    override val experiments: String
        get() = abraKey

    override suspend fun getPageContext(pageId: String?): PageContext? {
        Logger.logWarn("ProgrammedFeedAdManager.getPageContext() override method should not be used")
        return null
    }

    suspend fun getPageContextForProgrammedFeed(
        pageTracker: UserPanel,
        count: Int?
    ): PageContext? {
        // The page event for this panel is tracked before the page tracker is read. The result is
        // null when the scope has no page tracker.
        et2Scope.track(
            PageTracking.create(
                pageTracker.analytics,
                count,
                pageTracker.analytics.panelSource,
                pageTracker.panelUri()
            )
        )
        return et2Scope.pageTracker()?.pageContext()
    }

    /**
     * Builds one manager per config, so each feed can carry its own unit path and content type.
     */
    interface ProgrammedFeedAdManagerFactory {
        fun create(config: ProgrammedFeedAdConfig): ProgrammedFeedAdManager
    }

    suspend fun prepare() {
        // Both fields are set before initCriticalTargeting runs, so the targeting setup sees the
        // configured values rather than empty strings.
        adUnitPath = config.unitPath
        contentType = config.contentType
        initCriticalTargeting()
    }
}
