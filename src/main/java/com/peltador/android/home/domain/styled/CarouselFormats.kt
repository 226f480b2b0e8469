/*
 * Converts a column format to a carousel format. A width from 0 to 1 inclusive is a fraction and a
 * larger one is fixed, so 0.8 is a fraction and 300 is fixed. Negative widths set neither. Rows
 * are at least 1, and missing values default to CONTINUOUS and TOP.
 */
package com.peltador.android.home.domain.styled

import com.peltador.android.home.domain.data.fpc.ColumnFormat

fun ColumnFormat.toCarouselFormat() = CarouselFormat(
    itemWidthPercentage = itemWidth?.takeIf { it in 0f .. 1f },
    itemWidthFixed = itemWidth?.takeIf { it > 1f },
    rowCount = (rowCount ?: 1).coerceAtLeast(1),
    scrolling = Scrolling.fromValue(scrolling) ?: Scrolling.CONTINUOUS,
    verticalAlignment = Alignment.fromValue(verticalAlignment) ?: Alignment.TOP
)
