/*
 * Groups optional targeting values, each nullable so unknown values stay null.
 */
package unnamed

data class TargetingRegiHeaderFields(
    val newsEntitlementTenureDays: Int?,
    val lastSeenSegmentLabel: String?,
    val theAthleticAppActiveDays30Day: Int?,
    val theAthleticActiveDays7Day: Int?,
    val followsTeamOrLeague: Boolean?
)
