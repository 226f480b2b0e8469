/*
 * Renders the Recent Catalog hero card by handing the card and a visibility-tracking modifier to
 * Zone2And4HeroCardContent and turning each of its callbacks into one of the constructor's
 * callbacks. Every preview callback is tagged with ShowsPreviewZone.Z4_RECENT_CATALOG. The play
 * button carries HeroZone.RecentCatalog and the stored index. Subscribe clicks carry the fixed
 * source string and a null category. The state must be the Hero variant whenever
 * renderRecentCatalog runs.
 */
package com.peltador.android.shows.implementation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.shows.domain.model.AlgoTracking
import unnamed.RecentCatalogState
import unnamed.Zone2And4HeroCardContent
import unnamed.visibilityTracker

// ── Recent Catalog hero card ─────────────────────────────────────────────────

internal class ShowsTabRecentCatalogContent(
    private val state: RecentCatalogState,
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
    fun renderRecentCatalog() {
        // This cast throws ClassCastException if state is any other RecentCatalogState, so call
        // this only for Hero.
        val card = (state as RecentCatalogState.Hero).card
        val visibilityModifier = Modifier.visibilityTracker(
            threshold = 0.5f,
            onVisibilityChanged = { visible -> onPreviewVisibility(card.uri, visible) },
        )
        // onTrackingClick passes through unchanged, while every other callback is wrapped to add
        // its zone or source.
        Zone2And4HeroCardContent(
            card = card,
            visibilityModifier = visibilityModifier,
            onSubscribeClick = { uri -> renderer(uri, "shows-tab-z4-recent-catalog", null, card.tracking) },
            onTrackingClick = onTrackingClick,
            onPlayButtonClick = { url -> heroRenderer(url, HeroZone.RecentCatalog, index) },
            onPreviewPlayButtonClick = { url, next -> previewRenderer(url, ShowsPreviewZone.Z4_RECENT_CATALOG, next) },
            onPreviewMuteClick = { url, next -> previewToggleRenderer(url, ShowsPreviewZone.Z4_RECENT_CATALOG, next) },
            onPreviewEnd = { url -> onPreviewClick(url, ShowsPreviewZone.Z4_RECENT_CATALOG) },
        )
    }
}
