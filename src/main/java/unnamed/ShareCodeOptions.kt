package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The ShareCodeOptions input of the share-code mutation: the entitlements the gift link unlocks.
 * Absent leaves the field out; Present(null) sends null.
 */
data class ShareCodeOptions(
    val entitlementIds: Optional<List<String>?> = Optional.Absent,
)
