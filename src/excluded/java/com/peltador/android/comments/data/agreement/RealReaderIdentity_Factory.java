package com.peltador.android.comments.data.agreement;

import com.peltador.android.subauth.core.api.setup.Subauth;

import unnamed.Provider2;
import dagger.internal.Factory;

public final class RealReaderIdentity_Factory implements Factory {
    private final Provider2 subauthProvider;

    private RealReaderIdentity_Factory(Provider2 subauthProvider) {
        this.subauthProvider = subauthProvider;
    }

    public static RealReaderIdentity_Factory create(Provider2 subauthProvider) {
        return new RealReaderIdentity_Factory(subauthProvider);
    }

    public static RealReaderIdentity newInstance(Subauth subauth) {
        return new RealReaderIdentity(subauth);
    }

    @Override
    public RealReaderIdentity get() {
        // Each call yields a new RealReaderIdentity from whatever the provider returns at that
        // moment. A non-Subauth value throws ClassCastException.
        return newInstance((Subauth) subauthProvider.get());
    }
}
