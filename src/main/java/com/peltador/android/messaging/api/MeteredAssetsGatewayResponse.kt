package com.peltador.android.messaging.api

import androidx.annotation.Keep

/**
 * This class represents the response wrapping the meter gateway.
 *
 * It is kept from obfuscation so its fields can be mapped from the response.
 */
@Keep
data class MeteredAssetsGatewayResponse(
        val gateway: GatewayResponse
)
