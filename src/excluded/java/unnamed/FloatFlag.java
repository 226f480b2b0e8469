/*
 * Float-valued flag that reads its value from a Bundle, from JSON or from shared preferences and
 * writes it through a preferences editor. Each read falls back to the default value when its
 * source lacks the key.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends FlagKey {
   public FloatFlag(int kind, String key, Float defaultValue, Float fallbackValue) {
      super(1, key, defaultValue, fallbackValue, null);
   }

   @Override
   public final Object readFromBundle(Bundle bundle) {
      // Bundle entries carry the ads flag prefix in front of the key, while JSON and preferences
      // use the bare key.
      if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.getKey()))) {
         return bundle.getFloat("com.google.android.gms.ads.flag.".concat(this.getKey()));
      }
      return (Float)this.getDefaultValue();
   }

   @Override
   public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
      editor.putFloat(this.getKey(), (Float)value);
   }

   @Override
   public final Object readFromJson(JSONObject json) {
      // optDouble returns a double, which is narrowed back to float; the float default is widened
      // to double to serve as the fallback.
      return (float)json.optDouble(this.getKey(), (double)(Float)this.getDefaultValue());
   }

   @Override
   public final Object readFromPreferences(SharedPreferences preferences) {
      return preferences.getFloat(this.getKey(), (Float)this.getDefaultValue());
   }
}
