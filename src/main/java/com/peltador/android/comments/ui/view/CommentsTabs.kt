/*
 * Draws the comments tab bar in one of two styles, chosen by a flag, and reports tab clicks and
 * sort choices through callbacks. CommentsTab picks the new or old style. Both styles hand their
 * tabs to CommentsTabRow, which uses a fixed row or a scrolling row depending on tab count and
 * font scale. The new style measures label text up front to give every tab the same width. It also
 * records each tab's laid-out content width in a state list, which its custom indicator animates
 * toward. Only the new style shows comment counts and a sort dropdown.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommentsTabStyle
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.util.formatCommentCount
import com.peltador.android.comments.ui.view.dropdowns.SortDropDown
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import unnamed.CommentsTabDimens

/**
 * Largest font scale that still allows the fixed row; a user font scale above 1.0 forces
 * scrolling, while a smaller one such as 0.85 does not.
 */
private const val NORMAL_FONT_SCALE = 1.0f

/**
 * The sorting parameters reach only the new style. The old style ignores them and instead gets a
 * spacer above it and 14.dp of extra horizontal padding.
 */
@Composable
fun CommentsTab(
    useNewTabs: Boolean,
    tabs: ImmutableList<CommentTab>,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    style: CommentsTabStyle = LocalCommentsTheme.current.tabStyle,
    onTabSelected: (Int) -> Unit,
    sortingOption: SortingOption = SortingOption.Newest,
    sortingOptions: ImmutableList<SortingOption> = SortingOption.entries.toImmutableList(),
    onSortingOptionSelected: (SortingOption) -> Unit = {},
) {
    if (useNewTabs) {
        CommentsTabsNew(
            tabs = tabs,
            style = style,
            modifier = modifier,
            selectedIndex = selectedIndex,
            sortingOption = sortingOption,
            sortingOptions = sortingOptions,
            onSortingOptionSelected = onSortingOptionSelected,
            onTabSelected = { onTabSelected(it) },
        )
    } else {
        // The spacer is emitted as a sibling before the row, so where it lands depends on the
        // layout the caller places this composable in.
        Spacer(modifier = Modifier.height(CommentsTabDimens.spacerHeight))
        CommentsTabsOld(
            tabs = tabs,
            style = style,
            modifier = modifier.padding(horizontal = 14.dp),
            selectedIndex = selectedIndex,
            onTabSelected = { onTabSelected(it) },
        )
    }
}

@Composable
private fun CommentsTabsNew(
    tabs: ImmutableList<CommentTab>,
    style: CommentsTabStyle,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    sortingOption: SortingOption,
    sortingOptions: ImmutableList<SortingOption>,
    onSortingOptionSelected: (SortingOption) -> Unit,
    onTabSelected: (Int) -> Unit,
) {
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    val context = LocalContext.current

    // Measured label width of every tab plus its extra padding
    val tabWidths = remember(tabs, density) {
        // Labels are measured in bold, the same weight they are drawn in, so the measured widths
        // match what is rendered. The count suffix is not included. The widths are recomputed only
        // when tabs or density change, not when style changes.
        tabs.map { tab ->
            val name = context.applicationContext.getString(tab.tabName)
            with(density) {
                val w =
                    textMeasurer.measure(
                        name,
                        style.textStyle.copy(fontWeight = FontWeight.Bold),
                    ).size.width.toDp() + CommentsTabDimens.tabWidthPadding
                w
            }
        }
    }

    // Every tab is later forced to this width. If the first label measures 60.dp, each tab is
    // 60.dp plus the padding, even when its own label is longer, and a longer label then
    // ellipsizes. An empty tab list gives 0.dp.
    val firstTabWidth = remember(tabWidths) { tabWidths.firstOrNull() ?: 0.dp }
    // Each entry starts at 0.dp and is filled in by onSizeChanged after layout. The list is keyed
    // only on the tab count, so a new list of the same size keeps the old widths until the tabs
    // are laid out again.
    val tabIndicatorWidths = remember(tabs.size) { List(tabs.size) { 0.dp }.toMutableStateList() }
    // The indicator lambda reads this wrapped state, so it always sees the latest selected index.
    val selectedTabIndex by rememberUpdatedState(selectedIndex)

    CommentsTabRow(
        tabCount = tabs.size,
        style = style,
        modifier = modifier,
        selectedTabIndex = selectedIndex,
        indicator = { tabPositions ->
            val safeIndex = selectedTabIndex.coerceIn(
                0,
                if (tabPositions.isNotEmpty()) tabPositions.lastIndex else 0,
            )
            val currentTabWidth =
                if (safeIndex < tabIndicatorWidths.size) {
                    // The index is clamped to the tab positions: with 3 positions, 5 becomes 2 and
                    // -1 becomes 0. Until that tab has been laid out, its width is still 0.dp.
                    tabIndicatorWidths[safeIndex]
                } else {
                    // A zero width makes the animated indicator shrink to nothing rather than read
                    // past the list.
                    0.dp
                }

            val indicatorWidth by animateDpAsState(
                targetValue = currentTabWidth,
                label = "tabIndicatorWidth",
            )

            // Keeps the indicator centered under the selected tab
            val tabPosition = tabPositions[safeIndex]
            val indicatorOffset by animateDpAsState(
                targetValue = tabPosition.left + (tabPosition.width - currentTabWidth) / 2f,
                label = "tabIndicatorOffset",
            )

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.Bottom)
                    .offset { IntOffset(indicatorOffset.roundToPx(), 0) }
                    .width(indicatorWidth),
                thickness = CommentsTabDimens.indicatorThickness,
                color = style.contentColor,
            )
        },
    ) {
        // The resolved label doubles as the test tag, so two tabs with the same label share a tag.
        tabs.forEachIndexed { index, commentTab ->
            val tabResName = stringResource(commentTab.tabName)
            val isSelected = selectedIndex == index
            // TabNew is not told whether it is selected. Only the text colour below and the
            // indicator show the selection.
            TabNew(
                modifier = Modifier
                    .padding(
                        vertical = CommentsTabDimens.verticalPadding,
                        horizontal = CommentsTabDimens.horizontalPadding,
                    )
                    .width(firstTabWidth)
                    .testTag(tabResName),
                onClick = {
                    onTabSelected(index)
                },
                content = {
                    Row(
                        // The indicator width follows the laid out width of the tab content
                        modifier = Modifier.onSizeChanged { size ->
                            val newTabWidth =
                                with(density) {
                                    // The pixel width is turned into dp, and the same padding used
                                    // in the up-front measurement is added. For example, a 200px
                                    // Row at density 2 gives 100.dp plus the padding.
                                    size.width.toDp() + CommentsTabDimens.tabWidthPadding
                                }
                            // The state is written only when the value changes. A write on every
                            // layout pass would trigger recomposition again each time.
                            if (tabIndicatorWidths[index] != newTabWidth) {
                                tabIndicatorWidths[index] = newTabWidth
                            }
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label and the optional count are built as one string, so they share
                        // one line and one ellipsis.
                        val annotatedText = buildAnnotatedString {
                            append(tabResName)
                            // When shown, the count follows a single space and is drawn in normal
                            // weight with the disabled colour. The span colour overrides the Text
                            // colour, so the count stays dimmed even on the selected tab.
                            if (commentTab.showCommentCount) {
                                withStyle(
                                    SpanStyle(
                                        color = style.contentColorDisabled,
                                        fontWeight = FontWeight.Normal,
                                    ),
                                ) {
                                    append(" ${commentTab.commentCount.formatCommentCount()}")
                                }
                            }
                        }

                        // The selected or unselected colour below applies only to the parts of the
                        // string without their own span colour, which is the label.
                        Text(
                            text = annotatedText,
                            color = if (isSelected) {
                                style.contentColor
                            } else {
                                style.contentColorDisabled
                            },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = style.textStyle.copy(fontWeight = FontWeight.Bold),
                        )

                        // The dropdown sits inside the measured Row. Its width therefore adds to
                        // the indicator width of the selected tab, and the indicator resizes when
                        // the selection moves to or from a sorting tab.
                        if (commentTab.hasSorting && isSelected) {
                            SortDropDown(
                                sortingOption,
                                sortingOptions,
                                onSortingOptionSelected,
                            )
                        }
                    }
                },
            )
        }
    }
}

/**
 * Uses stock Material tabs with the default indicator from CommentsTabRow and the older text
 * style. No counts, sorting or fixed widths.
 */
@Composable
private fun CommentsTabsOld(
    tabs: ImmutableList<CommentTab>,
    style: CommentsTabStyle,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    onTabSelected: (Int) -> Unit,
) {
    CommentsTabRow(
        tabCount = tabs.size,
        style = style,
        modifier = modifier,
        selectedTabIndex = selectedIndex,
    ) {
        tabs.forEachIndexed { index, commentTab ->
            val tabResName = stringResource(commentTab.tabName)
            val isSelected = selectedIndex == index
            // Selection is passed to Tab, and the text colour is also set explicitly.
            Tab(
                selected = isSelected,
                modifier = Modifier.testTag(tabResName),
                onClick = {
                    onTabSelected(index)
                },
                text = {
                    Text(
                        text = tabResName,
                        color = if (isSelected) {
                            style.contentColor
                        } else {
                            style.contentColorDisabled
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = style.textStyleOld,
                    )
                },
            )
        }
    }
}

/**
 * Shared wrapper for both styles. The default indicator is placed over the selected tab's position
 * with horizontal inset, and the default divider uses the style's divider colour and thickness.
 */
@Composable
private fun CommentsTabRow(
    tabCount: Int,
    style: CommentsTabStyle,
    modifier: Modifier = Modifier,
    selectedTabIndex: Int = 0,
    containerColor: Color = style.backgroundColor,
    contentColor: Color = style.contentColor,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        HorizontalDivider(
            modifier = with(TabRowDefaults) {
                // tabIndicatorOffset comes from TabRowDefaults and is only reachable inside this
                // with block.
                Modifier
                    .wrapContentSize()
                    .tabIndicatorOffset(tabPositions[selectedTabIndex])
            }.padding(horizontal = CommentsTabDimens.horizontalPadding),
            thickness = CommentsTabDimens.indicatorThickness,
            color = style.contentColor,
        )
    },
    divider: @Composable () -> Unit = {
        HorizontalDivider(
            thickness = CommentsTabDimens.dividerThickness,
            color = style.dividerColor,
        )
    },
    tabRowContent: @Composable () -> Unit,
) {
    // The font scale is read from the current density, so a change in the system font size
    // recomposes this choice.
    val fontScale = LocalDensity.current.fontScale
    // Up to three tabs at normal font scale fit a fixed row, anything else scrolls
    if (tabCount <= 3 && !(fontScale > NORMAL_FONT_SCALE)) {
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            indicator = indicator,
            divider = divider,
            tabs = {
                tabRowContent()
            },
        )
    } else {
        // For example, four tabs at scale 1.0, or three tabs at scale 1.15, end up here. The tabs
        // size to their content, with edge padding at both ends.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            edgePadding = CommentsTabDimens.edgePadding,
            indicator = indicator,
            divider = divider,
            tabs = {
                tabRowContent()
            },
        )
    }
}

@Composable
private fun TabNew(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The interaction source is remembered so it survives recomposition. With indication set to
    // null, a click shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        ),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The content is centred vertically and aligned to the start, inside the width the
        // caller's modifier sets.
        content()
    }
}

@Preview
@Composable
private fun CommentsTabsPreview() {
    CommentsTheme {
    }
}
