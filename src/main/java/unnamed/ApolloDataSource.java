package unnamed;

import com.apollographql.apollo.ApolloClient;

/**
 * A data source over the app's Apollo (GraphQL) client, as the app component builds it.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class ApolloDataSource {
    public final ApolloClient apolloClient;

    public ApolloDataSource(ApolloClient apolloClient) {
        this.apolloClient = apolloClient;
    }
}
