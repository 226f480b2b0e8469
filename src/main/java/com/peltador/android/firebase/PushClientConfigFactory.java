/*
 * Dagger factory that re-exposes a PushTagManager. get resolves one from its provider and the
 * module returns it unchanged, so this binding yields exactly what the underlying provider yields.
 * checkNotNull turns a null from that provider into a NullPointerException.
 */
package com.peltador.android.firebase;

import com.peltador.android.pushclient.PushTagManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PushClientConfigFactory implements Factory<PushTagManager> {
    private final FirebaseModule module;
    private final Provider<PushTagManager> pushTagManagerProvider;

    public PushClientConfigFactory(FirebaseModule module, Provider<PushTagManager> pushTagManagerProvider) {
        this.module = module;
        this.pushTagManagerProvider = pushTagManagerProvider;
    }

    @Override
    public PushTagManager get() {
        return providePushClientConfig(module, pushTagManagerProvider.get());
    }

    public static PushClientConfigFactory create(FirebaseModule module, Provider<PushTagManager> pushTagManagerProvider) {
        return new PushClientConfigFactory(module, pushTagManagerProvider);
    }

    /**
     * No conversion happens; the module method returns its argument.
     */
    public static PushTagManager providePushClientConfig(FirebaseModule firebaseModule, PushTagManager pushTagManager) {
        return Preconditions.checkNotNull(firebaseModule.providePushClientConfig(pushTagManager));
    }
}
