package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import android.content.SharedPreferences;

import com.peltador.android.eventtracker.EventTracker;

public abstract class PreferenceStoreFactory implements Factory {
    public static Store provideStore(SharedPreferences sharedPreferences, EventTracker.a tracker) {
        return (Store) Preconditions.checkNotNullFromProvides(EventTrackerModule3.INSTANCE.provideStore(sharedPreferences, tracker));
    }
}
