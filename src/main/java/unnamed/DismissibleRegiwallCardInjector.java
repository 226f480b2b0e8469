package unnamed;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.messaging.regiwall.DismissibleRegiwallCard;

/**
 * The members injector of DismissibleRegiwallCard, as the generated component calls it.
 */
public final class DismissibleRegiwallCardInjector {
    private DismissibleRegiwallCardInjector() {
    }

    public static void injectEt2Scope(DismissibleRegiwallCard dismissibleRegiwallCard, ET2Scope et2Scope) {
        dismissibleRegiwallCard.et2Scope = et2Scope;
    }
}
