package com.peltador.android.growthui.regibundle.models.remoteconfig

import unnamed.JsonModel
import unnamed.TimeIntervalItem

/**
 * Interval bounds have no defaults and must be supplied; sku defaults to empty.
 */
@JsonModel(generateAdapter = true)
data class RegibundleSkuOverrideData(
    override val startTimeInterval: Long,
    override val endTimeInterval: Long,
    val sku: String = ""
) : TimeIntervalItem
