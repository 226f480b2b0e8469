/*
 * Lays out a two-pane landscape screen for one recommended newsletter. The left pane scrolls the
 * newsletter's header and footer, then crossfades between a placeholder and the summary with its
 * sign-up button, depending on whether the user is already subscribed. The right pane is a lazy
 * list that shows the optional preview and calls onPreviewBottomVisible once its last item is
 * composed. A sign-up tap passes from SignUpButton through SummaryAndSignup to onClickSignUp, with
 * the newsletter and false as arguments.
 */
package com.peltador.android.recommendedNewsletter.composable

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import unnamed.NewsletterPreview
import unnamed.NewsletterProduct

@Composable
fun RecommendedNewsletterLandScape(
    recommendedNewsletterPreviewData: NewsletterPreview,
    onClickSignUp: (NewsletterProduct, Boolean) -> Unit,
    isNewsletterSubscribedTo: Boolean,
    isSignUpLoading: Boolean,
    onPreviewBottomVisible: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both panes have weight 1f, so they split equally the width left after the 40dp side padding
    // and the fixed 1dp divider.
    Row(
        modifier = modifier.fillMaxSize()
            .padding(horizontal = 40.dp),
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(top = 20.dp),
        ) {
            // The description is built once from the newsletter and applied through
            // clearAndSetSemantics, which drops the header's and footer's own semantics so
            // accessibility services hear only this text.
            val description = newsletterContentDescription(recommendedNewsletterPreviewData.newsletter)
            // The whole header row is read out as a single description
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                ) {
                    Row(
                        modifier = Modifier
                            .padding(bottom = 12.dp)
                            .clearAndSetSemantics { contentDescription = description },
                    ) {
                        NewsletterHeader(
                            newsletter = recommendedNewsletterPreviewData.newsletter,
                            modifier = Modifier.padding(top = 20.dp),
                        )
                        NewsletterFooter(
                            newsletter = recommendedNewsletterPreviewData.newsletter,
                            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
                        )
                    }
                    // The content is keyed on the subscribed flag and fades over 300ms when it
                    // changes, so the sign-up button disappears as soon as the caller reports a
                    // subscription.
                    Crossfade(
                        targetState = isNewsletterSubscribedTo,
                        animationSpec = tween(
                            durationMillis = 300,
                            easing = LinearOutSlowInEasing,
                        ),
                    ) { state ->
                        when (state) {
                            true -> {
                                NewsletterPlaceholder()
                            }
                            false -> {
                                SummaryAndSignup(
                                    recommendedNewsletterPreviewData,
                                    isSignUpLoading,
                                    onClickSignUp,
                                )
                            }
                        }
                    }
                }
            }
        }
        // The divider fills the row's height and stays 1dp wide, separating the two weighted
        // panes.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
        )
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(start = 40.dp),
            contentPadding = PaddingValues(top = 20.dp),
        ) {
            // The 16dp spacer adds to the 20dp content padding, so the preview starts 36dp below
            // the top of the list.
            item { Spacer(modifier = Modifier.padding(top = 16.dp)) }
            item {
                // When preview is null, this item composes nothing but still holds its slot, so
                // the bottom-reporting item comes right after the spacer.
                recommendedNewsletterPreviewData.preview?.let { preview ->
                    NewsletterPreviewItem(
                        preview = preview,
                        isPreviewSignupClickable = true,
                        isLeftAligned = true,
                    )
                }
            }
            // Reports that the end of the preview has been reached
            item {
                // Keyed on Unit, the effect runs once each time this last item enters composition
                // and is not repeated on recomposition. If the list is short enough to show this
                // item straight away, the callback fires immediately.
                LaunchedEffect(Unit) {
                    onPreviewBottomVisible()
                }
            }
        }
    }
}

/**
 * The weighted spacer takes the free height between the summary and the button, which pushes the
 * button toward the bottom of the column.
 */
@Composable
fun SummaryAndSignup(
    recommendedNewsletterPreviewData: NewsletterPreview,
    isSignUpLoading: Boolean,
    onClickSignUp: (NewsletterProduct, Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxHeight(),
    ) {
        val data = recommendedNewsletterPreviewData.newsletter
        NewsletterSummary(
            newsletter = data,
            modifier = Modifier.padding(end = 40.dp),
        )
        Spacer(Modifier.weight(1f))
        // A tap sends the same newsletter shown in the summary, with false as the Boolean. The
        // button's subheadline text comes from that newsletter too.
        SignUpButton(
            isLoading = isSignUpLoading,
            onClick = {
                onClickSignUp(
                    data,
                    false,
                )
            },
            subheadlineOrDefault = data.subheadline,
            modifier = Modifier.padding(vertical = 40.dp),
        )
    }
}
