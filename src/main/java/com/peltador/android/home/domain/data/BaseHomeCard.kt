package com.peltador.android.home.domain.data

import com.peltador.android.home.ui.styles.BannerType
import type.MediaEmphasis

/**
 * A card of a program block (an article, promo or video card). What every card has is kept in its
 * [commonHomeCard]: a card's emphases, banner and uri are read from there.
 */
abstract class BaseHomeCard {
    abstract val commonHomeCard: CommonHomeCardImpl

    open val defaultEmphasis: MediaEmphasis get() = commonHomeCard.defaultEmphasis
    open val bannerType: BannerType get() = commonHomeCard.bannerType
    open val mediumEmphasis: MediaEmphasis get() = commonHomeCard.mediumEmphasis
    open val displayEmphasis: MediaEmphasis get() = commonHomeCard.displayEmphasis
    open val largeEmphasis: MediaEmphasis get() = commonHomeCard.largeEmphasis

    open val uri: String get() = commonHomeCard.uri
}
