/*
 * Gson deserializer that turns a JSON string into a Date by its shape. A trailing Z means an ISO
 * UTC timestamp, and text without spaces is read as epoch milliseconds. Anything else is parsed in
 * the default time zone, with a pattern chosen by where the first space falls.
 */
package unnamed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses the common date formats that we need, including epoch milliseconds.
 */
class JsonDateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Date {
        val value = json.asString

        return when {
            // This check must come first: "2020-01-02T03:04:05Z" has no space and would otherwise
            // reach the epoch branch.
            hasUtcSuffix(value) -> parseIsoUtcDate(value)
            // Space-free text is expected to be all digits; something like "2020-01-02" fails
            // inside asLong.
            isEpochMillis(value) -> Date(json.asLong)
            else -> parseLocalizedDate(value)
        }
    }

    companion object

    private fun hasUtcSuffix(value: String) = value.endsWith("Z")

    private fun isEpochMillis(value: String) = value.indexOf(" ") < 0

    private fun parseIsoUtcDate(s: String): Date {
        val simpleDateFormat =
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.US,
            ).apply { timeZone = TimeZone.getTimeZone("GMT") }
        // parse with a ParsePosition returns null when nothing matches, so !! turns an unmatched
        // string into a NullPointerException.
        return simpleDateFormat.parse(s, ParsePosition(0))!!
    }

    private fun parseLocalizedDate(s: String): Date {
        val simpleDateFormat =
            SimpleDateFormat(datePattern(s), Locale.US).apply {
                timeZone = TimeZone.getDefault()
            }
        return simpleDateFormat.parse(s, ParsePosition(0))!!
    }

    private fun datePattern(s: String) =
        when (s.indexOf(" ")) {
            // A space at index 3 fits a month abbreviation, as in "Jan 5, 2021 10:00:00".
            // "2021-01-05 10:00:00" has its space at index 10 and gets the numeric pattern.
            3 -> "MMM d, yyyy HH:mm:ss"
            else -> "yyyy-MM-dd HH:mm:ss"
        }
}
