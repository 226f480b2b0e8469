/*
 * Holds a per-thread flag telling parameter reads to skip exposure logging.
 */
package com.peltador.android.statsig.integration

internal object StatsigParameterContext {
    private val disableExposureForReads = ThreadLocal<Boolean>().also { it.set(false) }

    /**
     * Other threads see null here, which counts as false.
     */
    fun isDisablingExposureForReads() = disableExposureForReads.get() == true

    fun setDisableExposureForReads(value: Boolean) {
        disableExposureForReads.set(value)
    }
}
