/*
 * Gson deserializer that turns a JSON value into a Date by choosing a format from its text.
 * Strings ending in Z are parsed as ISO timestamps in GMT, and strings with no space are read as
 * epoch milliseconds. The rest are parsed in the device's default time zone with one of two
 * space-separated patterns.
 */
package com.peltador.android.subauth.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateDeserializer : JsonDeserializer<Date> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): Date {
        val dateValue = json.asString
        return when {
            isUtc(dateValue) -> parseGmtDate(dateValue)
            isEpochMillis(dateValue) -> Date(json.asLong)
            else -> parseDate(dateValue)
        }
    }

    private fun isUtc(value: String) = value.endsWith("Z")

    private fun isEpochMillis(value: String) = value.indexOf(" ") < 0

    private fun parseGmtDate(date: String): Date =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }.parse(date, ParsePosition(0))

    private fun parseDate(date: String): Date =
        SimpleDateFormat(getDatePattern(date), Locale.US).apply {
            timeZone = TimeZone.getDefault()
        }.parse(date, ParsePosition(0))

    /**
     * A space at index 3 means the text starts with a three-letter month abbreviation; any other
     * text uses the numeric year-first pattern.
     */
    private fun getDatePattern(date: String) =
        if (date.indexOf(" ") == 3) {
            "MMM d, yyyy HH:mm:ss"
        } else {
            "yyyy-MM-dd HH:mm:ss"
        }

    companion object
}
