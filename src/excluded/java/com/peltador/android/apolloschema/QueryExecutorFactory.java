/*
 * Creates a QueryExecutor from a UrlSigner through CoroutineProviders.INSTANCE rather than
 * ApolloSchemaModule, and throws NullPointerException if the result is null.
 */
package com.peltador.android.apolloschema;

import com.peltador.android.internal.auth.signing.UrlSigner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryExecutorFactory implements Factory<QueryExecutor> {
    public static QueryExecutor provideQueryExecutor(UrlSigner nytUrlSigner) {
        return Preconditions.checkNotNull(CoroutineProviders.INSTANCE.provideQueryExecutor(nytUrlSigner));
    }
}
