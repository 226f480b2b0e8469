/*
 * Composables for the watch tab's video overlay: a vertical control panel of buttons, timed
 * playback labels, an offline banner and a swipe-up onboarding hint. ControlPanel stacks the mute
 * button, which it always renders, above the optional comments, save and share buttons, each drawn
 * by its own composable. FloatingPlaybackSeekLabel and PlaybackSpeedLabel both draw through
 * PlaybackLabel, which owns the shared fade animation. Choices between two sizes or styles come
 * from ScreenSize.isLarge on the current window size class, read separately in each composable
 * that needs it. Each button merges its children into one accessibility node with a button role
 * and a localized action description.
 */
package com.peltador.android.watch.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.R
import com.peltador.android.comments.ui.util.formatCommentCount
import kotlinx.coroutines.delay
import unnamed.currentWindowSizes
import unnamed.DesignSystemText
import unnamed.HeaderInsets
import unnamed.MuteButton
import unnamed.OverlayColors
import unnamed.ScreenSize
import unnamed.TextLayoutOptions
import unnamed.UtilityTextStyles
import unnamed.WatchTabTextStyles
import unnamed.tkm

/**
 * Fill colour of the reporter-reply dot in CommentsButton, which is ringed by a white border.
 */
private val AccentColor = Color(0xFF4A94EB)

/**
 * Fixed height of the OnboardingSwipeUp strip; its gradient spans this whole height.
 */
val OnboardingHeight = 80.dp

/**
 * Shared by PlaybackLabel's fade in and fade out, so both take 300 ms, starting fast and easing to
 * a stop.
 */
private val VisibilityAnimationSpec = tween<Float>(durationMillis = 300, easing = LinearOutSlowInEasing)

@Composable
fun ControlPanel(
    isMuted: Boolean,
    showShareButton: Boolean,
    showCommentsButton: Boolean,
    commentCount: Int,
    onMuteClick: () -> Unit,
    onCommentsClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
    showReporterReplyLabel: Boolean = false,
    showSaveButton: Boolean = false,
    isSaved: Boolean = false,
    onSaveClick: () -> Unit = {}
) {
    // Read once and used for all three gaps below, so every gap between buttons takes the same
    // value.
    val isLarge = ScreenSize.isLarge(currentWindowSizes(true).windowSizeClass)
    // End alignment lines up buttons of different widths on their end edge.
    Column(
        modifier = modifier.padding(bottom = tkm.a.i()),
        horizontalAlignment = Alignment.End
    ) {
        // Rendered whatever the flags say, so the panel is never empty.
        MuteButton.Content(isMuted, onMuteClick, Modifier.testTag("Mute Button"))

        // Each optional button brings its own spacer above it, so a hidden button leaves no gap
        // and nothing trails the last one; the order is mute, comments, save, share.
        if (showCommentsButton) {
            Spacer(Modifier.height(if (isLarge) tkm.a.k() else tkm.a.e()))
            CommentsButton(
                commentCount = commentCount,
                onClick = onCommentsClick,
                showReporterReplyLabel = showReporterReplyLabel,
            )
        }

        if (showSaveButton) {
            Spacer(Modifier.height(if (isLarge) tkm.a.k() else tkm.a.e()))
            SaveButton(
                isSaved = isSaved,
                onClick = onSaveClick,
            )
        }

        if (showShareButton) {
            Spacer(Modifier.height(if (isLarge) tkm.a.k() else tkm.a.e()))
            ShareButton(onShareClick)
        }
    }
}

@Composable
fun FloatingPlaybackSeekLabel(
    isForward: Boolean,
    onShown: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on isForward, so a change of direction recreates the state as hidden before the effect
    // shows it again.
    var isVisible by remember(isForward) { mutableStateOf(false) }

    // Shows the label briefly, then hides it and reports that it was shown.
    LaunchedEffect(isForward) {
        isVisible = true
        // A new isForward cancels this coroutine during the delay, so the cancelled run neither
        // hides the label nor calls onShown; a repeated seek in the same direction does not
        // restart the effect.
        delay(500)
        isVisible = false
        // Called as soon as hiding begins, while PlaybackLabel's 300 ms fade-out is still running.
        onShown()
    }

    // Example: isForward true gives "+ " followed by the localized seek label text, false gives "-
    // " and the same text.
    PlaybackLabel(
        visible = isVisible,
        text = (if (isForward) "+ " else "- ") + stringResource(R.string.playback_seek_label),
        modifier = modifier,
    )
}

@Composable
fun OfflineErrorHeader(
    modifier: Modifier = Modifier,
) {
    // Top padding is the status bar inset minus this overlap, floored at zero: a 24 dp inset with
    // a 32 dp overlap gives 0 dp, while 40 dp with 16 dp gives 24 dp.
    val overlap = HeaderInsets.statusBarOverlap(currentWindowSizes(true).windowSizeClass)
    val insets = WindowInsets.systemBars.asPaddingValues()
    // Inset padding comes before background, so the translucent fill stops at the system bars,
    // while the inner padding after it is filled.
    Row(
        modifier = modifier
            .padding(
                PaddingValues(
                    top = (insets.calculateTopPadding() - overlap).coerceAtLeast(0.dp),
                    bottom = insets.calculateBottomPadding()
                )
            )
            .background(color = OverlayColors.shared.bannerBackground().color().copy(alpha = 0.95f))
            .padding(
                top = tkm.a.i(),
                bottom = tkm.a.i()
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.watch_tab_offline_error_header),
            color = OverlayColors.shared.content().color(),
            textAlign = TextAlign.Center,
            style = UtilityTextStyles.shared.boldSmall(),
        )
    }
}

@Composable
fun OnboardingSwipeUp(
    modifier: Modifier = Modifier,
) {
    val isLarge = ScreenSize.isLarge(currentWindowSizes(true).windowSizeClass)
    // The gradient fades from opaque black at the top to 10% black at the bottom.
    Box(
        modifier = modifier
            .testTag("Onboarding.Box")
            .fillMaxWidth()
            .height(OnboardingHeight)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Black,
                        Color.Black.copy(alpha = 0.1f)
                    )
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = tkm.a.i()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is 20 dp on large screens and 14 dp otherwise.
            Icon(
                painter = painterResource(R.drawable.ic_swipe_up),
                contentDescription = "",
                modifier = Modifier
                    .testTag("Onboarding.Icon")
                    .size((if (isLarge) 20f else 14f).dp),
                tint = OverlayColors.shared.content().color()
            )
            Spacer(Modifier.height(tkm.a.e()))
            // Bold hint style with a zero-offset, 1 px blur shadow in 79% black, which rings the
            // text edges over bright video.
            val onboardingTextStyle = WatchTabTextStyles.hint(isLarge).copy(
                fontWeight = FontWeight.Bold,
                shadow = Shadow(
                    color = Color.Black.copy(alpha = 0.79f),
                    offset = Offset(0f, 0f),
                    blurRadius = 1f
                ),
            )
            Text(
                text = stringResource(R.string.swipe_up_hint),
                modifier = Modifier.testTag("Onboarding.Text"),
                color = OverlayColors.shared.content().color(),
                textAlign = TextAlign.Center,
                style = onboardingTextStyle
            )
        }
    }
}

@Composable
fun SaveButton(
    isSaved: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Descriptions follow isSaved: when saved, the spoken action is the unsave action and the
    // spoken state is saved; when not saved, both flip.
    val saveActionDescription = stringResource(
        if (isSaved) R.string.talk_back_unsave_action else R.string.talk_back_save_action
    )
    val saveStateDescription = stringResource(
        if (isSaved) R.string.talk_back_saved_state else R.string.talk_back_not_saved_state
    )
    // Merging descendants, with a null icon description, leaves the box's role, action and state
    // as the only spoken text.
    Box(
        modifier = modifier
            .size(tkm.a.o())
            .testTag("Save Button")
            .clickable(onClick = onClick)
            .semantics(mergeDescendants = true) {
                role = Role.Button
                contentDescription = saveActionDescription
                stateDescription = saveStateDescription
            },
        contentAlignment = Alignment.Center
    ) {
        // The drawable swaps with isSaved; the icon is tinted with the overlay content colour.
        Icon(
            painter = painterResource(
                id = if (isSaved) R.drawable.ic_saved else R.drawable.ic_save
            ),
            contentDescription = null,
            tint = OverlayColors.shared.content().color(),
        )
    }
}

@Composable
fun ShareButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read here, outside the semantics block, because stringResource must be called during
    // composition.
    val actionDescription = stringResource(R.string.talk_back_share_action)
    Box(
        modifier = modifier
            .size(tkm.a.o())
            .testTag("Share Button")
            .clickable(onClick = onClick)
            .semantics(mergeDescendants = true) {
                role = Role.Button
                contentDescription = actionDescription
            },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_watch_share,
            ),
            contentDescription = "Share video",
            tint = Color.Unspecified,
        )
    }
}

@Composable
fun CommentsButton(
    commentCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showReporterReplyLabel: Boolean = false
) {
    val actionDescription = stringResource(R.string.talk_back_comments_action)
    // Local alias for the repeated tkm.a calls below.
    val controlPanelSpacing = tkm.a
    Box(
        modifier = modifier
            .size(controlPanelSpacing.o())
            .testTag("Comments Button")
            .clickable(onClick = onClick)
            .semantics(mergeDescendants = true) {
                role = Role.Button
                contentDescription = actionDescription
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(controlPanelSpacing.e()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Separate Box so the dot can be aligned to the icon's top end corner and overlap it.
            Box {
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_watch_comments,
                    ),
                    contentDescription = "Comment video",
                    modifier = Modifier
                        .size(controlPanelSpacing.k())
                        .padding(controlPanelSpacing.a()),
                    tint = Color.Unspecified,
                )
                // Dot in the top end corner signalling a reporter reply.
                if (showReporterReplyLabel) {
                    // Offset c() towards the end and c() upwards, shifting the dot out from the
                    // icon's corner.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(controlPanelSpacing.c(), -controlPanelSpacing.c())
                            .size(controlPanelSpacing.f())
                            .background(
                                color = AccentColor,
                                shape = CircleShape
                            )
                            .border(controlPanelSpacing.a(), Color.White, CircleShape)
                            .testTag("reporter_reply_signal_dot")
                    )
                }
            }
            // Zero or negative counts show no text, leaving the icon alone in the column.
            if (commentCount > 0) {
                // The count style is capped by withMaxFontSize, so its rendered size never exceeds
                // 18 sp at any font scale.
                DesignSystemText.Content(
                    formatCommentCount(commentCount),
                    UtilityTextStyles.shared.boldSmall().withMaxFontSize(18.sp),
                    Modifier.testTag("comments_count_text"),
                )
            }
        }
    }
}

@Composable
fun PlaybackLabel(
    visible: Boolean,
    text: String,
    modifier: Modifier = Modifier,
) {
    val isLarge = ScreenSize.isLarge(currentWindowSizes(true).windowSizeClass)
    // Visibility is fully driven by the caller; this composable only animates between the two
    // states.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(VisibilityAnimationSpec),
        exit = fadeOut(VisibilityAnimationSpec),
    ) {
        // Background precedes padding, so the rounded fill covers the padding; large screens also
        // pin the height to 44 dp.
        val labelContentModifier = Modifier
            .background(
                color = OverlayColors.shared.labelBackground().color(),
                shape = RoundedCornerShape(tkm.a.o())
            )
            .then(if (isLarge) Modifier.height(44.dp) else Modifier)
            .padding(horizontal = 14.dp, vertical = tkm.a.h())

        Box(
            modifier = labelContentModifier,
            contentAlignment = Alignment.Center
        ) {
            DesignSystemText.Content(
                text,
                WatchTabTextStyles.label(isLarge),
                Modifier,
                0,
                0,
                TextLayoutOptions(1.0f, 0.0f, 0, TextAlign.Center, null),
                0L,
                null,
                null,
            )
        }
    }
}

/**
 * Unlike the seek label it has no direction prefix and no timer, so it stays shown until the
 * caller passes false.
 */
@Composable
fun PlaybackSpeedLabel(
    visible: Boolean,
    modifier: Modifier = Modifier,
) = PlaybackLabel(
    visible = visible,
    text = stringResource(R.string.playback_speed_label),
    modifier = modifier,
)

// Caps the font size so that, after font scaling, it does not grow beyond maxFontSize.
@Composable
fun TextStyle.withMaxFontSize(maxFontSize: TextUnit): TextStyle {
    val fontScale = LocalDensity.current.fontScale
    // Example: maxFontSize 18 sp at fontScale 1.5 gives a cap of 12 sp, so a 14 sp style becomes
    // 12 sp and renders at 18 sp; at fontScale 1.0 the cap is 18 sp and 14 sp is kept.
    return copy(
        fontSize = fontSize.value.coerceAtMost(maxFontSize.value / fontScale).sp,
    )
}
