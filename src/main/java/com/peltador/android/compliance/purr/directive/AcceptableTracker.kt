package com.peltador.android.compliance.purr.directive

import com.peltador.android.subauth.core.purr.directive.AcceptableTracker as PrivacySdkAcceptableTracker

/**
 * The trackers the user accepts: this generation names the same values as the privacy SDK's own
 * directive package, so it stands for that enum.
 */
typealias AcceptableTracker = PrivacySdkAcceptableTracker
