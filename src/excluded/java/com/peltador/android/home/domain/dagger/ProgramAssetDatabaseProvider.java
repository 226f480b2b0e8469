/*
 * Supplies the ProgramAssetDatabase by passing the Application from its provider to
 * ProgramRepositoryModule.provideProgramAssetDatabase.
 */
package com.peltador.android.home.domain.dagger;

import android.app.Application;

import com.peltador.android.home.domain.data.database.ProgramAssetDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramAssetDatabaseProvider implements Factory<ProgramAssetDatabase> {
   private final Provider<Application> applicationProvider;

   public ProgramAssetDatabaseProvider(Provider<Application> applicationProvider) {
      this.applicationProvider = applicationProvider;
   }

   @Override
   public ProgramAssetDatabase get() {
      // Resolves the Application on every call, and this class holds no database instance of its
      // own.
      return provideProgramAssetDatabase(applicationProvider.get());
   }
   /**
    * Static entry point that works without a Provider; a null from the module fails here with
    * NullPointerException instead of being returned.
    */
   public static ProgramAssetDatabase provideProgramAssetDatabase(Application application) {
      return Preconditions.checkNotNull(ProgramRepositoryModule.INSTANCE.provideProgramAssetDatabase(application));
   }
}
