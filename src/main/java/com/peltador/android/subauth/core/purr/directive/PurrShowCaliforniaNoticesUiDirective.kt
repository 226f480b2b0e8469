package com.peltador.android.subauth.core.purr.directive

/**
 * Whether to show the California notices.
 */
data class PurrShowCaliforniaNoticesUiDirective(val value: ToggleableDirectiveValue) : PurrPrivacyDirective()
