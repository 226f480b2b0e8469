package unnamed;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

/**
 * The app graph's video cache (its one media3 Cache, which VideoMediaSourceFactory reads), as the
 * player pool's cache in PlayerFactoryModule.createPlayerCache: player_pool_cache under the
 * application's cache directory, 300 MiB, least recently used evicted first.
 */
public final class VideoCacheModule {
  private VideoCacheModule() {
  }

  /** Media3 allows one SimpleCache per directory: the graph keeps this binding a singleton. */
  public static Cache provideVideoCache(Context context) {
    Context appContext = context.getApplicationContext();
    File cacheLocation = new File(appContext.getCacheDir().getAbsoluteFile(), "player_pool_cache");
    return new SimpleCache(cacheLocation, new LeastRecentlyUsedCacheEvictor(314572800L),
        new StandaloneDatabaseProvider(appContext));
  }
}
