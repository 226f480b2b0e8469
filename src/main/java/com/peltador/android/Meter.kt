package com.peltador.android

import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.meter.MeterServiceResponse

/** The meter's answer for one article view, as the meter event sends it. */
internal class Meter(
    response: MeterServiceResponse
) : Mappable(
    "granted" to response.granted,
    "gatewayType" to response.gatewayType
)
