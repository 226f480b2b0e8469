/*
 * Ten static setters, each storing one dependency straight into one field of the
 * GatewayFragmentCard it is given. They keep no state and make no checks, so a null argument is
 * stored as it is. The card's fields have to be visible from this package for these writes to
 * compile. The setters may run in any order, since each one touches only its own field.
 */
package unnamed;

import com.peltador.android.gateway.GatewayFragmentCard;
import com.peltador.android.gateway.GatewayFragmentManager;
import com.peltador.android.messaging.OfflineCard;
import com.peltador.android.messaging.regiwall.DismissibleRegiwallCard;
import com.peltador.android.messaging.regiwall.RegiwallCard;
import com.peltador.android.messaging.truncator.TruncatorCard;
import com.peltador.android.utils.AppPreferences;

/**
 * Hilt's members injector of {@link GatewayFragmentCard}: one static setter a field, as the fragment component calls them.
 */
public final class GatewayFragmentCardInjector {
    /**
     * Only static members are used, so the private constructor keeps the class from being
     * instantiated.
     */
    private GatewayFragmentCardInjector() {}

    public static void injectRegiwallCard(GatewayFragmentCard instance, RegiwallCard regiwallCard) {
        instance.regiwallCard = regiwallCard;
    }

    public static void injectDismissibleRegiwallCard(GatewayFragmentCard instance, DismissibleRegiwallCard dismissibleRegiwallCard) {
        instance.dismissibleRegiwallCard = dismissibleRegiwallCard;
    }

    public static void injectOfflineCard(GatewayFragmentCard instance, OfflineCard offlineCard) {
        instance.offlineCard = offlineCard;
    }

    public static void injectAppPreferences(GatewayFragmentCard instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectGatewayFragmentManager(GatewayFragmentCard instance, GatewayFragmentManager gatewayFragmentManager) {
        instance.gatewayFragmentManager = gatewayFragmentManager;
    }

    public static void injectOnsiteMessagingTracker(GatewayFragmentCard instance, OnsiteMessagingTracker onsiteMessagingTracker) {
        instance.onsiteMessagingTracker = onsiteMessagingTracker;
    }

    /**
     * The card's field is named adapter though its type is WebActivityNavigator; renaming that
     * field means changing this line too.
     */
    public static void injectAdapter(GatewayFragmentCard instance, WebActivityNavigator adapter) {
        instance.adapter = adapter;
    }

    public static void injectEventTrackerStore(GatewayFragmentCard instance, EventTrackerStore eventTrackerStore) {
        instance.eventTrackerStore = eventTrackerStore;
    }

    public static void injectTruncatorCard(GatewayFragmentCard instance, TruncatorCard truncatorCard) {
        instance.truncatorCard = truncatorCard;
    }

    public static void injectOmaQueueFactory(GatewayFragmentCard instance, OmaQueueFactory omaQueueFactory) {
        instance.omaQueueFactory = omaQueueFactory;
    }
}
