/*
 * Renders a centred landing-page header for a ProductCard: a top slot, then a title marked as an
 * accessibility heading, then a description. The top slot shows an urgency pill when the header
 * has a subtitle and a product icon row otherwise. The showIcons flag picks larger type and wider
 * width limits from the constants at the end. Two sample all-access cards follow, the second
 * copied from the first.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.growthui.common.models.ProductType
import kotlin.text.substringBefore

/**
 * Light and dark variants of the urgency pill's background, read through getComposeColor in
 * LandingUrgencyMessagePill.
 */
val DefaultHeaderColors =
    TplExtendedColor(
        lightColor = Color(0xFFE14E5B),
        darkColor = Color(0xFFEA7980)
    )

@Composable
fun LandingPageHeaderV2(
    modifier: Modifier = Modifier,
    product: ProductCard,
    showIcons: Boolean
) {

    // Each remembered value is recomputed only when its key changes. A null product list becomes
    // empty, so the icon row always receives a list.
    val productBundle = remember(product) { product.products ?: emptyList() }
    val urgencyMessage = remember(product) { product.header.subtitle }
    // With showIcons true the header uses a 48sp title, 18sp body, 400dp title width and 330dp
    // description width. Otherwise it uses 36sp, 16sp, 300dp and 300dp.
    val titleFontSize = remember(showIcons) { if (showIcons) 48.sp else 36.sp }
    val descriptionFontSize = remember(showIcons) { if (showIcons) 18.sp else 16.sp }
    val maxWidth = remember(showIcons) { if (showIcons) WideMaxWidth else NarrowMaxWidth }
    val descriptionMaxWidth = remember(showIcons) { if (showIcons) MediumMaxWidth else NarrowMaxWidth }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An urgency message takes the place of the product icons
        if (urgencyMessage != null) {
            // Any non-null subtitle, even an empty one, takes this branch, so no icons are shown.
            LandingUrgencyMessagePill(message = urgencyMessage)
        } else {
            // Default: Show product icons
            ProductIconRowV2(
                products = productBundle,
                showSpacer = showIcons
            )
        }

        Spacer(modifier = Modifier.height(SpacingTokens.headerSpacing))

        Text(
            text = product.header.title,
            modifier = Modifier
                .widthIn(max = maxWidth)
                .semantics { heading() },
            color = TplColors.headlineText.getComposeColor(),
            textAlign = TextAlign.Center,
            style = TextItem.headline(titleFontSize).toTextStyle()
        )
        Spacer(modifier = Modifier.height(SpacingTokens.titleSpacing))
        Text(
            text = product.header.description,
            modifier = Modifier.widthIn(max = descriptionMaxWidth),
            color = TplColors.bodyText.getComposeColor(),
            textAlign = TextAlign.Center,
            style = TextItem.body(descriptionFontSize).toTextStyle()
        )
    }
}


@Composable
fun LandingUrgencyMessagePill(
    modifier: Modifier = Modifier,
    message: String
) {
    // The background is applied before the padding, so the colour fills the padded area around the
    // label.
    val backgroundColor = DefaultHeaderColors.getComposeColor()

    // Only the text before the first period is shown: "Ends tonight. Renew now" becomes "Ends
    // tonight". With no period the whole message is kept.
    Text(
        text =
            translate(
                text = message.substringBefore("."),
                fontFamily = FontFamilies.current
            ),
        modifier =
            modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(SpacingTokens.pillCornerRadius)
                ).padding(
                    horizontal = SpacingTokens.pillHorizontalPadding,
                    vertical = 14.dp
                ),
        color = TplColors.swatch01.getComposeColor(),
        textAlign = TextAlign.Center,
        style = TextItem.label(11.sp).toTextStyle()
    )
}


/**
 * A second light/dark pair built from swatch16's light value and swatch01's dark value.
 */
val HeaderColors =TplExtendedColor(
    lightColor = TplColors.swatch16.lightColor,
    darkColor = TplColors.swatch01.darkColor
)


/**
 * Sample all-access card. Its subtitle is null, so LandingPageHeaderV2 shows the icon row rather
 * than a pill.
 */
val AllAccessProduct = ProductCard(
    products= getProducts().toImmutableList(),
    header= HeaderData(
        title = "Get unlimited access to all of Example Press.",
        subtitle = null,
        description = "News, Games, Cooking, Audio, Review Lab and Sports Weekly. Cancel anytime.",
        callout = null
    ),
    offers = immutableListOf(),
    section = null,
    productsList = OffersResult(
        listOf()
    ),
    type = ProductType.AllAccess
)

/**
 * The same card with only the title and callout changed. The subtitle stays null, so the header
 * layout is the same.
 */
val AllAccessOfferProduct =
    AllAccessProduct.copy(
        header =
            AllAccessProduct.header.copy(
                title = "Save on unlimited access for a full year.",
                callout = "Our best offer yet"
            )
    )

val WideMaxWidth = 400.dp
val NarrowMaxWidth = 300.dp
val MediumMaxWidth = 330.dp
