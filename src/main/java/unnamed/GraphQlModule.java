package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;
import com.peltador.android.apollo.GraphQLConfig;
import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;
import dagger.internal.Preconditions;
import io.reactivex.Single;

/**
 * The graph's factory of the GraphQL client config (case 35), in Dagger's generated form: the selected
 * environment's URL, with the analytics tracking id the given Single yields.
 */
public final class GraphQlModule {
  private GraphQlModule() {
  }

  public static GraphQLConfig provideGraphQlClient(SharedPreferences preferences, Resources resources,
      GraphQlEnvironment environment, Single<String> analyticsTrackingId) {
    return Preconditions.checkNotNullFromProvides(
        new GraphQLConfig(resources.getString(environment.getUrlResource()), analyticsTrackingId.toObservable()));
  }
}
