package com.peltador.android.meter

import androidx.annotation.Keep

/**
 * The meter service's answer for one article view: whether the view is granted, which gateway
 * stands in front of it otherwise, and how long the meter call took (-1 when not measured).
 */
@Keep
data class MeterServiceResponse(
    val granted: Boolean,
    val gatewayType: String,
    val deviceOffline: Boolean = false,
    val disabledByBetaSettings: Boolean = false,
    val meterLatencyDelta: Long = -1L,
)
