package com.peltador.android.ads.core.data.network.response

/**
 * Why an ad slot ended without an ad. [reason] is the text reported with the failure.
 */
enum class AdError(val reason: String) {
    /** The ad server had no ad for the request. */
    NO_FILL_ERROR("No fill"),

    /** No mediation network had an ad for the request. */
    MEDIATION_NO_FILL("Mediation no fill"),

    /** An ad came back in a format the slot can't show. */
    INVALID_FORMAT("Invalid format"),
}
