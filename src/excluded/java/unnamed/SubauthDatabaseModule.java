/*
 * Provides the SubauthDatabase by passing the DatabaseContext to the builder factory;
 * checkNotNullFromProvides makes a null result throw instead of being injected.
 */
package unnamed;

import dagger.internal.Factory;

import com.peltador.android.subauth.core.database.SubauthDatabase;
import dagger.internal.Preconditions;

public abstract class SubauthDatabaseModule implements Factory {
   public static SubauthDatabase provideSubauthDatabase(DatabaseBuilderFactory factory, DatabaseContext databaseContext) {
      return (SubauthDatabase) Preconditions.checkNotNullFromProvides(factory.create(databaseContext));
   }
}
