/*
 * Public directive holding an ad configuration, which defaults to FULL.
 */
package com.peltador.android.compliance.purr.directive

data class PurrAdvertisingConfigurationDirective(
    val value: AdConfiguration = AdConfiguration.FULL
) : PurrPrivacyDirective()
