/*
 * Turns meter data from the messaging API, plus an offline flag, into an ArticleMeterState, and
 * converts API friction kinds to the local FrictionKind. The offline flag wins over any data. A
 * null payload yields a denied UNAVAILABLE state. Otherwise each nullable field falls back to a
 * default.
 */
package com.peltador.onsitemessaging.core

import com.peltador.android.onsitemessaging.api.FrictionKind as ApiFrictionKind
import com.peltador.android.onsitemessaging.api.MeterData
import unnamed.ErrorReporter

/**
 * Offline is checked first, so an offline call with data present still returns an allowed OFFLINE
 * state and the data is ignored.
 */
fun fromMeterData(data: MeterData?, isOffline: Boolean): ArticleMeterState = when {
    isOffline -> ArticleMeterState.fromSource(
        allowed = true,
        source = MeterSource.OFFLINE,
    )
    data == null -> ArticleMeterState.fromSource(
        allowed = false,
        source = MeterSource.UNAVAILABLE,
    )
    else -> {
        // A missing v becomes 0 and fills both viewsUsed and viewsRaw, so the two start out equal.
        val views = data.v ?: 0
        ArticleMeterState(
            granted = data.granted ?: false,
            viewsUsed = views,
            viewsRaw = views,
            total = data.t ?: 0,
            gatewayType = data.gatewayType.orEmpty(),
            gatewayTypeVariation = data.gatewayTypeVariation.orEmpty(),
            grantReason = data.grantReason.orEmpty(),
            gatewayExempt = data.gatewayExempt ?: false,
            friction = data.toFriction()?.kind?.let { mapFrictionKind(it) },
            isDismissible = data.toFriction()?.isDismissible ?: false,
            false,
            false,
            counted = data.grantReason == "METERING",
            null,
            "",
            "",
            -1L,
            source = MeterSource.OMA,
        )
    }
}

/** The mapping above, for callers that name it MeterStateMapper. */
object MeterStateMapper {
    fun fromMeterData(data: MeterData?, isOffline: Boolean): ArticleMeterState =
        com.peltador.onsitemessaging.core.fromMeterData(data, isOffline)
}

fun mapFrictionKind(kind: ApiFrictionKind): FrictionKind? = when (kind) {
    ApiFrictionKind.PAYWALL -> FrictionKind.PAYWALL
    ApiFrictionKind.GAMES_PAYWALL -> FrictionKind.GAMES_PAYWALL
    ApiFrictionKind.REGIWALL -> FrictionKind.REGIWALL
    ApiFrictionKind.TRUNCATOR -> FrictionKind.TRUNCATOR
    else -> {
        // Any other API kind is reported and mapped to null, which leaves friction null in the
        // built state.
        ErrorReporter.unreachable()
        null
    }
}
