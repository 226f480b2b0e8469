/*
 * Maps each card type to four layout resource ids, one per image arrangement: default, left image,
 * left headshot, and both together. Entries list only the ids they have, and the secondary
 * constructors fill the other slots from the default, so every slot holds a usable layout.
 */
package com.peltador.android.cards

import unnamed.CardLayoutResources.CardLayoutIds

/**
 * Enum to hold collection of related layout ids to inflate given card types.
 */

enum class CardConstraintLayoutIds(val default: Int,
                                   val leftImage: Int,
                                   val leftHeadshot: Int,
                                   val leftImage_leftHeadshot: Int) {

    card_alert_small_page(CardLayoutIds.card_alert_small_page),
    card_alert(CardLayoutIds.card_alert_default),
    /**
     * With only a left image, card_br uses card_br_left_image for the combined slot and
     * card_br_default for the headshot slot; card_large_image below works the other way round,
     * with its combined slot taking the headshot layout.
     */
    card_br(CardLayoutIds.card_br_default, CardLayoutIds.card_br_left_image),
    card_brh(CardLayoutIds.card_brh_default, CardLayoutIds.card_brh_left_image),
    card_large_image(CardLayoutIds.card_large_image_default, leftHeadshot = CardLayoutIds.card_large_image_left_headshot),
    card_right_half(CardLayoutIds.card_right_half_default, leftHeadshot = CardLayoutIds.card_right_half_left_headshot),
    card_right_caption(CardLayoutIds.card_right_caption_default, leftHeadshot = CardLayoutIds.card_right_caption_left_headshot),
    card_thumb_headline_summary(CardLayoutIds.card_thumb_headline_summary_default, CardLayoutIds.card_thumb_headline_summary_left_image, CardLayoutIds.card_thumb_headline_summary_left_headshot, CardLayoutIds.card_thumb_headline_summary_left_image_left_headshot),
    card_thumb(CardLayoutIds.card_thumb_default, CardLayoutIds.card_thumb_left_image, CardLayoutIds.card_thumb_left_headshot, CardLayoutIds.card_thumb_left_image_left_headshot);

    /**
     * Single-argument entries such as card_alert resolve to this constructor rather than the
     * defaulted one, because Kotlin prefers the overload that needs no default values.
     */
    constructor(default: Int): this(default, default, default, default)
    // Missing variants fall back to the default layout; the combined variant needs at least one of them
    constructor(default: Int, leftImage: Int? = null, leftHeadshot: Int? = null)
            : this(default, leftImage ?: default, leftHeadshot ?: default, leftImage ?: leftHeadshot!!)
}
