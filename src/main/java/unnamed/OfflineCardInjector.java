/*
 * Static setters that each write one dependency straight into a field of an OfflineCard. They
 * share no state and may be called in any order; the class is never instantiated.
 */
package unnamed;

import android.content.res.Resources;

import com.peltador.android.entitlements.ECommClient;
import com.peltador.android.messaging.OfflineCard;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.utils.AppPreferences;

/**
 * The members injector of OfflineCard, as the generated component calls it: each setter writes
 * one member of the card.
 */
public final class OfflineCardInjector {
    /**
     * Private, so only the static setters are reachable.
     */
    private OfflineCardInjector() {
    }

    /**
     * Stores remoteConfig as given, with no null check.
     */
    public static void injectCollectionStore(OfflineCard offlineCard, RemoteConfig remoteConfig) {
        offlineCard.remoteConfig = remoteConfig;
    }

    /**
     * Sets the card's appResources field.
     */
    public static void injectResources(OfflineCard offlineCard, Resources resources) {
        offlineCard.appResources = resources;
    }

    /**
     * Sets the card's eCommClient field.
     */
    public static void injectChatRepository(OfflineCard offlineCard, ECommClient eCommClient) {
        offlineCard.eCommClient = eCommClient;
    }

    /**
     * Sets the card's savedManager field.
     */
    public static void injectSavedManager(OfflineCard offlineCard, SavedManager savedManager) {
        offlineCard.savedManager = savedManager;
    }

    /**
     * Sets the card's appPreferences field.
     */
    public static void injectAppPreferences(OfflineCard offlineCard, AppPreferences appPreferences) {
        offlineCard.appPreferences = appPreferences;
    }
}
