/*
 * Holds start and end interval values plus a SKU string, defaulting to empty, which Moshi can read
 * from JSON.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.squareup.moshi.JsonClass
import unnamed.TimeInterval

@JsonClass(generateAdapter = true)
data class PostAuthSkuOverrideData(
    override val startTimeInterval: Long,
    override val endTimeInterval: Long,
    val sku: String = ""
) : TimeInterval
