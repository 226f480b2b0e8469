/*
 * Maps the GraphQL Instant scalar for Apollo: reading parses ISO-8601 text into java.time.Instant,
 * and writing emits UTC text with three fraction digits.
 */
package com.peltador.android.internal.graphql.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder

class InstantAdapter : Adapter<Instant> {
    /**
     * Always prints exactly three fractional digits, zero-padded, so a whole-second value still
     * ends in .000Z.
     */
    private val formatter: DateTimeFormatter = DateTimeFormatterBuilder().appendInstant(3).toFormatter()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Instant {
        // Non-string values throw; text that Instant.parse rejects throws
        // DateTimeParseException.
        return Instant.parse(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Instant) {
        writer.value(formatter.format(value))
    }
}
