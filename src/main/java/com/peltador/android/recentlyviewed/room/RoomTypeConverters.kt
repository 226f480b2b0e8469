/*
 * Lets Room store OffsetDateTime columns as ISO-8601 text that keeps the offset, and read them
 * back; text not in that format makes parsing throw.
 */
package com.peltador.android.recentlyviewed.room

import androidx.room.TypeConverter

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

object RoomTypeConverters {

    private val timestampFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @JvmStatic
    @TypeConverter
    fun toTimestamp(time: OffsetDateTime): String = timestampFormatter.format(time)

    @JvmStatic
    @TypeConverter
    fun toOffsetDateTime(timestamp: String): OffsetDateTime =
        timestampFormatter.parse(timestamp, OffsetDateTime::from)
}
