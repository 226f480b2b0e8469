package com.peltador.android.subauth.core.purr.directive

/**
 * The value a privacy preference is set to.
 */
public enum class PurrPrivacyPreferenceValue { OPT_IN, OPT_OUT }
