package unnamed;

import android.app.Application;

public abstract class RepositoryModule implements InjectionModule {
    /**
     * Creates the repository from the application, preferences and Moshi, then passes it through
     * NullChecks.checkNotNull.
     */
    public static Repository provideRepository(RepositoryProvider providerRepo, Application application, PreferenceStore pref, com.squareup.moshi.e moshi) {
        return (Repository) NullChecks.checkNotNull(providerRepo.create(application, pref, moshi));
    }
}
