package com.peltador.android.analytics;

import com.peltador.android.io.persistence.LegacyPersistenceManager;

import dagger.internal.Factory;
import unnamed.Preconditions2;
import unnamed.Provider;

/**
 * Builds the log manager from AnalyticsModule. The provider is passed on without being resolved
 * here.
 */
public final class AnalyticsLogManagerFactory implements Factory<AnalyticsMarker> {
  public static AnalyticsMarker get(Provider<LegacyPersistenceManager> legacyPersistencePersistenceManager) {
    return Preconditions2.checkNotNull(AnalyticsModule.INSTANCE.provideAnalyticsLogManager(legacyPersistencePersistenceManager));
  }


}
