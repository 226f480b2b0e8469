package unnamed;

import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.recentlyviewed.repository.HistoryRepository;
import com.peltador.android.recentlyviewed.room.AssetDatabase;

import dagger.internal.Preconditions;
import io.reactivex.schedulers.Schedulers;

/**
 * The app graph's provision of the recently-viewed manager: one manager over the asset database's
 * two tables (the viewed ids and the `assets` rows), reading the ids on the io scheduler, with the
 * history repository that fills the `assets` table from the server.
 */
public final class RecentlyViewedManagerFactory {
    private RecentlyViewedManagerFactory() {
    }

    /** The graph hands in its remote config as well; the manager reads none of its values. */
    public static RecentlyViewedManager provide(AssetDatabase database, RemoteConfig remoteConfig,
            HistoryRepository historyRepository) {
        return Preconditions.checkNotNullFromProvides(new RecentlyViewedManager(database.recentlyViewedDao(),
                Schedulers.io(), database.assetDao(), historyRepository));
    }
}
