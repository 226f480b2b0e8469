package com.peltador.android.messaging.paywall;

import android.content.res.Resources;

import com.peltador.android.entitlements.LoginController;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.utils.AppPreferences;

import unnamed.RemoteConfigValues;
import dagger.MembersInjector;

/**
 * Each setter writes one OfflineCard field directly, with no null check and no dependence on call
 * order.
 */
public final class OfflineCardMembersInjector implements MembersInjector<OfflineCard> {
    public static void setAppPreferences(OfflineCard offlineCard, AppPreferences appPreferences) {
        offlineCard.appPreferences = appPreferences;
    }

    /**
     * The LoginController is stored in the field named ecommClient; the setter name follows the
     * field, not the type.
     */
    public static void setEcommClient(OfflineCard offlineCard, LoginController loginController) {
        offlineCard.ecommClient = loginController;
    }

    public static void setRemoteConfig(OfflineCard offlineCard, RemoteConfigValues remoteConfigValues) {
        offlineCard.remoteConfig = remoteConfigValues;
    }

    public static void setResources(OfflineCard offlineCard, Resources resources) {
        offlineCard.resources = resources;
    }

    public static void setSavedManager(OfflineCard offlineCard, SavedManager savedManager) {
        offlineCard.savedManager = savedManager;
    }
}
