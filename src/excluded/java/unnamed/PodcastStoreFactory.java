/*
 * Exposes StoreCreator as Companion. createPodcastStore rejects a null fetcher or cache through
 * getClass, then delegates to PodcastStores.INSTANCE.create, which builds the PodcastStore.
 */
package unnamed;

import com.peltador.android.media.audio.podcast.PodcastFetcher;
import com.peltador.android.media.audio.podcast.PodcastStore;

public interface PodcastStoreFactory {
   StoreCreator Companion = StoreCreator.INSTANCE;

   final class StoreCreator {
      public static final StoreCreator INSTANCE = new StoreCreator();

      public final PodcastStore createPodcastStore(PodcastFetcher fetcher, RecordCache cache) {
         fetcher.getClass();
         cache.getClass();
         return PodcastStores.INSTANCE.create(fetcher, cache);
      }
   }
}
