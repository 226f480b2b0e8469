package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.peltador.android.resourcedownloader.data.ResourceDao;
import com.peltador.android.resourcedownloader.data.ResourceDatabase;

/**
 * Holds only a static provider method.
 */
public abstract class ResourceDaoModule implements Factory {

    // Provides the ResourceDao obtained through ResourceModule.
    public static ResourceDao provideResourceDao(ResourceDatabase database) {
        // The DAO comes straight from the database (ResourceModule.provideResourceDao does only this).
        return Preconditions.checkNotNullFromProvides(database.resourceDao());
    }
}
