/*
 * Supplies The Athletic panel's ad parameters to BaseAdUseCase: a fixed ad unit path, content
 * type, experiment string and screen width, each computed once at construction. getPageContext
 * starts an ET2 page for a path and returns its context, and configureAds takes that context,
 * records exposure to two tests and returns the ads experiment membership.
 */
package com.peltador.android.ribbon.destinations.theathletic.ads

import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.ads.usecase.BaseAdUseCase
import com.peltador.android.ads.utils.adExperiments
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.utils.DeviceUtils
import unnamed.AdRepository
import unnamed.AdTargeting
import unnamed.AlsRepository
import unnamed.PageType
import unnamed.isInAdsExperiment

class TheAthleticAdUseCase(
    repository: AdRepository,
    alsRepository: AlsRepository,
    adTargeting: AdTargeting,
    context: Context,
    private val abraManager: AbraManager,
    private val et2Scope: ET2Scope
) : BaseAdUseCase(repository, alsRepository, adTargeting) {

    private val pagePath = "/theathletic/panel"
    private val pageName = "tapanel"
    /**
     * Truncated to an Int once here, so rotation or resizing leaves the stored width unchanged.
     */
    private val screenWidth = DeviceUtils.screenWidth(context).toInt()
    private val adVariant = abraManager.adExperiments()

    override fun getAdUnit(): String = pagePath

    override fun getContentType(): String = pageName

    override fun getExperiments(): String = adVariant
    override fun getAdLayout(): Int = screenWidth

    // Starts the page in the ET2 scope and returns the resulting page context.
    suspend fun getPageContext(path: String?): PageContext? {
            val pageContext = path?.let {
                val name = PageType.Path(it)
                et2Scope.startPage(name)
                // Returns null if the scope has no current page after starting one.
                et2Scope.currentPage()?.pageContext
            }
            return pageContext
    }

    suspend fun configureAds(context: PageContext?): Boolean {
        // Both tests are exposed only when a context exists; the return value never depends on it.
        context?.let {
            abraManager.exposeTest("DFP_AdsXPN_0725", mapOf("pageContext" to it))
            abraManager.exposeTest("DFP_AdsXPN_0725_AA", mapOf("pageContext" to it))
        }
        return isInAdsExperiment(abraManager)
    }
}
