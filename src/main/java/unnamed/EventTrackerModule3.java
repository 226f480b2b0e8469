/*
 * Builds the event tracker's store over shared preferences, using the name, version and capacity
 * from the tracker configuration.
 */
package unnamed;

import android.content.SharedPreferences;

import com.peltador.android.eventtracker.EventTracker;

/**
 * Provides the event tracker's store, as the tracker's configuration describes it.
 */
public final class EventTrackerModule3 {
   public static final EventTrackerModule3 INSTANCE = new EventTrackerModule3();

   public final Store provideStore(SharedPreferences preferences, EventTracker.Configuration config) {
      // Each getClass() call throws on a null argument before any store is built.
      preferences.getClass();
      config.getClass();
      return Store.Companion.create(preferences, config.getStoreName(), config.getStoreVersion(), config.getStoreCapacity());
   }
}
