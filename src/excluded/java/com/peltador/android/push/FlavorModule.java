/*
 * Dagger module that binds the push messaging and network manager singletons. PushMessaging is
 * backed by GCMessaging, which is built from the application, the provided NetworkManager and the
 * e-commerce client.
 */
package com.peltador.android.push;

import android.app.Application;

import com.peltador.android.io.network.NetworkManager;
import com.peltador.android.io.network.NetworkManagerImpl;
import com.peltador.android.paywall.AbstractECommClient;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class FlavorModule {

    @Provides @Singleton PushMessaging provideGcMessaging(Application application, NetworkManager networkManager, AbstractECommClient client) {
        return new GCMessaging(application, networkManager, client);
    }

    @Provides @Singleton NetworkManager provideNetworkManager() {
        return new NetworkManagerImpl();
    }
}
