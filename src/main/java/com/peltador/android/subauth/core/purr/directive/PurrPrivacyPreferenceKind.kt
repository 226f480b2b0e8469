package com.peltador.android.subauth.core.purr.directive

/**
 * Who recorded a privacy preference: the registered user or the agent (device).
 */
public enum class PurrPrivacyPreferenceKind { REGI, AGENT }
