/*
 * Routes a sub-tab deeplink to the handler that belongs to the current main tab factory. A null
 * sub-tab name ends the call before any dispatch. A null factory, or one of an unmatched type, is
 * ignored. Most tabs pass the sub-tab name straight to their handler.
 */
package com.peltador.android

import android.content.Intent
import com.peltador.android.features.you.youtab.YouTabFactory
import com.peltador.android.ribbon.RibbonTabFactory
import com.peltador.android.shows.implementation.ShowsTabFactory
import com.peltador.android.watch.WatchTabFactory
import unnamed.ListenTabFactory
import unnamed.ProviderState
import unnamed.TabFactory

internal suspend fun MainActivity.handleSubTab(
    subTabName: String?,
    mainTabFactory: TabFactory?,
    intent: Intent,
    referenceSource: ProviderState,
) {
    // Past this point the name is non-null, but the listen branch does not use it.
    val deeplink = subTabName ?: return

    // If we observe new subtab updates, we navigate to it
    when (mainTabFactory) {
        is ListenTabFactory -> {
            // The listen tab takes its episode and show URIs from intent extras instead, and
            // either may be null if that extra is absent.
            val audioEpisodeUri = intent.getStringExtra("com.peltador.android.EXTRA_EPISODE_URI")
            val playlistPodcastUri = intent.getStringExtra("com.peltador.android.EXTRA_SHOW_URI")

            listenTabDeeplinkHandler.handleDeeplink(
                audioEpisodeUri,
                playlistPodcastUri,
            )
        }

        is RibbonTabFactory -> {
            destinationDeeplinkHandler.onDeeplinkReceived(deeplink)
        }

        is YouTabFactory -> {
            youTabDeeplinkHandler.handleDeeplink(deeplink)
        }

        is WatchTabFactory -> {
            watchTabDeeplinkHandler.handleDeeplink(deeplink)
        }

        is ShowsTabFactory -> {
            // The shows handler gets the reference source before the deeplink is handled.
            showsTabDeeplinkHandler.setReferenceSource(referenceSource)
            showsTabDeeplinkHandler.handleDeeplink(deeplink)
        }

        else -> Unit
    }
}
