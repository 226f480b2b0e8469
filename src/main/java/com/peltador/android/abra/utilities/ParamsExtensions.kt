package com.peltador.android.abra.utilities

import android.graphics.Point
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The smaller of the two sides. */
fun Point.min(): Int = minOf(x, y)

/** The map as one JSON object of string values, e.g. {"a":"1"}. */
fun Map<String, String>.toJsonString(): String = JsonObject(mapValues { JsonPrimitive(it.value) }).toString()
