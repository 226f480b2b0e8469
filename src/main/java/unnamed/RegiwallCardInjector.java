package unnamed;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.messaging.regiwall.RegiwallCard;

/**
 * The members injector of RegiwallCard, as the generated component calls it: each setter writes
 * one member of the card.
 */
public final class RegiwallCardInjector {
    private RegiwallCardInjector() {
    }

    public static void injectCollectionStore(RegiwallCard regiwallCard, RemoteConfig remoteConfig) {
        regiwallCard.remoteConfig = remoteConfig;
    }

    public static void injectEt2Scope(RegiwallCard regiwallCard, ET2Scope et2Scope) {
        regiwallCard.et2Scope = et2Scope;
    }
}
