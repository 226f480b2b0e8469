/*
 * Builds three centered, horizontally padded text blocks for when the recommended newsletter list
 * has nothing to show: an empty state, a message error and a settings error. Each stacks a
 * headline over body text in a Column. The empty state and message error wrap a tappable segment
 * in ClickableText whose handler calls the caller's onClick, while the settings error offers no
 * action. ErrorTitle is shared by both error layouts so their headings match.
 */
package com.peltador.android.recommendedNewsletter.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.peltador.android.designsystem.uicompose.composable.ClickableText

import unnamed.AppTheme
import unnamed.R
import com.peltador.android.designsystem.uicompose.composable.TextSegment

/**
 * The caller's modifier comes before fillMaxWidth and the 24dp padding, so any padding the caller
 * adds sits outside that inset.
 */
@Composable
fun RecommendedNewsletterEmpty(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // Title and link share one ClickableText in headline style, and the "\n" appended to the
        // title puts the link text on the line below it; only the second segment carries the
        // onClick handler.
        ClickableText(
            text = listOf(
                TextSegment(
                    stringResource(R.string.recommended_newsletter_empty_title) + "\n"
                ),
                TextSegment(
                    stringResource(R.string.recommended_newsletter_empty_explore),
                    "https://www.newsroom.example/newsletters",
                    "NYT",
                    { onClick() }
                )
            ),
            modifier = Modifier.padding(bottom = 8.dp),
            textStyle = AppTheme.typography.headlineStyle
        )
        Text(
            text = stringResource(R.string.recommended_newsletter_empty_description),
            style = AppTheme.typography.bodyStyle
        )
    }
}

/**
 * Unlike the settings error, this state gives the caller an onClick to run from the link segment.
 */
@Composable
fun RecommendedNewsletterMessageError(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center
    ) {
        ErrorTitle()
        // A space is appended so the link text does not run into the end of the description.
        ClickableText(
            text = listOf(
                TextSegment(
                    stringResource(R.string.recommended_newsletter_error_message_description) + " "
                ),
                TextSegment(
                    stringResource(R.string.recommended_newsletter_error_message_description_link),
                    "settings",
                    "NYT",
                    { onClick() }
                )
            ),
            textStyle = AppTheme.typography.bodyStyle
        )
    }
}

/**
 * Takes no onClick, so this state shows only the shared title and a plain description.
 */
@Composable
fun RecommendedNewsletterSettingsError(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center
    ) {
        ErrorTitle()
        Text(
            text = stringResource(R.string.recommended_newsletter_error_settings_description),
            style = AppTheme.typography.bodyStyle
        )
    }
}

/**
 * Both error layouts call this; its own 8dp bottom padding spaces the heading from the body text
 * below.
 */
@Composable
private fun ErrorTitle(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.recommended_newsletter_error_title),
        modifier = modifier.padding(bottom = 8.dp),
        style = AppTheme.typography.headlineStyle
    )
}
