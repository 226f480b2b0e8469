/*
 * Shows a ListModel as a scrolling story list, with each section's title as a section header and
 * each child as an item, both drawn through RenderComponent. An optional header read from
 * HeaderLocals goes in as the first item, and nested content then sees that local as null. When a
 * journey is present, a LaunchedEffect keyed on the list state marks "FirstItemVisible" and ends
 * the journey once the list first reports visible items.
 */
package com.peltador.android.programmedfeed.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.t
import com.peltador.android.programmedfeed.domain.model.ComponentModel
import com.peltador.android.programmedfeed.domain.model.LeafModel
import com.peltador.android.programmedfeed.domain.model.ListModel
import com.peltador.android.programmedfeed.domain.model.SectionModel
import com.peltador.android.programmedfeed.ui.renderer.RenderComponent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import unnamed.HeaderLocals
import unnamed.JourneyLocals
import unnamed.ListScope
import unnamed.Maybe2
import unnamed.SectionItemScope
import unnamed.StoryList
import unnamed.StoryListItemBinder
import unnamed.StoryListItemDecorator
import unnamed.StoryListItemScope
import unnamed.ThemeLocals
import unnamed.withToggle

@Composable
fun ListComponent(
    model: ListModel,
    modifier: Modifier = Modifier,
) {
    val headerContent = HeaderLocals.localHeader().current
    // One state object is shared by the effect below and StoryList, so the effect watches the same
    // list that is being scrolled.
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = 0, initialFirstVisibleItemScrollOffset = 0)
    val journey = JourneyLocals.localJourney().current

    if (journey != null) {
        // Waits until the list shows its first item, then closes the journey.
        LaunchedEffect(lazyListState) {
            // filter and first suspend until the check first returns true, then finish. If the
            // effect is cancelled before that, mark and end are not called.
            snapshotFlow { lazyListState.hasVisibleItems() }
                .filter { it }
                .first()
            // The mark is recorded before end is called.
            journey.mark("FirstItemVisible")
            journey.end()
        }
    }

    ThemeLocals.provideTheme {
        listComponentContent(headerContent, modifier, lazyListState, model)
    }
}

private fun LazyListState.hasVisibleItems(): Boolean =
    B().k().isNotEmpty()

@Composable
private fun listComponentContent(
    headerContent: (@Composable () -> Unit)?,
    modifier: Modifier,
    lazyListState: LazyListState,
    model: ListModel,
) {
    // Clearing the header local here means anything composed inside sees null instead of this
    // list's header.
    CompositionLocalProvider(
        HeaderLocals.localHeader() provides null,
        ThemeLocals.localStoryListItemDecorator() provides StoryListItemDecorator.create {
            lazyItemContent(headerContent, this)
        },
    ) {
        lazyListContent(modifier, lazyListState, headerContent, model)
    }
}

@Composable
private fun lazyItemContent(
    headerContent: (@Composable () -> Unit)?,
    scope: StoryListItemScope,
) {
    scope.decorate {
        lazyColumnItemContent(headerContent, this)
    }
}

@Composable
private fun lazyColumnItemContent(
    headerContent: (@Composable () -> Unit)?,
    binder: StoryListItemBinder,
) {
    // Binding happens only when a header exists. Otherwise the binder is left untouched.
    if (headerContent != null) binder.bind(content = Maybe2.None())
}

@Composable
private fun lazyListContent(
    modifier: Modifier,
    lazyListState: LazyListState,
    headerContent: (@Composable () -> Unit)?,
    model: ListModel,
) {
    // Keyed on header and model, so StoryList gets the same content lambda across recompositions
    // until one of them changes.
    val content: ListScope.() -> Unit = remember(headerContent, model) {
        buildLazyListContent(headerContent, model)
    }
    StoryList(
        modifier = modifier,
        lazyListState = lazyListState,
        content = content,
    )
}

/**
 * A section whose packageTitle is null gets a null header and shows only its items.
 */
private fun buildLazyListContent(
    headerContent: (@Composable () -> Unit)?,
    model: ListModel,
): ListScope.() -> Unit = {
    if (headerContent != null) {
        // Added before the sections are walked, so the header is always the list's first item.
        addItem {
            headerContent(headerContent)
        }
    }
    model.children.forEach { section ->
        section(
            header = section.packageTitle?.let {
                { sectionHeaderContent(it) }
            },
            content = { addSectionItems(section, this) },
        )
    }
}

@Composable
private fun headerContent(headerContent: @Composable () -> Unit) {
    headerContent()
}

@Composable
private fun sectionHeaderContent(packageTitle: ComponentModel) {
    RenderComponent(
        model = packageTitle,
        modifier = withToggle(
            Modifier,
            true,
            mergeSemantics,
        ),
    )
}

/**
 * Passed to withToggle, together with true, when section headers are rendered.
 */
private val mergeSemantics: SemanticsPropertyReceiver.() -> Unit = { t() }

private fun addSectionItems(
    section: SectionModel,
    scope: SectionItemScope,
) {
    // For children [leaf with null content, leaf with content, other component], two items are
    // added and the first leaf is dropped.
    section.children
        .filterNot { it is LeafModel && it.content == null } // skip empty leaves
        .forEach { child ->
            scope.item {
                componentItemContent(child)
            }
        }
}

@Composable
private fun componentItemContent(
    child: ComponentModel,
) {
    // Rendered with RenderComponent's default modifier, unlike section headers.
    RenderComponent(model = child)
}
