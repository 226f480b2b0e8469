/*
 * GraphQL input object with two optional Boolean fields, both defaulting to Optional.Absent.
 */
package type

import com.apollographql.apollo.api.Optional

/**
 * An Absent field is left out of the input, while Optional.Present(null) sends an explicit null.
 */
data class AccountMastheadUserModalInput(
	val clickedOnAccountButtonBadge: Optional<Boolean?> = Optional.Absent,
	val dismissedOnboardingMessage: Optional<Boolean?> = Optional.Absent
)
