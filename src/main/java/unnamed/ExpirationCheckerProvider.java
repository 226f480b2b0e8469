/*
 * Provides an ExpirationChecker by passing the preferences and clock to
 * ListenExpirationCheckerModule; checkNotNullFromProvides throws if the module returns null
 * instead of a checker.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.SharedPreferences;

import com.peltador.android.listen.di.ListenExpirationCheckerModule;

public abstract class ExpirationCheckerProvider implements Factory {

    public static ExpirationChecker provideExpirationChecker(
            SharedPreferences sharedPreferences,
            Clock clock
    ) {
        return (ExpirationChecker) Preconditions.checkNotNullFromProvides(
                ListenExpirationCheckerModule.INSTANCE.provideShowsExpirationChecker(
                        sharedPreferences,
                        clock
                )
        );
    }

}
