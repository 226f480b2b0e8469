package com.peltador.android

import com.peltador.android.eventtracker.model.Mappable

/** Takes the [Meter] and converts it into a mappable. */
internal class MeterEventData(
    meter: Meter
) : Mappable("meter" to meter)
