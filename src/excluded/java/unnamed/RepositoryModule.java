/*
 * Provider method that builds the Repository through the given RepositoryProvider and throws if
 * that returns null.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Preconditions;

public abstract class RepositoryModule implements InjectionModule {
    public static Repository provideRepository(RepositoryProvider providerRepo, Application application, PreferenceStore pref, com.squareup.moshi.e moshi) {
        return (Repository) Preconditions.checkNotNull(providerRepo.create(application, pref, moshi));
    }
}
