/*
 * Dagger provision that obtains the AssetDatabase from RecentlyViewedModule.INSTANCE;
 * checkNotNullFromProvides makes a null result fail with a NullPointerException instead of being
 * injected.
 */
package unnamed;

import dagger.internal.Preconditions;

import android.app.Application;

import com.peltador.android.recentlyviewed.RecentlyViewedModule;
import com.peltador.android.recentlyviewed.room.AssetDatabase;

public abstract class RecentlyViewedDatabaseModule implements ProvidesFactory {

    public static AssetDatabase provideAssetDatabase(Application application) {
        return (AssetDatabase) Preconditions.checkNotNullFromProvides(RecentlyViewedModule.INSTANCE.provideAssetDatabase(application));
    }

}
