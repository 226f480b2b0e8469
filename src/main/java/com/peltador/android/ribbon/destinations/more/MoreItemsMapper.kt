package com.peltador.android.ribbon.destinations.more

import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.deeplink.types.handoff.HandoffSource
import com.peltador.android.ribbon.SubBrandHomepage

/**
 * Where a tapped section of the sections destination leads: nowhere while offline; a sub-brand's
 * homepage to its app (or the web) unless the ribbon has a panel for it, whose link the app's
 * deep links take to that panel; any other section to its own link.
 */
class MoreItemsMapper {
    fun map(section: SectionLockup, isOnline: Boolean, ribbonPanels: List<UserPanel>): MoreDestination {
        if (!isOnline) return MoreDestination.NoNetwork
        val homepage = SubBrandHomepage.findByUrl(section.uri)
            ?: return MoreDestination.OpenUri(section.uri)
        if (ribbonPanels.any { homepage.matchesPanel(it) }) return MoreDestination.OpenUri(section.uri)
        val subBrand = when (homepage) {
            SubBrandHomepage.Cooking -> HandoffSource.Cooking
            SubBrandHomepage.Athletic -> HandoffSource.Athletic
            SubBrandHomepage.Games -> HandoffSource.GamesApp
            SubBrandHomepage.Wirecutter -> null
        }
        return MoreDestination.SubBrandOrWeb(subBrand, section.uri, section.uri)
    }
}
