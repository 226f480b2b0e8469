/*
 * Defines the entries of a section front list: an ad slot carrying no data, or a story card
 * wrapping a Model. A Model's layout is derived from its poster style unless the caller passes one
 * explicitly.
 */
package com.peltador.android.ribbon.destinations.sectionfront

import unnamed.PosterStyle
import unnamed.StoryLayout

sealed interface SectionFrontItem {
    /**
     * A single shared object, so every ad slot compares equal; the view model counts these to know
     * how many ads to prefetch.
     */
    data object AdItem: SectionFrontItem {
        override fun toString(): String {
            return "Ad"
        }
    }

    data class ListItem(
        val model: Model
    ): SectionFrontItem {
        override fun toString(): String = "ListItem(model=$model)"
    }

    data class Model(
        val headline: String,
        val summary: String?,
        val url: String,
        val uri: String,
        val image: Image?,
        val timestamp: String?,
        val trackingParams: Map<String, String>,
        val mediaPosition: PosterStyle,
        val kicker: String? = null,
        /** The card's layout: the image above the text when it fills the card, else beside it. */
        val layout: StoryLayout = if (mediaPosition is PosterStyle.Fill) StoryLayout.LargeImage else StoryLayout.Standard,
    ) {
        data class Image(
            val url: String,
            val credit: String?
        )
    }
}
