package com.peltador.android.subauth.core.purr.directive

/**
 * Whether pre-filled text with a link is allowed.
 */
data class PurrPreFilledTextWithLinkDirective(val value: FirstPartyDirectiveValue) : PurrPrivacyDirective()
