/*
 * Holds a gift-history result: a remaining count alongside the shared gifts, each carrying its
 * share dates, code, links, view count and image details.
 */
package com.peltador.android.giftsharing

data class GiftHistoryResponse(
    val remaining: Int,
    val gifts: List<Gift>
) {
    /**
     * Only the image URL and name may be null; the image dimensions are always non-null Ints.
     */
    data class Gift(
        val shareCreationDate: String,
        val shareExpirationDate: String,
        val shareCode: String,
        val isExpired: Boolean,
        val uri: String,
        val url: String,
        val shareViews: Int,
        val headline: String,
        val imageUrl: String?,
        val imageName: String?,
        val imageHeight: Int,
        val imageWidth: Int
    )
}
