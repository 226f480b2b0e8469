package com.peltador.android.subauth.core.purr.directive

/**
 * How the email-marketing opt-in box is shown: checked, unchecked, or not at all.
 */
public enum class EmailMarketingOptInDirectiveValue { CHECKED, UNCHECKED, DO_NOT_DISPLAY }
