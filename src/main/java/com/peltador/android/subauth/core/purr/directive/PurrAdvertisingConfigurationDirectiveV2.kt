package com.peltador.android.subauth.core.purr.directive

import com.peltador.android.compliance.purr.directive.AdConfiguration

/**
 * The ad configuration to serve with (second version of the directive).
 */
data class PurrAdvertisingConfigurationDirectiveV2(val value: AdConfiguration) : PurrPrivacyDirective()
