/*
 * Builds a full-screen, vertically scrolling offer page on the header colour: close button, then
 * header, then either an offer card or a network error, then terms. The compact flag changes the
 * spacing throughout, adds a rule near the top and caps the offer card's width. previewState makes
 * a sample product card from the first alternate all-access entry.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.models.config.OffersMessageType

/**
 * Keeps the first entry but replaces its header title and re-wraps its offers with every offer
 * checked and the sale message type.
 */
val previewState =
  SubscriptionProducts.allAccessOffersAlt.first().run {
    // The cast throws if that entry's offersState is not an OffersMessageHolder.
    val offers = (offersState as OffersMessageHolder).offers
    copy(
      headerData = headerData.copy(title = "Our best offer yet"),
      offersState = OffersMessageHolder(OfferList(offers.map { it.copy(isChecked = true) }), OffersMessageType.SaleMessage)
    )
  }
/**
 * Applied to the offer card only in compact mode; otherwise its width is unspecified.
 */
private val maxWidth = 400.dp
private val smallSpacing = 36.dp

@Composable
fun AllAccessLayoutV2(
  modifier: Modifier = Modifier,
  productCard: ProductCard,
  terms: String,
  compact: Boolean,
  onOfferClick: (OfferItem) -> Unit,
  onClose: () -> Unit
) = Column(
  modifier = modifier.fillMaxSize().background(headerColors.colorValue).verticalScroll(rememberScrollState()),
  horizontalAlignment = Alignment.CenterHorizontally
) {
  LandingPageCloseButton(
    modifier = Modifier,
    compactScreen = compact,
    onClose = onClose
  )
  if (compact) OwnedWindowRule(RuleStyles.standard)
  // Compact layouts use compactBlockSpacing; otherwise a header icon selects the 36 dp gap, and no
  // icon selects blockSpacing.
  Spacer(modifier = Modifier.height(if (compact) SpacingTokens.compactBlockSpacing else if (productCard.headerData.icon != null) smallSpacing else SpacingTokens.blockSpacing))
  LandingPageHeaderV2(
    modifier = Modifier.padding(horizontal = SpacingTokens.contentHorizontal),
    productCard = productCard,
    compact = compact
  )
  Spacer(modifier = Modifier.height(if (compact) SpacingTokens.compactSectionSpacing else SpacingTokens.sectionSpacing))
  // Only these two states draw anything between the header and the terms spacers.
  when (val offersState = productCard.offersState) {
    is OffersMessageHolder -> {
      // The first monthly offer and the first offer with any other period
      val month = offersState.offers.find { it.frequency.periodUnit().lowercaseName() == "month" }
      // With offers [month, year], month gets the first and year the second; if every offer is
      // monthly, year is null and the first card slot gets a null price and no markers.
      val year = offersState.offers.find { it.frequency.periodUnit().lowercaseName() != "month" }

      // Slot 1 shows the non-monthly price, formatted using whether the monthly offer is a
      // discounted trial. Its click reports that offer, while the check change reports the monthly
      // offer; an absent offer makes its callback do nothing.
      OfferCardV2(
        modifier = Modifier.padding(horizontal = SpacingTokens.contentHorizontal).widthIn(max = if (compact) maxWidth else Dp.Unspecified),
        priceText1 = year?.getFormattedPrice(month?.isDiscountedTrialPlan() ?: false),
        markers1 = year?.getMarkers() ?: emptyList(),
        priceText2 = month?.getFormattedPrice(),
        markers2 = month?.getMarkers() ?: emptyList(),
        onCardClick1 = { year?.let { onOfferClick(year) } },
        onCheckChange1 = { month?.let { onOfferClick(month) } }
      )
    }
    is OffersError ->
      ErrorMessage(
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.contentHorizontal),
        errorTitle = stringResource(R.string.growthui_cannot_connect),
        errorSub = stringResource(R.string.growthui_check_network)
      )
  }

  Spacer(modifier = Modifier.height(if (compact) SpacingTokens.compactBlockSpacing else SpacingTokens.blockSpacing))
  // Compact layouts pad the terms horizontally by sectionSpacing rather than contentHorizontal.
  TermsContent(
    modifier = Modifier.fillMaxWidth().padding(horizontal = if (compact) SpacingTokens.sectionSpacing else SpacingTokens.contentHorizontal).padding(bottom = SpacingTokens.sectionSpacing),
    terms = terms,
    contentColor = TplColors.textDefault.colorValue,
    showLegal = true
  )
}
