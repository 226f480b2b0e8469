/*
 * Fetches the app-wide component from the service module for an application, failing when it is
 * null.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Preconditions;

public abstract class AppComponentProvider implements ProviderFactory
{
    public static AppComponent getAppComponent(final Application app) {
        Object o = Preconditions.checkNotNull(ServiceModule.INSTANCE.provideAppComponent(app));
        return (AppComponent)o;
    }
}
