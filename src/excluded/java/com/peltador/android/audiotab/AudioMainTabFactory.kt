/*
 * Registers the audio tab with the main tab system. It supplies the tab's icon, title and "audio"
 * identifier, and sends a page event before rendering the screen. It also claims matching deep
 * links, and enables the tab only for one A/B test variant.
 */
package com.peltador.android.audiotab

import android.net.Uri
import androidx.compose.runtime.Composable
import com.peltador.abtests.AudioTabVariants
import com.peltador.android.abra.AbraManager
import com.peltador.android.audiotab.composable.AudioScreen
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.eventtracker.model.EventType
import unnamed.MainTabConfig
import unnamed.MainTabFactory
import unnamed.MainTabState
import unnamed.R
import unnamed.matchesPath

class AudioMainTabFactory(private val abraManager: AbraManager, private val ecommClient: ECommClient) : MainTabFactory {
    override val tabConfig =
        MainTabConfig(
            icon = R.drawable.ic_narrated_articles_icon,
            title = R.string.audio_tab_title,
            identifier = "audio",
        )

    override val title = "Audio Tab"

    @Composable
    override fun Content(mainTabState: MainTabState) {
        ET2Scope {
            sendEvent(EventType.Page)
        }
        AudioScreen(mainTabState)
    }

    /**
     * The reference path comes from a fixed URI, so it is "/narrated_articles_tab/". If that path
     * were null, the result falls back to false.
     */
    override fun matchesUri(uri: Uri): Boolean =
        Uri.parse("newsapp://reader.example/narrated_articles_tab/")
            .path
            ?.let { path ->
                uri.matchesPath(path)
            } ?: false

    override fun isEnabled(): Boolean {
        // The entitlement call's result is not used; only the A/B test variant decides.
        ecommClient.isEntitled()
        // A missing test yields null, which never equals the variant name, so the tab stays
        // disabled.
        return abraManager.getTest(AudioTabVariants.testDefinition().testName)?.variant ==
            AudioTabVariants.AUDIO_TAB.variantName
    }
}
