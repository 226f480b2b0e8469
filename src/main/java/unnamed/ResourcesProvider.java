/*
 * Static provision method for injection. If the module returns null, checkNotNullFromProvides
 * throws rather than letting null be injected.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import android.app.Application;
import android.content.res.Resources;

public abstract class ResourcesProvider implements Factory {
    /**
     * Gets Resources from AppResourcesModule, checked by Preconditions.checkNotNullFromProvides.
     */
    public static Resources getAppResources(Application application) {
        return Preconditions.checkNotNullFromProvides(AppResourcesModule.INSTANCE.provideResources(application));
    }
}
