/*
 * Pairs a sku string with the start and end values required by TimeInterval; a missing sku becomes
 * an empty string.
 */
package com.peltador.android.growthui.regibundle.models.remoteconfig

import com.squareup.moshi.JsonClass
import unnamed.TimeInterval

@JsonClass(generateAdapter = true)
data class RegibundleSkuOverrideData(
    override val startTimeInterval: Long,
    override val endTimeInterval: Long,
    val sku: String = ""
) : TimeInterval
