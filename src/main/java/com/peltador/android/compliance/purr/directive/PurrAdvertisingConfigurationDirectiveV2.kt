package com.peltador.android.compliance.purr.directive

/**
 * The ad configuration to serve with (second version of the directive).
 */
data class PurrAdvertisingConfigurationDirectiveV2(val value: AdConfiguration) : PurrPrivacyDirective()
