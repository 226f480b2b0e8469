/*
 * Renders the Your Shows hero card through Zone2And4HeroCardContent, attaching a
 * visibility-tracking modifier that reports the card's uri and visibility to onPreviewVisibility.
 * Each card callback is wrapped for one of the constructor's callbacks. Preview callbacks carry
 * ShowsPreviewZone.Z2_YOUR_SHOWS, and the play button carries HeroZone.YourShows with the stored
 * index. Subscribe clicks carry the fixed source string with the card's own category. Unlike the
 * Recent Catalog version, the card is passed in directly rather than cast out of a state.
 */
package com.peltador.android.shows.implementation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.shows.domain.model.AlgoTracking
import unnamed.HeroCard
import unnamed.Zone2And4HeroCardContent
import unnamed.visibilityTracker

// ── Your Shows hero card ─────────────────────────────────────────────────────

internal class ShowsTabYourShowsContent(
    private val card: HeroCard,
    private val onPreviewVisibility: (String, Boolean) -> Unit,
    private val onPreviewClick: (String, ShowsPreviewZone) -> Unit,
    private val onTrackingClick: (String, AlgoTracking) -> Unit,
    private val previewRenderer: (String, ShowsPreviewZone, Boolean) -> Unit,
    private val previewToggleRenderer: (String, ShowsPreviewZone, Boolean) -> Unit,
    private val heroRenderer: (String, HeroZone, Int) -> Unit,
    private val renderer: (String, String, String?, AlgoTracking?) -> Unit,
    private val index: Int,
) {
    @Composable
    fun renderYourShows() {
        val visibilityModifier = Modifier.visibilityTracker(
            threshold = 0.5f,
            onVisibilityChanged = { visible -> onPreviewVisibility(card.uri, visible) },
        )
        // onPreviewEnd reports to onPreviewClick with the same Z2 zone rather than to a separate
        // end callback.
        Zone2And4HeroCardContent(
            card = card,
            visibilityModifier = visibilityModifier,
            onSubscribeClick = { uri -> renderer(uri, "shows-tab-z2-your-shows", card.category, card.tracking) },
            onTrackingClick = onTrackingClick,
            onPlayButtonClick = { url -> heroRenderer(url, HeroZone.YourShows, index) },
            onPreviewPlayButtonClick = { url, next -> previewRenderer(url, ShowsPreviewZone.Z2_YOUR_SHOWS, next) },
            onPreviewMuteClick = { url, next -> previewToggleRenderer(url, ShowsPreviewZone.Z2_YOUR_SHOWS, next) },
            onPreviewEnd = { url -> onPreviewClick(url, ShowsPreviewZone.Z2_YOUR_SHOWS) },
        )
    }
}
