package com.peltador.android.subauth.core.purr.directive

/**
 * A directive that is simply on or off.
 */
public enum class TrueFalseDirectiveValue { TRUE, FALSE }
