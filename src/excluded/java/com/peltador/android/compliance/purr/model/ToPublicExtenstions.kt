/*
 * Converts the module's response models into the public directive and preference types handed to
 * callers. A PreferenceUpdateResult becomes a PrivacyConfiguration whose directive list is built
 * from three directive objects in a fixed order, and whose preference is the converted preference.
 * Absent directives give an empty list and an absent preference gives null. Preference values are
 * mapped enum to enum, and a preference with no value in either slot is dropped.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PrivacyConfiguration
import com.peltador.android.compliance.purr.directive.PurrAcceptableTrackersDirective
import com.peltador.android.compliance.purr.directive.PurrAdvertisingConfigurationDirective
import com.peltador.android.compliance.purr.directive.PurrDataSalesOptOutDirective
import com.peltador.android.compliance.purr.directive.PurrPrivacyDirective
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.directive.PurrUserPrivacyPreference

/**
 * The directive list is never null: a null privacyDirectives becomes an empty list.
 */
internal fun PreferenceUpdateResult.toPublic(): PrivacyConfiguration {
    return PrivacyConfiguration(
        directives = privacyDirectives?.toPublic() ?: emptyList(),
        preference = preference?.toPublic()
    )
}

/**
 * Always exactly three elements, in this order: data-sale opt-out, ad configuration, acceptable
 * trackers.
 */
internal fun PrivacyDirectives.toPublic(): List<PurrPrivacyDirective> = listOf(
    showDataSaleOptOutDirective.toPublic(),
    adConfiguration.toPublic(),
    acceptableTrackers.toPublic()
)

/**
 * The show flag becomes promptUser, and the preference is passed through unchanged as status.
 */
internal fun ShowDataSaleOptOutDirective.toPublic(): PurrDataSalesOptOutDirective {
    return PurrDataSalesOptOutDirective(
        promptUser = show,
        status = preference
    )
}

internal fun AdConfigurationDirective.toPublic(): PurrAdvertisingConfigurationDirective {
    return PurrAdvertisingConfigurationDirective(value = value)
}

internal fun AcceptableTrackersDirective.toPublic(): PurrAcceptableTrackersDirective {
    return PurrAcceptableTrackersDirective(value = value)
}

internal fun UserPrivacyPreferenceValue.toPublic(): PurrPrivacyPreferenceValue =
    when (this) {
        UserPrivacyPreferenceValue.OPT_IN -> PurrPrivacyPreferenceValue.OPT_IN
        UserPrivacyPreferenceValue.OPT_OUT -> PurrPrivacyPreferenceValue.OPT_OUT
    }

/**
 * The stored value wins over the local one, e.g. stored OPT_OUT with local OPT_IN yields OPT_OUT;
 * if both are null, the result is null.
 */
internal fun PrivacyPref.toPublic(): PurrUserPrivacyPreference? {
    return (valueStoredByNyt ?: valueLocalToAgent)?.let { value ->
        PurrUserPrivacyPreference(agent = action.toString(), value = value.toPublic())
    }
}

/**
 * mapNotNull drops preferences with neither value set, so the result can be shorter than the
 * input.
 */
internal fun List<PrivacyPref>.toPublic(): List<PurrUserPrivacyPreference> {
    return mapNotNull { it.toPublic() }
}
