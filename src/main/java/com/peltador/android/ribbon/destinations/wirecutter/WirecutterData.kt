package com.peltador.android.ribbon.destinations.wirecutter

import com.peltador.android.ribbon.destinations.promomodule.PromotionalCollection

/**
 * What the Wirecutter XPN query gives the destination: the promo module's header and items, when
 * asked for, and the recommendation newsletter.
 */
data class WirecutterData(
    val optionalPromoHeader: PromotionalCollection?,
    val newsletterData: WirecutterNewsletterData?,
)
