/*
 * Two-state setting, HIDE or SHOW, for a directive that can be toggled.
 */
package com.peltador.android.subauth.core.purr.directive

public enum class ToggleableDirectiveValue { HIDE, SHOW }
