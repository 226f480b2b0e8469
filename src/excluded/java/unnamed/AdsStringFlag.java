/*
 * A string-valued flag that reads its value from a Bundle, a JSONObject or SharedPreferences and
 * writes it back to SharedPreferences, falling back to the default held by AdsFlag when the key is
 * absent.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class AdsStringFlag extends AdsFlag {
    public AdsStringFlag(int flagType, String key, String defaultValue, String secondaryValue) {
        // The flagType argument is ignored: 1 is always passed to the superclass, with key, both
        // values and null.
        super(1, key, defaultValue, secondaryValue, null);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Bundle keys carry a fixed prefix before the flag key, while JSON and preferences use the
        // bare key. A key that is present but holds null returns null here, not the default.
        if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(getKey()))) {
            return bundle.getString("com.google.android.gms.ads.flag.".concat(getKey()));
        }
        return (String) getDefaultValue();
    }

    @Override
    public final void writeTo(SharedPreferences.Editor editor, Object obj) {
        editor.putString(getKey(), (String) obj);
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        return jSONObject.optString(getKey(), (String) getDefaultValue());
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(getKey(), (String) getDefaultValue());
    }
}
