/*
 * Renders a games product landing page as a Compose screen: a Scaffold with a top bar, a scrolling
 * body and a bottom sheet of purchase buttons. The caller passes in one PagerState, and every part
 * shares it. Its currentPage selects the headline texts, the page shown under the tab row, the
 * offers in the bottom sheet and the entitlement name sent with a purchase. A tab click reports
 * the lowercased tab name through switchTabs and then scrolls the pager, and each page change
 * fires the headline and subheadline handlers once. When hideAllAccessTab is set, the games tab
 * content alone replaces the tab row and pager, and lists read by page index must hold an entry
 * for every page the pager can reach.
 */
package com.peltador.android.productlanding.games.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.peltador.android.productlanding.OfferTextFormatter
import com.peltador.android.productlanding.R
import com.peltador.android.productlanding.games.compose.components.ProductHeadlines
import com.peltador.android.productlanding.games.compose.components.ProductIconRow
import com.peltador.android.productlanding.games.compose.components.ProductLandingTopBar
import com.peltador.android.productlanding.games.compose.components.ProductLegalTerms
import com.peltador.android.productlanding.games.compose.components.ProductSubHeadlines
import com.peltador.android.productlanding.games.compose.components.ProductValuePropList

import kotlinx.coroutines.launch

import unnamed.AppTheme
import unnamed.LEARN_MORE_TEXT
import unnamed.OFFER_BADGE_TEXT
import unnamed.OFFER_BUTTON_TEXT
import unnamed.OfferDetails
import unnamed.PRODUCT_LP_HEADLINES
import unnamed.PRODUCT_LP_PROP_CONTENT
import unnamed.PRODUCT_LP_PROP_HEADING
import unnamed.PRODUCT_LP_SUBHEADLINES
import unnamed.PRODUCT_LP_TABTEXT
import unnamed.TabDetails
import unnamed.TabOfferDetails
import unnamed.bi0
import unnamed.defaultSelectionTabNames
import unnamed.fg7
import unnamed.tabs

@Composable
fun GamesLandingPage(
    hideAllAccessTab: Boolean,
    loginVisibility: Boolean,
    landingPageData: GamesLandingPageData,
    pagerState: PagerState,
    skuDetails: List<TabOfferDetails>,
    loginHandler: () -> Unit,
    purchaseHandler: (sku: String, entitlement: String) -> Unit,
    switchTabs: (telegraphValue: String) -> Unit,
    closeHandler: () -> Unit,
    headlineEventHandler: (buttonText: String, tabName: String) -> Unit,
    subHeadlineEventHandler: (buttonText: String, tabName: String) -> Unit,
) {
    // The bottom bar reads the same pagerState as the body, so swiping or tapping a tab changes
    // the offers shown there in step with the content above.
    Scaffold(
        modifier = Modifier
            .background(
                color = AppTheme.colors.backgroundPrimary,
            ),
        topBar = {
            ProductLandingTopBar(
                loginVisibility = loginVisibility,
                loginHandler = loginHandler,
                closeHandler = closeHandler,
                PaddingValues(18.dp),
                true,
            )
        },
        bottomBar = {
            UpsellBottomOptionsSheet(
                landingPageData = landingPageData,
                purchaseHandler = purchaseHandler,
                pagerState = pagerState,
                skuDetails = skuDetails,
            )
        }
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            // The whole page is a single lazy item, so it scrolls as one block. The Scaffold's
            // inner padding is applied to the list.
            item {
                // The body is driven by the hideAllAccessTab parameter, while
                // UpsellBottomOptionsSheet decides whether to show the monthly button from
                // landingPageData.hideAllAccessTab() instead.
                LandingPageContent(
                    landingPageData = landingPageData,
                    pagerState = pagerState,
                    switchTabs = switchTabs,
                    headlineEventHandler = headlineEventHandler,
                    subHeadlineEventHandler = subHeadlineEventHandler,
                    hideAllAccessTab = hideAllAccessTab,
                )
            }
        }
    }
}

@Composable
fun LandingPageContent(
    landingPageData: GamesLandingPageData,
    pagerState: PagerState,
    switchTabs: (telegraphValue: String) -> Unit,
    headlineEventHandler: (buttonText: String, tabName: String) -> Unit,
    subHeadlineEventHandler: (buttonText: String, tabName: String) -> Unit,
    hideAllAccessTab: Boolean,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // This list is indexed by pagerState.currentPage throughout this composable and is passed
        // on unchanged to TabController, so it needs an entry at every page index the pager can
        // show.
        val tabs = landingPageData.tabs()

        // Tab label reported along with the headline events
        val telegraphValue = when (tabs[pagerState.currentPage].tabType()) {
            // Games pages report "games" and all-access pages report "aa"; any other tab type
            // yields an empty label.
            TabType.GAMES -> "games"
            TabType.ALL_ACCESS -> "aa"
            else -> ""
        }

        // These handlers run as an effect keyed on the current page, so they fire once each
        // time a page is shown rather than on every recomposition of this content.
        LaunchedEffect(pagerState.currentPage) {
            // The handlers receive the texts of the page that launched the effect, and
            // telegraphValue comes from the same composition, so the label and the texts always
            // describe the same page.
            headlineEventHandler(
                tabs[pagerState.currentPage].headline(),
                telegraphValue,
            )
            subHeadlineEventHandler(
                tabs[pagerState.currentPage].subHeadline(),
                telegraphValue,
            )
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The logo is fixed and does not change with the selected tab, unlike the headline and
            // subheadline below it.
            Icon(
                painter = painterResource(id = R.drawable.ic_product_landing_games_logo),
                contentDescription = "Games Logo",
                modifier = Modifier
                    .padding(10.dp)
                    .size(86.dp),
            )

            // The headline and subheadline are re-read from the current page on every
            // recomposition, so they switch whenever currentPage changes, whether from a swipe or
            // a tab tap.
            ProductHeadlines(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp),
                text = tabs[pagerState.currentPage].headline(),
                textStyle = PRODUCT_LP_HEADLINES,
            )

            ProductSubHeadlines(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 8.dp),
                text = tabs[pagerState.currentPage].subHeadline(),
                textStyle = PRODUCT_LP_SUBHEADLINES,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // requiredHeight pins the icon row at 28dp regardless of the constraints the column
            // passes down.
            ProductIconRow(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .requiredHeight(28.dp),
                icons = landingPageData.iconsData(),
            )

            // With the tab row hidden, the gap above the tab content shrinks from 40dp to 8dp
            // because no tab row is drawn in between.
            Spacer(
                modifier = Modifier.height(
                    height = if (hideAllAccessTab) {
                        8.dp
                    } else {
                        40.dp
                    },
                ),
            )

            TabController(
                landingPageData = landingPageData,
                pagerState = pagerState,
                switchTabs = switchTabs,
                tabs = tabs,
                hideAllAccessTab = hideAllAccessTab,
            )
        }
    }
}

/**
 * Draws one purchase button for an offer, with optional text under it and an optional badge
 * overlaid on the block. The badge is placed last inside the Box, so it sits on top of the button
 * column. With the default empty badgeText it never appears.
 */
@Composable
fun OfferButton(
    skuDetail: OfferDetails,
    paddingValues: PaddingValues = PaddingValues(
        start = 4.dp,
        top = 10.dp,
        end = 4.dp,
        bottom = 20.dp,
    ),
    showBadge: Boolean,
    badgeText: String = "",
    showBottomText: Boolean,
    action: () -> Unit,
) {
    Box {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Button(
                onClick = { action() },
                modifier = Modifier
                    .padding(paddingValues = paddingValues)
                    .defaultMinSize(minHeight = 50.dp)
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppTheme.colors.buttonBackground,
                ),
            ) {
                // The label is built by OfferTextFormatter.formatOfferText from the offer and two
                // span styles: one in offerHighlightText colour and one in textPrimary colour. The
                // formatter decides which parts of the text get each style.
                Text(
                    text = OfferTextFormatter.formatOfferText(
                        skuDetail,
                        SpanStyle(
                            color = AppTheme.colors.offerHighlightText,
                            textDecoration = fg7.b.b(),
                        ),
                        SpanStyle(
                            color = AppTheme.colors.textPrimary,
                        ),
                    ),
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    softWrap = true,
                    style = OFFER_BUTTON_TEXT,
                )
            }
            // The line under the button animates in and out as showBottomText changes; a null
            // result from formatBestValueText is shown as an empty string.
            AnimatedVisibility(
                visible = showBottomText,
            ) {
                Text(
                    text = OfferTextFormatter.formatBestValueText(skuDetail)
                        ?.toString() ?: "",
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = AppTheme.colors.textSecondary,
                    style = OFFER_BADGE_TEXT,
                )
            }
        }

        // Both conditions must hold: showBadge must be true and badgeText must contain a
        // non-whitespace character. A blank text hides the badge even when showBadge is true.
        if (showBadge && !badgeText.isBlank()) {
            // The badge is aligned to the bottom centre of the Box, then shifted 24dp left and 3dp
            // up. Its padding comes after the background in the chain, so it spaces the text
            // inside the coloured pill rather than around it.
            Text(
                text = badgeText,
                modifier = Modifier
                    .offset(
                        x = (-24).dp,
                        y = -3.dp,
                    )
                    .border(
                        border = BorderStroke(
                            width = 2.dp,
                            color = bi0.b.a(),
                        ),
                        shape = RoundedCornerShape(16.dp),
                    )
                    .clip(RoundedCornerShape(100.dp))
                    .background(
                        color = bi0.b.h(),
                    )
                    .align(alignment = Alignment.BottomCenter)
                    .padding(
                        horizontal = 10.dp,
                        vertical = 5.dp,
                    ),
                color = bi0.b.a(),
                style = LEARN_MORE_TEXT,
            )
        }
    }
}

/**
 * Pill-shaped tab row bound to the pager: both the selected index and the indicator follow
 * pagerState, so swiping the pager moves the highlight as well as tapping does.
 */
@Composable
fun ProductTab(
    pagerState: PagerState,
    tabNames: List<String>,
    switchTabs: (telegraphValue: String) -> Unit,
) {
    // onClick is not a suspend context but scrollToPage is a suspend function, so it needs this
    // scope; the scope is cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val selectedTabIndex = pagerState.currentPage

    // pagerTabIndicatorOffset moves the indicator box across tabPositions as the pager scrolls,
    // and zIndex(-1f) places it beneath the tab labels so they stay readable on top of it.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier
            .height(42.dp)
            .padding(horizontal = 24.dp)
            .border(
                width = 1.dp,
                color = AppTheme.colors.backgroundPrimary,
                shape = RoundedCornerShape(50),
            )
            .clip(RoundedCornerShape(50)),
        backgroundColor = AppTheme.colors.tabRowBackground,
        indicator = { tabPositions ->
            Box(
                modifier = Modifier
                    .pagerTabIndicatorOffset(
                        pagerState = pagerState,
                        tabPositions = tabPositions,
                    )
                    .fillMaxSize()
                    .background(
                        color = AppTheme.colors.tabIndicator,
                        shape = RoundedCornerShape(50),
                    )
                    .border(
                        width = 1.dp,
                        color = AppTheme.colors.backgroundPrimary,
                        shape = RoundedCornerShape(50),
                    )
                    .zIndex(-1f),
            )
        },
        tabs = {
            tabNames.forEachIndexed { index, _ ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // switchTabs is called first with the lowercased name, so a tab named
                            // "Games" reports "games". The pager then jumps to the tapped page
                            // without animation.
                            switchTabs(tabNames[index].lowercase())
                            pagerState.scrollToPage(
                                page = index,
                            )
                        }
                    },
                    text = {
                        Text(
                            text = tabNames[index],
                            color = if (pagerState.currentPage == index) {
                                // The selected tab's label uses textPrimary; every other label
                                // uses textTertiary.
                                AppTheme.colors.textPrimary
                            } else {
                                AppTheme.colors.textTertiary
                            },
                            style = PRODUCT_LP_TABTEXT,
                        )
                    },
                )
            }
        },
    )
}

/**
 * Content of one tab page: the value proposition list, then a divider, then the legal terms, with
 * 25dp of space above and below the list.
 */
@Composable
fun TabContent(
    legalTerms: String,
    valueProps: List<ValueProp>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(height = 25.dp))
        ProductValuePropList(
            modifier = Modifier
                .padding(start = 36.dp, end = 36.dp),
            items = valueProps,
            textStyleHeading = PRODUCT_LP_PROP_HEADING,
            textStyleContent = PRODUCT_LP_PROP_CONTENT,
        )
        Spacer(modifier = Modifier.height(25.dp))
        Divider(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp),
        )
        ProductLegalTerms(
            modifier = Modifier
                .padding(all = 20.dp),
            legalTermsText = legalTerms,
        )
    }
}

/**
 * When hideAllAccessTab is true no tab row is drawn, so nothing in this composable can call
 * switchTabs or change the page.
 */
@Composable
fun TabController(
    landingPageData: GamesLandingPageData,
    pagerState: PagerState,
    switchTabs: (telegraphValue: String) -> Unit,
    tabs: List<TabDetails>,
    hideAllAccessTab: Boolean,
) {
    if (!hideAllAccessTab) {
        ProductTab(
            pagerState = pagerState,
            tabNames = landingPageData.defaultSelectionTabNames(),
            switchTabs = switchTabs,
        )
    }
    TabsContent(
        pagerState = pagerState,
        landingPageData = landingPageData,
        tabs = tabs,
        hideAllAccessTab = hideAllAccessTab,
    )
}

@Composable
@OptIn(ExperimentalPagerApi::class)
fun TabsContent(
    pagerState: PagerState,
    landingPageData: GamesLandingPageData,
    tabs: List<TabDetails>,
    hideAllAccessTab: Boolean,
) {
    // Without the tab row, only the value props of the tab whose type is GAMES are shown, located
    // by type rather than by index. tabs.first throws NoSuchElementException when no tab has that
    // type.
    if (hideAllAccessTab) {
        TabContent(
            legalTerms = landingPageData.legalTerms(),
            valueProps = tabs.first { it.tabType() == TabType.GAMES }.valueProps(),
        )
    } else {
        // The page count is fixed at 2 and pages map to tabs[0] and tabs[1] by position, so tabs
        // needs at least two entries. Tab i in the row scrolls to page i here, and both pages show
        // the same legal terms.
        HorizontalPager(
            count = 2,
            state = pagerState,
            verticalAlignment = Alignment.Top,
        ) { page ->
            when (page) {
                0 -> TabContent(
                    legalTerms = landingPageData.legalTerms(),
                    valueProps = tabs[0].valueProps(),
                )

                1 -> TabContent(
                    legalTerms = landingPageData.legalTerms(),
                    valueProps = tabs[1].valueProps(),
                )
            }
        }
    }
}

/**
 * Bottom sheet holding the purchase buttons for the current page. skuDetails and
 * defaultSelectionTabNames are both indexed by currentPage, so each needs an entry for every page
 * the pager can reach.
 */
@Composable
fun UpsellBottomOptionsSheet(
    landingPageData: GamesLandingPageData,
    purchaseHandler: (sku: String, entitlement: String) -> Unit,
    pagerState: PagerState,
    skuDetails: List<TabOfferDetails>,
) {
    // The 20dp shadow sets the sheet apart from the body content above it.
    Surface(modifier = Modifier.fillMaxWidth().shadow(elevation = 20.dp)) {

        val upsellSkuDetail = skuDetails[pagerState.currentPage]
        // The entitlement passed with a purchase is this lowercased tab name plus the plan, so a
        // tab named "Games" gives "games annual" from the annual button.
        val entitlementsText = landingPageData.defaultSelectionTabNames()[pagerState.currentPage].lowercase()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = AppTheme.colors.backgroundSecondary,
                )
                .padding(
                    start = 20.dp,
                    top = 12.dp,
                    end = 20.dp,
                    bottom = 8.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The annual button appears only when the offer set has an annual offer, and its badge
            // reads details(). showBottomText is true only for a non-null, non-blank bestValue:
            // null gives false through the elvis, and an empty or all-space value gives false
            // through isNullOrBlank.
            upsellSkuDetail.annual()?.let { annual ->
                OfferButton(
                    skuDetail = annual,
                    paddingValues = PaddingValues(horizontal = 10.dp, vertical = 10.dp),
                    showBadge = upsellSkuDetail.details()?.hasFreeTrial() ?: false,
                    badgeText = upsellSkuDetail.details()?.freeTrialDetails() ?: "",
                    showBottomText = annual.bestValue()?.isNullOrBlank()?.not() ?: false,
                ) {
                    // A null offer id is passed to purchaseHandler as an empty string.
                    purchaseHandler(
                        annual.id() ?: "",
                        "$entitlementsText annual",
                    )
                }
            }
            // The monthly button depends on landingPageData.hideAllAccessTab(), not on the
            // parameter that drives the body, and it also needs a non-null monthly offer. Its
            // badge reads monthlyDetails() rather than details().
            if (!landingPageData.hideAllAccessTab()) {
                upsellSkuDetail.monthly()?.let { monthly ->
                    OfferButton(
                        skuDetail = monthly,
                        paddingValues = PaddingValues(horizontal = 10.dp, vertical = 10.dp),
                        showBadge = upsellSkuDetail.monthlyDetails()?.hasFreeTrial() ?: false,
                        badgeText = upsellSkuDetail.monthlyDetails()?.freeTrialDetails() ?: "",
                        showBottomText = monthly.bestValue()?.isNullOrBlank()?.not() ?: false,
                    ) {
                        // Same purchase call as the annual button, with " monthly" appended to the
                        // tab name instead, so a "Games" tab gives "games monthly".
                        purchaseHandler(
                            monthly.id() ?: "",
                            "$entitlementsText monthly",
                        )
                    }
                }
            }
        }
    }
}
