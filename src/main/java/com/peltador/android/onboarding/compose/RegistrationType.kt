package com.peltador.android.onboarding.compose

import com.peltador.android.growthui.common.models.DataConfigId

/**
 * How the user's account relates to the current registration; selects the data config
 * used for the offer steps.
 */
enum class RegistrationType(val offerDataConfigId: DataConfigId) {

    /** A newly registered account. */
    New(DataConfigId.AllAccessPostRegistration),

    /** An existing account that logged in. */
    Returning(DataConfigId.AllAccessPostLogin);
}
