/*
 * Input object carrying a required list of integer interest ids.
 */
package type

data class UserInterestsInput(
    val interestIds: kotlin.collections.List<Int>
)
