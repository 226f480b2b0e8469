/*
 * Internal form of the acceptable-trackers directive, read by Moshi. Its toPublic wraps the same
 * value in PurrAcceptableTrackersDirective, the type visible outside this module.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AcceptableTracker
import com.peltador.android.compliance.purr.directive.PurrAcceptableTrackersDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AcceptableTrackersDirective(val value: AcceptableTracker) : UserPrivacyDirective() {
    override fun toPublic() = PurrAcceptableTrackersDirective(value)
}
