/*
 * Holds one flashback quiz interest result as an immutable Fragment2 value with a nullable Data2
 * payload. The toString overrides print typename under the key __typename, and they rename the
 * class and the asset list field in the output.
 */
package unnamed

import java.time.Instant

data class FlashbackQuizInterestFragment(val typename: String, val score: Double?, val updatedAt: Instant?, val answers: List<Any?>?, val event: String, val image: String, val data: FlashbackQuizInterestFragment.Data2?) : Fragment2 {

    override fun toString(): String =
        "FlashbackQuizInterestFragment(__typename=$typename, score=$score, updatedAt=$updatedAt, answers=$answers, event=$event, image=$image, data=$data)"

    data class Data2(val typename: String, val interestAssetList: InterestLegacyCollectionWithAssetList?) {
        override fun toString(): String =
            "Data(__typename=$typename, interestLegacyCollectionWithAssetList=$interestAssetList)"
    }
}
