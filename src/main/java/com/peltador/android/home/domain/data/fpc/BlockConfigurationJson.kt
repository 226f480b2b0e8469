/*
 * Moshi-parsed block configuration whose properties are all nullable and default to null when
 * missing.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockConfigurationJson(
    val request: BlockConfigurationRequest? = null,
    val dataId: String? = null,
    val slice: String? = null,
    val adSlot: String? = null,
    val custom: String? = null
)
