/*
 * Static factory that asks VideoCacheModule for a cached data source built from its three
 * arguments, and fails through NullChecks2 if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.videomedia3.performancetracker.VideoSessionTrafficTracker;

public abstract class CacheDataSourceFactory implements Factory {
   public static CachedDataSourceFactory createCacheDataSource(PlayerFactoryModule playerContext, androidx.media3.datasource.cache.a.c videoCache, VideoSessionTrafficTracker trafficTracker) {
      return (CachedDataSourceFactory)NullChecks2.checkNotNull(VideoCacheModule.INSTANCE.createCacheDataSource(playerContext, videoCache, trafficTracker));
   }
}
