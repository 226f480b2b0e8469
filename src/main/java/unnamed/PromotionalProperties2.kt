/*
 * Holds optional promotional text and an optional image as an immutable value, with field-by-field
 * equality and null-tolerant hashing.
 */
package unnamed

import com.peltador.android.api.cms.PromoImage

class PromotionalProperties2 {
    val summary: String?

    val headline: String?

    val promoImage: PromoImage?

    constructor(summary: String?, headline: String?, promoImage: PromoImage?) {
        this.summary = summary
        this.headline = headline
        this.promoImage = promoImage
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionalProperties2) return false
        if (summary != other.summary) return false
        if (headline != other.headline) return false
        // Two null promo images compare equal, as with the other nullable fields.
        if (promoImage != other.promoImage) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field hashes as 0, so when all three are null the result is 0.
        var result = summary?.hashCode() ?: 0
        result = result * 31 + (headline?.hashCode() ?: 0)
        result = result * 31 + (promoImage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the name PromotionalProperties without the 2, so the output shows the shorter
        // name.
        return "PromotionalProperties(summary=$summary, headline=$headline, promoImage=$promoImage)"
    }

}
