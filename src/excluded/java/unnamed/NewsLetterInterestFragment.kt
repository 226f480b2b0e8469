/*
 * Holds a newsletter interest fragment as Apollo fragment data: an optional update instant and
 * optional nested data that carries an interest collection.
 */
package unnamed

import com.apollographql.apollo.api.Fragment.Data as Fragment2
import java.time.Instant

data class NewsLetterInterestFragment(
    val __typename: String,
    val updatedAt: Instant?,
    val data: Data?
) : Fragment2 {
    data class Data(
        val __typename: String,
        val interestLegacyCollectionWithAssetList: InterestLegacyCollectionWithAssetList?
    )
}
