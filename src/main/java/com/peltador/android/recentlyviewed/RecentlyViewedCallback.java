/*
 * Callback with two outcomes of loading recently viewed items: a paged list of results or a
 * failure.
 */
package com.peltador.android.recentlyviewed;

import com.peltador.android.recentlyviewed.room.RecentlyViewedAsset;

import androidx.paging.PagedList;

public interface RecentlyViewedCallback {
   void onError(Throwable error);

   void onRecentlyViewedLoaded(PagedList<RecentlyViewedAsset> assets);
}
