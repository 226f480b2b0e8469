/*
 * Static helper that parses an Intent into IntentParams through IntentParamsParser.
 */
package unnamed;

import android.content.Intent;

public abstract class IntentUtils {
    public static final IntentParams getIntentParams(Intent intent) {
        return IntentParamsParser.parse(intent);
    }
}
