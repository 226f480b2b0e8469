package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The app graph's A/B test hooks, for screens that report their exposure. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ExperimentsEntryPoint {
    fun experiments(): PlayTabExperiments
}
