package unnamed;

import com.peltador.android.utils.AppPreferences;

/**
 * The app graph's provider of the notifications helper (case 281), in Dagger's generated form.
 */
public final class NotificationsHelperFactory {
  private NotificationsHelperFactory() {
  }

  public static NotificationsHelper provide(FeatureFlags featureFlags, AppPreferences appPreferences, JsonParser jsonParser,
      android.app.Application application) {
    return new NotificationsHelper(featureFlags, appPreferences, jsonParser, application);
  }
}
