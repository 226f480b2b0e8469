package com.peltador.android.subauth.core.purr.directive

/**
 * Whether to show the terms-of-sale blocker, and the version of the terms it shows.
 */
data class PurrTOSBlockerUIVersionedDirective(val value: ToggleableDirectiveValue, val version: String) : PurrPrivacyDirective()
