/*
 * Public opt-out directive: the show flag defaults to false and the preference to null.
 */
package com.peltador.android.compliance.purr.directive

data class PurrDataSalesOptOutDirective(
    val shouldShow: Boolean = false,
    val preference: String? = null
) : PurrPrivacyDirective()
