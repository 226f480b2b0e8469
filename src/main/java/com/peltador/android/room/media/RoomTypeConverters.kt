/*
 * Room converters for this database. OffsetDateTime goes to and from ISO-8601 text that keeps its
 * offset. CompositeState is stored as its value string and rebuilt through
 * CompositeState.fromValue.
 */
package com.peltador.android.room.media

import androidx.room.TypeConverter

import com.peltador.android.room.common.CompositeState

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

object RoomTypeConverters {

    private val timestampFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @JvmStatic
    @TypeConverter
    fun toTimestamp(time: OffsetDateTime): String = timestampFormatter.format(time)

    @JvmStatic
    @TypeConverter
    fun toCompositeState(value: String): CompositeState = CompositeState.fromValue(value)

    @JvmStatic
    @TypeConverter
    fun compositeStateToString(state: CompositeState): String = state.value

    /**
     * Malformed text throws rather than yielding null.
     */
    @JvmStatic
    @TypeConverter
    fun toOffsetDateTime(timestamp: String): OffsetDateTime =
        timestampFormatter.parse(timestamp, OffsetDateTime::from)
}
