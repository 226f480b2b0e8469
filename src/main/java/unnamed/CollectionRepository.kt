package unnamed

import com.apollographql.apollo.ApolloClient

/**
 * A binding of the app graph. No code reads a member of it.
 */
class CollectionRepository(
    private val apolloClient: ApolloClient,
    private val networkMapper: NetworkMapper,
    private val remoteConfig: RemoteConfig,
)
