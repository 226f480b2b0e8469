package com.peltador.android.compliance.purr.directive

/**
 * Defaults to HIDE, so a directive built without a value hides the blocker.
 */
data class PurrTermsOfSaleBlockerUIDirective(
    val value: ToggleableDirectiveValue = ToggleableDirectiveValue.HIDE
): PurrPrivacyDirective()
