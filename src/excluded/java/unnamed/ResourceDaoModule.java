package unnamed;

import dagger.internal.Factory;
import com.peltador.android.resourcedownloader.data.ResourceDao;
import com.peltador.android.resourcedownloader.data.ResourceDatabase;

/**
 * Holds only a static provider method.
 */
public abstract class ResourceDaoModule implements Factory {

    // Provides the ResourceDao obtained through ResourceModule.
    public static ResourceDao provideResourceDao(ResourceDatabase database) {
        // Delegates to the ResourceModule singleton, passing the database unchanged.
        return (ResourceDao)NullChecks2.checkProvidesReturn((Object)ResourceModule.INSTANCE.provideResourceDao(database));
    }
}
