package com.peltador.android.subauth.core.purr.directive

/**
 * Whether the GPP consent string is to be loaded.
 */
data class PurrLoadGPPDirective(val value: TrueFalseDirectiveValue) : PurrPrivacyDirective()
