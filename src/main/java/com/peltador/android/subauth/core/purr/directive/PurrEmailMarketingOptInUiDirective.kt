package com.peltador.android.subauth.core.purr.directive

/**
 * How to show the email-marketing opt-in.
 */
data class PurrEmailMarketingOptInUiDirective(val value: EmailMarketingOptInDirectiveValue) : PurrPrivacyDirective()
