package com.peltador.android.ribbon.destinations.cooking.ads

import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.ads.usecase.BaseAdManager
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import unnamed.AdTargeting
import unnamed.AdsRepository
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
    override val pagePath: String = PAGE_PATH
    override val pageName: String = PAGE_NAME
    /**
     * Computed once at construction; later context changes are not picked up.
     */
    override val slotSize: Int = adSlotSize(context).toInt()
    override val adKey: String = abraAdKey(abraManager)

    override suspend fun getPageContext(path: String?): Any? {
        // A null path returns no context and records no page view.
        return if (path == null) {
            null
        } else {
            // The page view is tracked before the current page is read, and that page may be null.
            et2Scope.trackPage(PageEvent.PageView(path))
            et2Scope.currentPage()?.pageContext()
        }
    }

    companion object {
        private const val PAGE_PATH = "/dining/cooking/panel"
        private const val PAGE_NAME = "cookpanel"
    }
}
