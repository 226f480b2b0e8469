package com.peltador.android.utils

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter

/**
 * Room converter that stores a list as one JSON array through [adapter]. Null stays null both ways.
 */
open class JsonListConverter<T>(private val adapter: JsonAdapter<List<T>>) {

    @TypeConverter
    fun fromJson(json: String?): List<T>? = if (json == null) null else adapter.fromJson(json)

    @TypeConverter
    fun toJson(value: List<T>?): String? = if (value == null) null else adapter.toJson(value)
}
