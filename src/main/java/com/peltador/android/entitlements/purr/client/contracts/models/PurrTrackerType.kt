/*
 * Fixed set of three tracker type constants with no extra data.
 */
package com.peltador.android.entitlements.purr.client.contracts.models

enum class PurrTrackerType {
    CONTROLLER,
    PROCESSOR,
    ESSENTIAL
}
