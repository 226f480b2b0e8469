package unnamed

import com.peltador.android.statsig.override.StatsigLocalOverrides

/**
 * A binding the app graph builds over StatsigLocalOverrides. No code reads a member of
 * it.
 */
class StatsigOverridesController(
    @Suppress("unused") private val statsigLocalOverrides: StatsigLocalOverrides,
)
