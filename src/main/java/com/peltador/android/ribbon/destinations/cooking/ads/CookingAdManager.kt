/*
 * Gives BaseAdManager the cooking panel's ad settings: a fixed unit path and content type, a slot
 * count from adSlotSize and an experiment key from abraAdKey. All four values are computed once,
 * when the manager is built. getPageContext tracks a panel page event for the given path first and
 * only then reads the tracker's current page, so that read follows the event.
 */
package com.peltador.android.ribbon.destinations.cooking.ads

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

class CookingAdManager(
    repository: AdsRepository,
    alsRepository: AlsRepository,
    adTargeting: AdTargeting,
    context: Context,
    private val abraManager: AbraManager,
    private val et2Scope: ET2Scope,
) : BaseAdManager(repository, alsRepository, adTargeting) {
    override val adUnitPath: String = PAGE_PATH
    override val contentType: String = PAGE_NAME
    /**
     * adSlotSize is evaluated once here and narrowed to Int with toInt().
     */
    override val slotCount: Int = adSlotSize(context).toInt()
    override val experiments: String = abraAdKey(abraManager)

    override suspend fun getPageContext(path: String?): PageContext? {
        // A null path returns null without tracking any event.
        return if (path == null) {
            null
        } else {
            et2Scope.track(PageEvent.Panel(path, null, null, null))
            // Null when the scope has no current page or that page has no context.
            et2Scope.currentPage()?.pageContext()
        }
    }

    companion object {
        private const val PAGE_PATH = "/dining/cooking/panel"
        private const val PAGE_NAME = "cookpanel"
    }
}
