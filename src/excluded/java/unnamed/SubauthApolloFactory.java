/*
 * Provider method that asks the request source to build a client from the Apollo client, the
 * config, the listener manager and the database context.
 */
package unnamed;

import dagger.internal.Preconditions;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;

public abstract class SubauthApolloFactory implements FactoryModule {

  public static SubauthClient createClient(final SubauthRequestSource subauthSource,
      final ApolloClient apolloClient, final ClientConfig config,
      final SubauthListenerManager manager, DatabaseContext context) {
    // checkNotNullFromProvides throws if the build returns null, so the provided client is never
    // null.
    return Preconditions.checkNotNullFromProvides(subauthSource.buildClient(apolloClient, config, manager, context));
  }
}
