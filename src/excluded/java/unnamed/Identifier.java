package unnamed;

public abstract class Identifier {
    public static final Identifier ZERO = Identifier.fromLong(0L);
    public static final Identifier ONE = Identifier.fromLong(1L);

    public static Identifier fromLong(long value) {
        return LongIdentifier.fromLong(value);
    }

    public static Identifier fromString(String value) {
        long longValue = Strings.toLong(value);
        return LongIdentifier.create(longValue, value);
    }

    /**
     * Parse an Identifier from its string form.
     *
     * @param s A string containing the Identifier to be parsed.
     * @return An Identifier
     * @throws NumberFormatException If the string does not contain a parsable Identifier
     */
    public static Identifier parse(String s) throws NumberFormatException {
        // Null input throws NumberFormatException rather than NullPointerException, so
        // parseOrDefault also falls back on null.
        if (s == null)
            throw new NumberFormatException("s cannot be null");

        Identifier result;

        // Strings longer than 16 characters become StringIdentifier; strings of 16 or fewer go
        // through LongIdentifier.
        if (s.length() > 16) {
            result = StringIdentifier.fromString(s);
        } else {
            result = LongIdentifier.fromString(s);
        }
        return result;
    }

    /**
     * Only NumberFormatException is turned into the default. Any other exception from parse
     * propagates.
     */
    public static Identifier parseOrDefault(String s, Identifier defaultIdentifier) {
        try {
            return parse(s);
        } catch (NumberFormatException e) {
            return defaultIdentifier;
        }
    }

    public abstract long getTimestamp();

    public abstract long getMostSignificantBits();

    public abstract String getName();

    public abstract String getStringAt(int position);

    @Override
    public abstract String toString();

}
