/*
 * Static accessor that gets the analytics log manager from the AnalyticsModule singleton, passing
 * the persistence provider through; Dagger's checkNotNull throws if the module returns null.
 */
package com.peltador.android.analytics;

import com.peltador.android.io.persistence.LegacyPersistenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsLogManagerFactory {
  public static AnalyticsMarker get(Provider<LegacyPersistenceManager> legacyPersistencePersistenceManager) {
    return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideAnalyticsLogManager(legacyPersistencePersistenceManager));
  }


}
