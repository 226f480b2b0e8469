/*
 * Formats a zoned date-time with ISO_DATE_TIME and returns null for null input; INSTANCE is the
 * sole instance.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class IsoDateTimeFormatter {
  public static final IsoDateTimeFormatter INSTANCE = new IsoDateTimeFormatter();

  private IsoDateTimeFormatter() {
  }

  public final String format(ZonedDateTime dateTime) {
    return dateTime != null?DateTimeFormatter.ISO_DATE_TIME.format(dateTime):null;
  }
}
