/*
 * Reads the GraphQL environment label from shared preferences. The preference key is the
 * BETA_GRAPHQL_ENV string resource, and the fallback is the production label from resources. Both
 * dependencies are checked for null at construction.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;

/** Resolves which GraphQL environment to use. */
public final class GraphQlEnvironmentResolver {
    public final Resources resources;
    public final SharedPreferences sharedPreferences;

    public GraphQlEnvironmentResolver(Resources resources, SharedPreferences sharedPreferences) {
        resources.getClass();
        sharedPreferences.getClass();
        this.resources = resources;
        this.sharedPreferences = sharedPreferences;
    }

    /** Resolves the GraphQL environment label that should be used, defaulting to production. */
    public final String resolveEnvironment() {
        // getLabel yields a string resource id, which is turned into the production label text
        // here.
        String string = this.resources.getString(GraphQlEnvironment.PRODUCTION.getLabel());
        string.getClass();
        // The key is looked up from resources on every call; a stored label is returned as stored,
        // with no check against known environments.
        String string2 = this.sharedPreferences.getString(this.resources.getString(com.peltador.android.R.string.BETA_GRAPHQL_ENV), string);
        string2.getClass();
        return string2;
    }
}
