/*
 * Builds a scrolling newsletter preview page as a LazyColumn of four items: a header, a product
 * summary with a sign-up button, an optional summary body, and a bottom sign-up section. The page
 * holds no state of its own. The caller must supply isNewsletterSubscribedTo and isSignUpLoading
 * and update them after onClickSignUp. Both sign-up areas crossfade on isNewsletterSubscribedTo,
 * showing a loading composable when it is true and sign-up controls when it is false.
 * onPreviewBottomVisible reports when the last item is first composed.
 */
package com.peltador.android.recommendedNewsletter.composable

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import unnamed.NewsletterPreview
import unnamed.NewsletterProduct

@Composable
fun RecommendedNewsLetterPage(
    newsletterPreviewData: NewsletterPreview,
    isNewsletterSubscribedTo: Boolean,
    onClickSignUp: (NewsletterProduct, Boolean) -> Unit,
    isSignUpLoading: Boolean,
    onPreviewBottomVisible: () -> Unit,
    isTablet: Boolean,
    modifier: Modifier = Modifier
) {
    // Tablets get 40 dp of side padding and phones get 24 dp, applied once to the whole list so
    // every item lines up.
    val horizontalPadding = if (isTablet) 40.dp else 24.dp
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = horizontalPadding),
    ) {
        item {
            // The description is built from the same product() value as the image and details. The
            // header therefore announces what it shows, and clearAndSetSemantics hides the
            // children's own semantics.
            val description = newsletterContentDescription(newsletterPreviewData.product())
            // The header is read out as a single description.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .clearAndSetSemantics { contentDescription = description }
            ) {
                NewsletterHeaderImage(newsletterPreviewData.product(), Modifier.padding(top = 20.dp))
                NewsletterHeaderDetails(
                    newsletterPreviewData.product(),
                    modifier.padding(top = 24.dp, start = 16.dp, end = 16.dp)
                )
            }
        }
        item {
            // This crossfade keys on the boolean alone, so it animates only when the subscription
            // flag changes. A change in isSignUpLoading updates the shown branch without a fade.
            Crossfade(
                isNewsletterSubscribedTo,
                animationSpec = tween(durationMillis = 300, easing = LinearEasing),
            ) { subscribed ->
                when (subscribed) {
                    true -> SummaryAndSignUpLoading()
                    false -> SummaryAndSignUp(
                        newsletterPreviewData = newsletterPreviewData,
                        onClickSignUp = onClickSignUp,
                        isLoading = isSignUpLoading
                    )
                }
            }
        }

        item {
            // With no summary the item emits nothing, and the 32 dp spacer is skipped along with
            // it.
            newsletterPreviewData.summary()?.let {
                Spacer(modifier = Modifier.height(32.dp))
                NewsletterSummary(it, isTablet, false)
            }
        }
        item {
            Column {
                // The Unit key runs the effect once per entry into composition. In a LazyColumn
                // that happens as this last item nears the viewport. If the item is disposed after
                // scrolling away and later comes back, the callback fires again.
                LaunchedEffect(Unit) { onPreviewBottomVisible() }
                Divider(thickness = 1.dp)
                // This uses the same 300 ms linear fade as the upper sign-up area, so both switch
                // together when the flag changes.
                Crossfade(
                    isNewsletterSubscribedTo,
                    animationSpec = tween(durationMillis = 300, easing = LinearEasing),
                ) { subscribed ->
                    when (subscribed) {
                        true -> SignUpLoading(modifier = Modifier.align(Alignment.CenterHorizontally))
                        false -> SignUpSection(
                            newsletterPreview = newsletterPreviewData,
                            isLoading = isSignUpLoading,
                            onClickSignUp = onClickSignUp
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun SummaryAndSignUp(
    newsletterPreviewData: NewsletterPreview,
    onClickSignUp: (NewsletterProduct, Boolean) -> Unit,
    isLoading: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Center,
    ) {
        // product() is read once and shared by the summary, the button title and the click
        // callback, so all three refer to the same object.
        val data = newsletterPreviewData.product()
        ProductSummary(product = data)
        Spacer(modifier = Modifier.height(16.dp))
        // The click sends the product with false as the second argument. The loading and
        // subscribed changes come back from the caller through the parameters.
        SignUpButton(
            isLoading = isLoading,
            onClick = { onClickSignUp(data, false) },
            ctaTitle = data.ctaTitle()
        )
    }
}
