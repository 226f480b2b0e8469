package com.peltador.android.subauth.core.purr.directive

/**
 * Whether to show the choice to limit the use of sensitive personal information.
 */
data class PurrShowLimitSensitivePIUiDirective(val value: ToggleableDirectiveValue) : PurrPrivacyDirective()
