/*
 * Supplies the file-backed store for the channel category list, keyed by Unit, by passing the
 * injected FileStore to the module's createChannelsPersister.
 */
package com.peltador.android.dailyfive.di;

import com.peltador.android.dailyfive.domain.ChannelCategory;
import com.peltador.android.utils.JsonFileStore;

import java.util.List;

import kotlin.Unit;

import dagger.internal.Factory;
import unnamed.FileStore;
import dagger.internal.Preconditions;

public final class DailyFiveChannelCategoriesFactory implements Factory<JsonFileStore<List<ChannelCategory>, Unit>> {
  public static JsonFileStore<List<ChannelCategory>, Unit> provide(FileStore fileStore) {
    // checkNotNull throws NullPointerException on a null result instead of handing null to the
    // dependents.
    return Preconditions.checkNotNull(DailyFiveModule.instance.createChannelsPersister(fileStore));
  }
}
