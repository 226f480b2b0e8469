/*
 * Builds event-tracking dependencies from an EventTracker.Configuration, the Application and
 * SharedPreferences, with one factory method per dependency on a shared singleton. Each method
 * null-checks its arguments with getClass(), so a null argument throws NullPointerException before
 * any factory runs. Most methods pass configuration values to a companion create call.
 * provideSender is the only method that chooses between two sources.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.peltador.android.eventtracker.EventTracker;

public final class AppIdResolver {
   public static final AppIdResolver INSTANCE = new AppIdResolver();

   public final Store provideStore(SharedPreferences preferences, EventTracker.Configuration config) {
      preferences.getClass();
      config.getClass();
      return Store.Companion.create(preferences, config.getStoreName(), config.getStoreVersion(), config.getStoreCapacity());
   }

   public final Config provideConfig(EventTracker.Configuration config) {
      config.getClass();
      return Config.Companion.create(config.getAppConfig());
   }

   public final Storage2 provideStorage(Application application) {
      application.getClass();
      return new StorageImpl(application);
   }

   public final EventMetadataSource provideLogger(EventTracker.Configuration config) {
      config.getClass();
      return EventMetadataSource.Companion.create(config.getMetadata());
   }

   public final String provideDeviceId(Application application) {
      application.getClass();
      // Reads the ANDROID_ID secure setting, and the getClass() check after it throws if the
      // platform returns null, so this method never returns null.
      String deviceId = Settings.Secure.getString(application.getContentResolver(), "android_id");
      deviceId.getClass();
      return deviceId;
   }

   public final Sender provideSender(Application application, SharedPreferences preferences, EventTracker.Configuration config) {
      application.getClass();
      preferences.getClass();
      config.getClass();
      if (config.isSenderEnabled()) {
         // The 0L and the mask 8 go to a Kotlin default-argument helper, where bit 8 marks the
         // fourth parameter as defaulted, so the 0L passed here is ignored.
         return Sender.CompanionObject.create$default(Sender.Companion, application, config.getSenderName(), config.getSenderEndpoint(), 0L, config.getSenderOptions(), 8, null);
      }

      // When the configuration disables the sender, it falls back to
      // Sender.Companion.fromPreferences with the preferences and the configured sender name.
      return Sender.Companion.fromPreferences(preferences, config.getSenderName());
   }

   public final Factory3 provideFactory(Options2 options) {
      options.getClass();
      return Factory3.Companion.create(options);
   }
}
