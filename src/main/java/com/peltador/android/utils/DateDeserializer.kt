/*
 * Turns a JSON string into a Date using one of three formats. Strings ending in Z are read as UTC,
 * strings with no space as epoch milliseconds, and the rest as local time with a pattern chosen by
 * where the first space falls.
 */
package com.peltador.android.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateDeserializer : JsonDeserializer<Date> {

    companion object

    private fun parseDefaultDate(dateString: String): Date =
            with(SimpleDateFormat(detectDatePattern(dateString), Locale.US)) {
                timeZone = TimeZone.getDefault()
                parse(dateString, ParsePosition(0))
            }

    private fun parseUtcDate(dateString: String): Date =
            with(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)) {
                timeZone = TimeZone.getTimeZone("GMT")
                parse(dateString, ParsePosition(0))
            }

    /**
     * A space at index 3, as in "Jan 5, 2020 10:00:00", selects the month-name pattern;
     * "2020-01-05 10:00:00" has its space at index 10.
     */
    private fun detectDatePattern(dateString: String) =
            if (dateString.indexOf(" ") == 3) "MMM d, yyyy HH:mm:ss" else "yyyy-MM-dd HH:mm:ss"

    private fun isEpochMillis(dateString: String) = dateString.indexOf(" ") < 0

    private fun hasZuluSuffix(dateString: String) = dateString.endsWith("Z")

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date =
            json.asString.let {
                // The Z check must come first: "2020-01-05T10:00:00Z" has no space and would
                // otherwise be read as epoch millis.
                when {
                    hasZuluSuffix(it) -> parseUtcDate(it)
                    isEpochMillis(it) -> Date(json.asLong)
                    else -> parseDefaultDate(it)
                }
            }

}
