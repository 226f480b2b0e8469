package unnamed;

import dagger.internal.Factory;
import android.content.SharedPreferences;

import com.peltador.android.apolloschema.ApolloSchemaModule;

public abstract class ApolloSchemaProvider implements Factory {
   /**
    * The schema is built from preferences and passes checkProvidesReturn.
    */
   public static ApolloSchema provideApolloSchema(SharedPreferences preferences) {
      return NullChecks2.checkProvidesReturn(ApolloSchemaModule.INSTANCE.createSchema(preferences));
   }
}
