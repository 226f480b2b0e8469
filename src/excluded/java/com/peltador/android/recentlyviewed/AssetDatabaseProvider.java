package com.peltador.android.recentlyviewed;

import android.app.Application;

import com.peltador.android.recentlyviewed.room.AssetDatabase;

import unnamed.ProvidesPreconditions;
import unnamed.ProvisionFactory;

public final class AssetDatabaseProvider implements ProvisionFactory<AssetDatabase> {
   public static AssetDatabase provideAssetDatabase(Application application) {
      // Throws instead of handing a null database to anything that depends on it.
      return ProvidesPreconditions.requireNonNull(RecentlyViewedModule.INSTANCE.provideAssetDatabase(application));
   }
}
