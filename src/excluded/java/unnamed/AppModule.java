/*
 * Factory methods that supply shared app objects: the playback interface, a date formatter, a disk
 * cache for ExoPlayer and a chain of audio-position persistence. The persistence chain runs in
 * order: the Room database feeds the DAO-backed AudioPositionStore, which feeds a
 * MediaCompositeTracker paired with a current-time provider.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.peltador.android.media.player.MediaPlayer2;
import com.peltador.android.media.player.PlaybackControls;
import com.peltador.android.room.media.MediaDatabase;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class AppModule {
   public static final AppModule INSTANCE = new AppModule();

   /**
    * Returns the same MediaPlayer2 instance it receives, exposed through the PlaybackControls
    * type.
    */
   public final PlaybackControls provideMediaPlayer(MediaPlayer2 mediaPlayer) {
      return mediaPlayer;
   }

   public final DateTimeFormatter provideDateFormatter(Application application) {
      // The pattern comes from a string resource, and Locale.ENGLISH keeps any month or day names
      // in English whatever the device locale is.
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern(application.getString(StringResources.dt_year_format), Locale.ENGLISH);
      return formatter;
   }

   public final Cache provideExoPlayerCache(Application application) {
      File cacheDir = new File(application.getCacheDir(), "exoplayerCache");
      // 52428800 bytes is 50 × 1024 × 1024, the size limit passed to the evictor.
      long maxCacheSize = 52428800L;
      return new SimpleCache(cacheDir, new LruCacheEvictor(maxCacheSize));
   }

   public final MediaDatabase provideMediaDatabase(Application application) {
      Context applicationContext = application.getApplicationContext();
      // Uses the application context so that the database does not hold on to a shorter-lived
      // context; the on-disk database name is "audio-positions".
      return (MediaDatabase) Room.databaseBuilder(applicationContext, MediaDatabase.class, "audio-positions").b(MediaDatabaseSetup.INSTANCE).d();
   }

   public final AudioPositionStore provideAudioPositionStore(MediaDatabase mediaDatabase) {
      return new DatabaseAudioPositionStore(mediaDatabase.audioPositionDao());
   }

   public final MediaCompositeTracker provideAudioPositionRepository(AudioPositionStore store) {
      return new MediaCompositeTracker(store, new CurrentTimeProvider());
   }
}
