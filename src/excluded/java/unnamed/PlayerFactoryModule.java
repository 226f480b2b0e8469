/*
 * Builds the parts of a media3 player pipeline. Each method returns a new object, and the module
 * keeps no state beyond the context given at construction. The output of one step feeds the next:
 * the cache goes into a caching HTTP data source factory, which is wrapped for traffic tracking
 * and turned into a media source factory. That factory, with load control, bandwidth events and
 * analytics, goes into the player builder. The built player, plus the cache and the transfer
 * listener, goes into the preload manager, so the caller wires the steps in that order.
 */
package unnamed;

import android.content.Context;

import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import com.peltador.android.videomedia3.performancetracker.PreloadTracker;
import com.peltador.android.videomedia3.performancetracker.VideoSessionTrafficTracker;
import com.peltador.android.videomedia3.player.preload.PlayerPreloadManager;
import com.peltador.android.videomedia3.util.RestrictedModeDetector;

import java.io.File;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PlayerFactoryModule {
   public final Context context;

   public PlayerFactoryModule(Context context) {
      this.context = context;
   }

   /**
    * Builds a DefaultBandwidthEvents from the stored context rather than a player; the result is
    * the type that createPlayerBuilder takes as its bandwidth meter.
    */
   public final BandwidthEvents createPlayer() {
      DefaultBandwidthEvents bandwidthEvents = new DefaultBandwidthEvents.Builder(this.context).build();
      return bandwidthEvents;
   }

   /**
    * Uses the application cache directory whatever context is passed, so every call targets the
    * same player_pool_cache folder. media3 allows only one live SimpleCache per folder, so this
    * cache should be created once and shared.
    */
   public final Cache createPlayerCache(Context context) {
      File cacheDir = context.getApplicationContext().getCacheDir().getAbsoluteFile();
      File cacheLocation = FilePaths.resolveChild(cacheDir, "player_pool_cache");
      DatabaseProvider databaseProvider = new DatabaseProvider(context);
      return new SimpleCache(cacheLocation, new CacheEvictor(314572800L), databaseProvider);
   }

   public final CacheDataSource.Factory createCacheDataSourceFactory(Cache cache, String userAgent) {
      DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent);
      // Reads try the cache first and fall back to HTTP, sent with the given user agent.
      CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(httpFactory).setFlags(2);
      return cacheFactory;
   }

   public final TrackedDataSourceFactory createTrackedDataSource(CacheDataSource.Factory cacheDataSourceFactory, VideoSessionTrafficTracker videoTrafficTracker) {
      return new TrackedDataSourceFactory(cacheDataSourceFactory, videoTrafficTracker);
   }

   public final PlayerWrapper buildPlayer(PlayerWrapper.Builder playerBuilder) {
      PlayerWrapper player = playerBuilder.build();
      return player;
   }

   public final PlayerWrapper.Builder createPlayerBuilder(DefaultRenderersFactory renderersFactory, LoadControl loadControl, BandwidthEvents defaultBandwidthMeter, MediaSource.Factory mediaSourceFactory, AnalyticsCollector analyticsCollector) {
      PlayerWrapper.Builder builder = new PlayerWrapper.Builder(this.context, renderersFactory).setLoadControl(loadControl).setBandwidthMeter(defaultBandwidthMeter).setMediaSourceFactory(mediaSourceFactory).setAnalyticsCollector(analyticsCollector);
      return builder;
   }

   public final DefaultTransferListener createTransferListener() {
      return new DefaultTransferListener();
   }

   public final LoadControl createLoadControl() {
      // Minimum and maximum buffer are both 20000 ms, so loading aims to keep a fixed 20 s ahead.
      // Playback starts, and resumes after a rebuffer, once 1000 ms is buffered. Time thresholds
      // take priority over byte-size limits.
      DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setBufferDurationsMs(20000, 20000, 1000, 1000).setPrioritizeTimeOverSizeThresholds(true).build();
      return loadControl;
   }

   public final MediaSource.Factory createMediaSourceFactory(TrackedDataSourceFactory dataSourceFactory, DefaultTransferListener defaultTransferListener) {
      // The transfer listener also serves as the load error handling policy.
      DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setLoadErrorHandlingPolicy(defaultTransferListener);
      return mediaSourceFactory;
   }

   public final PageTransitionSelector createBandwidthTracker() {
      return new PageTransitionSelector();
   }

   public final PlayerPreloadManager createPreloadManager(PlayerWrapper player, PageTransitionSelector mediaBandwidthList, PlaylistIndexer playlistIndexer, PreloadTracker preloadTracker, DefaultTransferListener defaultTransferListener, Cache cache, RestrictedModeDetector restrictedModeDetector, CoroutineDispatcher ioDispatcher, VideoSessionTrafficTracker videoSessionTrafficTracker) {
      return new PlayerPreloadManager(player, mediaBandwidthList, playlistIndexer, preloadTracker, defaultTransferListener, cache, restrictedModeDetector, ioDispatcher, videoSessionTrafficTracker);
   }

   public final AnalyticsCollector createAnalyticsCollector() {
      DefaultAnalyticsCollector analyticsCollector = new DefaultAnalyticsCollector(this.context).setEnabled(true);
      return analyticsCollector;
   }
}
