/*
 * Static provider that asks the repository module for a ContentRepository built from the
 * application, metadata adapter and Moshi instance, then passes it through
 * NullChecks2.checkProvidesReturn.
 */
package unnamed;

import android.app.Application;

public abstract class MoshiAdapterModule implements ProvidesFactory {
    public static ContentRepository provideRepository(RepositoryModule module, Application application, MetadataAdapter metadataAdapter, com.squareup.moshi.e moshi) {
        return (ContentRepository) NullChecks2.checkProvidesReturn(module.provideRepository(application, metadataAdapter, moshi));
    }
}
