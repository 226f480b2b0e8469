/*
 * Two static helpers return the default SharedPreferences for a context. One calls AndroidX
 * PreferenceManager directly.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// Returns the default shared preferences, fetched through LambdaRunner.
public abstract class PreferencesProvider {
    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }


    public static final SharedPreferences getSharedPreferences(Context $this$getSharedPreferences) {
        Object result = LambdaRunner.run(() -> getDefaultSharedPreferences($this$getSharedPreferences));
        // LambdaRunner.run returns Object, so this cast expects run to hand back the lambda's
        // SharedPreferences.
        return (SharedPreferences) result;
    }
}
