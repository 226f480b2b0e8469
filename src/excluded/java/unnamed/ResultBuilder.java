/*
 * Abstract builder for a result with a name, a timestamp and extras, plus a helper that maps a log
 * event's payload kind to a one-letter code.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public abstract class ResultBuilder {

    public abstract ImmutableMap getExtras();

    public abstract ResultBuilder setName(String name);

    public abstract ResultBuilder setTimestamp(long timestamp);

    public static String typeCode(LogEvent logEvent) {
        String typeCode = null;
        Checks.check(logEvent != null);

        int valueCase = Kinds.of(logEvent.getPayload().primary);
        // Kind -1 falls back to the fallback payload. A final kind of 1 gives "a", 2 gives "v",
        // and anything else gives null.
        if (valueCase == -1) {
            valueCase = Kinds.of(logEvent.getPayload().fallback);
        }
        if (valueCase == 1) {
            typeCode = "a";
        } else if (valueCase == 2) {
            typeCode = "v";
        }

        return typeCode;
    }

}
