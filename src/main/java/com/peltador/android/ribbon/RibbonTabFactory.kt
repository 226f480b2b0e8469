package com.peltador.android.ribbon

import android.net.Uri
import androidx.compose.runtime.Composable
import com.peltador.android.R
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.features.home.data.GlobalResourcesRepository
import com.peltador.android.features.home.domain.HomeUseCase
import com.peltador.android.widget.actions.WidgetDeepLinkRoutes
import dagger.Lazy
import kotlinx.coroutines.flow.first
import unnamed.FeatureFlags
import unnamed.HomeResponseMapper
import unnamed.MainTabState
import unnamed.TabData
import unnamed.TabFactory

/**
 * [TabFactory] for the home tab, the ribbon of destinations over the Today feed. Ahead of being
 * opened it loads the global resources and the home feed, each only when its cache is stale; the
 * home use case and feed mapper are lazy, so building the factory builds neither.
 */
class RibbonTabFactory(
    val featureFlags: FeatureFlags,
    private val homeUseCase: Lazy<HomeUseCase>,
    private val globalResourcesRepository: GlobalResourcesRepository,
    val homeFeedSource: Lazy<HomeResponseMapper>,
) : TabFactory {

    override val analyticsName: String = "ribbon tab"

    override val tabData = TabData(
        iconRes = R.drawable.ic_ribbon_tab,
        titleRes = R.string.ribbon_tab_title,
        testTag = R.string.ribbon_tab_testTag,
        rawRoute = "ribbon",
    )

    override val isEnabled: Boolean
        get() = true

    /**
     * Waits for the first global resources and for the home feed to settle (a state that is neither
     * empty nor cached data still being refreshed: the load finished, as the Today panel counts it);
     * a failed fetch ends the wait like a good one.
     */
    override suspend fun prefetch() {
        globalResourcesRepository.load(ParallelDownloadStrategy.FETCH_IF_STALE).first()
        homeUseCase.get()
            .retrieveData(ParallelDownloadStrategy.FETCH_IF_STALE, null)
            .first { !it.isEmptyOrLoading() }
    }

    @Composable
    override fun Content(mainTabState: MainTabState) {
        DestinationContent(mainTabState)
    }

    /** The tab's own link; a section link comes here as the ribbon's sub-tab (DeepLinkResolver). */
    override fun isDeepLinkUriSupported(deepLinkUri: Uri): Boolean =
        isEnabled && dropLastBackSlash(deepLinkUri).startsWith(RIBBON_TAB_DEEPLINK_URI)

    private companion object {
        /** The app's own scheme (as the widget routes spell it) and "ribbon". */
        val RIBBON_TAB_DEEPLINK_URI = WidgetDeepLinkRoutes.PLAY_TAB_URI.substringBefore("://") + "://ribbon"
    }
}
