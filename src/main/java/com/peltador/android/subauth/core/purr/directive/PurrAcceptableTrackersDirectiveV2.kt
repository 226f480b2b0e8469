package com.peltador.android.subauth.core.purr.directive

/**
 * Which trackers the user accepts (second version of the directive).
 */
data class PurrAcceptableTrackersDirectiveV2(val value: AcceptableTracker) : PurrPrivacyDirective()
