package com.peltador.android.compliance.purr.directive

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue

/**
 * Whether to show the California notices.
 */
data class PurrShowCaliforniaNoticesUiDirective(val value: ToggleableDirectiveValue) : PurrPrivacyDirective()
