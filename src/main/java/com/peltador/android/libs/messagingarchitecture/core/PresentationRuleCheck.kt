package com.peltador.android.libs.messagingarchitecture.core

internal class PresentationRuleCheck(
    private val presentationRule: Float,
) {
    // The choice is a percentage; compare it as a fraction against the rule.
    suspend operator fun invoke(ruleChoice: Int): Boolean {
        // Float division makes 75 become 0.75; a choice equal to the rule fails.
        return ruleChoice / 100F > presentationRule
    }
}
