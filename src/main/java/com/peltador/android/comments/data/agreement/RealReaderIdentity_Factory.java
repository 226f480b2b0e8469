/*
 * Builds RealReaderIdentity objects for Dagger from a single Subauth provider. create stores the
 * provider, and get reads it on each call before passing the value to newInstance.
 */
package com.peltador.android.comments.data.agreement;

import com.peltador.android.subauth.core.api.setup.Subauth;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealReaderIdentity_Factory implements Factory {
    private final Provider subauthProvider;

    private RealReaderIdentity_Factory(Provider subauthProvider) {
        this.subauthProvider = subauthProvider;
    }

    public static RealReaderIdentity_Factory create(Provider subauthProvider) {
        return new RealReaderIdentity_Factory(subauthProvider);
    }

    public static RealReaderIdentity newInstance(Subauth subauth) {
        return new RealReaderIdentity(subauth);
    }

    @Override
    public RealReaderIdentity get() {
        // Every call builds a new identity object, and the provider's value is cast to Subauth.
        return newInstance((Subauth) subauthProvider.get());
    }
}
