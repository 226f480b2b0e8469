/*
 * Formats a deadline as its RFC 1123 date-time in the system default zone, followed in parentheses
 * by the time left until it in hours, minutes and seconds.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public abstract class DeadlineFormatter {

   public static final String formatDeadline(LocalDateTime deadline) {
      return formatDeadlineDetailed(deadline);
   }

   public static final String formatDeadlineDetailed(LocalDateTime deadline) {
      LocalDateTime now = LocalDateTime.now();
      // Measured from the current local time; a past deadline gives a negative duration, so the
      // parts can come out negative.
      Duration remaining = Duration.between(now, deadline);
      ZonedDateTime zonedDeadline = deadline.atZone(ZoneId.systemDefault());
      String dateStr = zonedDeadline.format(DateTimeFormatter.RFC_1123_DATE_TIME);
      Long hours = remaining != null ? Long.valueOf(remaining.toHours()) : null;
      // Example: 26 hours, 5 minutes and 9 seconds left gives "26h:5m:9s", because hours are not
      // wrapped into days while minutes and seconds stay below 60.
      Integer minutes = remaining != null ? Integer.valueOf(remaining.toMinutesPart()) : null;
      Integer seconds = remaining != null ? Integer.valueOf(remaining.toSecondsPart()) : null;
      String remainingStr = hours + "h:" + minutes + "m:" + seconds + "s";
      return dateStr + " (" + remainingStr + ")";
   }
}
