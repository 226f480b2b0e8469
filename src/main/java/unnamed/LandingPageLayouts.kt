package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.android.R
import com.peltador.android.growthui.common.layout.ScreenType
import com.peltador.android.growthui.common.models.ProductType
import com.peltador.android.growthui.common.models.config.OffersMessageType
import java.time.Period
import kotlinx.coroutines.launch

// The growth landing page's layouts and the values its screen reads (LandingPageKt): each layout shows a product
// card's header, its offers as buttons and the page's disclosure text.

/** The handler the landing page's links open through. */
val LocalLinkHandler = staticCompositionLocalOf<UriHandler> { error("No link handler provided") }

/** The landing page's link handler: links open through the platform's [uriHandler]. */
@Composable
fun rememberLinkHandler(uriHandler: UriHandler): UriHandler = remember(uriHandler) { uriHandler }

/** The landing page's impression tracker, the one of the page's growth configuration. */
val LocalHeaderImpressionTracker = staticCompositionLocalOf<HeaderImpressionTracker> { error("No impression tracker provided") }

/** The indeterminate progress shown while the page loads. */
@Composable
fun Spinner(modifier: Modifier = Modifier, color: Color) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = modifier, color = color)
    }
}

/** Phone or tablet, by the smallest width of the screen. */
@Composable
fun getScreenType(): ScreenType =
    if (LocalConfiguration.current.smallestScreenWidthDp >= 600) ScreenType.TABLET else ScreenType.PHONE

/** The selected tab of [productTabs]: the page its pager shows. */
fun selectedTabIndex(productTabs: PagerContent): Int = productTabs.selectedIndex

/** An ISO 8601 billing period ("P1M", "P1Y", "P7D"). */
fun parsePeriod(period: String): Period = Period.parse(period)

/** The unit [period] bills by: "year", "month", "week" or "day". */
fun periodUnitName(period: Period): String = when {
    period.years > 0 -> "year"
    period.months > 0 -> "month"
    period.days > 0 && period.days % 7 == 0 -> "week"
    else -> "day"
}

/** A landing page's product cards, in order. */
fun productCatalogOf(vararg cards: ProductCard): ItemList<ProductCard> = ItemList(cards.toList())

/** The sample All Access card (with its monthly and annual introductory offers) the screen's sale sample is made from. */
val allAccessOffers: ItemList<ProductCard> = productCatalogOf(
    ProductCard(
        HeaderData("Access everything\nDaily Ledger has to offer.", subHeadline = "You may cancel at any time."),
        OffersResult.OffersMessageHolder(
            ItemList(
                listOf(
                    OfferItem(
                        plan = PaymentPlan.DiscountPlan(BillingPeriod("P1M", 12), "$2.00", PaymentPlan.SinglePricePlan(BillingPeriod("P1M", -1), "$12.00")),
                        sku = "test.aa.monthly.intro.sku.0001",
                        text = "$2.00/month",
                    ),
                    OfferItem(
                        badgeText = "Best Value",
                        plan = PaymentPlan.DiscountPlan(BillingPeriod("P1Y", 1), "$12.00", PaymentPlan.SinglePricePlan(BillingPeriod("P1Y", -1), "$200.00")),
                        sku = "test.aa.annual.intro.sku.0001",
                        text = "$12.00/year",
                    ),
                ),
            ),
            OffersMessageType.BauMessage,
        ),
        ProductType.AllAccess,
    ),
)

/** The All Access layout's spacing: wider margins and a narrower column on a tablet. */
data class AllAccessLayoutParams(val headerPadding: PaddingValues, val horizontalPadding: Dp, val contentFraction: Float)

@Composable
fun rememberAllAccessLayoutParams(): AllAccessLayoutParams {
    val isTablet = getScreenType() == ScreenType.TABLET
    return remember(isTablet) {
        val horizontal = if (isTablet) 48.dp else 20.dp
        AllAccessLayoutParams(PaddingValues(horizontal = horizontal, vertical = 18.dp), horizontal, if (isTablet) 0.6f else 1f)
    }
}

/** The page's top bar: the close button, and the login button when [showButton]. */
@Composable
fun LandingPageTopBar(
    showButton: Boolean,
    paddingValues: PaddingValues,
    backgroundColor: Color,
    onSubscribeClick: () -> Unit,
    onBannerDismissed: (isSubscribed: Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(paddingValues),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = { onBannerDismissed(false) }) { Icon(Icons.Filled.Close, contentDescription = null) }
        if (showButton) TextButton(onClick = onSubscribeClick) { Text(stringResource(R.string.login)) }
    }
}

/** The card's header, its offers (each a button; [onOfferClick] on a tap) and the disclosure [title]. */
@Composable
private fun ColumnScope.OfferCardContent(content: ProductCard, title: String, onOfferClick: (OfferItem) -> Unit) {
    Text(content.header.headline, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 24.dp))
    content.header.subHeadline?.let { Text(it, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 8.dp)) }
    (content.offersResult as? OffersResult.OffersMessageHolder)?.items?.forEach { offer ->
        offer.badgeText?.takeIf { it.isNotEmpty() }?.let { Text(it, modifier = Modifier.padding(top = 16.dp)) }
        val label = offer.text.ifEmpty { stringResource(R.string.subscribe) }
        if (offer.isSelected) {
            Button(onClick = { onOfferClick(offer) }, modifier = Modifier.fillMaxWidth()) { Text(label) }
        } else {
            OutlinedButton(onClick = { onOfferClick(offer) }, modifier = Modifier.fillMaxWidth()) { Text(label) }
        }
    }
    if (title.isNotEmpty()) Text(title, textAlign = TextAlign.Center, modifier = Modifier.padding(vertical = 16.dp))
}

/** The All Access page: one card in a scrolling column, as wide as [layoutParams] allow. */
@Composable
fun AllAccessLayout(content: ProductCard, title: String, layoutParams: AllAccessLayoutParams, onOfferClick: (OfferItem) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(layoutParams.contentFraction).verticalScroll(rememberScrollState())
            .padding(horizontal = layoutParams.horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OfferCardContent(content, title, onOfferClick)
    }
}

/** A page of one product. */
@Composable
fun SingleProductLayout(content: ProductCard, title: String, onOfferClick: (OfferItem) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OfferCardContent(content, title, onOfferClick)
    }
}

/**
 * A page of one product a tab ([productTabs], page by page as [products]): a tap on an offer picks its plan
 * ([onPlanClick], with the tab), the subscribe button buys the picked one ([onOfferClick]); with [showUpdate] the
 * button reads as a login to update the subscription held.
 */
@Composable
fun LandingPageTabbedLayout(
    productTabs: PagerContent,
    products: ItemList<ProductCard>,
    title: String,
    onPlanClick: (plan: OfferItem, tab: ProductEntry?) -> Unit,
    onOfferClick: (OfferItem) -> Unit,
    showUpdate: Boolean,
) {
    val scope = rememberCoroutineScope()
    val index = productTabs.selectedIndex
    val tab = productTabs.tabs.getOrNull(index)
    val card = products[index]
    var picked by remember(index) { mutableStateOf((card.offersResult as? OffersResult.OffersMessageHolder)?.items?.firstOrNull()) }
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TabRow(selectedTabIndex = index) {
            productTabs.tabs.forEachIndexed { i, entry ->
                Tab(selected = i == index, onClick = { scope.launch { productTabs.pagerState.scrollToPage(i) } }, text = { Text(entry.title) })
            }
        }
        OfferCardContent(card.copy(offersResult = card.offersResult.picking(picked)), title) { offer ->
            picked = offer
            onPlanClick(offer, tab)
        }
        picked?.let { offer ->
            Button(onClick = { onOfferClick(offer) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(stringResource(if (showUpdate) R.string.login else R.string.subscribe))
            }
        }
    }
}

private fun OffersResult.picking(offer: OfferItem?): OffersResult =
    if (this is OffersResult.OffersMessageHolder) copy(items = ItemList(items.map { it.copy(isSelected = it == offer) })) else this

/** The offer over the page with a close button ([onDismiss]); on a tablet in a narrower column. */
@Composable
fun DismissibleOfferLayout(content: ProductCard, title: String, isTablet: Boolean, onOfferClick: (OfferItem) -> Unit, onDismiss: () -> Unit) {
    FullScreenOfferLayout(Modifier.fillMaxWidth(), content, title, isTablet, onOfferClick, onDismiss)
}

/** The offer filling [modifier]'s space, with a close button ([onDismiss]); on a tablet in a narrower column. */
@Composable
fun FullScreenOfferLayout(
    modifier: Modifier,
    content: ProductCard,
    title: String,
    isTablet: Boolean,
    onOfferClick: (OfferItem) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier = modifier.verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
        IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Icon(Icons.Filled.Close, contentDescription = null) }
        Column(
            modifier = Modifier.widthIn(max = if (isTablet) 480.dp else Dp.Unspecified).padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            OfferCardContent(content, title, onOfferClick)
        }
    }
}
