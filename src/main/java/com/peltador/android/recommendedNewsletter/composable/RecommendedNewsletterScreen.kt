/*
 * Shows a full-screen flow of recommended newsletters, backed by a Hilt-provided view model. The
 * screen collects the view model's UI state, active subscriptions and pending subscription
 * requests as Compose state, and starts one fetch on first composition. It then animates between a
 * spinner, an empty state, a paged carousel and a source-dependent error view. Sign-up clicks,
 * page impressions and the end of the carousel are passed back to the view model through lambdas.
 * Closing the screen records the event and finishes the hosting activity.
 */
package com.peltador.android.recommendedNewsletter.composable

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.peltador.android.designsystem.uicompose.composable.NavigationButtonIcon as ImageButton
import com.peltador.android.recommendedNewsletter.RecommendedNewsletterState as NewsletterUiState
import unnamed.R
import com.peltador.android.recommendedNewsletter.RecommendedNewsletterSource
import com.peltador.android.recommendedNewsletter.RecommendedNewsletterViewModel
import com.peltador.android.utils.DeviceUtils
import unnamed.AppTheme
import unnamed.NewsletterPreview
import unnamed.NewsletterProduct

/**
 * Entry composable; isTablet and isLandscape default to DeviceUtils checks on the current context,
 * taken at composition, and callers may override them.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun RecommendedNewsletterScreen(
    source: RecommendedNewsletterSource,
    modifier: Modifier = Modifier,
    isTablet: Boolean = DeviceUtils.isTablet(LocalContext.current),
    isLandscape: Boolean = DeviceUtils.isLandscape(LocalContext.current),
) {
    // The screen must run in an Activity context, because the unchecked cast throws otherwise; the
    // activity is used to finish the screen, set its result and open links.
    val activity = (LocalContext.current as Activity)

    val viewModel: RecommendedNewsletterViewModel = hiltViewModel()
    // Each collected flow triggers recomposition when it emits, so the pager sees fresh
    // subscription sets without any extra wiring.
    val uiState = viewModel.uiState.collectAsState()

    val activeSubscriptions = viewModel.activeSubscriptions.collectAsState()

    val subscriptionRequests = viewModel.subscriptionsRequested.collectAsState()

    // The click impression is posted before the sign-up request, and only the one tapped
    // newsletter id is sent as a single-element set.
    val onClickSignUp: (NewsletterProduct, Boolean) -> Unit = { product, isMandatoryOpt ->
        viewModel.postSignUpClickImpression(isMandatoryOpt, product)
        viewModel.onClickSignUpNewsletter(setOf(product.newsletterId))
    }

    // Used by the carousel's last page, which records an explore click before opening the link;
    // the empty state below opens the same link without recording that click.
    val onClickExplore: () -> Unit = {
        viewModel.onClickExplore()
        viewModel.openNewsletterLink(activity, "https://news.example/newsletters")
    }

    // These lambdas query the view model when called, not when created; the pager wraps them in
    // remember keyed on the collected sets, so they are re-evaluated only when those sets change.
    val isSubscribedToNewsletter = { newsletterId: String -> viewModel.isSubscribedNewsletter(newsletterId) }
    val isSubscribing = { newsletterId: String -> viewModel.isSubscribing(newsletterId) }

    // Keyed on Unit, so the fetch runs once each time the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchNewsletters()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ImageButton(
            16.dp,
            0.dp,
            AppTheme.colors.iconTint,
            {
                // The close is recorded before finish so the event is sent while the view model is
                // still alive.
                viewModel.onClickClose()
                activity.finish()
            },
            Modifier
                .padding(start = 32.dp, top = 18.dp, end = 24.dp, bottom = 18.dp)
                .align(alignment = Alignment.End),
            R.string.cd_close_promo,
            R.drawable.ic_newsletter_close,
        )

        // The lambda reads targetState rather than uiState.value, so outgoing content keeps
        // drawing its old state while the transition runs.
        AnimatedContent(uiState.value) { targetState ->
            when (targetState) {
                is NewsletterUiState.Loading -> {
                    LoadingIndicator()
                }

                is NewsletterUiState.Loaded -> {
                    if (targetState.newsletterList.isEmpty()) {
                        // Keyed on targetState, so the empty-state event fires once per distinct
                        // loaded state, not on every recomposition.
                        LaunchedEffect(targetState) {
                            viewModel.newslettersEmptyState()
                        }
                        RecommendedNewslettersEmptyState(
                            onClickExplore = {
                                viewModel.openNewsletterLink(activity, "https://news.example/newsletters")
                            }
                        )
                    } else {
                        RecommendedNewslettersFlow(
                            isLandscape,
                            isTablet,
                            newsletterList = targetState.newsletterList,
                            activeSubscriptions = activeSubscriptions.value,
                            onClickSignUp = onClickSignUp,
                            onClickExplore = onClickExplore,
                            isSubscribedToNewsletter = isSubscribedToNewsletter,
                            subscriptionRequests = subscriptionRequests.value,
                            isSubscribing = isSubscribing,
                            onNewPageVisible = viewModel::sendNewsletterImpressionEvent,
                            onCarouselEnd = viewModel::sendFinishedCarouselEvent
                        )
                    }
                }

                is NewsletterUiState.Error -> {
                    LaunchedEffect(targetState) {
                        viewModel.newslettersErrorState()
                    }
                    // The error UI depends on the caller: Settings shows an inline error, Message
                    // shows a dismissible error that returns RESULT_OK, and any other source shows
                    // only the close button.
                    when (source) {
                        RecommendedNewsletterSource.Settings -> {
                            RecommendedNewslettersEmptyStateError()
                        }

                        RecommendedNewsletterSource.Message -> {
                            RecommendedNewslettersError(
                                onClickClose = {
                                    activity.setResult(Activity.RESULT_OK)
                                    activity.finish()
                                }
                            )
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * Horizontally centered spinner placed 128dp below the top, shown while the state is Loading.
 */
@Composable
private fun LoadingIndicator() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(128.dp))
        CircularProgressIndicator()
    }
}

/**
 * Pager of newsletter pages plus one trailing explore page; reports impressions as the current
 * page changes and reports when the user reaches the end.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun RecommendedNewslettersFlow(
    isLandscape: Boolean,
    isTablet: Boolean,
    newsletterList: List<NewsletterPreview>,
    activeSubscriptions: Set<String>,
    onClickSignUp: (NewsletterProduct, Boolean) -> Unit,
    onClickExplore: () -> Unit,
    isSubscribedToNewsletter: (String) -> Boolean,
    subscriptionRequests: Set<String>,
    isSubscribing: (String) -> Boolean,
    onNewPageVisible: (Boolean, Int, NewsletterProduct) -> Unit,
    onCarouselEnd: (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The double-wide layout applies only to a tablet in landscape; it switches each page to
        // SummaryAndSignup and adds a divider above the pager.
        val doubleWide = isLandscape && isTablet
        val pagerState = rememberPagerState()

        if (doubleWide) {
            Divider()
        }
        // With 3 newsletters the count is 4: pages 0 to 2 show newsletters and page 3 is the
        // explore page.
        HorizontalPager(
            count = newsletterList.size + 1, // one extra page at the end for the last page
            modifier = Modifier.weight(1f).fillMaxSize(),
            state = pagerState,
        ) { page ->
            when {
                // Guards against indexing into an empty list, where the only page would otherwise
                // be treated as a newsletter.
                newsletterList.isEmpty() -> return@HorizontalPager
                page == newsletterList.size ->
                    RecommendedNewslettersLastPage(
                        onClickExplore = onClickExplore
                    )
                else -> {
                    val newsletter = newsletterList[page]
                    // The subscription set is the remember key, so a change to activeSubscriptions
                    // recomputes this flag for every page.
                    val subscribedToNewsletter =
                        remember(activeSubscriptions) { isSubscribedToNewsletter(newsletter.productData.newsletterId) }
                    val subscribingToNewsletter =
                        remember(subscriptionRequests) { isSubscribing(newsletter.productData.newsletterId) }

                    if (doubleWide) {
                        SummaryAndSignup(
                            newsletter = newsletter,
                            onClickSignUp = onClickSignUp,
                            subscribedTo = subscribedToNewsletter,
                            isSubscribing = subscribingToNewsletter,
                            isSignUpVisible = {
                                onNewPageVisible(
                                    true,
                                    page,
                                    newsletter.productData
                                )
                            }
                        )
                    } else {
                        RecommendedNewsletterPage(
                            newsletter = newsletter,
                            subscribedTo = subscribedToNewsletter,
                            onClickSignUp = onClickSignUp,
                            isSubscribing = subscribingToNewsletter,
                            isSignUpVisible = {
                                onNewPageVisible(
                                    true,
                                    page,
                                    newsletter.productData
                                )
                            },
                            isTablet = isTablet
                        )
                    }
                }
            }
        }
        Divider()
        // Reruns on every page change. Landing on the trailing page reports the carousel end; any
        // other page sends a settled impression with false, unlike the true sent when the sign-up
        // becomes visible. With an empty list, currentPage 0 equals size 0, so only
        // onCarouselEnd(0) runs and the list is never indexed.
        LaunchedEffect(pagerState.currentPage) {
            if (pagerState.currentPage == newsletterList.size) {
                onCarouselEnd(pagerState.currentPage)
                return@LaunchedEffect
            }

            onNewPageVisible(
                false,
                pagerState.currentPage,
                newsletterList[pagerState.currentPage].productData
            )
        }

        // The page number is 1-based and pageCount includes the trailing page, so the fourth of
        // four pages is described with 4 and 4.
        val pagerDesc = stringResource(
            R.string.cd_page_indicator,
            pagerState.currentPage + 1,
            pagerState.pageCount
        )
        HorizontalPagerIndicator(
            pagerState,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(20.dp)
                .clearAndSetSemantics {
                    // clearAndSetSemantics replaces the indicator's child semantics, so
                    // accessibility services read one description instead of each dot.
                    contentDescription = pagerDesc
                },
            activeColor = AppTheme.colors.indicatorActive,
            inactiveColor = AppTheme.colors.indicatorInactive
        )
    }
}
