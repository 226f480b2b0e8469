/*
 * A page column: a float width and a list of block strings.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageColumn(val width: Float, val blocks: List<String>)
