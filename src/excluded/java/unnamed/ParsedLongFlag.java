/*
 * Long-valued flag whose parseValue turns a string into a Long, logging and returning null when
 * the text is not a valid long.
 */
package unnamed;

import android.util.Log;

public final class ParsedLongFlag extends BaseFlag {
    public ParsedLongFlag(FlagOptions owner, String key, Long defID, boolean isFlagName) {
        // isFlagName is ignored, and true is always passed to BaseFlag.
        super(owner, key, defID, true, null);
    }

    @Override
    public final Object parseValue(Object gaiaID) {
        // The cast sits outside the try, so a non-String argument throws ClassCastException
        // instead of being logged.
        String str = (String) gaiaID;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            Log.e("PhenotypeFlag", "Invalid long value for " + super.getName() + ": " + str);
            return null;
        }
    }
}
