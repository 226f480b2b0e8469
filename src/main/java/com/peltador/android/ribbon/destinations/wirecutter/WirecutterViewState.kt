/*
 * Bundles one screen's recommended lockup lists with an optional newsletter and optional
 * promotional header.
 */
package com.peltador.android.ribbon.destinations.wirecutter

import com.peltador.android.ribbon.destinations.promomodule.PromotionalCollection
import kotlinx.serialization.Serializable

/**
 * The promo fields have defaults, so callers without a promo pass only both lists and the nullable
 * newsletter.
 */
@Serializable
data class WirecutterViewState(
    val optionalPromoHeader: PromotionalCollection? = null,
    val blockIndexOffset: Int = 0,
    val isPromoModuleShown: Boolean = false,
    val topRecommendedAssets: List<WirecutterLockupData>,
    val secondaryRecommendedAssets: List<WirecutterLockupData>,
    val newsletterData: WirecutterNewsletterData?
)
