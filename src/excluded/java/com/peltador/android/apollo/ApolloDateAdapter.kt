/*
 * Converts a GraphQL custom scalar between an ISO-8601 string and an Instant; encoding always
 * writes exactly three fraction digits, so sub-millisecond precision is dropped.
 */
package com.peltador.android.apollo

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder

class ApolloDateAdapter : CustomTypeAdapter<Instant> {
    private val formatter: DateTimeFormatter = DateTimeFormatterBuilder().appendInstant(3).toFormatter()

    override fun decode(value: CustomTypeValue<*>): Instant {
        // Throws ClassCastException if the raw value is not a String.
        val toParse = value.value as String
        return Instant.parse(toParse)
    }

    override fun encode(value: Instant): CustomTypeValue<*> {
        val formatted = formatter.format(value)
        return CustomTypeValue.fromRawValue(formatted)
    }
}
