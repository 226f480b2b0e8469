/*
 * Typed configuration flag with an int type, a key and a default value; subclasses read its value
 * from a JSON object, a Bundle or SharedPreferences. Each instance registers itself with
 * MobileAds2.getInstance() while being constructed, so creating one has that side effect.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class TypedFlagValue {
    public final int type;
    public final String key;

    public final Object defaultValue;

    public TypedFlagValue(int i, String str, Object obj, ConstructorMarker marker) {
        this.type = i;
        this.key = str;
        this.defaultValue = obj;
        MobileAds2.getInstance().addFlag(this);
    }

    /**
     * Static factories pick the subclass that matches the value type.
     */
    public static TypedFlagValue ofBoolean(int i, String str, Boolean z) {
        return new BooleanFlag(i, str, z);
    }

    public static TypedFlagValue ofFloat(int i, String str, float f) {
        return new FloatFlag(1, str, Float.valueOf(f));
    }

    public static TypedFlagValue ofInt(int i, String str, int i2) {
        return new IntFlag(1, str, Integer.valueOf(i2));
    }

    public static TypedFlagValue ofLong(int i, String str, long j) {
        return new LongFlag(1, str, Long.valueOf(j));
    }

    public static TypedFlagValue ofString(int i, String str, String str2) {
        return new StringFlag(1, str, str2);
    }

    public static TypedFlagValue ofExperimentId(int i, String str) {
        // Built through ofString, so addFlag has already registered it. It is then also registered
        // as an experiment flag, under a fixed key with a null default.
        TypedFlagValue experimentFlag = ofString(1, "gads:sdk_core_constants:experiment_id", null);
        MobileAds2.getInstance().addExperimentFlag(experimentFlag);
        return experimentFlag;
    }

    public abstract Object readFromJson(JSONObject jSONObject);

    public abstract Object readFromBundle(Bundle bundle);

    public abstract Object readFromPreferences(SharedPreferences sharedPreferences);

    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getType() {
        return this.type;
    }
}
