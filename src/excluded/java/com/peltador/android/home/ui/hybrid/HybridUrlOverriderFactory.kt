/*
 * Creates one HybridNavigationFilter per block impression, always a HybridUrlOverriderImpl; the
 * deep link manager and event tracker are shared by every filter.
 */
package com.peltador.android.home.ui.hybrid

import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.home.domain.styled.section.BlockImpressionInfo
import com.peltador.navigation.deeplink.DeepLinkManager
import javax.inject.Provider
class HybridUrlOverriderFactory(
    private val deepLinkManager: DeepLinkManager,
    private val eventTrackerClient: EventTrackerClient,
    private val pageContextWrapper: Provider<PageContextWrapper>
) {
    fun create(blockImpressionInfo: BlockImpressionInfo) : HybridNavigationFilter {
        return HybridUrlOverriderImpl(
            deepLinkManager,
            eventTrackerClient,
            pageContextWrapper.get(),
            blockImpressionInfo
        )
    }
}
