package com.peltador.android.subauth.injection;

import okhttp3.Call;
import okhttp3.Request;
import javax.inject.Provider;


/**
 * {@link Call.Factory} that hands each request, together with the held dependency,
 * to {@link SubAuthModule}.
 */
public final class DelegatingCallFactoryA implements Call.Factory {

    public final Provider delegate;

    public DelegatingCallFactoryA(Provider delegate) {
        this.delegate = delegate;
    }

    /**
     * Each request goes to SubAuthModule.newCallForFactoryA along with the held delegate. This
     * class keeps no per-request state.
     */
    @Override
    public final Call newCall(Request request) {
        return SubAuthModule.newCallForFactoryA(delegate, request);
    }
}
