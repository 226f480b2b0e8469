/*
 * Shows a post-login or post-registration subscription offer and runs its purchase. bind stores
 * the view and loads the user's email on the worker scope. loadSkuDetails fetches the product
 * landing model and SKU details off the main thread and remembers a SKU id that purchaseSku later
 * uses. States reach the view through renderState, which switches to the main scope; the
 * ProductDetails render in loadSkuDetails is instead called from the worker coroutine. bind must
 * run before any load or purchase because view is lateinit, and after unbind both scopes are
 * cancelled, so later launches do not run.
 */
package com.peltador.android.messaging.postloginregioffers.control

import com.peltador.android.logging.NYTLogger
import com.peltador.android.messaging.paywall.variant_one.PaywallDesignTestViewModel
import com.peltador.android.productlanding.ProductLandingResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.PostLoginRegiOfferView
import unnamed.PostRegiLoginOfferSkuProvider
import unnamed.Presenter
import unnamed.PurchaseResult

class PostLoginRegiOfferPresenter(
    val paywallDesignTestViewModel: PaywallDesignTestViewModel,
    private val mainScope: CoroutineScope,
    private val workerScope: CoroutineScope,
    private val postRegiLoginOfferSkuProvider: PostRegiLoginOfferSkuProvider
) : Presenter {

    /**
     * Builds both scopes from dispatchers; CoroutineScope adds a Job when none is given, so both
     * scopes can be cancelled in unbind.
     */
    constructor(
        paywallDesignTestViewModel: PaywallDesignTestViewModel,
        mainDispatcher: CoroutineDispatcher,
        defaultDispatcher: CoroutineDispatcher,
        postRegiLoginOfferSkuProvider: PostRegiLoginOfferSkuProvider
    ) : this(
        paywallDesignTestViewModel = paywallDesignTestViewModel,
        mainScope = CoroutineScope(mainDispatcher),
        workerScope = CoroutineScope(Job() + defaultDispatcher),
        postRegiLoginOfferSkuProvider = postRegiLoginOfferSkuProvider
    )

    private lateinit var view: PostLoginRegiOfferView
    /**
     * Stays null until a load returns Loaded and the provider supplies an id; purchaseSku does
     * nothing while it is null.
     */
    private var skuId: String? = null

    private fun fetchSkuId(isPostRegiIntroOffer: Boolean) =
        postRegiLoginOfferSkuProvider.provideSkuId(isPostRegiIntroOffer)

    fun bind(item: PostLoginRegiOfferView) {
        this.view = item

        // The email is read off the main thread, then sent to the view as SkuIdLoaded.
        workerScope.launch {
            val email = paywallDesignTestViewModel.getEmailAddress()
            renderState(PostLoginRegiOfferState.SkuIdLoaded(email))
        }
    }

    private fun renderState(state: PostLoginRegiOfferState) {
        mainScope.launch {
            view.render(state)
        }
    }

    fun loadSkuDetails(isPostRegiOffer: Boolean) {
        workerScope.launch {
            val result = try {
                paywallDesignTestViewModel.fetchProductLandingModel().let { model ->
                    view.render(PostLoginRegiOfferState.ProductDetails(model))
                    // The provider's id takes precedence and the monthly basic SKU is the
                    // fallback; for example, a null from the provider requests [monthSkuId,
                    // yearSkuId].
                    val basicSkuId = getSkuId(isPostRegiOffer) ?: model.basicPackage.monthSkuId
                    val skuIds = arrayListOf(
                        basicSkuId,
                        model.basicPackage.yearSkuId
                    )
                    paywallDesignTestViewModel.getSkuDetails(skuIds)
                }
            } catch (ex: Exception) {
                // Any exception from fetching the model or the details becomes Failure, so the
                // view gets the error state instead of the coroutine failing.
                NYTLogger.h(ex)
                ProductLandingResult.Failure
            }

            if (result is ProductLandingResult.Empty ||
                result is ProductLandingResult.Failure
            ) {
                renderState(PostLoginRegiOfferState.Error)
            } else if (result is ProductLandingResult.Loaded) {
                // Stores the provider's id, not basicSkuId, so when the provider returns null,
                // skuId stays null.
                this@PostLoginRegiOfferPresenter.skuId = fetchSkuId(isPostRegiOffer)
                renderState(PostLoginRegiOfferState.SkuDetails(result))
            } else {
                // Any other result type is also shown as an error.
                renderState(PostLoginRegiOfferState.Error)
            }
        }
    }

    private fun getSkuId(isPostRegiIntroOffer: Boolean) =
        fetchSkuId(isPostRegiIntroOffer)

    suspend fun purchaseSku(activity: androidx.appcompat.app.c, isPostRegiOffer: Boolean) {
        skuId?.let {
            // Cancelled is matched before the general Failure branch, so a cancelled purchase is
            // only logged, while Purchased is handled like Success.
            when (val purchaseResult = paywallDesignTestViewModel.launchPurchaseFlow(activity, it)) {
                is PurchaseResult.Success, is PurchaseResult.Failure.Purchased -> {
                    NYTLogger.d("Post Login Regi Offer Purchase Sku $skuId Succeeded!")
                    if (isPostRegiOffer) {
                        // Put the view back in initial state
                        renderState(PostLoginRegiOfferState.Initial)
                    }
                }
                is PurchaseResult.Failure.Cancelled -> {
                    NYTLogger.d("Post Login Regi Offer Purchase  Sku $skuId Purchase Cancelled.")
                }
                is PurchaseResult.Failure -> {
                    NYTLogger.g("Post Login Regi Offer Purchase  Sku $skuId Purchase Failed: $purchaseResult")
                    renderState(PostLoginRegiOfferState.Error)
                }
            }
        }
    }

    override fun unbind() {
        // Cancelling both scopes stops pending loads and renders for this view.
        mainScope.cancel()
        workerScope.cancel()
    }
}
