package com.peltador.android.subauth.core.purr.directive

/**
 * Whether to show the data-processing consent.
 */
data class PurrShowDataProcessingConsentDirective(val value: ToggleableDirectiveValue) : PurrPrivacyDirective()
