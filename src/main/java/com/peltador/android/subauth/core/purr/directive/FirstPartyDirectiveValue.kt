package com.peltador.android.subauth.core.purr.directive

/**
 * Whether a first-party use of the user's data is allowed.
 */
public enum class FirstPartyDirectiveValue { ALLOWED, DISALLOWED }
