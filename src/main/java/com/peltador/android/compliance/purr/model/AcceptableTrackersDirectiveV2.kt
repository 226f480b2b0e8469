/*
 * An internal Moshi model of an acceptable-trackers directive; toPublic wraps the same
 * AcceptableTracker value in the public PurrAcceptableTrackersDirectiveV2 type for outside
 * callers.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AcceptableTracker
import com.peltador.android.compliance.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AcceptableTrackersDirectiveV2(
    val value: AcceptableTracker,
) : UserPrivacyDirective() {

    override fun toPublic(): PurrAcceptableTrackersDirectiveV2 = PurrAcceptableTrackersDirectiveV2(value)
}
