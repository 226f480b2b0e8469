/*
 * Immutable holder for a news-quiz interest result. It carries timing, type, score and stats, one
 * question with its choices and explanation, and nested data with an optional interest asset. Only
 * __typename and interestType are required.
 */
package unnamed

import java.time.Instant
import type.InterestType

data class NewsQuizInterestFragment(
    val __typename: String,
    val updatedAt: Instant?,
    val interestType: InterestType,
    val score: Double?,
    val answers: List<*>?,
    val average: Int?,
    val answer: String?,
    val question: String?,
    val choices: kotlin.collections.List<Choice>?,
    val explanation: String?,
    val statsCopy: String?,
    val totalQuestions: Int?,
    val data: Data?,
) : GraphQlFragment {
    data class Choice(
        val __typename: String,
        val text: String,
        val id: String,
    )

    data class Data(
        val __typename: String,
        val interestLegacyCollectionWithSingleAsset: InterestAsset?,
    )
}
