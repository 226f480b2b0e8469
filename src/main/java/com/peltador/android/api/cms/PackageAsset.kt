/*
 * Holds optional asset ids and a banner flag; hasBanner() treats a missing flag as false.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageAsset(
    val assetIds: List<Long>? = null,
    val hasBanner: Boolean? = null
) {
    fun hasBanner(): Boolean = hasBanner ?: false
}
