package com.peltador.android.pushclient;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseInstanceIdProvider implements Factory<FirebaseInstanceId> {

    /**
     * Proxies {@link PushClientDependencyProvider#provideFirebaseInstance()}.
     */
    public static FirebaseInstanceId proxyProvideInstanceId() {
        // Takes no arguments; the instance comes entirely from
        // PushClientDependencyProvider.INSTANCE.
        return Preconditions.checkNotNull(
                PushClientDependencyProvider.INSTANCE.provideFirebaseInstance());
    }
}
