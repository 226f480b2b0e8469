package com.peltador.android.utils

import androidx.room.TypeConverter
import unnamed.RawValue

/**
 * Room converter between the constants of an enum and the text stored for them: [rawValue] gives a
 * constant's stored text; without one, a [RawValue] constant is stored as its raw value and any
 * other as its name. Stored text that matches no constant reads as null.
 */
open class EnumConverter<T : Enum<T>>(
    private val rawValue: (T) -> String,
    private val values: Array<T>,
) {
    constructor(values: Array<T>) : this({ (it as? RawValue)?.rawValue ?: it.name }, values)

    @TypeConverter
    fun fromValue(value: String?): T? =
        if (value == null) null else values.firstOrNull { rawValue(it) == value }

    @TypeConverter
    fun toValue(value: T?): String? = if (value == null) null else rawValue(value)
}
