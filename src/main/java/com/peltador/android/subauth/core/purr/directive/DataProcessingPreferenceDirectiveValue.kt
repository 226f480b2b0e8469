package com.peltador.android.subauth.core.purr.directive

/**
 * Whether the data-processing preference is shown, and which way the user may set it.
 */
public enum class DataProcessingPreferenceDirectiveValue { HIDE, ALLOW_OPT_IN, ALLOW_OPT_OUT, ALLOW_OPT_IN_OR_OUT }
