package com.peltador.android.subauth.core.purr.directive

/**
 * Whether to show the TCF consent screen.
 */
data class PurrTCFUIDirective(val value: ToggleableDirectiveValue) : PurrPrivacyDirective()
