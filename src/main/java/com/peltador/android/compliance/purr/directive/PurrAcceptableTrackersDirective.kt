/*
 * Public directive holding an acceptable-tracker value, which defaults to CONTROLLERS.
 */
package com.peltador.android.compliance.purr.directive

data class PurrAcceptableTrackersDirective(
    val value: AcceptableTracker = AcceptableTracker.CONTROLLERS
) : PurrPrivacyDirective()
