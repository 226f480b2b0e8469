/*
 * Holds optional column and row lists; either may be null.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageVector(
        val columns: List<PageColumn>?,
        val rows: List<PageRow>?
)
