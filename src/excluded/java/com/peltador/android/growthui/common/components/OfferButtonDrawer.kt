/*
 * Shows a vertical list of offer buttons, or a connection error, depending on the state passed in.
 * Each button sends its own offer back through the click callback. Any other state leaves the
 * column empty.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.peltador.android.growthui.R

import unnamed.OfferDetails
import unnamed.OffersState

@Composable
fun OfferButtonDrawer(
    modifier: Modifier = Modifier,
    offersState: OffersState,
    onClick: (OfferDetails) -> Unit
) {
    // animateContentSize makes the column's height change smoothly when the state switches between
    // the error message, a list of buttons and nothing.
    Column(
        modifier = modifier
            .animateContentSize()
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // States other than Error and Loaded draw nothing, so only the column's 10 dp vertical
        // padding remains.
        when (offersState) {
            is OffersState.Error -> {
                ErrorMessage(
                    title = stringResource(R.string.growthui_cannot_connect),
                    message = stringResource(R.string.growthui_check_network)
                )
            }
            is OffersState.Loaded -> {
                // Adds one full-width button per offer, in list order. An empty list shows no
                // buttons and no error.
                offersState.offers.forEach { offerDetails ->
                    OfferButton(
                        modifier = Modifier.fillMaxWidth(),
                        offerDetails = offerDetails,
                        text = offerDetails.buttonText
                    ) {
                        // The lambda captures this iteration's offerDetails, so tapping the second
                        // button passes the second offer to onClick.
                        onClick(offerDetails)
                    }
                }
            }
            else -> {}
        }
    }
}
