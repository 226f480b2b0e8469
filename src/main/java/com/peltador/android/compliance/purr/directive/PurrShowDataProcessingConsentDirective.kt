package com.peltador.android.compliance.purr.directive

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue

/**
 * Whether to show the data-processing consent.
 */
data class PurrShowDataProcessingConsentDirective(val value: ToggleableDirectiveValue) : PurrPrivacyDirective()
