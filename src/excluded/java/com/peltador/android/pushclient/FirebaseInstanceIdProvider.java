package com.peltador.android.pushclient;

import com.google.firebase.iid.FirebaseInstanceId;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class FirebaseInstanceIdProvider implements Factory2<FirebaseInstanceId> {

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
