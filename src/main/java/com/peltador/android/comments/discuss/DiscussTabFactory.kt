/*
 * Supplies the Discuss tab: its fixed metadata, its composed content and its enabled check.
 * Content starts page tracking for PageName.Discuss, then renders DiscussTabContent inside
 * ThemedContent, passing the FAB flag and the main tab state's scroll requests mapped to Int.
 */
package com.peltador.android.comments.discuss

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.peltador.android.comments.R
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.statsig.StatsigNewsParameterStore
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import unnamed.FeatureFlags
import unnamed.MainTabState
import unnamed.PageName
import unnamed.TabData
import unnamed.TabFactory
import unnamed.ThemedContent
import unnamed.trackPage

class DiscussTabFactory @Inject constructor(
    private val featureFlagUtil: FeatureFlags,
) : TabFactory {
    override val tabData =
        TabData(
            iconRes = R.drawable.ic_discuss_tab,
            titleRes = R.string.discuss_tab_title,
            testTag = R.string.discuss_tab_testTag,
            rawRoute = "discuss",
        )
    override val analyticsName: String = "discuss tab"

    @Composable
    override fun Content(mainTabState: MainTabState) {
        ET2CoroutineScope {
            trackPage(PageName.Discuss)
        }
        ThemedContent {
            DiscussTabContent(
                isConversationsFabEnabled = featureFlagUtil.isConversationsFabEnabled(),
                // The tab scrolls to the top on every emission; a non-Int item counts as the first.
                scrollToTopSignal = remember(mainTabState.scrollToItemFlow) {
                    mainTabState.scrollToItemFlow.map { it as? Int ?: 0 }
                }
            )
        }
    }

    /**
     * A custom getter, so both flags are read again on each access; the tab is enabled only when
     * the local disable flag is false and the Statsig parameter is true, e.g. false and true gives
     * true.
     */
    override val isEnabled: Boolean get() =
        !featureFlagUtil.isDiscussTabDisabled() && StatsigNewsParameterStore.isDiscussTabEnabled

    /** The Discuss tab is opened from the navigation bar only; it claims no deep link. */
    override fun isDeepLinkUriSupported(deepLinkUri: Uri): Boolean = false
}
