/*
 * Describes a banner's content: ordered element segments plus an optional call to action, subcopy
 * and labels.
 */
package com.peltador.android.features.abovenavbanner

sealed interface BannerContent {
    val hasSubcopy: Boolean

    data class TextCta(
        val segments: List<BannerElement>,
        val cta: CtaAction? = null,
        val subcopy: String? = null,
        val label: String? = null,
        val accessibilityLabel: String? = null,
    ) : BannerContent {
        /**
         * Null, empty and whitespace-only subcopy all count as absent.
         */
        override val hasSubcopy: Boolean get() = !subcopy.isNullOrBlank()

        companion object
    }
}
