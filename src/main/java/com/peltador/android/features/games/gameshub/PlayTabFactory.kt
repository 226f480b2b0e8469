package com.peltador.android.features.games.gameshub

import android.net.Uri
import com.peltador.android.widget.actions.WidgetDeepLinkRoutes
import androidx.compose.runtime.Composable
import com.peltador.android.R
import com.peltador.android.features.games.gameshub.composable.composePlayTabScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.FeatureFlags
import unnamed.MainTabState
import unnamed.TabData
import unnamed.TabFactory

/**
 * [TabFactory] for the Play tab, the games hub. Its icon carries a badge while the tab is still
 * new to the user (the screen clears the flag when it is shown).
 */
class PlayTabFactory(
    val featureFlags: FeatureFlags,
    private val playTabPreferencesStore: PlayTabPreferencesStore,
) : TabFactory {

    override val analyticsName: String = "play tab"

    override val tabData = TabData(
        iconRes = R.drawable.ic_play_tab,
        titleRes = R.string.games_hub_tab_name,
        testTag = R.string.play_tab_testTag,
        rawRoute = "play",
    )

    override val isEnabled: Boolean
        get() = true

    override val badge: Flow<Boolean> = playTabPreferencesStore.isNewFlow.map { it.isNew }

    @Composable
    override fun Content(mainTabState: MainTabState) {
        composePlayTabScreen(mainTabState)
    }

    override fun isDeepLinkUriSupported(deepLinkUri: Uri): Boolean =
        isEnabled && dropLastBackSlash(deepLinkUri) == PLAY_TAB_DEEPLINK_URI

    private companion object {
        /** The widget's games shortcut and the validator's tab root name the same URI. */
        const val PLAY_TAB_DEEPLINK_URI = WidgetDeepLinkRoutes.PLAY_TAB_URI
    }
}
