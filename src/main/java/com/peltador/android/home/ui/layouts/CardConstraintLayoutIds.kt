package com.peltador.android.home.ui.layouts

import androidx.annotation.LayoutRes

import unnamed.R

/**
 * Maps each card style to one layout per combination of left image and left headshot.
 */
enum class CardConstraintLayoutIds(
    @LayoutRes
    val default: Int,

    @LayoutRes
    val leftImage: Int,

    @LayoutRes
    val leftHeadshot: Int,

    @LayoutRes
    val leftImage_leftHeadshot: Int
) {
    /**
     * Uses the one-argument constructor, so all four variants are the same layout.
     */
    card_alert_small_page(
        default = R.layout.card_alert_small_page
    ),
    card_alert(
        default = R.layout.card_alert_default
    ),
    /**
     * leftHeadshot falls back to the default layout and the combined variant to the left-image
     * layout.
     */
    card_br(
        default = R.layout.card_br_default,
        leftImage = R.layout.card_br_left_image
    ),
    card_brh(
        default = R.layout.card_brh_default,
        leftImage = R.layout.card_brh_left_image,
    ),
    /**
     * leftImage falls back to the default layout and the combined variant to the left-headshot
     * layout.
     */
    card_large_image(
        default = R.layout.card_large_image_default,
        leftHeadshot = R.layout.card_large_image_left_headshot
    ),
    card_right_half(
        default = R.layout.card_right_half_default,
        leftHeadshot = R.layout.card_right_half_left_headshot
    ),
    card_right_caption(
        default = R.layout.card_right_caption_default,
        leftHeadshot = R.layout.card_right_caption_left_headshot
    ),
    card_thumb_headline_summary(
        default = R.layout.card_thumb_headline_summary_default,
        leftImage = R.layout.card_thumb_headline_summary_left_image,
        leftHeadshot = R.layout.card_thumb_headline_summary_left_headshot,
        leftImage_leftHeadshot = R.layout.card_thumb_headline_summary_left_image_left_headshot
    ),
    card_thumb(
        default = R.layout.card_thumb_default,
        leftImage = R.layout.card_thumb_left_image,
        leftHeadshot = R.layout.card_thumb_left_headshot,
        leftImage_leftHeadshot = R.layout.card_thumb_left_image_left_headshot
    );

    /**
     * Kotlin picks this over the defaulted constructor when only one argument is given.
     */
    constructor(@LayoutRes default: Int) : this(default, default, default, default)

    // Missing variants fall back to the default layout; the combined variant takes the image one, else the headshot one.
    constructor(
        @LayoutRes default: Int,
        @LayoutRes leftImage: Int? = null,
        @LayoutRes leftHeadshot: Int? = null
    ) : this(default, leftImage ?: default, leftHeadshot ?: default, leftImage ?: leftHeadshot!!)

    /**
     * The card's left-aligned media layouts, by the media that is left-aligned: its left-image and
     * left-headshot layouts, where the card has them (where they differ from its default layout).
     */
    fun leftAlignedMediaConstraintsMap(): Map<com.peltador.android.home.ui.styles.StyleFactory.Visual, Int> = buildMap {
        if (leftImage != default) put(com.peltador.android.home.ui.styles.StyleFactory.Visual.IMAGE, leftImage)
        if (leftHeadshot != default) put(com.peltador.android.home.ui.styles.StyleFactory.Visual.HEADSHOT, leftHeadshot)
    }

    /** The card's default layout. */
    fun layoutRes(): Int = default
}
