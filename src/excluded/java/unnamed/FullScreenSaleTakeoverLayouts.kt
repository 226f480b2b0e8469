/*
 * Builds a full-screen sale takeover in Compose: a close button above a scrolling column of
 * optional header, centred title, artwork, body text and a call-to-action button. The artwork is
 * either one fixed-size cropped background image or, when isFreeMonth is set, a two-by-two grid of
 * rounded image cards made by FreeMonthContentCards from FreeMonthCard. The isFreeMonth and
 * wrapContentHeight flags together pick the sizing: whether the root fills the screen, whether
 * weights apply, the title size, the body padding and the gap before the button. The click
 * callbacks are handed straight to the buttons, and no state is kept beyond the scroll position.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.growthui.R
import com.peltador.android.growthui.fullscreensaletakeover.SaleTakeoverHeader
import com.peltador.android.tpl.button.ButtonStyle
import com.peltador.android.tpl.button.TplButton

/*
Free Month card
*/
val backgroundWidth = 306.dp
/**
 * Fixed size for the non-free-month artwork; ContentScale.Crop trims the image to this box rather
 * than distorting it.
 */
val backgroundHeight = 298.dp

/**
 * Sets the card grid width and so each card's size: two weighted cards with one 16dp gap get (278
 * - 16) / 2 = 131dp wide each.
 */
val ContentWidth = 278.dp
val CardSpacing = 16.dp
val CardCornerRadius = 8.dp

/**
 * Shows one drawable as a rounded card whose height follows its width through the fixed aspect
 * ratio, so a 131dp-wide card is about 131 / 0.8130794 ≈ 161dp tall; the caller's modifier sets
 * the width.
 */
@Composable
fun FreeMonthCard(
    image : Int,
    modifier: Modifier = Modifier,
){

    // The clip comes after aspectRatio, so the rounded corners are cut from the final sized box.
    Image(
        painter = painterResource(id = image),
        contentDescription = null,
        modifier = modifier
            .aspectRatio(0.8130794f)
            .clip(RoundedCornerShape(CardCornerRadius)),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Lays out four fixed drawables in two rows of two, spaced CardSpacing apart both ways.
 */
@Composable
fun FreeMonthContentCards(
    modifier: Modifier = Modifier,
) {

    // The caller's modifier is applied before the fixed width, so the grid stays ContentWidth wide
    // whatever is passed in.
    Column(
        modifier.width(ContentWidth),
        verticalArrangement = Arrangement.spacedBy(CardSpacing),
    ) {
        // Equal weights split the row width evenly between the two cards, which keeps both rows'
        // cards the same size.
        Row(
            horizontalArrangement = Arrangement.spacedBy(CardSpacing),
        ){
            FreeMonthCard(
                image = R.drawable.fsto_card_news,
                modifier = Modifier
                    .weight(1f),
            )
            FreeMonthCard(
                image = R.drawable.fsto_card_athletic,
                modifier = Modifier
                    .weight(1f),
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(CardSpacing),
        ){
            FreeMonthCard(
                image = R.drawable.fsto_card_cooking,
                modifier = Modifier
                    .weight(1f),
            )
            FreeMonthCard(
                image = R.drawable.fsto_card_games,
                modifier = Modifier
                    .weight(1f),
            )
        }
    }
}
/*
End Of Free Month card layout
 */

/**
 * [wrapContentHeight] keeps the layout at its content height instead of filling the screen
 * and drops the weights that stretch the scrolling content.
 */
@Composable
fun FullScreenSaleTakeoverContent(
    title: String,
    body: String,
    buttonCta: String,
    header: SaleTakeoverHeader,
    onCtaClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    isFreeMonth: Boolean = false,
    wrapContentHeight: Boolean = false,
) {

    // Fills only the width when wrapping content, so the screen takes its content height instead
    // of the whole window.
    val rootModifier = if (wrapContentHeight) Modifier.fillMaxWidth() else Modifier.fillMaxSize()
    // Read here in the composable body because the semantics lambdas below cannot call
    // stringResource.
    val closeButtonDescription = stringResource(id = R.string.growthui_close)
    val viewOfferDetailsCta = stringResource(id = R.string.growthui_view_offer_details)

    Column(
        modifier = modifier.then(rootModifier)
    ) {
        // The icon has no content description; the semantics block instead gives the click action
        // a spoken label from the growthui_close string.
        TplIconButton(
            onClick = onCloseClick,
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = Spacing.small, end = Spacing.small)
                .semantics { onClick(label = closeButtonDescription, action = null) },
            size = IconButtonSize.Standard,
            style = IconButtonStyle.Standard,
            content = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) },
        )

        // Without wrapContentHeight, weight(1f) makes this scrolling column take the height left
        // under the close button, so the button stays fixed while the rest scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (wrapContentHeight) Modifier else Modifier.weight(1f))
                .verticalScroll(rememberScrollState())
                .padding(
                    PaddingValues(
                        start = Spacing.large,
                        top = Spacing.small,
                        end = Spacing.large,
                        bottom = Spacing.large,
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each header kind gets its own gap below it (large for Primary, medium for
            // Secondary); None adds neither header nor spacer.
            when (header) {
                is SaleTakeoverHeader.Primary -> {
                    PrimaryHeader(header.content)
                    Spacer(Modifier.height(Spacing.large))
                }
                is SaleTakeoverHeader.Secondary -> {
                    SecondaryHeader(header.content)
                    Spacer(Modifier.height(Spacing.medium))
                }
                SaleTakeoverHeader.None -> Unit
            }

            // The title drops to 30sp only for the free-month grid on a full-screen layout:
            // isFreeMonth true with wrapContentHeight false gives 30sp, and every other case gives
            // 32sp.
            Text(
                style = TypeStyle.display(if (isFreeMonth && !wrapContentHeight) 30.sp else 32.sp).toTextStyle(),
                color = ColorTokens.textPrimary.color(),
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(Spacing.large))

            // With weights on, this box asks for leftover height, so Arrangement.Center centres
            // the artwork vertically in that space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (wrapContentHeight) Modifier else Modifier.weight(1f)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (isFreeMonth) {
                    FreeMonthContentCards()
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.fsto_background),
                        contentDescription = null,
                        modifier = Modifier
                            .width(backgroundWidth)
                            .height(backgroundHeight),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            Spacer(Modifier.height(Spacing.large))

            // The body is inset more when wrapping content (extraLarge padding versus large).
            Text(
                style = TypeStyle.body(16.sp).toTextStyle(),
                color = ColorTokens.textSecondary.color(),
                text = body,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = if (wrapContentHeight) Spacing.extraLarge else Spacing.large),
                textAlign = TextAlign.Center,
            )
            // The free-month layout leaves only a small gap before the button, and the image
            // layout a large one.
            if (isFreeMonth) {
                Spacer(Modifier.height(Spacing.extraSmall))
            } else {
                Spacer(Modifier.height(Spacing.large))
            }

            // The button's semantics give its click action the view-offer-details label, while the
            // visible text comes from buttonCta.
            TplButton(
                onClick = onCtaClick,
                modifier = Modifier.semantics { onClick(label = viewOfferDetailsCta, action = null) },
                style = ButtonStyle.Primary,
            ) {
                Text(
                    text = buttonCta,
                    textAlign = TextAlign.Center,
                    style = TypeStyle.label(16.sp).toTextStyle(),
                )
            }
        }
    }
}
