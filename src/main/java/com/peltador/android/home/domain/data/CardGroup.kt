package com.peltador.android.home.domain.data

import com.peltador.android.home.ui.styles.BannerType
import com.peltador.android.home.ui.styles.PageSize
import type.MediaEmphasis

/**
 * A package of stories within a block: its position in the block, its type, the template it is
 * laid out with on each page size, and its stories (cards or nested packages). A package is shown
 * with its own emphases and banner.
 */
data class CardGroup(
    val packagePosition: Int,
    private val packageType: String?,
    private val templateNames: Map<PageSize, String>,
    val cards: List<Story>,
    override val defaultEmphasis: MediaEmphasis,
    override val bannerType: BannerType,
    override val mediumEmphasis: MediaEmphasis,
    override val displayEmphasis: MediaEmphasis,
    override val largeEmphasis: MediaEmphasis
) : Story {
    /** The package template's name for [pageSize]; none when the package has no layout for it. */
    fun getTemplateName(pageSize: PageSize): String? = templateNames[pageSize]

    fun getPackageType(): String? = packageType
}
