/*
 * Room data-access contract for recently viewed assets. Lookups by id or url and the full
 * id-and-uri listing return RxJava Singles. Paging reads go through a DataSource factory keyed by
 * Integer. Inserts, updates and deletes run synchronously.
 */
package com.peltador.android.recentlyviewed.room;

import io.reactivex.Single;

import java.util.List;

import androidx.paging.DataSource;

public interface RecentlyViewedDao {
   /**
    * Removes every stored asset whose url appears in the given list.
    */
   void deleteByUrls(List<String> urls);

   DataSource.Factory<Integer, RecentlyViewedAsset> getDataSourceFactory();

   Single<RecentlyViewedAsset> findById(long id);

   Single<RecentlyViewedAsset> findByUrl(String url);

   void insert(RecentlyViewedAsset asset);

   Single<List<StorableAssetIdAndUri>> getAllRecentlyViewed();

   void update(RecentlyViewedAsset asset);
}
