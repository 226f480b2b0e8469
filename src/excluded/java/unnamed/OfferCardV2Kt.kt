package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.growthui.R

/**
 * One shape is shared by the shadow, background and border so their outlines match.
 */
private val cardShape = RoundedCornerShape(18.dp)

private val cardBorderColor = TplExtendedColor(bo2.b.j(), TplColors.getSwatch12().getDark())

/** Bordered, shadow-elevated offer card with yearly and monthly pricing sections. */
@Composable
fun OfferCardV2(
    modifier: Modifier,
    priceOfferUsdYearly: PriceOffer?,
    offerTextsUsdYearly: List<OfferText> = emptyList(),
    priceOfferUsdMonthly: PriceOffer?,
    offerTextsUsdMonthly: List<OfferText> =
        emptyList(),
    onSubscribeTapUsdYearly: () -> Unit,
    onSubscribeTapUsdMonthly: () -> Unit,
) {
    // Padding comes after background and border, so both cover the padded area and only the
    // content is inset. All three share cardShape, so their 18dp corners line up.
    Column(
        modifier =
            modifier
                // translucent black shadow
                .cardShadow(Color(0x1F000000), cardShape, 2.dp, 4.dp, 12.dp)
                .background(TplColors.getCardSurface().resolve(), cardShape)
                .border(1.dp, cardBorderColor.resolve(), cardShape)
                .padding(
                    horizontal = SpacingTokens.cardHorizontalPadding(),
                    vertical = SpacingTokens.cardVerticalPadding(),
                ),
        horizontalAlignment = xo.a_4.g(),
    ) {
        // ── Yearly pricing + caption ─────────────────────────────
        if (priceOfferUsdYearly != null) {
            Text(
                text = stringResource(R.string.landing_page_v2_pay_yearly),
                style = TplTypography.textStyle(TplTextStyle.title(16.sp)),
                color = TplColors.getSwatch71().resolve(),
                textAlign = htm.b.a(),
            )
            // This spacing sits between the title and the button. The caption adds its own spacer
            // only when it has text.
            Spacer(modifier = Modifier.height(SpacingTokens.itemSpacing()))
            // Takes the original and detail prices from the offer, plus the period label shown
            // with them.
            OfferPriceButton(
                Modifier.fillMaxWidth(),
                priceOfferUsdYearly.priceUsOriginal,
                priceOfferUsdYearly.priceUsDetail,
                stringResource(R.string.landing_page_v2_pay_year_period),
                onSubscribeTapUsdYearly,
            )
            OfferCardV2PriceCaption(
                modifier = Modifier.fillMaxWidth(),
                offerTexts = offerTextsUsdYearly,
            )
        }

        // ── OR divider ───────────────────────────────────────────
        if (priceOfferUsdYearly != null && priceOfferUsdMonthly != null) {
            // The equal spacers above and below keep the divider midway between the two sections.
            Spacer(modifier = Modifier.height(SpacingTokens.dividerSpacing()))
            OfferCardOrDivider()
            Spacer(modifier = Modifier.height(SpacingTokens.dividerSpacing()))
        }

        // ── Monthly pricing + caption ────────────────────────────
        if (priceOfferUsdMonthly != null) {
            Text(
                text = stringResource(R.string.landing_page_v2_pay_monthly),
                style = TplTypography.textStyle(TplTextStyle.title(16.sp)),
                color = TplColors.getSwatch71().resolve(),
                textAlign = htm.b.a(),
            )
            Spacer(modifier = Modifier.height(SpacingTokens.itemSpacing()))
            OfferPriceButton(
                Modifier.fillMaxWidth(),
                priceOfferUsdMonthly.priceUsOriginal,
                priceOfferUsdMonthly.priceUsDetail,
                stringResource(R.string.landing_page_v2_pay_month_period),
                onSubscribeTapUsdMonthly,
            )
            OfferCardV2PriceCaption(
                modifier = Modifier.fillMaxWidth(),
                offerTexts = offerTextsUsdMonthly,
            )
        }
    }
}

/** Small caption below the price button showing offer introductory details. */
@Composable
fun OfferCardV2PriceCaption(
    modifier: Modifier = Modifier,
    offerTexts: List<OfferText>,
) {
    // An empty list draws nothing, not even the spacer, so no gap is left below the price button.
    if (offerTexts.isNotEmpty()) {
        Spacer(modifier = Modifier.height(SpacingTokens.itemSpacing()))

        // All offer texts are joined into one annotated string over an empty base SpanStyle, so
        // they render as a single Text.
        val offerCaption = TextDefaults.toAnnotatedString(offerTexts, SpanStyle())

        Text(
            text = offerCaption,
            modifier = modifier,
            color = TplColors.getCaption().resolve(),
            textAlign = htm.b.a(),
            style = TplTypography.textStyle(TplTextStyle.caption(12.sp)),
        )
    }
}

/** Horizontal divider with "OR" label between yearly and monthly pricing sections. */
@Composable
fun OfferCardOrDivider(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = xo.a_4.i(),
    ) {
        // Both lines take weight 1f, so they split the width left after the label equally and the
        // label stays centred.
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = TplColors.getSwatch12().resolve(),
        )

        Text(
            text = stringResource(R.string.landing_page_v2_or),
            style = TplTypography.textStyle(TplTextStyle.title(11.sp)),
            modifier = Modifier.padding(horizontal = 6.dp),
            color = TplColors.getDividerLabel().resolve(),
        )

        // Must keep the same weight as the first line, or the OR label drifts off centre.
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = TplColors.getSwatch12().resolve(),
        )
    }
}

// region –––––– US sample offers ––––––

/** Yearly offer: $60 for the first year. */
private val yearlyPriceOfferUsd = PriceOffer("\$60")

/** Offer texts for the yearly plan. */
private val yearlyOfferTexts =
    listOf(
      OfferText(
            "Introductory offer: " +
                "billed as \$60 for your first year, " +
                "then \$350 every year thereafter.",
        ),
    )

/** Monthly offer: $5 per month for the first 6 months. */
private val monthlyPriceOfferUsd = PriceOffer("\$5")

/** Offer texts for the monthly plan. */
private val monthlyOfferTexts =
    listOf(
      OfferText("Introductory offer:", false),
      OfferText(" billed \$5 "),
      OfferText("every calendar month ", true),
      OfferText("for your first 6 months, then \$35 "),
      OfferText("every calendar month ", true),
      OfferText("thereafter."),
    )

/** Yearly offer with both the introductory and the later price. */
private val yearlyPriceDetailUsd = PriceOffer("\$60", "\$350")

/** Offer texts for the yearly plan with both prices. */
private val yearlyDetailTexts =
    listOf(
      OfferText(
            "Introductory offer: " +
                "billed as \$60 for your first year, " +
                "then \$350 every year thereafter.",
        ),
    )

/** Monthly offer with both the introductory and the later price. */
private val monthlyPriceDetailUsd = PriceOffer("\$5", "\$35")

/** Offer texts for the monthly plan with both prices. */
private val monthlyDetailTexts =
    listOf(
      OfferText("Introductory offer:", true),
      OfferText(" billed \$5 "),
      OfferText("every calendar month ", true),
      OfferText("for your first 6 months, then \$35 "),
      OfferText("every calendar month ", true),
      OfferText("thereafter."),
    )

// endregion

// region –––––– EU sample offers ––––––

/** Yearly offer: 19,99 € for the first year. */
private val yearlyPriceOfferEur = PriceOffer("19,99 €")

/** Offer texts for the yearly plan. */
private val yearlyOfferEurTexts =
    listOf(
      OfferText(
            "Introductory offer: " +
                "billed as 19,99 € for your first year, " +
                "then 89,99 € every year thereafter.",
        ),
    )

/** Monthly offer: 0,99 €/month for the first 12 months. */
private val monthlyPriceOfferEur = PriceOffer("0,99 €/month")

/** Offer texts for the monthly plan. */
private val monthlyOfferEurTexts =
    listOf(
      OfferText(
            "Introductory offer: " +
                "billed 0,99 € every month for your first 12 months, " +
                "then 11,99 € every month thereafter.",
        ),
    )

/** Yearly offer with both the introductory and the later price. */
private val yearlyPriceDetailEur = PriceOffer("19,99 €", "89,99 €")

/** Offer texts for the yearly plan with both prices. */
private val yearlyDetailEurTexts =
    listOf(
      OfferText(
            "Introductory offer: " +
                "billed as 19,99 € for your first year, " +
                "then 89,99 € every year thereafter.",
        ),
    )

/** Monthly offer with both the introductory and the later price. */
private val monthlyPriceDetailEur = PriceOffer("0,99 €", "11,99 €")

/** Offer texts for the monthly plan with both prices. */
private val monthlyDetailEurTexts =
    listOf(
      OfferText(
            "Introductory offer: " +
                "billed 0,99 € every month for your first 12 months, " +
                "then 11,99 € every month thereafter.",
        ),
    )

// endregion
