/*
 * Room converter that stores an Instant as ISO-8601 UTC text and reads it back; a null on either
 * side stays null and is neither formatted nor parsed.
 */
package com.peltador.android.utils

import androidx.room.TypeConverter

import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

object InstantConverter {

    private val instantFormatter = DateTimeFormatter.ISO_INSTANT

    @JvmStatic
    @TypeConverter
    fun formatInstant(instant: Instant?): String? = instant?.let { instantFormatter.format(it) }

    @JvmStatic
    @TypeConverter
    fun parseInstant(timestamp: String?): Instant? = timestamp?.let { instantFormatter.parse(it, Instant::from) }

}
