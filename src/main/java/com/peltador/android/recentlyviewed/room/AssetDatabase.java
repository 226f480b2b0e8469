/*
 * Room database that exposes the recently viewed DAO and the asset DAO.
 */
package com.peltador.android.recentlyviewed.room;

import androidx.room.RoomDatabase;

public abstract class AssetDatabase extends RoomDatabase {
   public abstract RecentlyViewedDao recentlyViewedDao();

   public abstract AssetDao assetDao();
}
