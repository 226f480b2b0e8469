package unnamed

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Scope class for building a structured story list content. Provides a DSL for adding
 * regular items and sectioned content with theming support.
 */
public class StoryListScope {
    internal val items = mutableListOf<@Composable () -> Unit>()
    internal val sectionItems = mutableMapOf<Int, List<@Composable () -> Unit>>()
    internal val sectionIndices = mutableSetOf<Int>()
    internal val stickyIndices = mutableSetOf<Int>()
    
    /**
     * Adds a single item to the story list.
     *
     * @param content The composable content for this item.
     * @return This scope for chaining.
     */
    public fun addItem(
        content: @Composable () -> Unit
    ): StoryListScope = apply {
        items.add(content)
    }

    /**
     * Adds a section to the story list with an optional header.
     *
     * @param header Optional header content.
     * @param content Lambda to configure section items using the [StoryListSectionScope] DSL.
     * @return This scope for chaining.
     */
    public fun section(
        header: (@Composable () -> Unit)?,
        content: StoryListSectionScope.() -> Unit
    ): StoryListScope = apply {
        // Taken before the header container is added, so the index is the header's own position in
        // items and is the key into sectionItems.
        val sectionIndex = items.size
        sectionIndices.add(sectionIndex)
        // Only a section with a header counts as sticky, but a header container is added either
        // way.
        if (header != null) {
            stickyIndices.add(sectionIndex)
        }

        // Collect items for this section
        val sectionScope = StoryListSectionScope()
        // Section items go into their own scope and never into items. They are inlined after the
        // header when the list is flattened.
        content(sectionScope)
        val sectionContent = sectionScope.items()

        // Add the section header container
        items.add {
            StoryListSectionHeader(header)
        }
        sectionItems[sectionIndex] = sectionContent
    }

    /**
     * Returns the flattened list of composables with dividers/spacing applied.
     */
    @Composable
    internal fun getFlattenedStoryList(
        theme: StoryListTheme = ThemeLocals.localTheme().current.storyList
    ): List<@Composable () -> Unit> {
        val sectionDivider = theme.sectionDivider
        val itemDivider = theme.itemDivider
        val itemSpacing = theme.itemSpacing
        val outerPadding = theme.outerPaddingHorizontal

        val result = mutableListOf<@Composable () -> Unit>()

        items.forEachIndexed { index, item ->
            val isSection = isSectionStart(index)
            val isSticky = isStickyIndex(index)
            val previousWasSection = index > 0 && isSectionStart(index - 1)
            // Example: for items [A, S, B] with S a section start, A gets no separator, while S
            // and B each get the section divider topped by sectionSpacing.
            val sectionTransition = index > 0 && isSection
            val sectionEnd = previousWasSection && !isSection

            // Only one separator precedes a top-level entry. The section divider wins over the
            // item divider, which wins over spacing. A sticky header at index 0 gets the divider
            // with no top padding.
            if (sectionDivider != null && (isSticky || sectionTransition || sectionEnd)) {
                result.add(dividerItemContent(sectionDivider, outerPadding, if (sectionTransition || sectionEnd) theme.sectionSpacing else 0.dp))
            } else if (itemDivider != null && index > 0 && !isSection) {
                result.add(dividerItemContent(itemDivider, outerPadding))
            } else if (itemSpacing > 0.dp && index > 0 && !isSection) {
                result.add(spacerItemContent(itemSpacing))
            }

            result.add(item)

            if (isSection) {
                sectionItems[index]?.let { sectionContentList: List<@Composable () -> Unit> ->
                    val flattenedSection = flattenSectionItems(sectionContentList, theme)
                    result.addAll(flattenedSection)
                }
            }
        }

        return result
    }

    /**
     * Returns the flattened list of composables with dividers/spacing applied for section content.
     */
    private fun flattenSectionItems(sectionContentList: List<@Composable () -> Unit>, theme: StoryListTheme): List<@Composable () -> Unit> {
        // Inside a section the first item gets no separator, and later items may get both a
        // divider and a spacer.
        return sectionContentList.flatMapIndexed { index, item ->
            val isFirst = index == 0
            buildList {
                if (!isFirst) {
                    theme.itemDivider?.let {
                        add(dividerItemContent(it, theme.outerPaddingHorizontal))
                    }
                    if (theme.itemSpacing != 0.dp) {
                        add(spacerItemContent(theme.itemSpacing))
                    }
                }
                add(item)
            }
        }
    }

    private fun isSectionStart(index: Int): Boolean {
        return index in 0 until items.size && sectionIndices.contains(index)
    }

    private fun isStickyIndex(index: Int): Boolean {
        return stickyIndices.contains(index)
    }

    private fun spacerItemContent(spacing: Dp): @Composable () -> Unit = {
        Spacer(
            modifier = SizeKt.r(Modifier, spacing).semantics {
                SemanticsPropertiesKt.z0(this, "ItemSpacer")
            }
        )
    }

    /**
     * Horizontal padding is applied first, then the top padding that carries the section spacing.
     */
    private fun dividerItemContent(rule: RuleToken, paddingHorizontal: Dp, paddingVerticalTop: Dp = 0.dp): @Composable () -> Unit = {
        RuleContent(
            rule,
            Modifier
                .padding(horizontal = paddingHorizontal)
                .padding(top = paddingVerticalTop)
        )
    }

    companion object
}
