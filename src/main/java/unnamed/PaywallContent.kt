package unnamed

import com.peltador.android.growthui.common.models.ProductType

/**
 * What the post-auth paywall shows: the login prompt, the card's headline and subtitle, the value
 * props, the price of the offer on the card, the purchase section and the terms (HTML). The reader
 * counts as logged in once the prompt carries the account's email.
 */
data class PaywallContent(
    val loginPrompt: LoginPrompt,
    val headline: String,
    val subtitle: String,
    val valuePropsButtonText: String,
    val valueProps: List<String>,
    val gameIcons: List<String>,
    val priceText: String,
    val purchaseData: PostAuthPurchaseData,
    val terms: String,
    val productType: ProductType,
    val isRegistration: Boolean,
    val isFreeTrial: Boolean,
    val noInternetTitle: String,
    val noInternetDetails: String,
) {
    val isLoggedIn: Boolean get() = loginPrompt.email.isNotBlank()
}
