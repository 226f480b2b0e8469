package unnamed

import com.peltador.android.statsig.override.StatsigLocalOverrides

/**
 * A binding the app graph builds over StatsigLocalOverrides. No code in the tree reads a member of
 * it, and none shows what more it holds.
 */
class StatsigOverridesController(
    @Suppress("unused") private val statsigLocalOverrides: StatsigLocalOverrides,
)
