/*
 * Supplies a Moshi with default settings, a JsonAdapter for HybridConfig built from a given Moshi,
 * and the application's default SharedPreferences; nothing is cached in this class, so each call
 * builds or looks up its value again.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.android.hybrid.HybridConfig;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class HybridModule {

    public final Moshi provideMoshi() {
        Moshi moshi = new Moshi.Builder().build();
        return moshi;
    }

    public final JsonAdapter provideHybridConfigAdapter(Moshi moshi) {
        JsonAdapter adapter = moshi.adapter(HybridConfig.class);
        return adapter;
    }

    public final SharedPreferences provideSharedPreferences(Application application) {
        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(application);
        return preferences;
    }
}
