/*
 * Holds meter fields read from JSON and turns them into a Friction. The gateway type and grant
 * status choose a FrictionKind, and no kind means no Friction.
 */
package com.peltador.android.onsitemessaging.api

import com.squareup.moshi.JsonClass
import unnamed.Friction

@JsonClass(generateAdapter = true)
data class MeterData(
    val gatewayType: String?,
    val gatewayTypeVariation: String?,
    val grantReason: String?,
    val granted: Boolean?,
    val gatewayExempt: Boolean?,
    val t: Int?,
    val v: Int?
) {
    /** The views counted so far (v). */
    val count: Int? get() = v

    fun toFriction(): Friction? {
        // A null granted leaves no case to choose, so there is no result.
        if (granted == null) return null

        // For example, a granted REGIWALL with TRUNCATOR gives TRUNCATOR, and a denied REGIWALL
        // with any variation gives REGIWALL. A denied PAYWALL gives PAYWALL; a granted PAYWALL or
        // any other type gives null.
        val kind = when {
            gatewayType == "REGIWALL" -> {
                when {
                    gatewayTypeVariation == "TRUNCATOR" && granted -> FrictionKind.TRUNCATOR
                    !granted -> FrictionKind.REGIWALL
                    else -> null
                }
            }
            gatewayType == "PAYWALL" && !granted -> FrictionKind.PAYWALL
            else -> null
        }
        // The flag is true only for a denied REGIWALL with reason UNLOCKED_ARTICLE_CODE and
        // variation DISMISSIBLE; v and t pass through unchanged.
        return if (kind == null) null else Friction(
            kind,
            kind == FrictionKind.REGIWALL && grantReason == "UNLOCKED_ARTICLE_CODE" && gatewayTypeVariation == "DISMISSIBLE",
            v,
            t
        )
    }
}
