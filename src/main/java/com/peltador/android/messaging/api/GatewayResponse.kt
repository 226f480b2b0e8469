package com.peltador.android.messaging.api

import androidx.annotation.Keep

/**
 * This class represents the response for the meter gateway.
 *
 * It is kept from obfuscation so its fields can be mapped from the response.
 */
@Keep
data class GatewayResponse(
    val active: Boolean,
    val fields: GatewayFields? = null
) {
    companion object {

        /**
         * This is one shared instance, and getDefaultResponse returns it every time. Its offer is
         * a single space rather than empty.
         */
        private val defaultRegiwallResponse =
            GatewayResponse(
                true,
                GatewayFields(buttonText = "Create a free account",
                    locationLink = "exampleapp://createAccount",
                    offer = " ",
                    title = "Create an account and unlock more stories each month"
                )
            )

        fun getDefaultResponse(): GatewayResponse {
            return defaultRegiwallResponse
        }
    }
}
