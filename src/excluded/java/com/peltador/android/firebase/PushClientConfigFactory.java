package com.peltador.android.firebase;

import com.peltador.android.pushclient.PushTagManager;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class PushClientConfigFactory implements Factory<PushTagManager> {
    public static PushTagManager providePushClientConfig(FirebaseModule firebaseModule, PushTagManager pushTagManager) {
        // Passes the given PushTagManager through unchanged; no new instance is created.
        return Preconditions2.checkNotNull(firebaseModule.providePushClientConfig(pushTagManager));
    }
}
