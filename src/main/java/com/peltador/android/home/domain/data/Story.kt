/*
 * Gives a home story its banner type and media emphases; emphasisFor maps LARGE and MEDIUM page
 * sizes to their own emphasis and any other size to the default, never to displayEmphasis.
 */
package com.peltador.android.home.domain.data

import com.peltador.android.home.ui.styles.BannerType
import com.peltador.android.home.ui.styles.PageSize
import type.MediaEmphasis

interface Story {
    val defaultEmphasis: MediaEmphasis
    val bannerType: BannerType
    val mediumEmphasis: MediaEmphasis
    val displayEmphasis: MediaEmphasis
    val largeEmphasis: MediaEmphasis

    fun emphasisFor(pageSize: PageSize): MediaEmphasis = when(pageSize) {
        PageSize.LARGE -> largeEmphasis
        PageSize.MEDIUM -> mediumEmphasis
        else -> defaultEmphasis
    }
}
