/*
 * Builds paywall content for post-login and post-registration screens from a config loaded through
 * configSource, falling back to the bundled configJson, and resolves which store SKU the paywall
 * offers. getConfig parses the config, takes a per-SKU override before the default, derives
 * registration style and product type from dataConfigId, then resolves the chosen SKU through
 * offerForSku. Every store lookup goes through fetchOffer. When reportResults is set, each lookup
 * appends a role and result entry to roles, and getConfig clears that list at the start of each
 * load.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.ProductType
import com.peltador.android.growthui.postauth.debug.SkuQueryResult
import com.peltador.android.growthui.postauth.debug.SkuRole
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.ConfigSource
import unnamed.Logger
import unnamed.PaymentPlan
import unnamed.PaywallContent
import unnamed.PlanFetcher
import unnamed.OfferItem as PurchasePlan
import unnamed.SkuRoleState
import unnamed.buildPaywallContent
import unnamed.isFreeTrialPlan
import unnamed.purchaseSku
import unnamed.saleSku

class PostAuthConfigRepository(
    private val dataConfigId: DataConfigId,
    private val configJson: String,
    private val skuDetails: PlanFetcher,
    private val configSource: ConfigSource,
    private val moshi: Moshi,
    private val reportResults: Boolean,
) {

    /**
     * Written only when reportResults is true: emptied at each load, then one entry is appended
     * per store lookup.
     */
    private val mutableRoles = MutableStateFlow<List<SkuRoleState>>(emptyList())
    val roles: StateFlow<List<SkuRoleState>> = mutableRoles

    suspend fun fetchOffer(
        data: PostAuthData,
        sku: String
    ): PurchasePlan? {
        // Asks for one SKU and keeps only a plan whose sku matches exactly, so the result is null
        // when the store returns nothing matching.
        val purchasePlan = skuDetails.fetchPlans(listOf(sku)).firstOrNull {
            it.sku == sku
        }
        if (reportResults) recordQueryResult(sku, roleFor(data, sku), purchasePlan)
        return purchasePlan
    }

    @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    fun getConfig(
        offerSku: String?,
        explicitRetry: Boolean,
        hasPurchaseHistory: Boolean,
    ): Flow<PaywallContent> {
        // flowOf takes an already computed value, so configSource.load runs when getConfig is
        // called, not when the flow is collected. When reporting, the role list is reset first so
        // it holds only this load's lookups.
        return flowOf(configSource.load(dataConfigId)).map { json ->
            if (reportResults) mutableRoles.value = emptyList()
            @Suppress("TooGenericExceptionCaught")
            val data: PostAuthData = try {
                val jsonData = moshi.adapter(PostAuthConfigsData::class.java)
                    .fromJson(json)
                // a per-SKU override wins over the default configuration
                val output = offerSku?.let {
                    jsonData?.skuOverrides?.get(it)
                } ?: jsonData?.defaultData
                // Null output and a blank cardHeader are both turned into an exception, so that
                // the catch below takes the bundled fallback.
                if (output == null || output.cardHeader.isBlank()) {
                    throw IOException("Unexpected JSON configuration: $json")
                }
                output
            } catch (e: Exception) {
                Logger.tag("GROWTHUI").e(e)
                loadConfig()
            }
            val isRegistration = dataConfigId == DataConfigId.AllAccessPostRegistration ||
                    dataConfigId == DataConfigId.GamesPostRegistrationV2
            val productType = when (dataConfigId) {
                DataConfigId.AllAccessPostLogin,
                DataConfigId.AllAccessPostRegistration -> ProductType.AllAccess
                else -> ProductType.StandAlone
            }
            // Example: a repeat purchaser on first view gets true, while an explicit retry always
            // gets false.
            val offerPreferred = !explicitRetry && hasPurchaseHistory
            val purchaseSku = data.purchaseSku(explicitRetry, offerPreferred)
            val offerResult = offerForSku(data, purchaseSku, offerPreferred)
            data.buildPaywallContent(
                regiStyle = isRegistration,
                productType = productType,
                purchasePlan = offerResult.first,
                explicitRetry = explicitRetry,
                isFreeTrialPresentation = offerResult.second,
            )
        }
    }

    /** The skus the last load asked the store for, with their roles and results. */
    fun authConfigFlow(): StateFlow<List<SkuRoleState>> = roles

    /**
     * The paywall of this repository's config (the graph picks the repository by [configId]),
     * with the per-sku overrides of [variantName]; no purchase history is known here.
     */
    suspend fun fetchContent(configId: DataConfigId?, variantName: String?, isRetry: Boolean): PaywallContent =
        getConfig(offerSku = variantName, explicitRetry = isRetry, hasPurchaseHistory = false).first()

    /**
     * Parses the bundled configJson and never throws: a null parse result or any exception yields
     * a default PostAuthData.
     */
    fun loadConfig(): PostAuthData {
        return try {
            val jsonData = moshi.adapter(PostAuthData::class.java)
                .fromJson(configJson)
            jsonData ?: PostAuthData()
        } catch (e: Exception) {
            Logger.tag("GROWTHUI").d("Fallback Failed")
            Logger.tag("GROWTHUI").e(e)
            PostAuthData()
        }
    }

    private suspend fun offerForSku(
        data: PostAuthData,
        sku: String,
        preferOffer: Boolean,
    ): Pair<PurchasePlan?, Boolean> {
        val purchasePlan = fetchOffer(data, sku)
        // The free-trial identifier only counts when it is non-blank and differs from the base
        // productIdentifier, so a config reusing the base SKU never gets free-trial presentation.
        val isFreeTrialSku = sku == data.freeTrialProductIdentifier &&
                data.freeTrialProductIdentifier.isNotBlank() &&
                data.freeTrialProductIdentifier != data.productIdentifier
        val isSaleSku = sku == data.saleSku && sku.isNotBlank()

        // offerForSku returns two things (confusingly):
        // * A resolved product (which may be garbage)
        // * A boolean which indicates template changes for free trials

        if (isSaleSku && purchasePlan?.plan is PaymentPlan.SinglePricePlan) {
            // if we're being asked to show a sale but there's no sale available
            // fall back to BAU

            return if (preferOffer &&
                data.freeTrialProductIdentifier.isNotBlank() &&
                (data.freeTrialProductIdentifier != data.productIdentifier) &&
                (data.freeTrialProductIdentifier != sku)
            ) {
                // Example: the sale SKU resolves to a plain SinglePricePlan, offers are preferred,
                // and a distinct free-trial SKU "ft" is set, so resolution retries with "ft". The
                // free-trial SKU must differ from sku, so if it equals the sale SKU this branch is
                // skipped and the recursion is never re-entered.
                offerForSku(data, data.freeTrialProductIdentifier, preferOffer)
            } else {
                // A sale with no discount and no usable free trial drops to the base SKU, with
                // free-trial presentation off.
                fetchOffer(data, data.productIdentifier) to false
            }
        }

        // we're not on a free trial, so return what we fetched
        if (!isFreeTrialSku) return purchasePlan to false

        // we're on a free trial but, for whatever reason, we could not find
        // it on the store
        if (purchasePlan?.isFreeTrialPlan != true) {
            // A free-trial SKU whose plan is missing or not a free-trial plan is replaced by the
            // base SKU.
            return fetchOffer(data, data.productIdentifier) to false
        }

        // Only this path reports true, meaning the template switches to free-trial presentation.
        return purchasePlan to true
    }

    private fun recordQueryResult(sku: String, role: SkuRole, plan: PurchasePlan?) {
        // A null plan means the lookup found nothing, which is recorded as Failed.
        val result = when (plan?.plan) {
            null -> SkuQueryResult.Failed
            is PaymentPlan.SinglePricePlan -> SkuQueryResult.FullPrice
            is PaymentPlan.DiscountPlan -> SkuQueryResult.IntroOffer
            is PaymentPlan.FreeTrialPlan -> SkuQueryResult.FreeTrial
        }

        // The += builds a new list and assigns it, which is what makes the StateFlow emit.
        mutableRoles.value += SkuRoleState(sku, role, result)
    }

    private fun roleFor(data: PostAuthData, sku: String): SkuRole {
        // Branches are checked in order, so a SKU equal to several fields gets the first role, for
        // example Sale when saleSku and the free-trial identifier match. Anything unmatched counts
        // as a scheduled override.
        return when (sku) {
            data.saleSku -> SkuRole.Sale
            data.freeTrialProductIdentifier -> SkuRole.FreeTrial
            data.productIdentifier -> SkuRole.Bau
            else -> SkuRole.ScheduledOverride
        }
    }
}
