/*
 * Lists the kinds of event that trigger an opt-out report and marks which of them must carry a
 * prompt.
 */
package com.peltador.android.internal.pushmessaging.interactions.internal.optout

internal enum class OptOutTriggerKind {
    INITIAL_STATE,
    SYSTEM_SETTINGS,
    PROMPT_ALLOW,
    PROMPT_DENY,
    PROMPT_DISMISSED,
    ;

    val needsPrompt: Boolean get() = this == PROMPT_ALLOW || this == PROMPT_DENY || this == PROMPT_DISMISSED

    companion object {
        /**
         * Exact, case-sensitive name match that returns null for an unknown name instead of
         * throwing.
         */
        fun fromName(name: String): OptOutTriggerKind? = OptOutTriggerKind.entries.find { it.name == name }
    }
}
