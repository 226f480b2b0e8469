package unnamed

internal data class OMAVariables(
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
     * Required fields are always sent and nullable ones are omitted when null. debug and
     * isAndroidSaleEligible are sent only as true, never as false, while isFirstTimeAppLaunch is
     * sent in both states.
     */
    fun toParams(pageViewId: String?) =
        OnsiteMessagingInput(
            name = Optional3.present(name),
            version = Optional3.present(version),
            url = Optional3.present(url),
            deviceType = Optional3.present(deviceType),
            pageViewID = Optional3.presentIfNotNull(pageViewId),
            accessException = Optional3.presentIfNotNull(accessException),
            experimentAllocations = Optional3.present(experimentAllocations.toListParam()),
            unitsOverride = Optional3.presentIfNotNull(unitsOverride),
            debug = Optional3.presentIfNotNull(if (debug) true else null),
            isAndroidSaleEligible = Optional3.presentIfNotNull(if (isAndroidSaleEligible) true else null),
            isFirstTimeAppLaunch = Optional3.presentIfNotNull(isFirstTimeAppLaunch)
        )
}
