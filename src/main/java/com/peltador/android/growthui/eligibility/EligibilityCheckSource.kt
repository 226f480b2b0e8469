package com.peltador.android.growthui.eligibility

/**
 * The card / context the eligibility check is running for.
 */
enum class EligibilityCheckSource {
    /**
     * A new source forces exhaustive when expressions over this to handle it.
     */
    AllAccess,
    Games,
    FullScreenTakeover,
}
