package unnamed

import com.apollographql.apollo.ApolloClient

/**
 * A binding of the app graph. No code in the tree reads a member of it, and none shows what more
 * it holds.
 */
class CollectionRepository(
    private val apolloClient: ApolloClient,
    private val networkMapper: NetworkMapper,
    private val remoteConfig: RemoteConfig,
)
