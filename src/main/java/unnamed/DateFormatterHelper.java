package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * The date-formatting helper over the app's shared (immutable) date-time formatter.
 * The app component builds it (a graph accessor); no caller in the tree reads a member of it, so
 * it holds what it is built over.
 */
public final class DateFormatterHelper {
    public final DateTimeFormatter formatter;

    public DateFormatterHelper(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }
}
