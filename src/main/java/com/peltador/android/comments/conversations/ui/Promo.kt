/*
 * Draws a tappable conversations promo card: a looping strip of headline rows, a bold tagline and
 * a pill-shaped call to action. Promo handles the click, visibility reporting and accessibility
 * merge, and passes its list to AnimatedThreadRows only when the list is not empty.
 * AnimatedThreadRows drives all rows from one repeating 0-to-6 timeline, staggering them by 2
 * units and stacking them in one Box so each replaces the last in place. PromoAvatars draws each
 * row's overlapping author photos.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.comments.R
import com.peltador.android.comments.conversations.model.ConversationsPromoUiData
import com.peltador.android.comments.conversations.model.PromoAuthorUiData
import com.peltador.android.comments.theme.NytCommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.AvatarView
import com.peltador.android.comments.ui.view.commentsHorizontalPadding
import unnamed.SpacingTokens as NytDimens
import unnamed.TypographyTokens as NytTextStyles
import com.peltador.android.designsystem.uicompose.ui.NytTheme
import unnamed.FontFamilies.bodyFamily as franklinFontFamily

// How many author photos to show in the stacked avatars
private const val MAX_VISIBLE_ITEMS = 3

// Fraction of the promo that has to be on screen to count as visible
private const val PROMO_IMPRESSION_MIN_VISIBLE_FRACTION = 0.5f

// How much vertical offset the moving comments have for the promo
private const val SLIDE_OFFSET_DP = 15f

/**
 * Length of one loop; ANIMATION_TOTAL converts it to seconds (6000 / 1000 = 6f), so the animated
 * progress value reads directly as seconds into the loop.
 */
private const val ANIMATION_DURATION_MS = 6000
private const val ANIMATION_TOTAL = ANIMATION_DURATION_MS / 1000f

/**
 * onPromoVisibleChanged fires each time at least half of the card becomes visible, and never when
 * it leaves view.
 */
@Composable
fun Promo(
    promoData: List<ConversationsPromoUiData>,
    onClick: () -> Unit,
    onPromoVisibleChanged: () -> Unit = {},
) {
    // Modifier order matters: the horizontal padding sits outside clickable, so the side margins
    // are not tappable, while the top and bottom padding sit inside it and are. mergeDescendants
    // lets accessibility services treat the whole card as one button.
    Column(
        modifier = Modifier
            .padding(
                horizontal = commentsHorizontalPadding(true),
            )
            .clickable(
                onClickLabel = stringResource(R.string.conversations_promo_msg),
                role = Role.Button,
                onClick = onClick,
            )
            .padding(
                top = NytDimens.large,
                bottom = NytDimens.large / 2,
            )
            .fillMaxWidth()
            .onVisibilityChanged(
                minFractionVisible = PROMO_IMPRESSION_MIN_VISIBLE_FRACTION,
            ) { if (it) onPromoVisibleChanged() }
            .semantics(
                mergeDescendants = true,
            ) {},
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The rows are removed from semantics, so the cycling headlines are not announced and the
        // merged card reads only the tagline and pill text.
        if (promoData.isNotEmpty()) {
            AnimatedThreadRows(
                promoData = promoData,
                modifier = Modifier.clearAndSetSemantics {},
            )
        }
        Spacer(modifier = Modifier.height(NytDimens.spacingM))
        Text(
            text = stringResource(R.string.conversations_promo_tagline),
            style = NytTextStyles.heading16.copy(
                color = NytTheme.colors.primaryText,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(modifier = Modifier.height(NytDimens.spacingM))
        Row(
            modifier = Modifier
                .wrapContentSize()
                .border(
                    width = NytDimens.spacingXxs,
                    color = NytTheme.colors.midground,
                    shape = RoundedCornerShape(100.dp),
                )
                .padding(
                    horizontal = 14.dp,
                    vertical = 6.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.conversations_promo_msg),
                style = NytTextStyles.label14.copy(
                    color = NytTheme.colors.primaryText,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

/**
 * All rows share one timeline and differ only by their start offset, so they occupy the same Box
 * slot and take turns appearing.
 */
@Composable
private fun AnimatedThreadRows(
    promoData: List<ConversationsPromoUiData>,
    modifier: Modifier = Modifier,
) {
    val infiniteTransition = rememberInfiniteTransition(label = "promo_transition")
    // progress rises linearly from 0 to 6 over 6000 ms, then jumps back to 0 because of Restart.
    val progress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = ANIMATION_TOTAL,
        animationSpec = infiniteRepeatable(
            animation = tween(ANIMATION_DURATION_MS, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "promo_progress",
    )
    // Needed to turn the dp slide offset into the pixels that translationY expects.
    val density = LocalDensity.current
    // Three rows staggered by 2 seconds fill the 6-second loop exactly. With fewer rows, part of
    // each loop shows no row.
    val maxLen = 3
    Box(modifier = modifier.height(NytDimens.xxLarge).fillMaxWidth()) {
        promoData.take(maxLen).forEachIndexed { index, promo ->
            // Each row delayed by 2s
            val start = index * 2f
            // x is this row's local time in [0, 6). Adding the loop length before the modulo keeps
            // it non-negative. For example, row 1 (start 2) at progress 0.5 gives (0.5 - 2 + 6) %
            // 6 = 4.5, and it reaches x = 0 when progress hits 2.
            val cycleOffset = ANIMATION_TOTAL
            val x = (progress - start + cycleOffset) % cycleOffset
            // The row fades in over the first second, stays opaque until 1.5, then fades out by
            // 2.25. For example, x = 1.875 gives 1 - 0.375 / 0.75 = 0.5. Each row is visible for
            // 2.25 s of every 6 s and overlaps the next row's fade-in for 0.25 s.
            val alpha = when {
                x < 1f -> x
                x < 1.5f -> 1f
                x < 2.25f -> 1f - (x - 1.5f) / .75f
                else -> 0f
            }.coerceIn(0f, 1f)
            // The row slides up from 15dp below rest to 0 during the fade-in, holds, then keeps
            // rising to -15dp at x = 3. Past x = 2.25 it is already transparent. For example, x =
            // 0.4 gives 15 * 0.6 = 9dp down.
            val offsetDp = when {
                x < 1f -> SLIDE_OFFSET_DP * (1f - x)
                x < 1.5f -> 0f
                x < 3f -> -SLIDE_OFFSET_DP * (x - 1.5f) / 1.5f
                else -> 0f
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // Setting alpha and offset in the graphics layer fades and moves the drawn
                        // row without changing its measured layout in the Box.
                        this.alpha = alpha
                        this.translationY = with(density) { offsetDp.dp.toPx() }
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PromoAvatars(promo.authors)
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = promo.headline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = NytTheme.colors.mainText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = franklinFontFamily,
                        lineHeight = 15.6.sp,
                    ),
                )
            }
        }
    }
}

/**
 * Overlaps up to MAX_VISIBLE_ITEMS avatars horizontally, using the theme's avatar style with its
 * text size forced to 12sp.
 */
@Composable
private fun PromoAvatars(authors: List<PromoAuthorUiData>) {
    val themeAvatarStyle = LocalCommentsTheme.current.avatarStyle
    val avatarStyle = themeAvatarStyle.copy(
        textStyle = themeAvatarStyle.textStyle.copy(
            fontSize = 12.sp,
        ),
    )
    val avatarSize: Dp = NytDimens.large
    // Each avatar starts 8dp short of the previous one's right edge, so neighbours overlap by 8dp.
    val avatarSpacing: Dp = avatarSize - 8.dp
    // The width reaches the last avatar's right edge: with 3 authors it is avatarSize + 2 *
    // avatarSpacing. With 0 or 1 authors, the count term is coerced to 0, giving just avatarSize.
    Box(
        modifier = Modifier.size(
            width = avatarSize + (avatarSpacing * (authors.take(MAX_VISIBLE_ITEMS).size - 1).coerceAtLeast(0)),
            height = avatarSize,
        ),
    ) {
        // Later avatars are composed after earlier ones, so they draw on top. The white circular
        // border keeps each one distinct from the avatar beneath.
        authors.take(MAX_VISIBLE_ITEMS).forEachIndexed { index, author ->
            AvatarView(
                isReporterColor = false,
                username = author.name,
                imageUrl = author.avatarUrl,
                isReporter = author.isReporter,
                modifier = Modifier
                    .offset(
                        x = avatarSpacing * index,
                    ).border(
                        width = NytDimens.spacingXxs,
                        color = Color.White,
                        shape = CircleShape,
                    ),
                size = avatarSize,
                style = avatarStyle,
            )
        }
    }
}

/**
 * Passes an empty list, so the preview shows only the tagline and pill.
 */
@Preview
@Composable
private fun PromoPreview() {
    NytCommentsTheme {
        Promo(listOf(), {})
    }
}
