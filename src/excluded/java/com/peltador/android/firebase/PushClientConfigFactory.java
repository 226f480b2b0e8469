package com.peltador.android.firebase;

import com.peltador.android.pushclient.PushTagManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushClientConfigFactory implements Factory<PushTagManager> {
    public static PushTagManager providePushClientConfig(FirebaseModule firebaseModule, PushTagManager pushTagManager) {
        // Passes the given PushTagManager through unchanged; no new instance is created.
        return Preconditions.checkNotNull(firebaseModule.providePushClientConfig(pushTagManager));
    }
}
