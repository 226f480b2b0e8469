/*
 * Turns a stored override entry into a typed value chosen by its declared type. Booleans and
 * numbers go through Kotlin string helpers. Objects and arrays are parsed as JSON and then
 * converted to a map or a list. STRING and UNKNOWN return the raw text as it is. A null raw value
 * gives null in every case.
 */
package unnamed;

import com.peltador.android.statsig.override.OverrideType;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class StatsigOverrideParser {
    public static final Object parseOverrideValue(OverrideEntry overrideValue) throws JSONException {
        overrideValue.getClass();
        OverrideType type = overrideValue.getType();
        switch (type) {
            case BOOLEAN:
                String d = overrideValue.getValue();
                if (d != null) {
                    return StringsKt.u1(d);
                }
                return null;
            case NUMBER:
                String d2 = overrideValue.getValue();
                if (d2 != null) {
                    return kotlin.text.e.t(d2);
                }
                return null;
            case STRING:
                return overrideValue.getValue();
            case OBJECT:
                String dValue = overrideValue.getValue();
                if (dValue != null) {
                    // Malformed JSON makes the JSONObject constructor throw JSONException, which
                    // this method passes on to the caller.
                    return JsonValues.objectToMap(new JSONObject(dValue));
                }
                return null;
            case ARRAY:
                String dValue2 = overrideValue.getValue();
                if (dValue2 != null) {
                    // Malformed array text likewise throws JSONException from the JSONArray
                    // constructor.
                    return JsonValues.arrayToList(new JSONArray(dValue2));
                }
                return null;
            case UNKNOWN:
                return overrideValue.getValue();
            default:
                // Guard for an OverrideType constant that no case above handles.
                ExhaustiveGuard.throwNoWhenBranchMatched();
                return null;
        }
    }
}
