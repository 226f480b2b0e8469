package com.peltador.onsitemessaging.core

/**
 * Rollout phase for moving meter data to OMA, parsed from its name. Unknown names map to
 * [CONTROL].
 */
enum class MeterToOmaPhase {
    CONTROL, PHASE_1, PHASE_2, PHASE_3;
    companion object {
        /**
         * Matching is exact and case-sensitive, so "phase_1" or "Phase1" both fall to CONTROL.
         */
        fun fromName(name: String): MeterToOmaPhase = when (name) {
            "PHASE_1" -> PHASE_1
            "PHASE_2" -> PHASE_2
            "PHASE_3" -> PHASE_3
            else -> CONTROL
        }

        /** The phase the rollout parameter names (see [fromName]). */
        fun fromRollout(rollout: String): MeterToOmaPhase = fromName(rollout)
    }
}
