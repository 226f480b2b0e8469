/*
 * Supplies the file-backed persister for the feed item list, keyed by DailyFiveQueryParams. This
 * matches the persister type that DailyFiveFeedFetcherFactory takes. It delegates to
 * createDailyFiveFeedPersister with the injected FileStore.
 */
package com.peltador.android.dailyfive.di;

import com.peltador.android.dailyfive.domain.FeedItem;
import com.peltador.android.dailyfive.ui.feed.DailyFiveQueryParams;
import com.peltador.android.utils.JsonFileStore;

import java.util.List;

import dagger.internal.Factory;
import unnamed.FileStore;
import dagger.internal.Preconditions;

public final class DailyFiveFeedResultFactory implements Factory<JsonFileStore<List<FeedItem>, DailyFiveQueryParams>> {
  public static JsonFileStore<List<FeedItem>, DailyFiveQueryParams> provide(FileStore fileStore) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(DailyFiveModule.instance.createDailyFiveFeedPersister(fileStore));
  }
}
