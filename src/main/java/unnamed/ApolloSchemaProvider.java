/*
 * Dagger factory helper that builds the ApolloSchema from SharedPreferences through
 * ApolloSchemaModule; a null schema throws NullPointerException instead of being injected.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.content.SharedPreferences;

import com.peltador.android.apolloschema.ApolloSchemaModule;

public abstract class ApolloSchemaProvider implements Factory {
   /**
    * The schema is built from preferences and passes checkNotNullFromProvides.
    */
   public static ApolloSchema provideApolloSchema(SharedPreferences preferences) {
      return Preconditions.checkNotNullFromProvides(ApolloSchemaModule.INSTANCE.createSchema(preferences));
   }
}
