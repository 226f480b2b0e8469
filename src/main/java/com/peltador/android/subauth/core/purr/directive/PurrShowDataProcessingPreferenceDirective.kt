package com.peltador.android.subauth.core.purr.directive

/**
 * Whether and how to show the data-processing preference.
 */
data class PurrShowDataProcessingPreferenceDirective(val value: DataProcessingPreferenceDirectiveValue) : PurrPrivacyDirective()
