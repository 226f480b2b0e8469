package com.peltador.android.saved.db

import androidx.room.TypeConverter
import java.time.Instant

/** Room converters of the saved-articles database: an [Instant] is kept as its ISO-8601 text. */
class Converters {
    @TypeConverter
    fun fromInstant(value: Instant?): String? = value?.toString()

    @TypeConverter
    fun toInstant(value: String?): Instant? = value?.let(Instant::parse)
}
