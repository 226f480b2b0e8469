package type

import unnamed.OptionalValue

/**
 * Both fields default to Absent, which differs from supplying a null Boolean.
 */
data class AccountMastheadUserModalInput(
	val clickedOnAccountButtonBadge: OptionalValue<Boolean?> = OptionalValue.Absent,
	val dismissedOnboardingMessage: OptionalValue<Boolean?> = OptionalValue.Absent
)
