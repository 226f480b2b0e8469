package com.peltador.android.pushclient;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushSourceProvider implements Factory<PushRegistrationSource> {

    /**
     * Proxies {@link PushClientDependencyProvider#provideRegIdFetcher(String, FirebaseInstanceId)}.
     */
    public static PushRegistrationSource proxyProvideSource(String gcmKey, FirebaseInstanceId firebaseInstanceId) {
        // Forwards gcmKey and firebaseInstanceId unchanged; the result supplies registration ids
        // through observeRegistrationId.
        return Preconditions.checkNotNull(PushClientDependencyProvider.INSTANCE.provideRegIdFetcher(gcmKey, firebaseInstanceId));
    }
}
