/*
 * Lays out an offer's call-to-action button with an optional badge overlapping its top edge and an
 * optional detail line below it. Each part is a ConstraintLayout reference. The badge and the
 * detail fade in and out through AnimatedVisibility.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.peltador.android.tpl.button.EmphasisButton
import unnamed.OfferItem
import unnamed.hasDetail

@Composable
fun OfferButton(
    modifier: Modifier = Modifier,
    offer: OfferItem,
    badgeText: String?,
    action: () -> Unit
) {
    // animateContentSize smooths the height change when the detail line appears or disappears
    // under the button.
    ConstraintLayout(
        modifier = modifier.padding(vertical = 10.dp, horizontal = 0.dp).animateContentSize()
    ) {
        // The three references are created in one call and are shared by the constrainAs blocks
        // below.
        val (button, badge, detail) = createRefs()
        EmphasisButton(
            modifier = Modifier
                .constrainAs(button) {
                    // the button starts below the badge's top so the badge overlaps its upper edge
                    top.linkTo(badge.top, 14.dp)
                    centerHorizontallyTo(parent)
                },
            onClick = action,
            content = {
                OfferTitleText(offer)
            }
        )
        AnimatedVisibility(
            visible = !badgeText.isNullOrBlank(),
            modifier = Modifier
                .constrainAs(badge) {
                    // The badge is pinned to the parent's top, so the button always sits 14dp
                    // below the parent's top, whether or not the badge is shown.
                    top.linkTo(parent.top, 0.dp)
                    // The badge's end sits 10dp inside the button's end edge, which places it near
                    // the button's upper right.
                    end.linkTo(button.end, 10.dp)
                }
        ) {

            // The badge shows only when badgeText is non-null and non-blank, so null, "" and "  "
            // hide it.
            BadgeText(badgeText)
        }

        AnimatedVisibility(
            visible = hasDetail(offer.text),
            modifier = Modifier
                .constrainAs(detail) {
                    // The detail text is centred under the button with a 12dp gap and appears only
                    // when hasDetail accepts the offer's text.
                    top.linkTo(button.bottom, 12.dp)
                    centerHorizontallyTo(parent)
                }
        ) {

            OfferDetailText(offer)
        }
    }

}
