/*
 * An asset that links to a promo URL, possibly shown embedded.
 */
package com.peltador.android.api.cms

interface PromoAsset : Asset {
    val promoUrl: String?
    val isEmbedded: Boolean
}
