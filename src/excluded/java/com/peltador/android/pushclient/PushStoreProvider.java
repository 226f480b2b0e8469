package com.peltador.android.pushclient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushStoreProvider implements Factory<PushTagManager> {

    /**
     * Proxies {@link PushClientDependencyProvider#provideTagManager(PushClientHelper)}.
     */
    public static PushTagManager proxyProvideStore(PushClientHelper pushClientHelper) {
        // Named for a store but returns the tag manager built from pushClientHelper.
        return Preconditions.checkNotNull(PushClientDependencyProvider.INSTANCE.provideTagManager(pushClientHelper));
    }
}
