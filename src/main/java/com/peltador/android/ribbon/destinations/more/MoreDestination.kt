/*
 * Models three possible destinations as a sealed set: opening a URI, a sub-brand-or-web handoff,
 * or a no-network state.
 */
package com.peltador.android.ribbon.destinations.more

import com.peltador.android.deeplink.types.handoff.HandoffSource

sealed interface MoreDestination {

    data class OpenUri(val uri: String) : MoreDestination

    /**
     * The sub-brand may be null, and both an app URL and a web URL are always carried.
     */
    data class SubBrandOrWeb(
        val subBrand: HandoffSource.SubBrand?,
        val appUrl: String,
        val webUrl: String
    ) : MoreDestination

    data object NoNetwork : MoreDestination
}
