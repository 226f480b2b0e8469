/*
 * Supplies three carousel limits. Primary and tertiary can take a developer override from
 * preferences, read on every access. Secondary always comes from the configured limits.
 */
package unnamed

import com.peltador.android.utils.AppPreferences

internal class CarouselLimitProvider
    constructor(
        private val limits: CarouselLimits,
        private val preferences: AppPreferences,
        private val devOverridesEnabled: Boolean,
    ) : TripleValueProvider {
        // A stored 0 or negative value, or none (default 0), falls back to the configured limit. A
        // stored 5 gives 5.toLimit().
        override val primary: Int get() = readOverride(SAVED_LIMIT_FOR_OVERRIDE).takeIf { it > 0 }?.toLimit() ?: limits.primary
        override val secondary: Int get() = limits.secondary
        override val tertiary: Int get() = readOverride(RECENT_LIMIT_FOR_OVERRIDE).takeIf { it > 0 }?.toLimit() ?: limits.tertiary

        // With overrides disabled this is always 0, so the configured limits win.
        private fun readOverride(key: String): Int = if (devOverridesEnabled) preferences.getInt(key, 0) else 0

        companion object {
            private const val SAVED_LIMIT_FOR_OVERRIDE = "dev_carousel_saved_limit_override"
            private const val RECENT_LIMIT_FOR_OVERRIDE = "dev_carousel_recently_viewed_limit_override"
        }
    }
