/*
 * Builds a landing screen with a scrollable header column and a terms and privacy footer below it.
 * The header shows the selected product's heading and tagline, a tab controller and a horizontal
 * pager of product pages. The selected catalog item comes from matching
 * pagerContent.currentProductType, and pagerContent.pagerState drives which page the pager shows.
 * The window size class decides whether the header spans the full width or half of it. Pager
 * swiping follows a composable that tracks touch exploration through an AccessibilityManager
 * listener, which TouchExplorationDisposable removes when the effect leaves composition.
 */
package unnamed

import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.peltador.android.growthui.landingpage.components.ProductTabController
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
@Composable
fun LandingPageTabbedLayout(
    modifier: Modifier = Modifier,
    pagerContent: PagerContent,
    productCatalog: ProductCatalog,
    title: String,
    content: (CoroutineScope, Int) -> Unit,
    onButtonClick: (Int) -> Unit,
    isCompact: Boolean = false
) {
    // The catalog must hold an entry whose productType equals the current product type; heading,
    // tagline and the footer's terms all come from that one entry.
    val productCatalogItem =
        productCatalog.first { it.productType == pagerContent.currentProductType }
    val windowSizeClass = LocalWindowSizeClass.current

    Column(
        modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Larger screens keep the scrolling content at half the width
        val headerModifier = if (windowSizeClass == ScreenSize.Compact || windowSizeClass == ScreenSize.Medium) {
            // weight(1f) gives this column the height left after the unweighted footer is
            // measured, so the footer stays at the bottom while the header scrolls.
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
                .weight(1f)
        } else {
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
                .weight(1f)
                .fillMaxWidth(0.5f)
        }

        Column(
            headerModifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MarqueeTitle(title = productCatalogItem.heading)

            ProductLabel(
                modifier = Modifier.padding(top = 16.dp),
                text = productCatalogItem.tagline,
                textSize = if (isCompact) 20.dp else 24.dp,
                horizontalArrangement = Arrangement.spacedBy(
                    if (isCompact) 6.dp else 10.dp,
                    Alignment.CenterHorizontally
                )
            )

            HeaderSpacer(Modifier.height(40.dp))

            // Receives the same pagerContent whose pagerState the pager below uses, so the tabs
            // and pages share one state.
            ProductTabController(pagerContent = pagerContent, content = content)

            // Swiping is turned off while touch exploration is on
            HorizontalPager(
                count = productCatalog.size,
                state = pagerContent.pagerState,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = !isTouchExplorationEnabled()
            ) { page ->
                ProductPage(
                    icon = productCatalog[page].icon,
                    description = productCatalog[page].description,
                    subtitle = title,
                    isCompactView = isCompact
                )
            }
        }

        // The footer follows the catalog item matched by currentProductType, not the page index
        // the pager is rendering.
        TermsAndPrivacyFooter(
            Modifier
                .wrapContentHeight(Alignment.Bottom)
                .coloredShadow(
                    color = LandingTheme.colors.shadow.color,
                    blurRadius = 4.dp,
                    offsetY = (-2).dp
                )
                .fillMaxWidth()
                .background(ColorTheme.palette.surface),
            productCatalogItem.termsAndPrivacy,
            onButtonClick
        )
    }
}

@Composable
fun isTouchExplorationEnabled(): Boolean {
    val ctx = LocalContext.current

    // Without an AccessibilityManager this reports false, so swiping stays enabled.
    val am = ContextCompat.getSystemService(ctx, AccessibilityManager::class.java) ?: return false

    // remember keeps the first read across recompositions; later changes arrive only through the
    // listener.
    var isTouchExplorationEnabled by remember {
        mutableStateOf(am.isTouchExplorationEnabled)
    }

    // Keyed on am, so the listener is registered again only if a different manager instance is
    // returned.
    DisposableEffect(am) {
        val tmp = AccessibilityManager.TouchExplorationStateChangeListener { touchExplorationEnabled ->
            isTouchExplorationEnabled = touchExplorationEnabled
        }

        am.addTouchExplorationStateChangeListener(tmp)

        // Reads the flag again after registering, because a change between the initial read and
        // addTouchExplorationStateChangeListener would not reach the listener.
        isTouchExplorationEnabled = am.isTouchExplorationEnabled

        // The returned object removes this exact listener when the effect is disposed or am
        // changes.
        return@DisposableEffect TouchExplorationDisposable(am, tmp)
    }

    return isTouchExplorationEnabled
}
