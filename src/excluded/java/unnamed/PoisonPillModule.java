/*
 * Provides the PoisonPill by creating it from the Application and passing the result through a
 * provider-return check before the cast.
 */
package unnamed;

import android.app.Application;

import com.peltador.android.poisonpill.PoisonPill;

public abstract class PoisonPillModule implements InjectionModule {
    public static PoisonPill providePoisonPill(Application application) {
        return (PoisonPill) NullChecks2.checkProvidesReturn(PoisonPillProvider.INSTANCE.create(application));
    }
}
