/*
 * Returns the AppConfig that ServiceModule2 provides for the component, passed through
 * NullChecks2.checkProvidesReturn and then cast.
 */
package unnamed;

import dagger.internal.Factory;
public abstract class ResponseFetcher implements Factory {
    public static AppConfig getResponse(AppComponent appComponent) {
        return (AppConfig) NullChecks2.checkProvidesReturn(ServiceModule2.INSTANCE.provideAppConfig(appComponent));
    }
}
