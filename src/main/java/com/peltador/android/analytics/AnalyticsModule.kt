package com.peltador.android.analytics

import com.peltador.android.eventtracker.reporting.EventReporter
import com.peltador.android.io.persistence.LegacyPersistenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider
import javax.inject.Singleton

/** The analytics pieces its factories provide: the event log, the event reporter and the open-channel counter. */
@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    /** The log reads the persistence manager only when it first logs. */
    @Provides
    @Singleton
    fun provideAnalyticsLogManager(persistenceManager: Provider<LegacyPersistenceManager>): AnalyticsMarker =
        AnalyticsLogManagerImpl(DoubleCheck.lazy(persistenceManager))

    @Provides
    @Singleton
    fun provideReporter(): EventReporter = EventReporter()

    @Provides
    @Singleton
    fun provideAnalyticsMonitor(): ActiveCounter = ActiveCounter()
}
