package com.peltador.android.messaging.paywall;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.messaging.api.MagnoliaApiService;
import com.peltador.android.subauth.util.CookieMonster;
import com.peltador.android.utils.AppPreferences;

import unnamed.RemoteConfigValues;
import unnamed.UserData;
import dagger.MembersInjector;

/**
 * Each setter assigns one GatewayCard field directly, so those fields must stay visible to this
 * package.
 */
public final class GatewayCardMembersInjector implements MembersInjector<GatewayCard> {
    /**
     * No null check is made, so a null argument is stored as is. Setters touch separate fields, so
     * their order does not matter.
     */
    public static void setAppPreferences(GatewayCard gatewayCard, AppPreferences appPreferences) {
        gatewayCard.appPreferences = appPreferences;
    }

    public static void setCookieMonster(GatewayCard gatewayCard, CookieMonster cookieMonster) {
        gatewayCard.cookieMonster = cookieMonster;
    }

    public static void setEventTrackerClient(GatewayCard gatewayCard, EventTrackerClient eventTrackerClient) {
        gatewayCard.eventTrackerClient = eventTrackerClient;
    }

    public static void setMagnoliaApiService(GatewayCard gatewayCard, MagnoliaApiService magnoliaApiService) {
        gatewayCard.magnoliaApiService = magnoliaApiService;
    }

    public static void setRemoteConfig(GatewayCard gatewayCard, RemoteConfigValues remoteConfigValues) {
        gatewayCard.remoteConfig = remoteConfigValues;
    }

    public static void setUserData(GatewayCard gatewayCard, UserData userData) {
        gatewayCard.userData = userData;
    }
}
