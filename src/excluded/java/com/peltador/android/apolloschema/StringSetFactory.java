/*
 * Returns the module's String set, the set type ApolloClientFactory.provideApolloClient accepts,
 * and fails on null.
 */
package com.peltador.android.apolloschema;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringSetFactory implements Factory<Set<String>> {
    public static Set<String> provideStringSet() {
        return Preconditions.checkNotNull(ApolloSchemaModule.INSTANCE.provideStringSet());
    }
}
