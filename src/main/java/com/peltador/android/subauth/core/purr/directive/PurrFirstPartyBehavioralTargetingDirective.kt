package com.peltador.android.subauth.core.purr.directive

/**
 * Whether first-party behavioural targeting is allowed.
 */
data class PurrFirstPartyBehavioralTargetingDirective(val value: FirstPartyDirectiveValue) : PurrPrivacyDirective()
