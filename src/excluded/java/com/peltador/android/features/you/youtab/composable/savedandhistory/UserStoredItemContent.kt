/*
 * Renders one story row of a paged list, with a thumbnail, a label and title block, a footer with
 * save and share actions, and a divider under every row but the last. `UserStoredItemContent`
 * keeps the saved flag in remembered state. It seeds the flag from `SaveHandler.isSaved`, reads it
 * again on each lifecycle resume, and writes it from the save and unsave callbacks. The footer
 * shows only this flag and reports clicks back up. Rows that get an `onProgressTap` callback swap
 * the plain footer for an audio footer, which derives a progress fraction and remaining time from
 * `PlaybackProgress`.
 */
package com.peltador.android.features.you.youtab.composable.savedandhistory

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.peltador.android.features.you.R
import com.peltador.android.features.you.youtab.composable.utility.audioPlaceholderPainter
import com.peltador.android.features.you.youtab.composable.utility.playButton
import com.peltador.android.features.you.youtab.composable.utility.playOverlay
import com.peltador.android.listen.domain.model.PlaybackProgress
import com.peltador.android.saved.SaveHandler
import com.peltador.android.utils.SaveOrigin
import java.util.Locale
import unnamed.ColorTokens
import unnamed.Saveable
import unnamed.SimpleSaveable
import unnamed.SpacingTokens
import unnamed.StoryListItemLayout
import unnamed.StoryListItemText
import unnamed.TimeFormat
import unnamed.TypographyTokens
import unnamed.UserStoredStoryListItem
import unnamed.isCompact
import unnamed.screenWidthDp
import unnamed.toColor

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
internal fun UserStoredItemContent(
    handler: SaveHandler,
    origin: SaveOrigin,
    item: UserStoredStoryListItem,
    lifecycleOwner: LifecycleOwner,
    activity: ComponentActivity?,
    onOpen: (Any?) -> Unit,
    share: (String?, String?, String?, String?) -> Unit,
    index: Int,
    items: LazyPagingItems<*>,
    onItemImpression: () -> Unit,
    onSaveChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isPlayable: Boolean = false,
    onProgressTap: (() -> Unit)? = null,
    progress: PlaybackProgress? = null,
    wideLabelSpacing: Boolean = false,
) {
    // Keyed on `Unit`, so the impression fires once each time this row enters composition. It does
    // not fire again on recomposition, nor when a new item is passed into a row that stays
    // composed.
    LaunchedEffect(Unit) {
        onItemImpression()
    }

    // `calculateWindowSizeClass` needs an activity. With no activity the row falls back to the
    // compact layout, so `isTablet` stays false.
    val windowSizeClass = if (activity == null) null else calculateWindowSizeClass(activity)
    val isTablet = windowSizeClass != null && !windowSizeClass.isCompact()

    // remember is keyed on the item, so the value is read again when another item takes this slot.
    // Otherwise only a resume or the save and unsave callbacks refresh it.
    val isSaved = remember(item) { mutableStateOf(handler.isSaved(item.toSaveItem())) }

    // Re-read the saved state every time the lifecycle owner resumes.
    DisposableEffect(lifecycleOwner, item) {
        // The observer captures the current `item` and the `isSaved` state holder. It ignores
        // every event except `ON_RESUME`, so saves made on other screens show up when the user
        // returns.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Reuses the same `toSaveItem()` mapping as the initial read, so both reads query
                // the handler with the same `uri` and `url` pair.
                Lifecycle.Event.ON_RESUME -> isSaved.value = handler.isSaved(item.toSaveItem())
                else -> Unit
            }
        }
        // The observer is added inside the effect because the effect restarts when
        // `lifecycleOwner` or `item` changes. The old observer is then removed through the
        // returned disposable before a new one is added.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Returning this object makes Compose call its `dispose()` when the effect leaves
        // composition or its keys change, which unregisters the observer.
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    // Each slot gets its own lambda. A tap anywhere on the row opens `item.destination`, while the
    // footer icons handle their own clicks.
    StoryListItemLayout(
        modifier = modifier,
        onClick = { onOpen(item.destination) },
        image = {
            // Thumbnail is 24% of the screen width, or 72dp without an activity.
            Box(
                modifier = Modifier
                    .width(if (activity != null) (activity.screenWidthDp() * 0.24).toFloat().dp else 72.dp)
                    .aspectRatio(1f),
                contentAlignment = Alignment.Center,
            ) {
                val placeholder = painterResource(R.drawable.ic_placeholder_vector)
                // The loading placeholder is the same for all rows, but the failure image depends
                // on the section. Audio rows get the audio placeholder, and all other rows get the
                // article placeholder.
                val error = if (item.isAudioSection) {
                    audioPlaceholderPainter()
                } else {
                    painterResource(R.drawable.ic_article_placeholder)
                }
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = placeholder,
                    error = error,
                    contentScale = ContentScale.Crop,
                )
                // Drawn after `AsyncImage` inside the centered `Box`, so the play overlay sits on
                // top of the thumbnail.
                if (item.isAudioSection) {
                    playOverlay()
                }
            }
        },
        footer = {
            val saveable = item.toSaveItem()
            UserStoredItemFooter(
                item = item,
                saveable = saveable,
                isSaved = isSaved.value,
                onSaveClick = { toggled ->
                    if (isSaved.value) {
                        // The branch is chosen from the current `isSaved` state, not from the
                        // clicked icon. `onSaveChanged` is told the intended new value before the
                        // handler reports its result.
                        onSaveChanged(false)
                        handler.unsave(null, toggled, origin) { success -> isSaved.value = success }
                    } else {
                        onSaveChanged(true)
                        // The handler's callback result is written straight into `isSaved`, which
                        // recomposes the footer icon.
                        handler.save(null, toggled, origin) { success -> isSaved.value = success }
                    }
                },
                onShare = share,
                isPlayable = isPlayable,
                onProgressTap = onProgressTap,
                progress = progress,
            )
        },
        content = {
            StoryListItemText(
                label = {
                    if (item.isOpinionSection || item.isVideoSection) {
                        // The label row is composed only for opinion or video sections. Other rows
                        // get an empty label slot.
                        UserStoredItemLabel(item.labelText, item.isOpinionSection)
                    }
                },
                content = {
                    Column {
                        // Video rows get an extra small gap above the title.
                        if (item.isVideoSection) {
                            Spacer(modifier = Modifier.height(SpacingTokens.extraSmall))
                        }
                        val title = item.title
                        if (title != null) {
                            // Non-compact windows get the larger headline style. Rows with a null
                            // title show no title text at all.
                            val style = if (isTablet) TypographyTokens.headlineLarge else TypographyTokens.headlineSmall
                            Text(
                                text = title,
                                color = ColorTokens.textPrimary.toColor(),
                                style = style,
                            )
                        }
                        if (item.isVideoSection) {
                            // The label is upper-cased with `Locale.ROOT`, so the result does not
                            // change with the device language.
                            val label = item.footerLabel?.uppercase(Locale.ROOT)
                            if (label != null) {
                                // `wideLabelSpacing` only changes this gap between the title and
                                // the video label, choosing small over extra small spacing.
                                Spacer(
                                    modifier = Modifier.height(
                                        if (wideLabelSpacing) SpacingTokens.small else SpacingTokens.extraSmall,
                                    ),
                                )
                                Text(
                                    text = label,
                                    color = ColorTokens.textSecondary.toColor(),
                                    style = TypographyTokens.labelSmall,
                                )
                            }
                        }
                    }
                },
            )
        },
    )

    // The divider is drawn after every row except the last loaded one. For example, with an
    // `itemCount` of 5, the row at index 4 has no divider below it.
    if (index != items.itemCount - 1) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = SpacingTokens.large),
            color = ColorTokens.divider.toColor(),
        )
    }
}

/** Maps a [UserStoredStoryListItem] row to the [Saveable] shape [SaveHandler] accepts. */
internal fun UserStoredStoryListItem.toSaveItem(): Saveable = SimpleSaveable(uri, url)

/**
 * Chooses the footer variant. A non-null `onProgressTap` selects `AudioRowFooter`; otherwise a
 * plain row of footer label and actions is used. All other arguments are passed through unchanged.
 */
@Composable
private fun UserStoredItemFooter(
    item: UserStoredStoryListItem,
    saveable: Saveable,
    isSaved: Boolean,
    onSaveClick: (Saveable) -> Unit,
    onShare: (String?, String?, String?, String?) -> Unit,
    modifier: Modifier = Modifier,
    isPlayable: Boolean = false,
    onProgressTap: (() -> Unit)? = null,
    progress: PlaybackProgress? = null,
) {
    // Only audio rows pass [onProgressTap]; they get the play button and progress row.
    if (onProgressTap != null) {
        AudioRowFooter(
            item = item,
            saveable = saveable,
            isSaved = isSaved,
            onSaveClick = onSaveClick,
            onShare = onShare,
            isPlayable = isPlayable,
            onProgressTap = onProgressTap,
            progress = progress,
            modifier = modifier,
        )
    } else {
        // `SpaceBetween` pushes the footer label to the start and the action icons to the end when
        // both are present.
        Row(
            modifier = modifier.fillMaxWidth().padding(top = SpacingTokens.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Upper-cased with `Locale.ROOT`, as in the video label above. A null `footerLabel`
            // leaves only the actions in the row.
            val label = item.footerLabel?.uppercase(Locale.ROOT)
            if (label != null) {
                Text(
                    text = label,
                    color = ColorTokens.textSecondary.toColor(),
                    style = TypographyTokens.labelSmall,
                )
            }
            SaveAndShareActions(
                saveable = saveable,
                isSaved = isSaved,
                title = item.title,
                summary = item.summary,
                onSaveClick = onSaveClick,
                onShare = onShare,
            )
        }
    }
}

/**
 * The Save/Unsave + Share icon pair shared by every footer variant.
 */
@Composable
private fun SaveAndShareActions(
    saveable: Saveable,
    isSaved: Boolean,
    title: String?,
    summary: String?,
    onSaveClick: (Saveable) -> Unit,
    onShare: (String?, String?, String?, String?) -> Unit,
) {
    // Places the save icon and then the share icon, with a 12dp gap between them.
    Row(
        horizontalArrangement = Arrangement.End,
    ) {
        // The icon, its content description and its test tag all switch together on `isSaved`. UI
        // tests can therefore find the button by "saved" or "save" to check the state.
        val savePainter = painterResource(if (isSaved) R.drawable.ic_saved else R.drawable.ic_save)
        val iconColor = ColorTokens.icon.toColor()
        Icon(
            painter = savePainter,
            contentDescription = if (isSaved) "saved" else "save",
            modifier = Modifier
                .clickable(onClick = { onSaveClick(saveable) })
                .testTag(if (isSaved) "saved" else "save"),
            tint = iconColor,
        )
        Spacer(modifier = Modifier.width(12.dp))
        val sharePainter = painterResource(R.drawable.user_stored_item_share)
        Icon(
            painter = sharePainter,
            contentDescription = "share",
            modifier = Modifier
                .clickable(onClick = { onShare(saveable.uri, saveable.url, title, summary) })
                .testTag("share"),
            tint = ColorTokens.icon.toColor(),
        )
    }
}

/**
 * Audio row footer — a play button with a progress bar and remaining time (or the total
 * duration when there is no progress), followed by the same Save and Share actions.
 */
@Composable
private fun AudioRowFooter(
    item: UserStoredStoryListItem,
    saveable: Saveable,
    isSaved: Boolean,
    onSaveClick: (Saveable) -> Unit,
    onShare: (String?, String?, String?, String?) -> Unit,
    isPlayable: Boolean,
    onProgressTap: () -> Unit,
    progress: PlaybackProgress?,
    modifier: Modifier = Modifier,
) {
    // The outer row splits the footer into the playback controls at the start and the save and
    // share actions at the end.
    Row(
        modifier = modifier.fillMaxWidth().padding(top = SpacingTokens.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The play button is always shown on audio rows. `isPlayable` only changes how it is
            // drawn, and the tap goes to `onProgressTap`.
            playButton(isPlayable = isPlayable, onClick = onProgressTap, isAudioRow = true)
            // The item's own duration wins over the total reported by the playback progress. The
            // progress total is used only when the item has no duration.
            val totalSec: Long? = item.audioDurationSec ?: progress?.totalSec
            // Requiring a positive total prevents a division by zero in the fraction below. It
            // also sends rows with no progress to the plain duration text.
            if (progress != null && totalSec != null && totalSec > 0L) {
                // Clamping keeps the bar and the text within range. For example, with a total of
                // 600 and a position of 150, the remaining time is 450 and the fraction is 0.25. A
                // position of 700 clamps to 600, giving 0 remaining and a full bar.
                val positionSec = progress.positionSec.coerceIn(0L, totalSec)
                val remainingSec = totalSec - positionSec
                val fraction = positionSec.toFloat() / totalSec
                Spacer(modifier = Modifier.width(6.dp))
                AudioProgressBar(progress = fraction)
                Spacer(modifier = Modifier.width(6.dp))
                // Both the formatted time and the "time left" string are upper-cased with
                // `Locale.ROOT` before being joined with a space.
                val remaining = TimeFormat.formatDuration(remainingSec).uppercase(Locale.ROOT)
                val timeLeft = stringResource(R.string.audio_time_left).uppercase(Locale.ROOT)
                Text(
                    text = "$remaining $timeLeft",
                    color = ColorTokens.textSecondary.toColor(),
                    style = TypographyTokens.labelSmall,
                )
            } else {
                // This fallback shows the item's total duration only when it is present and above
                // zero; otherwise nothing follows the play button.
                val durationText = item.audioDurationSec
                    ?.takeIf { it > 0L }
                    ?.let { TimeFormat.formatDuration(it) }
                    ?.uppercase(Locale.ROOT)
                if (durationText != null) {
                    Spacer(modifier = Modifier.width(SpacingTokens.extraSmall))
                    Text(
                        text = durationText,
                        color = ColorTokens.textSecondary.toColor(),
                        style = TypographyTokens.labelSmall,
                    )
                }
            }
        }
        // The same action pair as the plain footer, so save and share behave the same on audio
        // rows.
        SaveAndShareActions(
            saveable = saveable,
            isSaved = isSaved,
            title = item.title,
            summary = item.summary,
            onSaveClick = onSaveClick,
            onShare = onShare,
        )
    }
}

/**
 * Draws a fixed 36dp wide rounded bar. The track is the icon color at 20% alpha, and the filled
 * part is the full icon color.
 */
@Composable
private fun AudioProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // Read outside the `drawStopIndicator` lambda, because that lambda runs in a draw scope rather
    // than a composable one.
    val stopIndicatorColor = ColorTokens.background.toColor()
    LinearProgressIndicator(
        progress = { progress },
        modifier = modifier.height(SpacingTokens.extraSmall).width(36.dp),
        color = ColorTokens.icon.toColor(),
        trackColor = ColorTokens.icon.toColor().copy(alpha = 0.2f),
        strokeCap = StrokeCap.Round,
        drawStopIndicator = {
            ProgressIndicatorDefaults.drawStopIndicator(
                drawScope = this,
                stopSize = 0.dp,
                color = stopIndicatorColor,
                strokeCap = StrokeCap.Round,
            )
        },
    )
}

@Composable
private fun UserStoredItemLabel(
    label: String?,
    isOpinion: Boolean,
    modifier: Modifier = Modifier,
) {
    // Non-opinion rows get an empty string here, so the second styled span is still appended but
    // adds no text.
    val opinionLabel = if (isOpinion) Labels.OPINION.label else ""
    val text = buildAnnotatedString {
        // A null label drops the first span, so an opinion row with no label shows only the
        // opinion text.
        if (label != null) {
            withStyle(
                TypographyTokens.sectionLabel
                    .copy(fontSize = 11.sp, letterSpacing = 1.1.sp)
                    .toSpanStyle()
                    .copy(color = ColorTokens.textPrimary.toColor()),
            ) {
                // The trailing space separates the upper-cased section label from the opinion text
                // that follows.
                append(label.uppercase(Locale.ROOT) + " ")
            }
        }
        // Both spans use 11sp text with 1.1sp letter spacing and differ only in base style and
        // color.
        withStyle(
            TypographyTokens.opinionLabel
                .copy(fontSize = 11.sp, letterSpacing = 1.1.sp)
                .toSpanStyle()
                .copy(color = ColorTokens.opinion.toColor()),
        ) {
            append(opinionLabel)
        }
    }
    // Centered line-height alignment with no trim keeps the mixed-style spans vertically aligned
    // within the line.
    Text(
        text = text,
        modifier = modifier,
        style = LocalTextStyle.current.copy(
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
        ),
    )
}
