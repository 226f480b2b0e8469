/*
 * Formats and parses OffsetDateTime values with the ISO offset date-time pattern, in which a zero
 * offset prints as Z.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public final class IsoDateTimes {

    public static final IsoDateTimes INSTANCE = new IsoDateTimes();

    public static final DateTimeFormatter ISO_FORMATTER = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    public static final String format(OffsetDateTime instant) {
        String strFormat = instant.format(ISO_FORMATTER);
        return strFormat;
    }

    public static final OffsetDateTime parse(String stringValue) {
        // Text without an offset fails with DateTimeParseException instead of falling back to a
        // default zone.
        Object objParse = ISO_FORMATTER.parse(stringValue, OffsetDateTime::from);
        return (OffsetDateTime) objParse;
    }
}
