package com.peltador.android.pushclient;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.android.pushclient.network.PushApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushClientHelperProvider implements Factory<PushClientHelper> {

    /**
     * Proxies {@link PushClientDependencyProvider#providePushClientHelper(Application, PushRegistrationSource, String, SharedPreferences, SharedPreferences, Provider)}.
     */
    public static PushClientHelper proxyProvidePushClientHelper(Application context,
                                                                PushRegistrationSource pushRegId,
                                                                String senderID,
                                                                SharedPreferences preferences,
                                                                SharedPreferences appPreferences,
                                                                Provider<PushApi> pushApi) {
        // Both SharedPreferences parameters share a type, so swapping preferences and
        // appPreferences still compiles; keep this order. The PushApi Provider is forwarded
        // unresolved, so no PushApi is obtained here.
        return Preconditions.checkNotNull(
                PushClientDependencyProvider.INSTANCE.providePushClientHelper(context, pushRegId, senderID, preferences, appPreferences, pushApi));
    }
}
