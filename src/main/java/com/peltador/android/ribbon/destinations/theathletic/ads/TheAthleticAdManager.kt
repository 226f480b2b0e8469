/*
 * Gives BaseAdManager the ad settings for The Athletic panel: a fixed unit path and short content
 * type, a slot count from adSlotSize and an experiment key from abraAdKey. All four are fixed when
 * the manager is built. getPageContext first records a panel event for the path on the shared
 * ET2Scope and then returns the current page's context.
 */
package com.peltador.android.ribbon.destinations.theathletic.ads

import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.ads.usecase.BaseAdManager
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import unnamed.AdTargeting
import com.peltador.android.eventtracker.context.PageContext
import unnamed.AdRepository as AdsRepository
import unnamed.AlsRepository
import unnamed.PageEvent
import unnamed.abraAdKey
import unnamed.adSlotSize

class TheAthleticAdManager(
    repository: AdsRepository,
    alsRepository: AlsRepository,
    adTargeting: AdTargeting,
    context: Context,
    private val abraManager: AbraManager,
    private val et2Scope: ET2Scope,
) : BaseAdManager(repository, alsRepository, adTargeting) {
    override val adUnitPath: String = TAPANEL_PATH
    override val contentType: String = TAPANEL_PATH_SHORT
    /**
     * Computed once at construction from the given context and converted with toInt().
     */
    override val slotCount: Int = adSlotSize(context).toInt()
    override val experiments: String = abraAdKey(abraManager)

    override suspend fun getPageContext(path: String?): PageContext? {
        // With no path, no panel event is tracked and the result is null.
        return if (path == null) {
            null
        } else {
            et2Scope.track(PageEvent.Panel(path, null, null, null))
            // Yields null if no current page is available or it carries no page context.
            et2Scope.currentPage()?.pageContext()
        }
    }

    companion object {
        private const val TAPANEL_PATH = "/theathletic/panel"
        private const val TAPANEL_PATH_SHORT = "tapanel"
    }
}
