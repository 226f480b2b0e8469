/*
 * Builds a partnership purchase screen from a scrolling column of header, product details, an
 * "includes" card and terms, set above a bottom panel that shows the yearly offer, a loading
 * spinner or a connection error, chosen from the state of productCard.offers. The outer column
 * does not scroll; the inner one takes weight 1f, so the bottom panel stays at the bottom while
 * the content above scrolls. When constrainWidth is true, the inner sections are capped at 400.dp.
 * The header receives onContinue, and only the yearly offer card calls onSelect.
 * partnershipBilledAsCaptionSegments builds the monthly-price caption shown under that card.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.t
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.growthui.R

internal val smallRoundedShape = RoundedCornerShape(8.dp)

internal val topRoundedShape = RoundedCornerShape(
    topStart = 18.dp,
    topEnd = 18.dp,
)

/**
 * Used as the border color of the bottom offer panel.
 */
internal val bodyTextStyle = TplExtendedColor(
    light = Color.j(),
    dark = TplColors.swatch13.darkColor,
)

/**
 * Width cap applied to content sections only when constrainWidth is true.
 */
private val maxContentWidth = 400.dp

@Composable
fun PartnershipLayoutV2(
    modifier: Modifier = Modifier,
    productCard: ProductCard,
    terms: String,
    constrainWidth: Boolean,
    onSelect: (OfferItem) -> Unit,
    onContinue: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(TplColors.swatch14.composeColor),
        verticalArrangement = Arrangement.j(),
        horizontalAlignment = Alignment.g(),
    ) {
        // weight(1f) gives this column the height left after the bottom panel is measured, and
        // verticalScroll lets longer content scroll within that height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.j(),
            horizontalAlignment = Alignment.g(),
        ) {
            PartnershipHeader(Modifier, constrainWidth, onContinue)
            Spacer(Modifier.height(20.dp))
            PartnershipProductDetails(
                Modifier.padding(horizontal = Spacing.contentPadding),
                productCard,
                constrainWidth,
            )
            Spacer(Modifier.height(Spacing.sectionGap))
            // The outer horizontal padding comes before background, so the surface color is inset
            // from the screen edges, while the second padding spaces the label and list inside the
            // card.
            Column(
                modifier = Modifier
                    .padding(horizontal = Spacing.contentPadding)
                    .widthIn(max = if (constrainWidth) maxContentWidth else Dp.c())
                    .fillMaxWidth()
                    .background(TplColors.surfaceColor.composeColor, smallRoundedShape)
                    .padding(horizontal = Spacing.cardPadding, vertical = Spacing.contentPadding),
                verticalArrangement = Arrangement.j(),
                horizontalAlignment = Alignment.k(),
            ) {
                Text(
                    text = stringResource(R.string.growthui_partnership_includes_label),
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { t() },
                    color = TplColors.labelColor.composeColor,
                    textAlign = TextAlign.a(),
                    style = TypeStyle.labelStyle(20.sp).toTextStyle(),
                )
                Spacer(Modifier.height(Spacing.contentPadding))
                // The list of included items comes from productCard.cta.
                PartnershipIncludesList(Modifier.fillMaxWidth(), productCard.cta)
            }
            Spacer(Modifier.height(Spacing.sectionGap))
            // widthIn comes before padding, so the 400.dp cap includes the 20.dp padding on each
            // side.
            TermsContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .widthIn(max = if (constrainWidth) maxContentWidth else Dp.c())
                    .padding(20.dp),
                text = terms,
                useSeparateColor = true,
            )
        }
        // offers is null unless the state is LoadState.Loaded; a loaded but empty list leaves both
        // yearlyOffer and monthlyOffer null.
        val offers = (productCard.offers as? LoadState.Loaded)?.let { it.items }
        // The yearly offer is the first one not billed by the month.
        val yearlyOffer = offers?.firstOrNull { unitLabel(periodUnit(it.period)) != "month" }
        // The monthly offer only supplies the caption price and is never passed to onSelect.
        val monthlyOffer = offers?.firstOrNull { unitLabel(periodUnit(it.period)) == "month" }

        when {
            // The bottom panel is left out only when offers are neither loaded nor loading.
            offers == null && productCard.offers !is LoadState.Loading -> {
                // No offers and not loading - show nothing
            }
            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .softShadow(Color(0x1F000000), topRoundedShape, offsetY = (-2).dp, blurRadius = 12.dp)
                        .background(TplColors.swatch14.composeColor, topRoundedShape)
                        .border(1.dp, bodyTextStyle.composeColor, topRoundedShape),
                    verticalArrangement = Arrangement.j(),
                    horizontalAlignment = Alignment.g(),
                ) {
                    // Branches are checked in order, so a loaded list with only a monthly offer
                    // has no yearly offer, is not Loading, and ends in the error message.
                    if (yearlyOffer != null) {
                        val yearlyPrice = offerPrice(yearlyOffer).text
                        // A null monthlyPrice hides the caption below.
                        val monthlyPrice = if (monthlyOffer != null) offerPrice(monthlyOffer).text else null
                        Column(
                            modifier = Modifier
                                .padding(horizontal = Spacing.contentPadding, vertical = Spacing.offerPadding)
                                .widthIn(max = if (constrainWidth) maxContentWidth else Dp.c())
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.j(),
                            horizontalAlignment = Alignment.g(),
                        ) {
                            OfferCardOrDivider(
                                modifier = Modifier.fillMaxWidth(),
                                price = yearlyPrice,
                                yearPeriodLabel = stringResource(R.string.landing_page_v2_pay_year_period),
                                onClick = { onSelect(yearlyOffer) },
                            )
                            if (monthlyPrice != null) {
                                OfferCardV2PriceCaption(
                                    modifier = Modifier.fillMaxWidth(),
                                    priceCaption = partnershipBilledAsCaptionSegments(monthlyPrice),
                                )
                            }
                        }
                    } else if (productCard.offers is LoadState.Loading) {
                        // Reached only while offers are Loading.
                        CircularProgressIndicator(
                            modifier = Modifier.padding(vertical = Spacing.offerPadding),
                        )
                    } else {
                        ErrorMessage(
                            modifier = Modifier.fillMaxWidth(),
                            messageText = stringResource(R.string.growthui_cannot_connect),
                            errorDetail = stringResource(R.string.growthui_check_network),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun partnershipBilledAsCaptionSegments(terms: String): List<CaptionSegment> {
    // Splits only at the first literal "%1$s", so a template "Billed as %1$s yearly" gives "Billed
    // as " and " yearly". A template without the placeholder gives one part, so the price is
    // appended and the second segment is empty.
    val parts = stringResource(R.string.growthui_partnership_billed_as).split("%1\$s", limit = 2)
    // The first segment joins the text before the placeholder with the given price, and the second
    // carries the rest with the flag set to true.
    return listOf(
        CaptionSegment(parts.getOrElse(0) { "" } + terms),
        CaptionSegment(parts.getOrElse(1) { "" }, true),
    )
}
