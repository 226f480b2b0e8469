/*
 * Renders a saved-items sub-section as a pull-to-refresh paged list. NativeSavedSubSectionContent
 * resolves its defaults, collects paged items, deep-link state and lifecycle state, starts two
 * effects, and builds remembered callbacks that call the view model. It passes these to
 * renderSubSectionList, which provides a body text style around renderListContent.
 * renderListContent builds a Box that holds a LazyColumn and a refresh indicator.
 * populateLazyColumn fills the column with a sticky header, one empty-state entry and one entry
 * per paged item. Each composable records per-parameter change state in its flags, skips when
 * nothing changed, and registers a restart lambda that re-enters it with the same arguments.
 */
package com.peltador.android.features.you.youtab.composable.savedandhistory

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.LifecycleOwner

import com.peltador.android.R

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.LazyPagingItemsKt
import androidx.paging.compose.itemKey
import com.peltador.android.features.you.youtab.NativeSubSectionViewModel
import com.peltador.android.saved.NativeSubSection
import com.peltador.android.saved.SaveHandler
import com.peltador.android.saved.SavedSubSection
import com.peltador.android.utils.SaveOrigin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import unnamed.ActivityLookup
import unnamed.Alignments
import unnamed.AppTheme
import androidx.compose.runtime.updateChangedFlags
import unnamed.ColorResolver
import unnamed.ColorRoles
import unnamed.ColorToken
import unnamed.ComposeNodes
import unnamed.DeepLinkState
import unnamed.Dimensions
import unnamed.Effects
import unnamed.EmptyStates
import unnamed.LazyColumns
import unnamed.LazyItemContext
import unnamed.LazyListContent
import unnamed.LifecycleLocals
import unnamed.LifecycleStates
import unnamed.LocalProviders
import unnamed.NodeUpdater
import unnamed.Pairs
import unnamed.PendingDeepLink
import unnamed.ProvidedLocal
import unnamed.PullRefreshStateFactory
import unnamed.QuadFunction
import unnamed.RefreshIndicators
import unnamed.SavedAsset
import unnamed.SavedItem
import unnamed.Spacing
import unnamed.StateValue
import unnamed.StringResources
import unnamed.SubSectionHeaders
import unnamed.TextStyleLocals
import unnamed.TextStyleTokens
import unnamed.TextStyles
import unnamed.ViewModelExtras
import unnamed.ViewModelFactories
import unnamed.ViewModelLookup
import unnamed.ViewModelOwnerLocal
import unnamed.WindowSizeChecks
import unnamed.WindowSizes
import java.util.Locale

/**
 * Builds the LazyColumn content in a fixed order: sticky header first, then the empty-state entry,
 * then the paged items. listState here is the derived "scrolled" boolean state, not the
 * LazyListState.
 */
private fun populateLazyColumn(
    items: LazyPagingItems<SavedItem>,
    section: SavedSubSection,
    onBackPressed: Function0<Unit>,
    listState: StateValue,
    isLoggedIn: Boolean,
    handler: SaveHandler,
    lifecycleOwner: LifecycleOwner,
    activity: ComponentActivity?,
    onItemClick: Function1<SavedAsset, Unit>,
    onOpenLink: QuadFunction,
    onItemAction: Function1<String, Unit>,
    onAction: Function2<String, Boolean, Unit>,
    lazyColumnScope: LazyListContent
): Unit {
    // Passing the scrolled state instead of its value means only the header reads it, so only the
    // header recomposes when the scrolled flag flips.
    LazyListContent.stickyHeader(lazyColumnScope, null, null, composableLambdaInstance(-94839945, true, { headerScope: LazyItemContext, index: Int, composer: Composer, flags: Int -> renderStickyHeader(section, onBackPressed, listState, headerScope, index, composer, flags) }), 3, null)
    // This entry is always added. It only draws something when renderEmptyState finds no items and
    // no refresh in progress, and otherwise it emits nothing.
    LazyListContent.item(lazyColumnScope, null, null, composableLambdaInstance(-1222736893, true, { itemScope: LazyItemContext, composer: Composer, flags: Int -> renderEmptyState(items, section, itemScope, composer, flags) }), 3, null)
    // Keys come from each item's safe URI, so rows keep their state when pages shift. LazyColumn
    // requires keys to be unique, so two loaded items with the same safe URI cannot both appear.
    LazyListContent.items(lazyColumnScope, items.itemCount, items.itemKey { savedItem -> itemKey(savedItem) }, null, composableLambdaInstance(1452291674, true, { itemScope: LazyItemContext, index: Int, composer: Composer, flags: Int -> renderItem(items, isLoggedIn, handler, lifecycleOwner, activity, onItemClick, onOpenLink, onItemAction, onAction, itemScope, index, composer, flags) }), 4, null)
    return Unit
}

/**
 * Draws the header only when the flag check says it cannot be skipped. Otherwise skipToGroupEnd
 * keeps the previous output.
 */
private fun renderStickyHeader(section: SavedSubSection, onBackPressed: Function0<Unit>, listState: StateValue, stickyHeaderScope: LazyItemContext, index: Int, composer: Composer, flags: Int): Unit {
    if (composer.shouldExecute((flags and 129) != 128, flags and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-94839945, flags, -1, "com.peltador.android.features.you.youtab.composable.savedandhistory.NativeSubSectionList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NativeSavedSubSectionContent.kt:164)")
        }
        // The section title and the current scrolled flag go to the header, and onBackPressed is
        // passed straight through.
        SubSectionHeaders.header(section.getTitle(), unwrapBoolean(listState), onBackPressed, null, composer, 0, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}

/**
 * Shows the empty message only after a refresh has finished with zero items, so the message does
 * not flash during the first load.
 */
private fun renderEmptyState(items: LazyPagingItems<SavedItem>, section: SavedSubSection, itemScope: LazyItemContext, composer: Composer, flags: Int): Unit {
    if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-1222736893, flags, -1, "com.peltador.android.features.you.youtab.composable.savedandhistory.NativeSubSectionList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NativeSavedSubSectionContent.kt:172)")
        }
        if (items.itemCount == 0 && items.loadState.refresh !is LoadState.Loading) {
            composer.startReplaceGroup(-936991759)
            // The link pair is remembered per section id and rebuilt only when the id changes or
            // nothing has been stored yet.
            val changed = composer.changed(section.getId())
            var cached = composer.rememberedValue()
            if (changed || cached == Composer.Empty) {
                val sectionId = section.getId()
                // Only the ARTICLES and AUDIO sub-sections get a link pair: articles point to
                // MOST_POPULAR, audio points to PODCASTS, and any other id stores null.
                cached = if (sectionId == NativeSubSection.ARTICLES.getId()) {
                    Pairs.of(com.peltador.android.R.string.saved_empty_native_article_link, NavigationLinks.MOST_POPULAR.getUri())
                } else if (sectionId == NativeSubSection.AUDIO.getId()) {
                    Pairs.of(com.peltador.android.R.string.saved_empty_native_audio_link, NavigationLinks.PODCASTS.getUri())
                } else {
                    null
                }
                composer.updateRememberedValue(cached)
            }
            var pair = cached as Pair<*, *>?
            if (pair == null) {
                // A null pair is replaced by a fallback pair, so the two casts below always have a
                // Pair to read from.
                pair = Pairs.of(0, "")
            }
            val linkTextRes = (pair.component1() as Number).toInt()
            val linkUri = pair.component2() as String
            // Any section that is not ARTICLES, including one with no link pair, gets the audio
            // content text.
            val contentRes = if (section.getId() == NativeSubSection.ARTICLES.getId()) {
                com.peltador.android.R.string.saved_empty_native_article_content
            } else {
                com.peltador.android.R.string.saved_empty_native_audio_content
            }
            val icSaved = R.drawable.ic_saved
            val titleRes = com.peltador.android.R.string.saved_empty_native_title
            val formatArgs = arrayOfNulls<Any>(1)
            // The title is lowercased with Locale.ROOT and formatted into the title string. For
            // example, a section titled "Audio" is inserted as "audio".
            formatArgs[0] = section.getTitle().lowercase(Locale.ROOT)
            val title = StringResources.formattedString(titleRes, formatArgs, composer, 0)
            val contentText = StringResources.string(contentRes, composer, 0)
            val linkText = StringResources.string(linkTextRes, composer, 0)
            // The empty state sits 260 dp below the top of its list entry, and its background
            // comes from the empty-state color role.
            EmptyStates.emptyState(icSaved, title, contentText, linkText, linkUri, Modifier.padding(top = Dimensions.dp(260f)).background(ColorResolver.resolve(ColorRoles.emptyStateBackground(), false, composer, ColorToken.`$stable`, 1)), composer, 0, 0)
        } else {
            // This branch starts its own replace group with a different key, so both branches are
            // closed by the single endReplaceGroup below and the group structure stays balanced.
            composer.startReplaceGroup(-944014561)
        }
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}

/**
 * Returns the safe URI as the LazyColumn key, and the item callbacks below pass the same URI.
 */
private fun itemKey(it: SavedItem): Any {
    return it.getSafeUri()
}

/**
 * Renders one paged row. The index is the only parameter whose change state is checked here,
 * because the other values are captured from populateLazyColumn.
 */
private fun renderItem(
    items: LazyPagingItems<SavedItem>,
    isLoggedIn: Boolean,
    handler: SaveHandler,
    lifecycleOwner: LifecycleOwner,
    activity: ComponentActivity?,
    onItemClick: Function1<SavedAsset, Unit>,
    onOpenLink: QuadFunction,
    onItemAction: Function1<String, Unit>,
    onAction: Function2<String, Boolean, Unit>,
    itemScope: LazyItemContext,
    index: Int,
    composer: Composer,
    flags: Int
): Unit {
    var flagsVar = flags
    // If the caller did not report whether index changed, it is compared here: the result adds 32
    // when it changed and 16 when it did not.
    if ((flagsVar and 48) == 0) {
        flagsVar = flagsVar or if (composer.changed(index)) 32 else 16
    }
    if (composer.shouldExecute((flagsVar and 145) != 144, flagsVar and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1452291674, flagsVar, -1, "com.peltador.android.features.you.youtab.composable.savedandhistory.NativeSubSectionList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NativeSavedSubSectionContent.kt:211)")
        }
        // Reading through the LazyPagingItems index operator reports the access to Paging, which
        // can trigger loading of nearby pages.
        val item = items[index]
        // A null result is a placeholder for an item that is not loaded yet, and its branch
        // renders nothing.
        if (item != null) {
            composer.startReplaceGroup(2015808211)
            val origin = SaveOrigin.SAVES_HUB
            val modifierCompanion = Modifier
            val spacing = Spacing
            // The row gets the wide margin when isLoggedIn is true and the compact margin
            // otherwise. isLoggedIn is computed in NativeSavedSubSectionContent from the window
            // size class.
            val modifier = modifierCompanion.padding(horizontal = if (isLoggedIn) spacing.wideMargin() else spacing.compactMargin())
            // The click lambda is rebuilt only when onItemAction or the item instance changes.
            // Otherwise the remembered lambda is reused, so the row does not see a new callback on
            // every recomposition.
            val onClick = composer.changed(onItemAction) or composer.changedInstance(item)
            var onClickValue = composer.rememberedValue()
            if (onClick || onClickValue == Composer.Empty) {
                onClickValue = { notifyItemClick(onItemAction, item) }
                composer.updateRememberedValue(onClickValue)
            }
            val onClickFnValue = onClickValue as Function0<Unit>
            // The same remembering is applied to the toggle callback, which forwards the boolean
            // together with the item's safe URI.
            val onAction_ = composer.changed(onAction) or composer.changedInstance(item)
            var onActionValue = composer.rememberedValue()
            if (onAction_ || onActionValue == Composer.Empty) {
                onActionValue = { value: Boolean -> notifyItemAction(onAction, item, value) }
                composer.updateRememberedValue(onActionValue)
            }
            val onActionFnValue = onActionValue as Function1<Boolean, Unit>
            // Each row is tagged with SAVES_HUB as its origin. The paging list and the index are
            // passed along with the item itself.
            UserStoredItemContentKt.UserStoredItemContent(handler, origin, item, lifecycleOwner, activity, onItemClick, onOpenLink, index, items, onClickFnValue, onActionFnValue, modifier, false, null, null, composer, SaveHandler.`$stable` or 48 or ((flagsVar shl 18) and 29360128) or (LazyPagingItems.`$stable` shl 24), 0, 28672)
        } else {
            composer.startReplaceGroup(2006830952)
        }
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}

private fun notifyItemClick(function: Function1<String, Unit>, item: SavedItem): Unit {
    function.invoke(item.getSafeUri())
    return Unit
}

private fun notifyItemAction(function: Function2<String, Boolean, Unit>, item: SavedItem, value: Boolean): Unit {
    function.invoke(item.getSafeUri(), value)
    return Unit
}

/**
 * Restart entry used by renderSubSectionList's update scope. Setting the lowest bit of
 * changedFlags makes the shouldExecute check run the body again with the original arguments.
 */
private fun rerenderSubSectionList(
    items: LazyPagingItems<SavedItem>,
    state: PullRefreshState,
    section: SavedSubSection,
    handler: SaveHandler,
    isLoggedIn: Boolean,
    onBackPressed: Function0<Unit>,
    onDeepLinkAction: Function1<SavedAsset, Unit>,
    onOpenLink: QuadFunction,
    onItemAction: Function1<String, Unit>,
    onAction: Function2<String, Boolean, Unit>,
    lifecycleOwner: LifecycleOwner,
    activity: ComponentActivity?,
    modifier: Modifier?,
    changedFlags: Int,
    changedFlags1: Int,
    defaultFlags: Int,
    composer: Composer,
    flags: Int
): Unit {
    renderSubSectionList(items, state, section, handler, isLoggedIn, onBackPressed, onDeepLinkAction, onOpenLink, onItemAction, onAction, lifecycleOwner, activity, modifier, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), defaultFlags)
    return Unit
}

/**
 * Reads the collected deep-link value. It is null until the flow emits, because the flow is
 * collected with a null initial value.
 */
private fun readDeepLinkState(state: StateValue): DeepLinkState? {
    return state.getValue() as DeepLinkState?
}

/**
 * Routes a row click to the view model using the row's safe URI.
 */
private fun openSafeUri(model: NativeSubSectionViewModel, safeUri: String): Unit {
    model.selectItem(safeUri)
    return Unit
}

/**
 * Routes a row's toggle to the view model with the safe URI and the new checked value.
 */
private fun handleSafeUriToggle(model: NativeSubSectionViewModel, safeUri: String, checked: Boolean): Unit {
    model.toggleItem(safeUri, checked)
    return Unit
}

/**
 * Restart entry for NativeSavedSubSectionContent. It receives the already-resolved modifier, model
 * and lifecycle owner, so a restart reuses those values instead of resolving the defaults again.
 */
private fun reinvokeContent(
    section: SavedSubSection,
    handler: SaveHandler,
    onBackPressed: Function0<Unit>,
    flow: StateFlow<*>,
    onDeepLinkConsumed: Function0<Unit>,
    modifier: Modifier?,
    model: NativeSubSectionViewModel?,
    lifecycleOwner: LifecycleOwner?,
    changedFlags: Int,
    defaultFlags: Int,
    composer: Composer,
    updateFlags: Int
): Unit {
    NativeSavedSubSectionContent(section, handler, onBackPressed, flow, onDeepLinkConsumed, modifier, model, lifecycleOwner, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    return Unit
}

/**
 * Lets the view model open a saved asset. activity may be null when no activity was found.
 */
private fun downloadAsset(model: NativeSubSectionViewModel, activity: ComponentActivity?, asset: SavedAsset): Unit {
    model.openAsset(activity, asset)
    return Unit
}

/**
 * Passes link details to the view model. title and source may be null.
 */
private fun openLink(model: NativeSubSectionViewModel, activity: ComponentActivity?, uri: String, url: String, title: String?, source: String?): Unit {
    model.openLink(activity, uri, url, title, source)
    return Unit
}

/**
 * Computes which parameters changed, then either runs the list body or skips it. Each parameter
 * has a small slot in dirty or dirty1: a caller-supplied value is kept, otherwise the argument is
 * compared and the slot gets its "changed" bit or its "same" bit.
 */
private fun renderSubSectionList(
    items: LazyPagingItems<SavedItem>,
    state: PullRefreshState,
    section: SavedSubSection,
    handler: SaveHandler,
    isLoggedIn: Boolean,
    onBackPressed: Function0<Unit>,
    onDeepLinkAction: Function1<SavedAsset, Unit>,
    onOpenLink: QuadFunction,
    onItemAction: Function1<String, Unit>,
    onAction: Function2<String, Boolean, Unit>,
    lifecycleOwner: LifecycleOwner,
    activity: ComponentActivity?,
    modifier: Modifier?,
    composer: Composer,
    changedFlags: Int,
    changedFlags1: Int,
    defaultFlags: Int
) {
    var dirty = changedFlags
    var dirty1 = changedFlags1
    val groupComposer = composer.startRestartGroup(-856907970)
    if ((changedFlags and 6) == 0) {
        // For items, bit 8 of the caller's flags chooses between an equality check and an instance
        // check. An unchanged list adds 2 to dirty, and a changed list adds 4.
        dirty = (if (if ((changedFlags and 8) == 0) groupComposer.changed(items) else groupComposer.changedInstance(items)) 4 else 2) or changedFlags
    }
    if ((changedFlags and 48) == 0) {
        dirty = dirty or if (if ((changedFlags and 64) == 0) groupComposer.changed(state) else groupComposer.changedInstance(state)) 32 else 16
    }
    if ((changedFlags and 384) == 0) {
        dirty = dirty or if (if ((changedFlags and 512) == 0) groupComposer.changed(section) else groupComposer.changedInstance(section)) 1 shl 8 else 1 shl 7
    }
    if ((changedFlags and 3072) == 0) {
        dirty = dirty or if (if ((changedFlags and 4096) == 0) groupComposer.changed(handler) else groupComposer.changedInstance(handler)) 1 shl 11 else 1 shl 10
    }
    if ((changedFlags and 24576) == 0) {
        dirty = dirty or if (groupComposer.changed(isLoggedIn)) 1 shl 14 else 1 shl 13
    }
    if ((changedFlags and 196608) == 0) {
        dirty = dirty or if (groupComposer.changedInstance(onBackPressed)) 1 shl 17 else 1 shl 16
    }
    if ((changedFlags and 1572864) == 0) {
        dirty = dirty or if (groupComposer.changedInstance(onDeepLinkAction)) 1 shl 20 else 1 shl 19
    }
    if ((changedFlags and 12582912) == 0) {
        dirty = dirty or if (groupComposer.changedInstance(onOpenLink)) 1 shl 23 else 1 shl 22
    }
    if ((changedFlags and 100663296) == 0) {
        dirty = dirty or if (groupComposer.changedInstance(onItemAction)) 1 shl 26 else 1 shl 25
    }
    if ((changedFlags and 805306368) == 0) {
        dirty = dirty or if (groupComposer.changedInstance(onAction)) 1 shl 29 else 1 shl 28
    }
    if ((changedFlags1 and 6) == 0) {
        dirty1 = dirty1 or if (groupComposer.changedInstance(lifecycleOwner)) 4 else 2
    }
    if ((changedFlags1 and 48) == 0) {
        dirty1 = dirty1 or if (groupComposer.changedInstance(activity)) 32 else 16
    }
    // When the modifier was left to its default, its slot is marked static without any comparison,
    // and Modifier is used at the next step.
    if ((defaultFlags and 4096) != 0) {
        dirty1 = dirty1 or 384
    } else if ((changedFlags1 and 384) == 0) {
        dirty1 = dirty1 or if (groupComposer.changed(modifier)) 256 else 128
    }
    val listModifier: Modifier?
    if (groupComposer.shouldExecute((dirty and 306783379) != 306783378 || (dirty1 and 147) != 146, dirty and 1)) {
        listModifier = if ((defaultFlags and 4096) != 0) Modifier else modifier
        if (isTraceInProgress()) {
            traceEventStart(-856907970, dirty, dirty1, "com.peltador.android.features.you.youtab.composable.savedandhistory.NativeSubSectionList (NativeSavedSubSectionContent.kt:139)")
        }
        // Provides the body text style to everything inside the list, including the header, the
        // empty state and the rows.
        val providedStyle = TextStyleLocals.localTextStyle().provides(TextStyles.rememberStyle(null, TextStyleTokens.body(), groupComposer, 0x30, 1))
        LocalProviders.provide(providedStyle, rememberComposableLambda(1373291134, true, { contentComposer: Composer, contentFlags: Int -> renderListContent(state, listModifier, section, onBackPressed, items, isLoggedIn, handler, lifecycleOwner, activity, onDeepLinkAction, onOpenLink, onItemAction, onAction, contentComposer, contentFlags) }, groupComposer, 0x36), groupComposer, ProvidedLocal.`$stable` or 0x30)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        groupComposer.skipToGroupEnd()
        // When the body is skipped, the modifier passed in is kept, so the restart lambda below
        // still gets the caller's value.
        listModifier = modifier
    }
    val updateScope = groupComposer.endRestartGroup()
    if (updateScope != null) {
        // The restart lambda captures the resolved listModifier along with the original flags, so
        // this list can recompose on its own.
        updateScope.updateScope { restartComposer: Composer, updatedFlags: Int -> rerenderSubSectionList(items, state, section, handler, isLoggedIn, onBackPressed, onDeepLinkAction, onOpenLink, onItemAction, onAction, lifecycleOwner, activity, listModifier, changedFlags, changedFlags1, defaultFlags, restartComposer, updatedFlags) }
    }
}

/**
 * Builds the pull-to-refresh Box: a LazyColumn over the sub-section and a refresh indicator drawn
 * on top of it at the top center.
 */
private fun renderListContent(
    state: PullRefreshState,
    modifier: Modifier?,
    section: SavedSubSection,
    onBackPressed: Function0<Unit>,
    items: LazyPagingItems<SavedItem>,
    isLoggedIn: Boolean,
    handler: SaveHandler,
    lifecycleOwner: LifecycleOwner,
    activity: ComponentActivity?,
    onItemClick: Function1<SavedAsset, Unit>,
    onOpenLink: QuadFunction,
    onItemAction: Function1<String, Unit>,
    onAction: Function2<String, Boolean, Unit>,
    composer: Composer,
    flags: Int
): Unit {
    if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1373291134, flags, -1, "com.peltador.android.features.you.youtab.composable.savedandhistory.NativeSubSectionList.<anonymous> (NativeSavedSubSectionContent.kt:147)")
        }
        // The scroll position is remembered here, so it survives recompositions of this content.
        val listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3)
        var isScrolled = composer.rememberedValue()
        if (isScrolled == Composer.Empty) {
            // The derived state is created once and recomputed from the list state. Readers are
            // notified only when the boolean changes, not on every scrolled pixel. For example,
            // scrolling from 30 px to 60 px on the first item flips it from false to true.
            isScrolled = derivedStateOf { isListScrolled(listState) }
            composer.updateRememberedValue(isScrolled)
        }
        val scrolledState = isScrolled as StateValue
        val modifierCompanion = Modifier
        // The Box takes the pull-refresh gesture and fills the available space. The caller's
        // modifier goes to the LazyColumn instead.
        val boxModifier = modifierCompanion.pullRefresh(state).fillMaxSize()
        // Box layout node: measure policy, locals, key hash and modifier are applied to the node
        val measurePolicy = androidx.compose.foundation.layout.g.i(Alignments.topStart(), false)
        val hashCode = java.lang.Long.hashCode(ComposeNodes.currentKeyHash(composer, 0))
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(boxModifier)
        val node = ComposeUiNode.Companion
        val function4 = node.Constructor
        // Layout nodes can only be emitted through an applier, so a missing applier is reported
        // before the node is started.
        if (composer.applier == null) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        // A new layout node is created on first insertion, and the existing node is reused on
        // later passes.
        if (composer.inserting) {
            composer.createNode(function4)
        } else {
            composer.useNode()
        }
        val nodeComposer = NodeUpdater.of(composer)
        NodeUpdater.set(nodeComposer, measurePolicy, node.SetMeasurePolicy)
        NodeUpdater.set(nodeComposer, localMap, node.SetResolvedCompositionLocals)
        val function5 = node.SetCompositeKeyHash
        // The composite key hash is written to the node only on insertion or when it differs from
        // the stored value.
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != hashCode) {
            nodeComposer.updateRememberedValue(hashCode)
            nodeComposer.apply(hashCode, function5)
        }
        NodeUpdater.set(nodeComposer, materializedModifier, node.SetModifier)
        val boxScope = BoxScopeInstance
        // The content lambda is rebuilt when any captured input changes. scrolledState is not part
        // of this check because it is remembered for as long as this content stays in composition.
        val listContentScope = composer.changedInstance(section) or composer.changed(onBackPressed) or composer.changedInstance(items) or composer.changed(isLoggedIn) or composer.changedInstance(handler) or composer.changedInstance(lifecycleOwner) or composer.changedInstance(activity) or composer.changed(onItemClick) or composer.changed(onOpenLink) or composer.changed(onItemAction) or composer.changed(onAction)
        var lambda = composer.rememberedValue()
        if (listContentScope || lambda == Composer.Empty) {
            lambda = { lazyColumnScope: LazyListContent -> populateLazyColumn(items, section, onBackPressed, scrolledState, isLoggedIn, handler, lifecycleOwner, activity, onItemClick, onOpenLink, onItemAction, onAction, lazyColumnScope) }
            composer.updateRememberedValue(lambda)
        }
        // The LazyColumn gets the caller's modifier, or Modifier when it was defaulted, together
        // with the list state remembered above.
        LazyColumns.lazyColumn(modifier, listState, null, false, null, null, null, false, null, lambda as Function1<LazyListContent, Unit>, composer, 0, 508)
        // The indicator shows a refresh while Paging reports the refresh load state as Loading,
        // which is the same condition used for the pull state's refreshing flag.
        val isRefreshing = items.loadState.refresh is LoadState.Loading
        val indicatorBackground = AppTheme.colors(composer, 6).surface()
        val indicatorColor = ColorResolver.resolve(ColorRoles.refreshIndicator(), false, composer, ColorToken.`$stable`, 1)
        // The indicator is aligned inside the Box at top center with an 80 dp top offset, using
        // the theme's surface color as its background.
        RefreshIndicators.indicator(isRefreshing, state, boxScope.align(modifierCompanion, Alignments.topCenter()).padding(top = Dimensions.dp(80f)), indicatorBackground, indicatorColor, false, composer, PullRefreshState.`$stable` shl 3, 32)
        // Closes the Box node that was opened with startReusableNode.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}

// The header counts as scrolled once the first item is gone or moved by at least 50 px.
private fun isListScrolled(state: LazyListState): Boolean {
    // For example, index 0 with an offset of 49 is not scrolled, while index 2 with an offset of 0
    // is scrolled.
    return state.firstVisibleItemIndex > 0 || state.firstVisibleItemScrollOffset >= 50
}

/**
 * Reading the state's value inside a composable subscribes the caller, which is how the header
 * follows scrolling.
 */
private fun unwrapBoolean(state: StateValue): Boolean {
    return state.getValue() as Boolean
}

/**
 * Entry composable for a saved sub-section. Bits 32, 64 and 128 of defaultFlags mean that
 * modifier, model and lifecycleOwner were omitted and must be resolved here. It collects data,
 * starts a load effect and a deep-link effect, then hands everything to renderSubSectionList.
 */
fun NativeSavedSubSectionContent(
    section: SavedSubSection,
    handler: SaveHandler,
    onBackPressed: Function0<Unit>,
    flow: StateFlow<*>,
    onDeepLinkConsumed: Function0<Unit>,
    modifier: Modifier?,
    model: NativeSubSectionViewModel?,
    lifecycleOwner: LifecycleOwner?,
    composer: Composer,
    changedFlags: Int,
    defaultFlags: Int
) {
    var modifierParam = modifier
    var modelParam = model
    var lifecycleOwnerParam = lifecycleOwner
    val groupComposer = composer.startRestartGroup(151288572)
    var flags = changedFlags
    if ((changedFlags and 6) == 0) {
        flags = (if (if ((changedFlags and 8) == 0) groupComposer.changed(section) else groupComposer.changedInstance(section)) 4 else 2) or changedFlags
    }
    if ((changedFlags and 48) == 0) {
        flags = flags or if (if ((changedFlags and 64) == 0) groupComposer.changed(handler) else groupComposer.changedInstance(handler)) 32 else 16
    }
    if ((changedFlags and 384) == 0) {
        flags = flags or if (groupComposer.changedInstance(onBackPressed)) 256 else 128
    }
    if ((changedFlags and 3072) == 0) {
        flags = flags or if (groupComposer.changedInstance(flow)) 2048 else 1024
    }
    if ((changedFlags and 24576) == 0) {
        flags = flags or if (groupComposer.changedInstance(onDeepLinkConsumed)) 16384 else 8192
    }
    if ((defaultFlags and 32) != 0) {
        flags = flags or 196608
    } else if ((changedFlags and 196608) == 0) {
        flags = flags or if (groupComposer.changed(modifier)) 131072 else 65536
    }
    if ((changedFlags and 1572864) == 0) {
        flags = flags or if ((defaultFlags and 64) == 0) if (groupComposer.changedInstance(modelParam)) 1048576 else 524288 else 524288
    }
    if ((changedFlags and 12582912) == 0) {
        flags = flags or if ((defaultFlags and 128) == 0) if (groupComposer.changedInstance(lifecycleOwnerParam)) 8388608 else 4194304 else 4194304
    }
    if (groupComposer.shouldExecute((flags and 4793491) != 4793490, flags and 1)) {
        // Defaults are resolved on a normal call. On a forced restart whose defaults are still
        // valid, the group is skipped and the values captured by the restart lambda are used
        // instead.
        groupComposer.startDefaults()
        val changed = (changedFlags and 1) != 0
        if (!changed || groupComposer.defaultsInvalid) {
            if ((defaultFlags and 32) != 0) {
                modifierParam = Modifier
            }
            if ((defaultFlags and 64) != 0) {
                groupComposer.startReplaceableGroup(1890788296)
                // Resolving a default model requires a ViewModelStoreOwner. Without one, this
                // throws IllegalStateException.
                val it = ViewModelOwnerLocal.current(groupComposer, ViewModelOwnerLocal.`$stable`)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val hiltViewModelFactory = ViewModelFactories.create(it, groupComposer, 0)
                groupComposer.startReplaceableGroup(1729797275)
                // Creation extras come from the owner when it supplies a default factory, and are
                // empty otherwise.
                val creationExtras = if (it is HasDefaultViewModelProviderFactory) {
                    it.defaultViewModelCreationExtras
                } else {
                    ViewModelExtras.Empty
                }
                // The view model is obtained from the owner's store, so recompositions get the
                // same instance for as long as that owner lives.
                val immutableValue = ViewModelLookup.obtain(NativeSubSectionViewModel::class.java, it, null, hiltViewModelFactory, creationExtras, groupComposer, 36936, 0)
                groupComposer.endReplaceableGroup()
                groupComposer.endReplaceableGroup()
                modelParam = immutableValue as NativeSubSectionViewModel
                // Clears the flag bits of the parameter that was just defaulted, so the value
                // resolved here is not treated as a caller-supplied change.
                flags = flags and 3670016.inv()
            }
            if ((defaultFlags and 128) != 0) {
                // A defaulted lifecycle owner is read from the lifecycle composition local.
                lifecycleOwnerParam = groupComposer.consume(LifecycleLocals.localLifecycleHost()) as LifecycleOwner
                flags = flags and -29360129
            } else {
                lifecycleOwnerParam = lifecycleOwner
            }
        } else {
            groupComposer.skipToGroupEnd()
            if ((defaultFlags and 64) != 0) {
                flags = flags and 3670016.inv()
            }
            if ((defaultFlags and 128) != 0) {
                flags = flags and -29360129
            }
        }
        groupComposer.endDefaults()
        if (isTraceInProgress()) {
            traceEventStart(151288572, flags, -1, "com.peltador.android.features.you.youtab.composable.savedandhistory.NativeSavedSubSectionContent (NativeSavedSubSectionContent.kt:69)")
        }
        // The activity can be null. In that case no window size is calculated and isLoggedIn ends
        // up false.
        val activity = ActivityLookup.findActivity(groupComposer, 0)
        val activityOwner = if (activity == null) {
            groupComposer.startReplaceGroup(1617701665)
            groupComposer.endReplaceGroup()
            null
        } else {
            groupComposer.startReplaceGroup(1617701666)
            val it = WindowSizes.calculate(activity, groupComposer, 0)
            groupComposer.endReplaceGroup()
            it
        }
        // isLoggedIn is true only when an activity was found and its window is not compact. For
        // example, a compact phone window gives false, so the rows use the compact margin.
        val isLoggedIn = activityOwner != null && !WindowSizeChecks.isCompact(activityOwner)
        val shiftedFlags = flags shr 9
        // The deep-link flow is collected as state with a null initial value.
        val deeplinkState = SnapshotStateKt.collectAsState(flow, null, groupComposer, shiftedFlags and 14, 1)
        // After the defaults step, the model and the lifecycle owner are used as non-null.
        val modelInternal = modelParam!!
        val items = LazyPagingItemsKt.collectAsLazyPagingItems(modelInternal.pagedItems(), null, groupComposer, 0, 1)
        val lifecycleOwnerInternal = lifecycleOwnerParam!!
        // The current lifecycle state becomes Compose state, and it is used as the key of the
        // deep-link effect below.
        val lifecycleState = LifecycleStates.collectCurrentState(lifecycleOwnerInternal.getLifecycle(), groupComposer, 0)
        val flags1 = flags and 14
        // The load effect's lambda is rebuilt when the model, section or paging list changes. Bit
        // 8 decides whether section is compared by instance.
        val orChanged = groupComposer.changedInstance(modelInternal) or (flags1 == 4 || (flags and 8) != 0 && groupComposer.changedInstance(section)) or groupComposer.changedInstance(items)
        var itemsEffect = groupComposer.rememberedValue()
        if (orChanged || itemsEffect == Composer.Empty) {
            // Reloads the list whenever the account state changes
            val effect: suspend CoroutineScope.() -> Unit = {
                modelInternal.loadSubSection(section.getId())
                modelInternal.accountProvider().currentUser().stateChangeFlow().collect(RefreshOnStateChange(items))
            }
            itemsEffect = effect
            groupComposer.updateRememberedValue(itemsEffect)
        }
        // Because the key is Unit, the effect launches once when this composable enters
        // composition and is cancelled when it leaves. It first asks the model to load the
        // sub-section, then keeps collecting account state changes and refreshes the items on each
        // one.
        Effects.launchedEffect(Unit, itemsEffect as suspend CoroutineScope.() -> Unit, groupComposer, 6)
        val orChanged2 = groupComposer.changedInstance(lifecycleOwnerInternal) or groupComposer.changed(deeplinkState)
        // The deep-link lambda is rebuilt when the section, the lifecycle owner, the deep-link
        // state or onDeepLinkConsumed changes.
        val orChanged1 = (flags1 == 4 || (flags and 8) != 0 && groupComposer.changedInstance(section)) or orChanged2 or ((flags and 57344) == 16384)
        var lifecycleEffect = groupComposer.rememberedValue()
        if (orChanged1 || lifecycleEffect == Composer.Empty) {
            // Once resumed, a deep link to this sub-section counts as consumed
            val effect: suspend CoroutineScope.() -> Unit = {
                if (lifecycleOwnerInternal.getLifecycle().currentState == Lifecycle.State.RESUMED) {
                    val currentDeepLinkState = readDeepLinkState(deeplinkState) as? PendingDeepLink
                    // Only a pending deep link whose path is "saved/" followed by this section's
                    // id counts. For an id X, the path must equal "saved/X". Any other path, a
                    // null state or a state that is not pending does nothing.
                    if (currentDeepLinkState?.getPath() == "saved/" + section.getId()) {
                        onDeepLinkConsumed.invoke()
                    }
                }
            }
            lifecycleEffect = effect
            groupComposer.updateRememberedValue(lifecycleEffect)
        }
        // The effect is keyed on the lifecycle state, so it relaunches on each transition. For
        // example, going from STARTED to RESUMED runs the check again.
        Effects.launchedEffect(lifecycleState.getValue(), lifecycleEffect as suspend CoroutineScope.() -> Unit, groupComposer, 0)
        val isLoading = items.loadState.refresh is LoadState.Loading
        val onDownload = groupComposer.changedInstance(items)
        var onDownloadState = groupComposer.rememberedValue()
        if (onDownload || onDownloadState == Composer.Empty) {
            // Pulling to refresh calls the paging list's refresh. The reference is remembered per
            // paging-list instance.
            onDownloadState = items::refresh
            groupComposer.updateRememberedValue(onDownloadState)
        }
        // The pull state follows the refresh load state, so the spinner stays visible until Paging
        // finishes the refresh.
        val state = PullRefreshStateFactory.rememberState(isLoading, onDownloadState as Function0<Unit>, 0f, 0f, groupComposer, 0, 12)
        // The asset and link callbacks capture both the model and the activity, so they are
        // rebuilt when either instance changes.
        val onAction_ = groupComposer.changedInstance(modelInternal) or groupComposer.changedInstance(activity)
        var onActionNav = groupComposer.rememberedValue()
        if (onAction_ || onActionNav == Composer.Empty) {
            onActionNav = { asset: SavedAsset -> downloadAsset(modelInternal, activity, asset) }
            groupComposer.updateRememberedValue(onActionNav)
        }
        val onDownloadClick = onActionNav as Function1<SavedAsset, Unit>
        val onLink_ = groupComposer.changedInstance(modelInternal) or groupComposer.changedInstance(activity)
        var onLinkClick = groupComposer.rememberedValue()
        if (onLink_ || onLinkClick == Composer.Empty) {
            onLinkClick = QuadFunction { uri, url, title, source -> openLink(modelInternal, activity, uri as String, url as String, title as String?, source as String?) }
            groupComposer.updateRememberedValue(onLinkClick)
        }
        val onDeepLinkAction = onLinkClick as QuadFunction
        // The row-click and toggle callbacks capture only the model, so they are rebuilt only when
        // the model instance changes.
        val onSafeUri_ = groupComposer.changedInstance(modelInternal)
        var onSafeUriClick = groupComposer.rememberedValue()
        if (onSafeUri_ || onSafeUriClick == Composer.Empty) {
            onSafeUriClick = { safeUri: String -> openSafeUri(modelInternal, safeUri) }
            groupComposer.updateRememberedValue(onSafeUriClick)
        }
        val onItemAction = onSafeUriClick as Function1<String, Unit>
        val onSaveClicked_ = groupComposer.changedInstance(modelInternal)
        var onSaveClick = groupComposer.rememberedValue()
        if (onSaveClicked_ || onSaveClick == Composer.Empty) {
            onSaveClick = { safeUri: String, value: Boolean -> handleSafeUriToggle(modelInternal, safeUri, value) }
            groupComposer.updateRememberedValue(onSaveClick)
        }
        // Combines the stability bits of items, the pull state and section for
        // renderSubSectionList's first flags argument.
        val nativeSavedSubSectionContentContext = LazyPagingItems.`$stable` or (PullRefreshState.`$stable` shl 3) or (SavedSubSection.`$stable` shl 6)
        val flagsShl6 = flags shl 6
        // Forwards the change state already known for section, handler and onBackPressed into
        // their slots in the list's flags, so those arguments are not compared again.
        val listFlags = (flagsShl6 and 896) or nativeSavedSubSectionContentContext or (SaveHandler.`$stable` shl 9) or (flagsShl6 and 7168) or ((flags shl 9) and 458752)
        // The second flag word carries the lifecycle owner and modifier slots. defaultFlags is 0
        // because modifierParam is already resolved at this point.
        renderSubSectionList(items, state, section, handler, isLoggedIn, onBackPressed, onDownloadClick, onDeepLinkAction, onItemAction, onSaveClick as Function2<String, Boolean, Unit>, lifecycleOwnerInternal, activity, modifierParam, groupComposer, listFlags, ((flags shr 21) and 14) or (shiftedFlags and 896), 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        groupComposer.skipToGroupEnd()
        // When the body is skipped, the lifecycle owner passed in is kept for the restart lambda.
        lifecycleOwnerParam = lifecycleOwner
    }
    val updateScope = groupComposer.endRestartGroup()
    if (updateScope != null) {
        // The restart lambda captures the resolved modifier, model and lifecycle owner, so a
        // restart can skip the defaults step.
        val modifierValue = modifierParam
        val modelValue = modelParam
        val lifecycleOwnerValue = lifecycleOwnerParam
        updateScope.updateScope { restartComposer: Composer, updatedFlags: Int -> reinvokeContent(section, handler, onBackPressed, flow, onDeepLinkConsumed, modifierValue, modelValue, lifecycleOwnerValue, changedFlags, defaultFlags, restartComposer, updatedFlags) }
    }
}
