/*
 * Defines the inline pieces a banner line is built from: icons, plain or emphasized text, and
 * links.
 */
package com.peltador.android.features.abovenavbanner

sealed interface BannerElement {
    data class Icon(
        val source: BannerIconSource,
        val contentDescription: String?,
    ) : BannerElement

    /**
     * Emphasis defaults to None, so plain text needs only a value.
     */
    data class Text(
        val value: String,
        val emphasis: BannerTextEmphasis = BannerTextEmphasis.None,
    ) : BannerElement

    /**
     * A link keeps separate accessibility and analytics labels besides its visible text.
     */
    data class Link(
        val value: String,
        val url: String,
        val accessibilityLabel: String?,
        val analyticsLabel: String?,
    ) : BannerElement
}
