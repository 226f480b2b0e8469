/*
 * Builds a landing page with one tab per product. The header, icons and offer button follow the
 * product of the selected tab, while a horizontal pager below the tab controller holds one page of
 * benefits per product. tabs supplies both the selected product type and the pager state, so the
 * tab row and the pager read the same object. Tab taps go to onTabClick with their index and
 * product type. The layout otherwise matches the single-product page, apart from 24dp side padding
 * and a 40dp gap above the tabs.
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
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.peltador.android.growthui.common.components.IconRow
import com.peltador.android.growthui.common.components.OfferButtonDrawer
import com.peltador.android.growthui.common.components.ProductTabController
import com.peltador.android.growthui.common.components.modifier.shadow
import unnamed.AppTheme
import unnamed.OfferButton
import unnamed.ProductList
import unnamed.ProductTabs
import unnamed.ProductType
import unnamed.selectedProductType

/**
 * products must hold a product whose type equals the type tabs reports as selected, because first
 * throws NoSuchElementException when nothing matches. Each recomposition picks the product again
 * from the current selection.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun LandingPageTabbedLayout(
    modifier: Modifier = Modifier,
    tabs: ProductTabs,
    products: ProductList,
    terms: String,
    onTabClick: (index: Int, type: ProductType) -> Unit,
    onOfferClick: (OfferButton) -> Unit
) {

    // Product belonging to the currently selected tab
    val product = products.first { it.type == tabs.selectedProductType() }

    Column(modifier = modifier.fillMaxSize()) {
        // As in the single layout, weight(1f) leaves the drawer its own height at the bottom, and
        // only this column scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .padding(
                    horizontal = 24.dp,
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
                modifier = Modifier.height(40.dp)
            )
            // The controller gets the same tabs object whose pagerState drives the pager below,
            // and it reports taps through onTabClick.
            ProductTabController(
                tabs = tabs,
                onTabClick = onTabClick
            )
            // The page count follows products.size, and page it shows products[it].benefits, so
            // pages are in the list order of products. Top alignment places pages of different
            // heights at the top of the pager.
            HorizontalPager(
                count = products.size,
                state = tabs.pagerState,
                verticalAlignment = Alignment.Top
            ) {
                ProductContent(
                    items = products[it].benefits,
                    terms = terms
                )
            }
        }
        // The button is taken from the product of the selected tab, not from the page the pager is
        // currently showing.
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
