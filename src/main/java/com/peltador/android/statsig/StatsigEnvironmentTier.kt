package com.peltador.android.statsig

/**
 * The Statsig environment the client evaluates against. Its constant names are what the dev
 * settings store under "statsig_env_tier" and what the user cache keeps as the tier.
 */
enum class StatsigEnvironmentTier {
    Production,
    Development,
}
