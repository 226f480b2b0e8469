package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.android.hybrid.HybridConfig;
import com.squareup.moshi.JsonAdapter;

public final class HybridModule {

    public final com.squareup.moshi.e provideMoshi() {
        // Each call builds a new instance.
        com.squareup.moshi.e moshi = new com.squareup.moshi.e.b().d();
        return moshi;
    }

    public final JsonAdapter provideHybridConfigAdapter(com.squareup.moshi.e moshi) {
        // The adapter comes from the moshi instance passed in, so that instance's configuration
        // applies.
        JsonAdapter adapter = moshi.c(HybridConfig.class);
        return adapter;
    }

    public final SharedPreferences provideSharedPreferences(Application application) {
        // The preferences are obtained for the application context.
        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(application);
        return preferences;
    }
}
