/*
 * Holds the inputs for an onsite messaging request and converts them into an OnsiteMessagingInput
 * built from Apollo Optional wrappers.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class OMAVariables(
    val name: String,
    val version: String,
    val url: String,
    val deviceType: String,
    val experimentAllocations: List<String>,
    val accessException: String?,
    val isAndroidSaleEligible: Boolean,
    val debug: Boolean,
    val unitsOverride: String?,
    val isFirstTimeAppLaunch: Boolean
) {
    /**
     * Non-null strings are always sent, and nullable ones only when set. debug and
     * isAndroidSaleEligible are sent only when true: debug=true gives a present "true", while
     * debug=false gives Absent, so false is never sent for either field. isFirstTimeAppLaunch is
     * non-null, so it is always present.
     */
    fun toParams(pageViewId: String?) =
        OnsiteMessagingInput(
            name = Optional.present(name),
            version = Optional.present(version),
            url = Optional.present(url),
            deviceType = Optional.present(deviceType),
            pageViewID = Optional.presentIfNotNull(pageViewId),
            accessException = Optional.presentIfNotNull(accessException),
            experimentAllocations = Optional.present(experimentAllocations.toListParam()),
            units = Optional.presentIfNotNull(unitsOverride),
            debug = Optional.presentIfNotNull(if (debug) "true" else null),
            isAndroidSaleEligible = Optional.presentIfNotNull(if (isAndroidSaleEligible) true else null),
            isFirstTimeAppLaunch = Optional.presentIfNotNull(isFirstTimeAppLaunch)
        )
}
