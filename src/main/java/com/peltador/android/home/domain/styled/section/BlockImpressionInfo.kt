package com.peltador.android.home.domain.styled.section

/**
 * Where a block of the home page sits, as its impressions and its hybrid content report it: the
 * block's label, the uri of the list it shows, its name and its index on the page.
 */
data class BlockImpressionInfo(
    val label: String?,
    val listUri: String?,
    val name: String?,
    val index: Int
)
