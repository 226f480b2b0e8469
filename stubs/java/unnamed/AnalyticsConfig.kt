// Stand-in for the sign-in SDK's analytics settings (the SDK is not served by any registry). Only
// the member the app sets: the reader's A/B test allocations ("abra"), none unless given.
package unnamed

data class AnalyticsConfig(
    val abra: String? = null,
)
