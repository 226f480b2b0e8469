/*
 * Draws the footer at the end of a paged list, beneath a full-width divider, and chooses its
 * content from four caller-supplied flags without holding any state of its own. The isLoading flag
 * takes priority and shows a centred loading indicator. Otherwise, hasError shows a pill button
 * that always calls onLoadMore, and showRetry only changes that button's label. Separately,
 * isLoadingMore adds a small circular refresh button at the top start that calls onRetry, and it
 * can appear alongside either of the other states. When all flags are false, only the divider and
 * the empty padded area remain.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.R
import com.peltador.android.comments.theme.NytCommentsTheme
import unnamed.ColorTokens
import unnamed.LoadingIndicator
import unnamed.SpacingTokens
import unnamed.labelFontFamily

/**
 * Pagination footer drawn below a full-width divider.
 *
 * States:
 * - [isLoading] — shows a centered loading indicator
 * - [hasError] — otherwise shows a button calling [onLoadMore], labelled "retry" when [showRetry] is set, else "load more"
 * - [isLoadingMore] — additionally shows a small circular button at the start calling [onRetry]
 */
@Composable
fun PaginationFooter(
    hasError: Boolean,
    isLoadingMore: Boolean,
    showRetry: Boolean,
    isLoading: Boolean,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box stacks its children at the top start, so the divider lies across the top edge of the
    // padded inner box, and that box's vertical padding keeps the content clear of it.
    Box(modifier = modifier.fillMaxWidth()) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = SpacingTokens.strokeWidth,
            color = ColorTokens.current().divider,
        )
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.horizontalPadding, vertical = SpacingTokens.verticalPadding),
        ) {
            // Loading is checked first, so hasError and showRetry have no visible effect while
            // isLoading is true.
            if (isLoading) {
                // The label is resolved here because the semantics lambda is not composable and
                // cannot call stringResource itself.
                val loading = stringResource(id = R.string.conversations_loading)
                LoadingIndicator(
                    modifier =
                        Modifier.align(Alignment.Center).semantics {
                            contentDescription = loading
                        },
                    color = ColorTokens.current().highlight,
                )
            } else if (hasError) {
                // The 100dp corner radius is larger than half the button's height, so the corners
                // are scaled down and both ends render fully round. A null elevation removes the
                // shadow.
                Button(
                    onClick = onLoadMore,
                    modifier = Modifier.align(Alignment.TopCenter),
                    shape = RoundedCornerShape(100.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = ColorTokens.current().buttonContainer,
                            contentColor = ColorTokens.current().buttonContent,
                        ),
                    elevation = null,
                    contentPadding = PaddingValues(horizontal = 23.dp, vertical = 6.dp),
                ) {
                    // Only the text changes with showRetry. Both labels trigger the same
                    // onLoadMore callback.
                    val label =
                        if (showRetry) {
                            stringResource(R.string.retry)
                        } else {
                            stringResource(R.string.conversations_load_more)
                        }
                    Text(
                        text = label,
                        style =
                            TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = labelFontFamily(),
                                textAlign = TextAlign.Center,
                                lineHeight = 18.2.sp,
                            ),
                    )
                }
            }

            // This is a separate if rather than another else branch, so the refresh button can
            // overlay the loading indicator or the error button. Start alignment keeps it away
            // from their centred position.
            if (isLoadingMore) {
                // The border is applied before size and the inner padding, so it outlines the 28dp
                // circle, and the 6dp padding insets the icon from that outline.
                IconButton(
                    onClick = onRetry,
                    modifier =
                        Modifier
                            .align(Alignment.TopStart)
                            .padding(top = SpacingTokens.buttonTopPadding)
                            .border(SpacingTokens.strokeWidth, ColorTokens.current().divider, CircleShape)
                            .size(28.dp)
                            .padding(6.dp),
                ) {
                    Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
                }
            }
        }
    }
}

/**
 * With every flag false, this preview shows the idle footer: the divider above an empty padded
 * area.
 */
@Preview(name = "PaginationFooter — default idle")
@Composable
private fun PaginationFooterPreview() {
    NytCommentsTheme {
        PaginationFooter(hasError = false, isLoadingMore = false, showRetry = false, isLoading = false, onRetry = {}, onLoadMore = {})
    }
}
