/*
 * Returns the string that AppModule2's companion provides for the application, passed through
 * NullChecks2.checkProvidesReturn and cast to String.
 */
package unnamed;

import dagger.internal.Factory;
import android.app.Application;

public abstract class ApplicationStringLoader implements Factory {
    public static String loadString(Application application) {
        return (String)NullChecks2.checkProvidesReturn(AppModule2.Companion.provideApplicationString(application));
    }
}
