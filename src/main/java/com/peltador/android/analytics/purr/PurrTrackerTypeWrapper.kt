/*
 * Enumerates three tracker kinds; nothing in this file gives them any behavior.
 */
package com.peltador.android.analytics.purr

enum class PurrTrackerTypeWrapper {
    CONTROLLER,
    PROCESSOR,
    ESSENTIAL
}
