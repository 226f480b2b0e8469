package unnamed;

import android.app.Application;

public abstract class AppComponentProvider implements ProviderFactory
{
    /**
     * Each call asks ServiceModule again; nothing is cached here.
     */
    public static AppComponent getAppComponent(final Application app) {
        Object o = NullChecks.checkNotNull(ServiceModule.INSTANCE.provideAppComponent(app));
        return (AppComponent)o;
    }
}
