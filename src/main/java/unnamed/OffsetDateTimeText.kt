package unnamed

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/** The text a timestamp column holds: ISO-8601 with the offset kept, e.g. 2024-05-01T09:30:00-04:00. */
fun formatOffsetDateTime(time: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(time)

/** Reads the text [formatOffsetDateTime] writes; throws DateTimeParseException on any other form. */
fun String.parseOffsetDateTime(): OffsetDateTime = OffsetDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
