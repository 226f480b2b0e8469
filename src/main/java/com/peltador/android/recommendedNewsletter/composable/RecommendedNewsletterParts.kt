package com.peltador.android.recommendedNewsletter.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.android.designsystem.uicompose.composable.Button
import unnamed.AppTheme
import unnamed.NewsletterIssue
import unnamed.NewsletterPreview
import unnamed.NewsletterProduct
import unnamed.R

/*
 * The carousel page's parts under the names the portrait page and the landscape layout call them,
 * each drawn by the newsletter components (RecommendedNewsletterComponents.kt).
 */

/** The newsletter of a carousel page. */
fun NewsletterPreview.product(): NewsletterProduct = newsletter

/** The recent issue a carousel page previews, or null when there is none. */
fun NewsletterPreview.summary(): NewsletterIssue? = preview

/** The name the sign-up button is announced with ("Sign up for ..."). */
fun NewsletterProduct.ctaTitle(): String = name

/** What a screen reader reads for a newsletter's header: name, frequency, subscriber label. */
@Composable
fun newsletterContentDescription(newsletter: NewsletterProduct): String = publisherContentDescription(newsletter)

/** The newsletter's thumbnail at the start of its header. */
@Composable
fun NewsletterHeaderImage(newsletter: NewsletterProduct, modifier: Modifier = Modifier) =
    RecommendedNewsSmallThumbnail(newsletter, modifier)

/** The newsletter's subscriber label, frequency and name beside its thumbnail. */
@Composable
fun NewsletterHeaderDetails(newsletter: NewsletterProduct, modifier: Modifier = Modifier) =
    RecommendedNewsletterPublisher(newsletter, modifier)

/** The landscape header's thumbnail. */
@Composable
fun NewsletterHeader(newsletter: NewsletterProduct, modifier: Modifier = Modifier) =
    RecommendedNewsSmallThumbnail(newsletter, modifier)

/** The landscape header's subscriber label, frequency and name. */
@Composable
fun NewsletterFooter(newsletter: NewsletterProduct, modifier: Modifier = Modifier) =
    RecommendedNewsletterPublisher(newsletter, modifier)

/** The newsletter's description, padded to four lines. */
@Composable
fun ProductSummary(product: NewsletterProduct) = RecommendedNewsletterSummary(product)

@Composable
fun NewsletterSummary(newsletter: NewsletterProduct, modifier: Modifier = Modifier) =
    RecommendedNewsletterSummary(newsletter, modifier)

/** The previewed issue: its headline, image and text. */
@Composable
fun NewsletterSummary(issue: NewsletterIssue, isTablet: Boolean, isLandscape: Boolean) =
    RecommendedNewsletterDetail(issue, isTablet, isLandscape)

/**
 * The previewed issue beside the landscape header (landscape is laid out on tablets only). The
 * preview is drawn the same whether its sign-up is clickable or it is start-aligned.
 */
@Composable
fun NewsletterPreviewItem(preview: NewsletterIssue, isPreviewSignupClickable: Boolean, isLeftAligned: Boolean) =
    RecommendedNewsletterDetail(preview, isTablet = true, isLandscape = true)

/**
 * The sign-up button; it is announced with [ctaTitle], or else with [subheadlineOrDefault].
 */
@Composable
fun SignUpButton(
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    ctaTitle: String? = null,
    subheadlineOrDefault: String? = null,
) = LoadingSignUpButton(isLoading, onClick, ctaTitle ?: subheadlineOrDefault.orEmpty(), modifier)

/** The end of the preview: "This is a preview. Sign up to read more." and the sign-up button. */
@Composable
fun SignUpSection(
    newsletterPreview: NewsletterPreview,
    isLoading: Boolean,
    onClickSignUp: (NewsletterProduct, Boolean) -> Unit,
) = SignUpToReadMore(newsletterPreview, isLoading, onClickSignUp)

/** What replaces the end of the preview once the reader is subscribed. */
@Composable
fun SignUpLoading(modifier: Modifier = Modifier) = ThankYouForSigningUp(modifier)

/** What replaces the summary and sign-up button once the reader is subscribed. */
@Composable
fun SummaryAndSignUpLoading() = NewsletterSubscriptionSuccessful()

/** What replaces the landscape summary and sign-up button once the reader is subscribed. */
@Composable
fun NewsletterPlaceholder() = NewsletterSubscriptionSuccessful()

/*
 * The screen's names (RecommendedNewsletterScreen.kt) for the parts above and the pages.
 */

/** The product code of a newsletter, the id the screen signs up and checks subscriptions with. */
val NewsletterProduct.newsletterId: String get() = productCode

/** The newsletter of a carousel page. */
val NewsletterPreview.productData: NewsletterProduct get() = newsletter

/** The portrait carousel page. */
@Composable
fun RecommendedNewsletterPage(
    newsletter: NewsletterPreview,
    subscribedTo: Boolean,
    onClickSignUp: (NewsletterProduct, Boolean) -> Unit,
    isSubscribing: Boolean,
    isSignUpVisible: () -> Unit,
    isTablet: Boolean,
) = RecommendedNewsLetterPage(newsletter, subscribedTo, onClickSignUp, isSubscribing, isSignUpVisible, isTablet)

/** The landscape tablet's carousel page, summary and sign-up beside the preview. */
@Composable
fun SummaryAndSignup(
    newsletter: NewsletterPreview,
    onClickSignUp: (NewsletterProduct, Boolean) -> Unit,
    subscribedTo: Boolean,
    isSubscribing: Boolean,
    isSignUpVisible: () -> Unit,
) = RecommendedNewsletterLandScape(newsletter, onClickSignUp, subscribedTo, isSubscribing, isSignUpVisible)

/** Signed up to every recommendation: the empty state, whose link explores all newsletters. */
@Composable
fun RecommendedNewslettersEmptyState(onClickExplore: () -> Unit) = RecommendedNewsletterEmpty(onClick = onClickExplore)

/** The load failed, opened from settings: the error shown in place. */
@Composable
fun RecommendedNewslettersEmptyStateError() = RecommendedNewsletterSettingsError()

/** The load failed, opened from a message: the error, whose link closes the screen. */
@Composable
fun RecommendedNewslettersError(onClickClose: () -> Unit) = RecommendedNewsletterMessageError(onClick = onClickClose)

/** The carousel's last page, after the recommendations: a heading and the button that explores all newsletters. */
@Composable
fun RecommendedNewslettersLastPage(onClickExplore: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(R.string.recommended_newsletter_last_page_title),
            modifier = Modifier.padding(bottom = 24.dp),
            style = AppTheme.typography.headlineStyle,
        )
        Button(
            text = stringResource(R.string.recommended_newsletter_empty_explore),
            style = AppTheme.typography.bodyStyle,
            onClick = onClickExplore,
        )
    }
}
