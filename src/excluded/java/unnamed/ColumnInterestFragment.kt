/*
 * Fragment holding a type name, an optional update time and optional data with a legacy interest
 * collection.
 */
package unnamed

import java.time.Instant

data class ColumnInterestFragment(
    val __typename: String,
    val updatedAt: Instant?,
    val data: Data?
) : Fragment2 {
    data class Data(
        val __typename: String,
        val interestLegacyCollectionWithAssetList: InterestLegacyCollectionWithAssetList?
    )
}
