package com.peltador.android.internal.graphql.apollo

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder

class InstantAdapter : CustomTypeAdapter<Instant> {
    /**
     * Always writes exactly three fraction digits, so a whole second encodes with .000.
     */
    private val formatter: DateTimeFormatter = DateTimeFormatterBuilder().appendInstant(3).toFormatter()

    override fun decode(value: CustomTypeValue<*>): Instant {
        // Non-string values throw ClassCastException; text that Instant.parse rejects throws
        // DateTimeParseException.
        return Instant.parse(value.value as String)
    }

    override fun encode(value: Instant): CustomTypeValue<*> {
        return CustomTypeValue.fromRawValue(formatter.format(value))
    }
}
