package com.peltador.android.widget.domain

import com.peltador.statsig.StatsigNewsParameterStore

/**
 * Whether home screen widgets are enabled, as controlled by Statsig.
 */
class WidgetFeatureAvailability {
    /**
     * Read on every call rather than captured once, so flag changes apply at the next check.
     */
    fun isEnabled(): Boolean = StatsigNewsParameterStore.homeScreenWidgetsEnabled
}
