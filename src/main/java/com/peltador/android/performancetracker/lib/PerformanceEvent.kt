/*
 * Abstract base for named events that expose an optional info map.
 */
package com.peltador.android.performancetracker.lib

abstract class PerformanceEvent(val name: String = "event", private val info: Map<String, Any>? = null) {
    /**
     * Each subclass supplies its own info, which may be null.
     */
    abstract fun getInfo(): Map<String, Any>?
}
