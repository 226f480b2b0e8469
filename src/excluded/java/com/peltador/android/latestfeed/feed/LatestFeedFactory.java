/*
 * Dagger factory helper that builds a Converter2 from a Gson instance through
 * ConverterModule.PROVIDER, throwing if the result is null.
 */
package com.peltador.android.latestfeed.feed;

import com.google.gson.Gson;

import unnamed.Converter2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LatestFeedFactory implements Factory<Converter2> {

    public static Converter2 provideLatestFeed(Gson gson) {
        return Preconditions.checkNotNull(ConverterModule.PROVIDER.provideConverter(gson));
    }
}
