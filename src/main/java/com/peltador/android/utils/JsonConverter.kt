package com.peltador.android.utils

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter

/**
 * Room converter that stores one value as a JSON column through [adapter] (as [JsonListConverter]
 * stores a list). Null stays null both ways.
 */
open class JsonConverter<T>(private val adapter: JsonAdapter<T>) {
    @TypeConverter
    fun fromJson(json: String?): T? = if (json == null) null else adapter.fromJson(json)

    @TypeConverter
    fun toJson(value: T?): String? = if (value == null) null else adapter.toJson(value)
}
