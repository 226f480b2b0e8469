/*
 * Builds a full-screen landing page for one product offer: a scrolling body with the headline,
 * value props, icons, HTML description and terms, and an offer button bar pinned below it. The
 * outer Column fills the screen with the primary background. The inner Column scrolls and takes
 * the space left over after the bar. All content comes from the product and the terms string, and
 * offer taps go straight to onOfferClick.
 */
package com.peltador.android.growthui.landingpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

import com.peltador.android.growthui.common.components.AllAccessHeadline
import com.peltador.android.growthui.common.components.HtmlText
import com.peltador.android.growthui.common.components.IconRow
import com.peltador.android.growthui.common.components.OfferButtonDrawer
import com.peltador.android.growthui.common.components.Terms
import com.peltador.android.growthui.common.components.ValueProps
import com.peltador.android.growthui.common.components.modifier.shadow

import unnamed.AppTheme
import unnamed.LandingPageProduct

@Composable
fun AllAccessLandingPage(
    modifier: Modifier = Modifier,
    product: LandingPageProduct,
    terms: String,
    onOfferClick: (Any?) -> Unit
) {
    Column(modifier = modifier
        .fillMaxSize()
        .background(AppTheme.colors.background.primary)
    ) {


        // weight(1f) measures this Column after the drawer and gives it the remaining height, so
        // the drawer always stays visible. That bounded height is also what lets verticalScroll
        // scroll.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .padding(horizontal = 20.dp)
                .weight(1f)
        ) {
            AllAccessHeadline(
                headline = product.header.title,
                description = product.header.subtitle
            )

            // The top padding (24dp) is larger than the bottom padding (18dp), so the divider sits
            // closer to the value props than to the headline.
            Divider(
                modifier = Modifier.padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 18.dp),
                color = AppTheme.colors.divider
            )

            ValueProps(props = product.valueProps, color = AppTheme.colors.accent)

            IconRow(
                modifier = Modifier
                    .padding(start = 20.dp, top = 16.dp)
                    .fillMaxWidth(),
                icons = product.icons,
                size = 32.dp,
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            )

            // HtmlText takes its color as an ARGB Int, so the theme Color is converted here.
            // textSize is a plain float rather than a Dp or sp value.
            HtmlText(
                text = product.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 22.dp, vertical = 24.dp),
                color = AppTheme.colors.text.toArgb(),
                textSize = 14f
            )

            Divider(
                modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                color = AppTheme.colors.divider
            )

            Terms(modifier = Modifier.padding(12.dp), terms = terms)
        }
        // The shadow modifier comes before background, so it is drawn first. With offsetY -2dp and
        // a 4dp blur, it shows only as a soft band just above the drawer's top edge.
        OfferButtonDrawer(
            modifier = Modifier
                .wrapContentHeight(Alignment.Bottom)
                .shadow(
                    color = AppTheme.colors.shadow,
                    blurRadius = 4.dp,
                    offsetY = (-2).dp
                )
                .fillMaxWidth()
                .background(AppTheme.colors.background.secondary),
            offer = product.offer,
            onClick = onOfferClick
        )
    }
}
