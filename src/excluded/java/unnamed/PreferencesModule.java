package unnamed;

import android.content.SharedPreferences;

public abstract class PreferencesModule implements ProvisionFactory {

    public static MapHolder providePreferences(SharedPreferences preferencesFactory) {
        return (MapHolder) NullChecks2.checkNotNull(MapHolderFactory.INSTANCE.create(preferencesFactory));
    }
}
