package com.peltador.android.pushclient;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class PushStoreProvider implements Factory2<PushTagManager> {

    /**
     * Proxies {@link PushClientDependencyProvider#provideTagManager(PushClientHelper)}.
     */
    public static PushTagManager proxyProvideStore(PushClientHelper pushClientHelper) {
        // Named for a store but returns the tag manager built from pushClientHelper.
        return Preconditions.checkNotNull(PushClientDependencyProvider.INSTANCE.provideTagManager(pushClientHelper));
    }
}
