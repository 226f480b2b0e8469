/*
 * Supplies RecentlyViewedManager from the module singleton for a given AssetDatabase.
 */
package com.peltador.android.recentlyviewed;

import com.peltador.android.recentlyviewed.room.AssetDatabase;

import unnamed.ProvidesPreconditions;
import unnamed.ProvisionFactory;

public final class RecentlyViewedManagerProvider implements ProvisionFactory<RecentlyViewedManager> {
   public static RecentlyViewedManager provideRecentlyViewedManager(AssetDatabase database) {
      // The module result is passed through a non-null requirement before being returned.
      return ProvidesPreconditions.requireNonNull(RecentlyViewedModule.INSTANCE.provideRecentlyViewedManager(database));
   }
}
