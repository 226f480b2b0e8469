package com.peltador.android.features.games.gameshub.ads

import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.ads.usecase.BaseAdManager
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import unnamed.AdRepository
import unnamed.AlsRepository as AdRequest
import unnamed.AdTargeting
import unnamed.ScopeType
import unnamed.awaitScope
import unnamed.activeExperiments as adExperiments
import unnamed.screenWidth

class PlayTabAdManager(
    adRequest: AdRequest,
    adRepository: AdRepository,
    adTargeting: AdTargeting,
    context: Context,
    abraManager: AbraManager,
    private val eventScope: ET2Scope,
) : BaseAdManager(alsRepository = adRequest, adRepository = adRepository, adRequest = adTargeting) {

    /**
     * These three are fixed companion constants, the same for every instance.
     */
    override val adUnitPath: String = pagePath
    override val contentType: String = sectionName2
    override val pageviewId: String = pageUrl

    override suspend fun getPageContext(adUnitPath: String?): PageContext? {
        // Waits for the PlayTab scope before reading the current page. The result is null when
        // there is no current page or it has no page context.
        eventScope.awaitScope(ScopeType.PlayTab)
        return eventScope.currentPage()?.pageContext()
    }

    /**
     * toInt() drops any fractional part of the screen width.
     */
    override val slotCount: Int = context.screenWidth().toInt()

    override val experiments: String = abraManager.adExperiments()

    companion object {
        private const val sectionName2: String = "play"
        private const val pageUrl: String = "https://www.peltador.com/crosswords"
        private const val pagePath: String = "/crosswords/play"
    }
}
