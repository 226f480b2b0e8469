/*
 * Moshi model of block columns and rows, with totalWidth defaulting to 20.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockRendition(val totalWidth: Float = 20f, val columns: List<BlockVector>?, val rows: List<BlockVector>?) {
}
