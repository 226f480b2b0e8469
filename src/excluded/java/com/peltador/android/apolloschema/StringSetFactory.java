package com.peltador.android.apolloschema;

import java.util.Set;

import unnamed.Preconditions2;
import dagger.internal.Factory;

/**
 * Supplies the string set ApolloClientFactory takes as its set argument. It has no inputs and
 * keeps nothing between calls.
 */
public final class StringSetFactory implements Factory<Set<String>> {
    public static Set<String> provideStringSet() {
        return Preconditions2.checkNotNull(ApolloSchemaModule.INSTANCE.provideStringSet());
    }
}
