/*
 * Resolved carousel layout: item width as either a fraction or a fixed value, row count, scrolling
 * and vertical alignment.
 */
package com.peltador.android.home.domain.styled

data class CarouselFormat(
    val itemWidthPercentage: Float?,
    val itemWidthFixed: Float?,
    val rowCount: Int,
    val scrolling: Scrolling,
    val verticalAlignment: Alignment
)
