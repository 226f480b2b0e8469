/*
 * Formats durations, playback progress and relative dates as short English strings, working in
 * seconds and in UTC.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public abstract class DurationFormatter {
    public static final String formatDuration(long durationSeconds) {
        // Leftover seconds are dropped: 3725 gives "1 hr 2 min", 7260 gives "2 hrs 1 min", and 59
        // gives "0 min". A zero hour part is removed by listOfNotNull.
        long hours = durationSeconds / 3600;
        long minutes = (durationSeconds / 60) % 60;
        return CollectionsKt.joinToString((Iterable) CollectionsKt.listOfNotNull(new String[]{hours > 0 ? hours + " hr" + (hours > 1 ? "s" : "") : null, minutes + " min"}), " ", "", "", -1, "...", null);
    }

    public static final String formatRemainingDuration(long elapsed, long duration) {
        // A negative remainder is clamped to 0, which gives "0 min".
        return formatDuration(kotlin.ranges.RangesKt.coerceAtLeast(duration - elapsed, 0L));
    }

    public static final float progressFraction(long elapsed, long duration) {
        float fraction = duration > 0 ? ((float) elapsed) / ((float) duration) : 0.0f;
        // Rounds to four decimals: elapsed 1 of duration 3 gives 0.3333, and a duration of 0 or
        // less gives 0.
        return (float) (kotlin.math.MathKt.roundToInt(fraction * 10000.0) / 10000.0);
    }

    public static String formatRelativeDate$default(long j, LocalDate localDate, int i, Object obj) {
        // Bit 0 of the mask means today was omitted, so the current UTC date is used.
        if ((i & 1) != 0) {
            localDate = LocalDate.now(ZoneOffset.UTC);
            localDate.getClass();
        }
        return formatRelativeDate(j, localDate);
    }

    public static final String formatRelativeDate(long timestampSeconds, LocalDate today) {
        today.getClass();
        LocalDate localDate = Instant.ofEpochSecond(timestampSeconds).atZone(ZoneOffset.UTC).toLocalDate();
        long daysAgo = ChronoUnit.DAYS.between(localDate, today);
        // Dates on or after today give "Today". Dates 1 to 5 days back give the full US weekday
        // name, and older ones a short month and day such as "Mar 7".
        if (daysAgo <= 0) {
            return "Today";
        }
        if (daysAgo <= 5) {
            String displayName = localDate.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US);
            displayName.getClass();
            return displayName;
        }
        return localDate.getMonth().getDisplayName(TextStyle.SHORT, Locale.US) + " " + localDate.getDayOfMonth();
    }
}
