/*
 * Supplies the ResponseParser from PurrModule.responseParser() on each get(); PurrComponentImpl
 * feeds it into PurrNetworkFactory alongside the Apollo client.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.network.parsing.ResponseParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResponseParserFactory implements Factory<ResponseParser> {
    private final PurrModule module;

    public ResponseParserFactory(PurrModule module) {
        this.module = module;
    }

    public static ResponseParserFactory create(PurrModule module){
        return new ResponseParserFactory(module);
    }

    /**
     * Throws a NullPointerException carrying the message when the module returns null, so get()
     * never returns null.
     */
    public static ResponseParser provideResponseParser(PurrModule module){
        return Preconditions.checkNotNull(module.responseParser(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ResponseParser get() {
        return provideResponseParser(module);
    }
}
