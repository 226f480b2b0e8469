/*
 * Finds the AppComponent for an Application through AppComponentLocator, passes the result through
 * yug.e and casts it to AppComponent.
 */
package unnamed;

import dagger.internal.Factory;
import android.app.Application;

public abstract class ComponentProvider implements Factory {
    public static AppComponent provideComponent(Application application) {
        return (AppComponent) yug.e(AppComponentLocator.Companion.fromApplication(application));
    }
}
