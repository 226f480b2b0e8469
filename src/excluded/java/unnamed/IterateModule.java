/*
 * Provides the FragmentCallbacks client built by IterateClientModule.Companion.createClient from
 * the flags, preferences, client settings and application, passing it through
 * NullChecks2.checkProvidesReturn before the cast.
 */
package unnamed;

import dagger.internal.Factory;
import android.app.Application;

import com.peltador.android.libs.iterate.IterateClientModule;
import com.peltador.android.utils.AppPreferences;

public abstract class IterateModule implements Factory {

    public static FragmentCallbacks provideIterateClient(final FeatureFlags featureFlags, final AppPreferences appPreferences, final IterateClientSettings iterateClientSettings, final Application application) {
        return (FragmentCallbacks) NullChecks2.checkProvidesReturn(IterateClientModule.Companion.createClient(featureFlags, appPreferences, iterateClientSettings, application));
    }

}
