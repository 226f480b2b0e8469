/*
 * Factory that produces the AssetDatabase from an Application provider by delegating to the module
 * singleton.
 */
package com.peltador.android.recentlyviewed;

import android.app.Application;

import com.peltador.android.recentlyviewed.room.AssetDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssetDatabaseProvider implements Factory<AssetDatabase> {
   private final Provider<Application> applicationProvider;

   public AssetDatabaseProvider(Provider<Application> applicationProvider) {
      this.applicationProvider = applicationProvider;
   }

   @Override
   public AssetDatabase get() {
      // Resolves the Application on every call and keeps no instance, so each get asks the module
      // again.
      return provideAssetDatabase(applicationProvider.get());
   }

   public static AssetDatabaseProvider create(Provider<Application> applicationProvider) {
      return new AssetDatabaseProvider(applicationProvider);
   }

   public static AssetDatabase provideAssetDatabase(Application application) {
      // Rejects a null result from the module before it is returned.
      return Preconditions.checkNotNullFromProvides(RecentlyViewedModule.INSTANCE.provideAssetDatabase(application));
   }
}
