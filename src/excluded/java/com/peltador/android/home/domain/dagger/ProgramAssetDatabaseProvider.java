package com.peltador.android.home.domain.dagger;

import android.app.Application;

import com.peltador.android.home.domain.data.database.ProgramAssetDatabase;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class ProgramAssetDatabaseProvider implements Factory2<ProgramAssetDatabase> {
   /**
    * Only the Application is needed; ProgramRepositoryModule builds the database itself.
    */
   public static ProgramAssetDatabase provideProgramAssetDatabase(Application application) {
      return Preconditions.checkNotNull(ProgramRepositoryModule.INSTANCE.provideProgramAssetDatabase(application));
   }
}
