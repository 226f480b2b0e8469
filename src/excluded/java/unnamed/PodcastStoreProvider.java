/*
 * Supplies the podcast store for dependency injection by building it from the fetcher and record
 * cache through PodcastStoreFactory, then passing it through a provides-return check.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.media.audio.podcast.PodcastFetcher;
import com.peltador.android.media.audio.podcast.PodcastStore;

public abstract class PodcastStoreProvider implements Factory {
    public static PodcastStore providePodcastStore(PodcastFetcher podcastFetcher, RecordCache recordCache) {
        return (PodcastStore) NullChecks2.checkProvidesReturn(PodcastStoreFactory.Companion.create(podcastFetcher, recordCache));
    }
}
