/*
 * Describes a block template by its reference, count and renditions per size. expand() appends the
 * optional suffix to template: template "grid" with suffix "-2" gives "grid-2", or just "grid"
 * when suffix is null.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BlockTemplate(
        val reference: String,
        val template: String,
        val count: Int?,
        val suffix: String?,
        val defaultRendition: BlockRendition?,
        val largeRendition: BlockRendition?,
        val mediumRendition: BlockRendition?,
        val smallRendition: BlockRendition?,
        val emphasis: MediaEmphasis?) {

    fun expand(): String? = StringBuilder().append(template).append(suffix ?: "").toString()
}
