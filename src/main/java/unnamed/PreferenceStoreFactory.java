/*
 * Static providers for the dependency graph. provideStore delegates to EventTrackerModule3 and
 * passes the result through Dagger's checkNotNullFromProvides, which throws if the provider
 * returned null.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import android.content.SharedPreferences;

import com.peltador.android.eventtracker.EventTracker;

public abstract class PreferenceStoreFactory implements Factory {
    /**
     * The graph's form: a new PreferenceStore over the given preferences on each call.
     */
    public static PreferenceStore create(SharedPreferences sharedPreferences) {
        return new PreferenceStore(sharedPreferences);
    }

    public static Store provideStore(SharedPreferences sharedPreferences, EventTracker.Configuration tracker) {
        return Preconditions.checkNotNullFromProvides(EventTrackerModule3.INSTANCE.provideStore(sharedPreferences, tracker));
    }
}
