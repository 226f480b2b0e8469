/*
 * Checks which state PostFreeMonthOfferViewModel settles on. The repository is built from a fake
 * SkuDetailsFetcher that records each SKU list it is asked for and returns `offers`, plus a lambda
 * that always yields `config`. shownWith builds a fresh model for a given NetworkStatus, collects
 * its state while the main looper drains, and returns the last value seen. Online with a Primary
 * offer, the model shows Content priced by the store. Offline, or with no offer, it shows Fallback
 * built from the config text.
 */
package com.peltador.android.growthui.postfreemonthoffer

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.peltador.android.growthui.common.purchase.PurchaseLauncher
import com.peltador.android.growthui.postfreemonthoffer.data.PostFreeMonthOfferConfig
import com.peltador.android.growthui.postfreemonthoffer.repository.PostFreeMonthDataRepository
import com.peltador.android.utils.NetworkStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.PaymentPlan
import unnamed.ProductOffer
import unnamed.SkuDetailsFetcher
import unnamed.SkuOfferDetails
import unnamed.UnpaidPurchaseClient

@RunWith(RobolectricTestRunner::class)
class PostFreeMonthOfferViewModelTest {
    /**
     * The test later reads the first value back as the Fallback title, the last as its footer, and
     * "Subscribe" as the Content subscribe text.
     */
    private val config = PostFreeMonthOfferConfig("Keep reading", "All of it", "Best offer", "monthly", "Subscribe", "Continue", "<p>Terms</p>")
    private val asked = mutableListOf<List<String>>()
    private var offers = listOf<SkuOfferDetails>()
    private val fetcher = object : SkuDetailsFetcher {
        // `also` records the requested SKUs after the list is produced, so each fetch adds exactly
        // one entry to `asked`.
        override suspend fun fetch(skus: List<String>) = offers.also { asked += skus }
    }
    private val app = RuntimeEnvironment.getApplication()

    private fun shownWith(network: NetworkStatus): PostFreeMonthState {
        val repository = PostFreeMonthDataRepository(fetcher) { config }
        val model = PostFreeMonthOfferViewModel(
            repository, MutableSharedFlow(), network, Dispatchers.Unconfined, PurchaseLauncher(UnpaidPurchaseClient()),
        )
        // Starting at Loading means the caller's cast fails if the model never emits a Content or
        // Fallback state.
        var shown: PostFreeMonthState = PostFreeMonthState.Loading
        // `shown` is overwritten on each emission, so it ends up holding the latest state.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { model.state.collect { shown = it } }
        // Draining the main looper runs any work the model posted, so the state has settled before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The collection stops here; each call builds its own model, so nothing carries over
        // between calls.
        watch.cancel()
        return shown
    }

    @Test
    fun theStorePriceOfThePrimaryOfferIsShownOnlineAndTheConfigCopyOtherwise() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The shadowed active network reports the INTERNET capability, which makes the
        // NetworkStatus below the test's online case.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val online = NetworkStatus(connectivity)
        // The Secondary offer comes first, yet the Primary "$1" is expected, so the model picks by
        // offer kind, not by position.
        offers = listOf(SkuOfferDetails("monthly", ProductOffer.Secondary("$2")), SkuOfferDetails("monthly", ProductOffer.Primary("$1")))
        val content = shownWith(online) as PostFreeMonthState.Content
        // single() requires exactly one fetch, asking only for the config's SKU.
        assertEquals(listOf("monthly"), asked.single())
        assertEquals("$1", (content.data.selectedPlan as PaymentPlan.SinglePricePlan).price)
        assertEquals("monthly", content.data.purchasePlan.sku)
        assertEquals("Subscribe", content.data.subscribeText)

        // A NetworkStatus built on a null ConnectivityManager is the offline case; it yields
        // Fallback text taken straight from config.
        val offline = shownWith(NetworkStatus(null as ConnectivityManager?)) as PostFreeMonthState.Fallback
        assertEquals("Keep reading", offline.title)
        assertEquals("<p>Terms</p>", offline.footer)

        // Even online, a SKU that has NoOffer leads to Fallback rather than Content.
        offers = listOf(SkuOfferDetails("monthly", ProductOffer.NoOffer))
        assertEquals("Keep reading", (shownWith(online) as PostFreeMonthState.Fallback).title)
    }
}
