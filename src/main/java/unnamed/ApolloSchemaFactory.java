/*
 * Dagger provider helper that takes the GraphQL environment resolver from the ApolloSchemaModule
 * repository; checkNotNullFromProvides throws if that returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.peltador.android.apolloschema.ApolloSchemaModule;

public abstract class ApolloSchemaFactory implements Factory {
    public static GraphQlEnvironmentResolver provideSchema(Resources resources, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(ApolloSchemaModule.repository.provideGraphQlEnvironmentResolver(resources, sharedPreferences));
    }
}
