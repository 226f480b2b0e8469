package com.peltador.onsitemessaging.core

import unnamed.MeterCounts

/**
 * Equality and copy() cover only constructor properties, so viewsRemaining is never compared or
 * copied.
 */
data class ArticleMeterState(
    val granted: Boolean,
    val viewsUsed: Int,
    val viewsRaw: Int,
    val total: Int,
    val gatewayType: String,
    val gatewayTypeVariation: String,
    val grantReason: String,
    val gatewayExempt: Boolean,
    val friction: FrictionKind?,
    val isDismissible: Boolean,
    val deviceOffline: Boolean,
    val disabledByBetaSettings: Boolean,
    val counted: Boolean,
    val assetType: String?,
    val accessDecisionRule: String,
    val hash: String,
    val meterLatencyDelta: Long,
    val source: MeterSource,
) {
    /**
     * Computed on each read, so it stays consistent with total and viewsUsed after copy().
     */
    val viewsRemaining: Int
        get() = MeterCounts.remaining(disabledByBetaSettings, total, viewsUsed)

    companion object {
        // Default state: not granted, all counts zero, text fields empty. Only the offline flag
        // and source come from the caller.
        fun create(
            deviceOffline: Boolean,
            source: MeterSource,
        ): ArticleMeterState =
            ArticleMeterState(
                granted = false,
                viewsUsed = 0,
                viewsRaw = 0,
                total = 0,
                gatewayType = "",
                gatewayTypeVariation = "",
                grantReason = "",
                gatewayExempt = false,
                friction = null,
                isDismissible = false,
                deviceOffline = deviceOffline,
                disabledByBetaSettings = false,
                counted = false,
                assetType = null,
                accessDecisionRule = "",
                hash = "",
                meterLatencyDelta = -1L,
                source = source,
            )

        /**
         * The state when no meter answer is read, as [fromSource] gives it (only an offline
         * device is allowed, as fromMeterData allows it), [surfaceCountable] telling whether the
         * view counts as surfaced.
         */
        fun of(
            surfaceCountable: Boolean,
            source: MeterSource,
        ): ArticleMeterState =
            fromSource(allowed = source == MeterSource.OFFLINE, source = source).copy(counted = surfaceCountable)

        /**
         * The state when no meter answer is read: [allowed] says whether the article may be
         * shown; an [MeterSource.OFFLINE] source marks the device offline.
         */
        fun fromSource(
            allowed: Boolean,
            source: MeterSource,
        ): ArticleMeterState =
            create(deviceOffline = source == MeterSource.OFFLINE, source = source).copy(granted = allowed)
    }
}
