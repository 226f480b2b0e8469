/*
 * JSON record read through a Moshi adapter; fBJ and fBK may be null.
 */
package com.peltador.android.ad.tracking.download

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObfuscatedTrackedAd(
    val id: Int,
    val fBI: Long,
    val fBJ: String?,
    val fBK: String?,
    val fBL: String
)
