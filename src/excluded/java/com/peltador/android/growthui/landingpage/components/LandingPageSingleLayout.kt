/*
 * Builds a single-product landing page. A scrolling column holds the header, the benefit icons and
 * the product content, and an offer button drawer stays fixed below it. All content comes from one
 * Product: its offer, benefit icon vectors, benefits and button feed the children. A tap on the
 * drawer's button is passed straight to onOfferClick.
 */
package com.peltador.android.growthui.landingpage.components

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.common.components.IconRow
import com.peltador.android.growthui.common.components.OfferButtonDrawer
import com.peltador.android.growthui.common.components.modifier.shadow
import com.peltador.android.growthui.landingpage.components.LandingPageHeader
import com.peltador.android.growthui.landingpage.components.ProductContent
import unnamed.AppTheme
import unnamed.OfferButton
import unnamed.Product

@Composable
internal fun LandingPageSingleLayout(
    modifier: Modifier = Modifier,
    product: Product,
    terms: String,
    onOfferClick: (OfferButton) -> Unit
) {
    // The outer column fills the space it is given and stacks two children, the scrolling body and
    // the drawer.
    Column(modifier = modifier.fillMaxSize()) {
        // weight(1f) gives this column only the height left after the drawer is measured, so the
        // drawer is never scrolled off screen. The scroll modifier comes before padding, so the
        // 20dp side padding lies inside the scrolled area.
        Column(
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .padding(
                    horizontal = 20.dp,
                    vertical = 0.dp
                )
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LandingPageHeader(offer = product.offer)
            IconRow(
                modifier = Modifier.padding(top = 16.dp),
                icons = product.benefitIconVectors
            )
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            ProductContent(
                items = product.benefits,
                terms = terms
            )
        }
        // wrapContentHeight with Alignment.Bottom keeps the drawer at its own height, aligned to
        // the bottom. The shadow is added before fillMaxWidth and the background fill in the
        // modifier chain.
        OfferButtonDrawer(
            modifier = Modifier
                .wrapContentHeight(Alignment.Bottom)
                .shadow(
                    color = AppTheme.colors.shadow,
                    blurRadius = 4.dp,
                    offsetY = (-2).dp
                )
                .fillMaxWidth()
                .background(
                    AppTheme.colors.background.primary
                ),
            button = product.button,
            onClick = onOfferClick
        )
    }
}
