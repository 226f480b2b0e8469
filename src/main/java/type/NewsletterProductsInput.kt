/*
 * Newsletter product input: productCode is required, and both trial fields are omitted unless set.
 */
package type

import com.apollographql.apollo.api.Optional

data class NewsletterProductsInput(
    val productCode: String,
    val isFreeTrial: Optional<Boolean?> = Optional.Absent,
    val freeTrialSignupTime: Optional<Int?> = Optional.Absent
)
