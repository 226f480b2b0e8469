/*
 * Serializes a value to JSON into an in-memory Okio buffer, which is returned for reading.
 */
package com.peltador.android.utils

import com.squareup.moshi.JsonAdapter
import okio.Buffer
import okio.BufferedSource

internal fun <T> JsonAdapter<T>.toBufferedSource(value: T): BufferedSource =
    Buffer().also {
        toJson(it, value)
    }
