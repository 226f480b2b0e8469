/*
 * Holds an optional list of block columns and an optional list of block rows.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockVector(val columns: List<BlockColumn>?, val rows: List<BlockRow>?)
