package type

import unnamed.Optional

/**
 * productCode has no default and must always be supplied; the others default to Absent.
 */
data class NewsletterProductsInput(
    val productCode: String,
    val isFreeTrial: Optional<Boolean?> = Optional.Absent,
    val freeTrialSignupTime: Optional<String?> = Optional.Absent
)
