/*
 * Pairs optional monthly and yearly SKUs with start and end intervals.
 */
package com.peltador.android.productlanding

import androidx.annotation.Keep

@Keep
data class SkuSchedule(
    val endTimeInterval: Long,
    val startTimeInterval: Long,
    val monthlySku: String?,
    val yearlySku: String?
)
