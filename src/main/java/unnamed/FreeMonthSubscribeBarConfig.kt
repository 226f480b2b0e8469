/*
 * Immutable bundle of banner copy, accessibility texts, two day counts and a BannerStyle. Only
 * subcopyMessage may be null.
 */
package unnamed

data class FreeMonthSubscribeBarConfig(
    val primaryMessage: String,
    val primaryMessageEmphasis: String,
    val primaryMessageSuffix: String,
    val subcopyMessage: String?,
    val copyAccessibilityLabel: String,
    val ctaLabel: String,
    val ctaAccessibilityHint: String,
    val subscriptionDay: Int,
    val daysLeft: Int,
    val bannerStyle: BannerStyle
)
