/*
 * Serializable sealed base for interest assets; its timestamp uses updatedAt, or
 * autoAddedTimeStamp when updatedAt is zero, and converts those epoch seconds to New York time.
 */
package com.peltador.android.interests.db

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
sealed class InterestAsset {
    abstract val updatedAt: Long
    abstract val autoAddedTimeStamp: Long
    abstract val title: String

    /**
     * Falls back to another only when first is null or 0, so (0, 500) gives 500 and (0, null)
     * gives 0.
     */
    fun firstNonZero(first: Long?, another: Long?): Long {
        return when {
            (first == null || first == 0L) && another != null -> another
            else -> first ?: 0L
        }
    }

    val timestamp: OffsetDateTime
        get() = toOffsetDateTime(firstNonZero(updatedAt, autoAddedTimeStamp))

    /**
     * The zone is fixed, so the offset follows New York daylight saving.
     */
    fun toZonedDateTime(
        epochSecond: Long
    ) = ZonedDateTime.ofInstant(
        Instant.ofEpochSecond(epochSecond),
        ZoneId.of("America/New_York")
    )

    fun toOffsetDateTime(epochSecond: Long) = OffsetDateTime
        .from(toZonedDateTime(epochSecond))
}
