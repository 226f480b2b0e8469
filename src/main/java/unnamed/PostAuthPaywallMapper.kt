package unnamed

import com.peltador.android.growthui.common.models.ProductType
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthData

/**
 * The sku of the sale running now: the first of the config's scheduled sku changes whose interval
 * (in epoch seconds) holds the current time, or "" when none does.
 */
val PostAuthData.saleSku: String
    get() {
        val nowSeconds = System.currentTimeMillis() / 1000
        return automatedSkuChanges.orEmpty()
            .firstOrNull { it.startTimeInterval <= nowSeconds && nowSeconds <= it.endTimeInterval && it.sku.isNotBlank() }
            ?.sku
            .orEmpty()
    }

/**
 * The sku to offer first: on a retry the reader asked for, the plain (BAU) product; else a running
 * sale; else, when an offer is preferred, the free-trial product; else the plain product.
 */
fun PostAuthData.purchaseSku(explicitRetry: Boolean, offerPreferred: Boolean): String {
    if (explicitRetry) return productIdentifier
    val sale = saleSku
    return when {
        sale.isNotBlank() -> sale
        offerPreferred && freeTrialProductIdentifier.isNotBlank() -> freeTrialProductIdentifier
        else -> productIdentifier
    }
}

/**
 * The paywall for this configuration with the offer the store resolved ([purchasePlan], null when
 * none): registration or login copy after [regiStyle], the free-trial copy when
 * [isFreeTrialPresentation] (each falling back to the plain copy when blank). Without an offer the
 * purchase section is a failed load.
 */
fun PostAuthData.buildPaywallContent(
    regiStyle: Boolean,
    productType: ProductType,
    purchasePlan: OfferItem?,
    explicitRetry: Boolean,
    isFreeTrialPresentation: Boolean,
): PaywallContent {
    fun pick(freeTrialText: String, text: String) =
        if (isFreeTrialPresentation) freeTrialText.ifBlank { text } else text
    val offersState = if (purchasePlan != null) LoadState.Loaded(listOf(purchasePlan)) else LoadState.Failed(explicitRetry)
    return PaywallContent(
        loginPrompt = LoginPrompt(
            title = if (regiStyle) accountCreatedNavigationTitle else loginNavigationTitle,
            message = pick(freeTrialHeader, header),
            defaultMessage = userMessage,
        ),
        headline = cardHeader,
        subtitle = pick(freeTrialSubHeader, cardSubHeader),
        valuePropsButtonText = cardValuePropsButtonText,
        valueProps = valueProps,
        gameIcons = gameIcons.orEmpty(),
        priceText = purchasePlan?.priceText.orEmpty(),
        purchaseData = PostAuthPurchaseData(
            offersState = offersState,
            priceSubtitle = cardCancelNotice,
            subscribeButtonText = pick(freeTrialCardSubscribeButtonText, cardSubscribeButtonText),
            continueButtonText = pick(freeTrialContinueButtonText, cardContinueButtonText),
            freeMonthContinueButtonText = freeMonthContinueButtonText,
            freeTrialContinueButtonText = freeTrialContinueButtonText,
        ),
        terms = pick(freeTrialTerms, terms),
        productType = productType,
        isRegistration = regiStyle,
        isFreeTrial = isFreeTrialPresentation,
        noInternetTitle = noInternetTitleText,
        noInternetDetails = noInternetDetailsText,
    )
}
