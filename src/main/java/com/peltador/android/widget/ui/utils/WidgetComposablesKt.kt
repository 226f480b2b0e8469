/*
 * Builds the Glance widget's title bar, top row, dividers, headline story rows and shortcuts
 * block. Most text is drawn into bitmaps by helper renderers and shown as Image elements, with the
 * text kept as the content description. Each clickable piece takes an intent from
 * WidgetIntentFactory, and disambiguateStartActivityIntent tags it with a category made from slot,
 * widget id and a content key before it is wrapped in actionStartActivity. Story intents also get
 * a per-row data URI and identifier. Sizes come from LocalSize, display density and size-class
 * helpers.
 */
package com.peltador.android.widget.ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceComposable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentSize
import androidx.glance.layout.wrapContentWidth
import com.peltador.android.widget.R
import com.peltador.android.widget.actions.WidgetIntentFactory
import com.peltador.android.widget.domain.model.WidgetShortcutItem
import com.peltador.android.widget.domain.model.WidgetStoryItem
import com.peltador.android.widget.domain.model.WidgetTopRow
import java.util.Objects
import kotlin.math.ceil
import unnamed.SpacingTokens
import unnamed.TplColors

/** Vertical padding for story rows. */
internal val StoryRowVerticalPadding = Dp(6f)

/**
 * Height of the line between stories, 0.8 dp; at a density of 2.0 this is 1.6 px.
 */
internal val StoryRowBetweenStoriesLineHeight = Dp(0.8f)

/**
 * Draws one row: a start element, a weighted gap, an optional logo, another weighted gap, the
 * last-updated label and then any trailing actions. When alignStartIcon is true the start element
 * is the today label bitmap and the logo is shown. When it is false the start element is the
 * system calendar icon and there is no logo. Both text labels share one pixel size and one night
 * flag, so they render alike.
 */
@GlanceComposable
@Composable
fun TitleBar(
    lastUpdatedIsoOrLabel: String,
    appWidgetId: Int,
    sizeClass: WidgetSizeClass,
    modifier: GlanceModifier = GlanceModifier,
    alignStartIcon: Boolean = true,
    trailingActions: @Composable RowScope.() -> Unit = {},
) {
    val context = LocalContext.current
    // Read once and passed to both label renders, so the two bitmaps never mix day and night
    // colours.
    val isNight = context.isNightMode()
    val clockText = context.getString(R.string.widget_today_label)
    val density = context.resources.displayMetrics.density
    // The clamped width in dp times density gives pixels, and 0.42 of that is the text size,
    // truncated and raised to at least 48. Example: 200 dp at density 2.5 gives 200 × 2.5 × 0.42 =
    // 210 px; 40 dp at density 2.0 gives 33.6, which becomes 48.
    val textSizePx = (
        WidgetHeadlineLayout.clampedWidgetWidthDp(context, LocalSize.current, sizeClass, appWidgetId) *
            density *
            0.42f
        ).toInt().coerceAtLeast(48)

    // Fallback start element, used when alignStartIcon is false; the platform calendar drawable
    // has no content description, so accessibility skips it.
    @Composable
    fun StartIcon() {
        Box(
            modifier = GlanceModifier.wrapContentSize(),
            contentAlignment = Alignment.CenterStart,
        ) {
            Image(
                provider = ImageProvider(android.R.drawable.ic_menu_today),
                contentDescription = null,
            )
        }
    }

    // The today label is a rendered bitmap, so its size follows textSizePx rather than Glance text
    // styling; contentDescription keeps the words available to accessibility.
    @Composable
    fun RowScope.Today() {
        Image(
            provider = ImageProvider(
                WidgetTitleBarLabelBitmap.render(context, clockText, textSizePx, isNight),
            ),
            contentDescription = clockText,
            modifier = GlanceModifier.wrapContentWidth(),
        )
    }

    // Logo at a fixed 30 dp, with spacingM bottom padding that lifts it within the row.
    @Composable
    fun LogoNytIcon() {
        Box(
            modifier = GlanceModifier
                .wrapContentSize()
                .padding(bottom = SpacingTokens.spacingM),
            contentAlignment = Alignment.CenterStart,
        ) {
            Image(
                provider = ImageProvider(R.drawable.t_logo_fill_disabled),
                contentDescription = null,
                modifier = GlanceModifier.size(30.dp),
            )
        }
    }

    @Composable
    fun RowScope.Time() {
        Image(
            provider = ImageProvider(
                WidgetTitleBarLabelBitmap.render(context, lastUpdatedIsoOrLabel, textSizePx, isNight),
            ),
            contentDescription = lastUpdatedIsoOrLabel,
            modifier = GlanceModifier.wrapContentWidth(),
        )
    }

    // The two defaultWeight spacers split the free width equally, which centres the logo between
    // the start element and the time. Without the logo they sit side by side and act as one gap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = SpacingTokens.spacingM),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (alignStartIcon) {
            Today()
        } else {
            StartIcon()
        }
        Spacer(GlanceModifier.defaultWeight())
        if (alignStartIcon) {
            LogoNytIcon()
        }
        Spacer(GlanceModifier.defaultWeight())
        Time()
        // Runs inside this RowScope, so any extra actions land after the time label at the row's
        // end.
        trailingActions()
    }
}

/**
 * An empty column that shows only what the caller's modifier gives it, such as size or background.
 */
@GlanceComposable
@Composable
fun TitleDivider(
    modifier: GlanceModifier = GlanceModifier,
) {
    Column(modifier = modifier) {}
}

/**
 * Makes the whole title bar open the today tab for this widget.
 */
@GlanceComposable
@Composable
fun TopRowSection(
    topRow: WidgetTopRow,
    context: Context,
    intentFactory: WidgetIntentFactory,
    appWidgetId: Int,
    sizeClass: WidgetSizeClass,
    modifier: GlanceModifier = GlanceModifier,
    alignStartIcon: Boolean = true,
) {
    val intent = intentFactory.todayTabIntent(context)
    // The fixed key means the category differs only by widget id, so each widget's today intent
    // stays distinct. It is added before the intent is wrapped in actionStartActivity.
    disambiguateStartActivityIntent(intent, "today", appWidgetId, "ribbon_today")
    TitleBar(
        lastUpdatedIsoOrLabel = topRow.lastUpdatedIsoOrLabel,
        appWidgetId = appWidgetId,
        sizeClass = sizeClass,
        modifier = modifier.clickable(actionStartActivity(intent)),
        alignStartIcon = alignStartIcon,
    )
}

/**
 * Draws a vertical line with spacingS gaps on both sides. With fillParent the line and row take
 * the parent's full height. Otherwise the height is the measured headline stack for two stories,
 * capped by maxHeightPx.
 */
@GlanceComposable
@Composable
fun VerticalDividerGlance(
    appWidgetId: Int,
    stories: List<WidgetStoryItem>,
    rowPlans: List<HeadlineRowPlan>,
    sizeClass: WidgetSizeClass,
    maxHeightPx: Int,
    modifier: GlanceModifier = GlanceModifier,
    fillParent: Boolean = false,
) {
    val context = LocalContext.current
    val density = context.resources.displayMetrics.density
    val isNight = context.isNightMode()

    val heightModifier = if (fillParent) {
        GlanceModifier
            .width(SpacingTokens.dividerThickness)
            .fillMaxHeight()
            .background(TplColors.Swatch11.forGlanceWidget(context))
    } else {
        val stackPx = WidgetVerticalDividerMetrics.twoStoriesHeadlineStackHeightPx(
            context,
            appWidgetId,
            stories,
            rowPlans,
            sizeClass,
            isNight,
        )
        // The cap is raised to at least 1 first, so a zero or negative maxHeightPx gives a 1 px
        // line. Example: a 480 px stack with a 400 px cap gives 400.
        val heightPx = stackPx.coerceAtMost(maxHeightPx.coerceAtLeast(1))
        // Converts pixels to dp and rounds up, so the line is at least as tall as the pixel
        // height. Example: 400 px at density 2.625 is 152.38, which becomes 153 dp.
        val enoughHeight = ceil(heightPx.toDouble() / density).toFloat().dp
        GlanceModifier
            .width(SpacingTokens.dividerThickness)
            .height(enoughHeight)
            .background(TplColors.Swatch11.forGlanceWidget(context))
    }

    // In fillParent mode the row also fills the height, so the line's fillMaxHeight has the full
    // height to take.
    val rowModifier = if (fillParent) {
        modifier.fillMaxHeight()
    } else {
        modifier
    }

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = GlanceModifier.width(SpacingTokens.spacingS))
        Box(modifier = heightModifier) {}
        Spacer(modifier = GlanceModifier.width(SpacingTokens.spacingS))
    }
}

/**
 * A full-width horizontal line of dividerThickness, coloured with Swatch11 resolved for the
 * current context.
 */
@GlanceComposable
@Composable
fun DividerGlance(modifier: GlanceModifier = GlanceModifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(SpacingTokens.dividerThickness)
            .background(TplColors.Swatch11.forGlanceWidget(LocalContext.current)),
    ) {}
}

/**
 * An empty full-width column that shows only what the modifier adds; it separates the two
 * shortcuts.
 */
@GlanceComposable
@Composable
fun StoryRowDividerGlance(modifier: GlanceModifier = GlanceModifier) {
    Column(modifier = modifier.fillMaxWidth()) {
    }
}

/**
 * Opens the story through the article trampoline intent. The headline is rendered as a bitmap
 * exactly rowWidthPx wide and placed in a clickable box of the same width in dp.
 */
@GlanceComposable
@Composable
fun StoryRow(
    story: WidgetStoryItem,
    context: Context,
    intentFactory: WidgetIntentFactory,
    appWidgetId: Int,
    storyRow: Int,
    sizeClass: WidgetSizeClass,
    rowWidthPx: Int,
    rowPlan: HeadlineRowPlan,
    modifier: GlanceModifier = GlanceModifier,
    renderEpoch: Long = 0L,
) {
    val clickIntent = intentFactory.articleTrampolineIntent(
        context,
        story.assetUri,
        story.assetUrl,
        sizeClass.analyticsSizeName(),
    )
    // The key joins assetUri and assetUrl with a NUL character, and a null URL counts as empty, so
    // the two fields cannot run together ambiguously.
    disambiguateStartActivityIntent(
        clickIntent,
        "story",
        appWidgetId,
        "${story.assetUri}\u0000${story.assetUrl ?: ""}",
    )
    // Adds the widget id and row index to the intent's identity, so the same story shown in two
    // rows or two widgets still yields distinct intents.
    clickIntent.applyUniqueWidgetTrampolineIdentity(
        story = story,
        appWidgetId = appWidgetId,
        rowIndex = storyRow,
    )
    val rowContext = LocalContext.current
    val size = LocalSize.current
    // Int divided by the Float density gives the dp width, so the box matches the bitmap. Example:
    // 840 px at density 2.0 gives 420 dp.
    val textWidthDp = Dp(rowWidthPx / rowContext.resources.displayMetrics.density)
    val nightMode = rowContext.isNightMode()
    val displayScale = rowContext.resources.configuration.fontScale
    // Built from the size class plus the plan's line limit and text scale, so two plans in one
    // size class can differ.
    val style = WidgetStoryRowHeadline.styleForRow(sizeClass, rowPlan.maxLines, rowPlan.textSizeScale)
    // The bitmap is re-rendered only when one of its inputs or the widget size changes.
    val bitmap = remember(
        story.headline,
        rowWidthPx,
        style,
        nightMode,
        renderEpoch,
        displayScale,
        size.width,
        size.height,
    ) {
        // displayScale and the widget size are remember keys but not arguments, so a change in
        // either reruns this call with the same inputs. Raising renderEpoch does the same.
        WidgetStoryRowHeadline.bitmapForStory(
            rowContext,
            story.headline,
            rowWidthPx,
            style,
            nightMode,
        )
    }
    // The box width matches the bitmap, and StoryRowVerticalPadding sits above and below it. The
    // whole padded area is the tap target.
    Box(
        modifier = modifier
            .width(textWidthDp)
            .wrapContentHeight()
            .padding(vertical = StoryRowVerticalPadding)
            .clickable(actionStartActivity(clickIntent)),
    ) {
        Image(
            provider = ImageProvider(bitmap),
            contentDescription = story.headline,
        )
    }
}

/**
 * Stacks up to two shortcuts: the game shortcut from previousShortcut, then the audio shortcut
 * from nextDealsShortcut, each opening its own intent. Labels and subtitles are drawn as bitmaps
 * textSize pixels wide, with line limits chosen by useFixedShortcutLabelTextSize.
 */
@GlanceComposable
@Composable
fun ShortcutsBlock(
    previousShortcut: WidgetShortcutItem?,
    nextDealsShortcut: WidgetShortcutItem?,
    context: Context,
    intentFactory: WidgetIntentFactory,
    appWidgetId: Int,
    textSize: Int,
    modifier: GlanceModifier = GlanceModifier,
    useFixedShortcutLabelTextSize: Boolean = false,
) {
    val isNightMode = LocalContext.current.isNightMode()
    // textSize is used as the bitmap width in pixels and is raised to at least 1, so a zero value
    // still renders.
    val widthPx = textSize.coerceAtLeast(1)
    // With the fixed label size, every label and subtitle is capped at 3 lines. Otherwise only the
    // audio subtitle is capped, at 5 lines, and the rest get a limit of 10000.
    val audioSubtitleMaxLines = if (!useFixedShortcutLabelTextSize) 5 else 3
    val gameLabelMaxLines = if (useFixedShortcutLabelTextSize) 3 else 10000
    val gameSubtitleMaxLines = if (useFixedShortcutLabelTextSize) 3 else 10000
    val audioLabelMaxLines = if (useFixedShortcutLabelTextSize) 3 else 10000
    Column(
        modifier = modifier
            .padding(vertical = SpacingTokens.spacingS),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        previousShortcut?.let { shortcut ->
            val gameIntent = intentFactory.gameShortcutIntent(context, shortcut.targetUriOrUrl)
            // The key joins gameId (null counts as empty), target and label with NUL, so shortcuts
            // that differ in any field get different categories.
            disambiguateStartActivityIntent(
                gameIntent,
                "game",
                appWidgetId,
                (shortcut.gameId ?: "") + "\u0000" + shortcut.targetUriOrUrl + "\u0000" + shortcut.label,
            )
            Column(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .clickable(actionStartActivity(gameIntent)),
            ) {
                Image(
                    provider = ImageProvider(
                        WidgetShortcutLabelBitmap.renderGameLabel(
                            context,
                            shortcut.label,
                            widthPx,
                            isNightMode,
                            gameLabelMaxLines,
                        ),
                    ),
                    contentDescription = shortcut.label,
                    modifier = GlanceModifier.fillMaxWidth().wrapContentHeight(),
                )
                // A null or blank subtitle draws no image, so its top padding disappears with it.
                shortcut.subtitle?.takeIf { it.isNotBlank() }?.let { subtitle ->
                    Image(
                        provider = ImageProvider(
                            WidgetShortcutLabelBitmap.renderSubtitle(
                                context,
                                subtitle,
                                widthPx,
                                isNightMode,
                                gameSubtitleMaxLines,
                            ),
                        ),
                        contentDescription = subtitle,
                        modifier = GlanceModifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = SpacingTokens.spacingM),
                    )
                }
            }
        }
        // Depends only on the audio shortcut, so the divider is drawn even when there is no game
        // shortcut and then comes first in the column.
        if (nextDealsShortcut != null) {
            StoryRowDividerGlance()
        }
        // The audio key uses four fields, including showUri and subtitle, with null values counted
        // as empty.
        nextDealsShortcut?.let { shortcut ->
            val audioKey = listOf(
                shortcut.showUri.orEmpty(),
                shortcut.targetUriOrUrl,
                shortcut.label,
                shortcut.subtitle ?: "",
            ).joinToString(separator = "\u0000")
            val audioIntent = intentFactory.audioShortcutIntent(context, shortcut.targetUriOrUrl)
            disambiguateStartActivityIntent(audioIntent, "audio", appWidgetId, audioKey)
            Column(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .clickable(actionStartActivity(audioIntent)),
            ) {
                Image(
                    provider = ImageProvider(
                        WidgetShortcutLabelBitmap.renderLabel(
                            context,
                            shortcut.label,
                            widthPx,
                            isNightMode,
                            audioLabelMaxLines,
                        ),
                    ),
                    contentDescription = shortcut.label,
                    modifier = GlanceModifier.fillMaxWidth().wrapContentHeight(),
                )
                shortcut.subtitle?.takeIf { it.isNotBlank() }?.let { subtitle ->
                    Image(
                        provider = ImageProvider(
                            WidgetShortcutLabelBitmap.renderSubtitle(
                                context,
                                subtitle,
                                widthPx,
                                isNightMode,
                                audioSubtitleMaxLines,
                            ),
                        ),
                        contentDescription = subtitle,
                        modifier = GlanceModifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = SpacingTokens.spacingM),
                    )
                }
            }
        }
    }
}

/**
 * Sets the data to a custom-scheme URI whose encoded path joins widget id, row index, assetUri and
 * assetUrl. Example: widget 7, row 2 gives "7_2_" followed by the asset URI, with the NUL encoded
 * as %00. It also sets the identifier from Objects.hash of the same four values, where a null URL
 * hashes as 0. Both data and identifier count in intent equality.
 */
private fun Intent.applyUniqueWidgetTrampolineIdentity(
    story: WidgetStoryItem,
    appWidgetId: Int,
    rowIndex: Int,
) {
    data = Uri.parse(
        "nytimes-widget-trampoline://story/${Uri.encode("${appWidgetId}_${rowIndex}_${story.assetUri}\u0000${story.assetUrl ?: ""}")}",
    )
    identifier = "widget_${Objects.hash(
        appWidgetId,
        rowIndex,
        story.assetUri,
        story.assetUrl,
    )}"
}

/**
 * Adds a category built from the slot, widget id and key, so intents of different slots and shortcut kinds
 * do not compare equal.
 */
private fun disambiguateStartActivityIntent(intent: Intent, slot: String, appWidgetId: Int, key: String) {
    // Only the key's hashCode and length go into the category, which keeps it short; two keys with
    // equal hash and length give the same category. Example: slot "today", widget 12, key
    // "ribbon_today" ends in ".today.12.<hash>.12".
    intent.addCategory("com.peltador.android.widget.pi.$slot.$appWidgetId.${key.hashCode()}.${key.length}")
}
