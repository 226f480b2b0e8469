/*
 * Renders the saved-items screen. SavedContent resolves a SavedViewModel and lifecycle owner when
 * none is supplied, collects the paged items, the sub-section config and the deep-link flow, and
 * passes them to renderPullRefreshContent. That function wraps a lazy column in a pull-to-refresh
 * box. populateSavedLazyColumn fills the column with a sticky header, a flow of sub-section
 * buttons, a footer, an optional empty state and one row per paged item. The header's measured
 * height comes back up through the shared headerOffset state and sets the refresh indicator's top
 * padding. Taps on rows and buttons become SavedViewModel calls such as deleteItem, setItemRead,
 * openAsset, openWebLink and sendSavedPageEntryPointChip.
 */
package com.peltador.android.features.you.youtab.composable.savedandhistory

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.LifecycleOwner

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.material.pullrefresh.PullRefreshKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyFoundationExtensionsKt
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.LazyPagingItemsKt

import coil3.compose.e

import com.peltador.android.features.you.youtab.SavedViewModel
import com.peltador.android.saved.SaveHandler
import com.peltador.android.saved.SavedSubSection
import com.peltador.android.saved.SavedSubSectionConfig
import com.peltador.android.utils.SaveOrigin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

import unnamed.ActivityLookup
import unnamed.Alignments
import unnamed.BoxContentScope
import unnamed.ButtonBorders
import unnamed.ButtonColorDefaults
import unnamed.ButtonColorSet
import unnamed.Buttons
import androidx.compose.runtime.updateChangedFlags
import unnamed.ColorToken
import unnamed.ColorTokenSet
import unnamed.ColorTokens
import unnamed.ComposeNodes
import unnamed.ContentScales
import androidx.compose.foundation.shape.RoundedCornerShape
import unnamed.DeepLink
import unnamed.DpUnit
import unnamed.DrawableIds
import unnamed.Effects
import unnamed.ExtrasBundle
import unnamed.FlowContentScope
import unnamed.ImageLoadRequest
import unnamed.ImageRequestOptions
import unnamed.LazyListBuilder
import unnamed.LifecycleStates
import unnamed.ListItemScope
import unnamed.ListLayouts
import unnamed.LocalProviders
import unnamed.LocalStoreOwner
import unnamed.MutableValue
import unnamed.NamedDeepLink
import unnamed.NodeUpdater
import unnamed.ObservedState
import androidx.compose.ui.res.painterResource
import unnamed.PositionedLayout
import unnamed.ProvidedLocal
import unnamed.ProviderLocals
import unnamed.ProviderValues
import unnamed.RefreshIndicators
import unnamed.RowContentScope
import unnamed.RowContentScopeInstance
import unnamed.SavedAsset
import unnamed.SavedContentComposables
import unnamed.SavedHeaderBar
import unnamed.SavedItem
import unnamed.ScreenDensity
import unnamed.Spacers
import unnamed.Spacing
import unnamed.StringResources
import unnamed.TextKit
import unnamed.TextStyles
import unnamed.ThemeAccess
import unnamed.ViewModelFactories
import unnamed.ViewModelResolver
import unnamed.WindowSizeChecks
import unnamed.WindowSizeInfo
import unnamed.WindowSizes

/**
 * Adds list entries in a fixed order: sticky header, sub-section item, footer, the empty state
 * when it applies, then the paged rows. The observed states arrive under these parameter names.
 * Here deepLinkState is the scroll Boolean built in SavedContent, which the header shows as
 * isSaving. lifecycleState is the SavedSubSectionConfig collected from the view model, which the
 * sub-section item reads.
 */
private fun populateSavedLazyColumn(
  items: LazyPagingItems<SavedItem>,
  model: SavedViewModel,
  density: ScreenDensity,
  onBackPressed: () -> Unit,
  deepLinkState: ObservedState<Boolean>,
  headerOffset: MutableValue<DpUnit>,
  onNativeSubSectionClick: (Any?) -> Unit,
  onWebSubSectionClick: (String) -> Unit,
  isEnabled: Boolean,
  lifecycleState: ObservedState<SavedSubSectionConfig>,
  handler: SaveHandler,
  lifecycleOwner: LifecycleOwner,
  activity: ComponentActivity?,
  scope: LazyListBuilder,
) {
  // The pinned header entry. It forwards density and headerOffset so the header can report its own
  // height back to the pull-refresh box.
  scope.stickyHeader(
    content =
      composableLambdaInstance(
        89832506,
        true,
        { stickyHeaderScope: ListItemScope, index: Int, composer: Composer, changed: Int ->
          renderStickyHeader(
            density,
            onBackPressed,
            deepLinkState,
            headerOffset,
            stickyHeaderScope,
            index,
            composer,
            changed,
          )
        },
      ),
  )
  // A single entry for the sub-section buttons. The config state is read inside
  // renderSubSectionsItem when this entry composes, not while the list is being built.
  scope.item(
    content =
      composableLambdaInstance(
        -1004305722,
        true,
        { itemScope: ListItemScope, composer: Composer, changed: Int ->
          renderSubSectionsItem(
            onNativeSubSectionClick,
            onWebSubSectionClick,
            model,
            isEnabled,
            lifecycleState,
            itemScope,
            composer,
            changed,
          )
        },
      ),
  )
  val composables = SavedContentComposables
  scope.item(
    content = composables.subSectionsFooter,
  )
  // Shows the empty state only when all three checks hold. For example, a count of 0 with
  // hasLoaded true while items.i().d() is LoadState.Loading adds nothing. The same count once
  // loading has finished adds the empty-state item.
  if (items.g() == 0 && model.hasLoaded && items.i().d() !is LoadState.Loading) {
    scope.item(
      content = composables.emptyState,
    )
  }
  // One row per paged position, keyed by each SavedItem's id through getItemKey. Positions whose
  // item is not yet available compose nothing (see renderSavedItem).
  scope.items(
    count = items.g(),
    key = LazyFoundationExtensionsKt.b(items) { item: SavedItem -> getItemKey(item) },
    itemContent =
      composableLambdaInstance(
        457752221,
        true,
        { lazyItemScope: ListItemScope, index: Int, composer: Composer, changed: Int ->
          renderSavedItem(
            items,
            isEnabled,
            handler,
            lifecycleOwner,
            activity,
            model,
            lazyItemScope,
            index,
            composer,
            changed,
          )
        },
      ),
  )
}

/**
 * Draws SavedHeaderBar with the saves title and the scroll Boolean as isSaving. It attaches a
 * positioning callback that writes the header's height into headerOffset.
 */
private fun renderStickyHeader(
  density: ScreenDensity,
  onBackPressed: () -> Unit,
  deepLinkState: ObservedState<Boolean>,
  headerOffset: MutableValue<DpUnit>,
  stickyHeaderScope: ListItemScope,
  index: Int,
  composer: Composer,
  changed: Int,
) {
  // (changed and 0x81) != 128 is false only when bit 0 is clear and bit 7 is set. Every other
  // combination draws the header; that one case goes to composer.o().
  if (composer.f((changed and 0x81) != 128, changed and 1)) {
    if (ComposerKt.R()) {
      ComposerKt.a0(
        89832506,
        changed,
        -1,
        "com.peltador.android.features.you.youtab.composable.savedandhistory.SavedContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SavedContent.kt:154)",
      )
    }
    val isSaving = readBooleanState(deepLinkState)
    val title = StringResources.stringResource(com.peltador.android.R.string.saves, composer, 0)
    val modifier = Modifier.Companion
    val densityChanged = composer.s(density)
    var onPositioned = composer.P()
    // The callback is rebuilt when density changes, because the pixel-to-dp conversion inside it
    // uses density. Otherwise the value read from composer.P() is reused.
    if (densityChanged || onPositioned == Composer.Companion.a()) {
      onPositioned = { coordinates: PositionedLayout -> storeHeaderOffsetFromPx(density, headerOffset, coordinates) }
      composer.I(onPositioned)
    }
    SavedHeaderBar.headerBar(
      title,
      isSaving,
      onBackPressed,
      OnGloballyPositionedModifierKt.a(modifier, onPositioned as (PositionedLayout) -> Unit),
      composer,
      0,
      0,
    )
    if (ComposerKt.R()) {
      ComposerKt.Z()
    }
  } else {
    composer.o()
  }
}

/**
 * Converts the measured header height to dp with density.toDp and stores it. For a packed size
 * whose low word is 168, 168 is what reaches toDp.
 */
private fun storeHeaderOffsetFromPx(
  density: ScreenDensity,
  headerOffset: MutableValue<DpUnit>,
  coordinates: PositionedLayout,
) {
  // The low 32 bits of the packed size hold the height in pixels.
  setHeaderOffset(headerOffset, density.toDp((coordinates.size and 0xffffffffL).toInt()))
}

/**
 * Draws the sub-section button flow from the current SavedSubSectionConfig. Chip taps go to
 * SavedViewModel.sendSavedPageEntryPointChip through a function reference.
 */
private fun renderSubSectionsItem(
  onNativeSubSectionClick: (Any?) -> Unit,
  onWebSubSectionClick: (String) -> Unit,
  model: SavedViewModel,
  isEnabled: Boolean,
  deepLinkState: ObservedState<SavedSubSectionConfig>,
  itemScope: ListItemScope,
  composer: Composer,
  changed: Int,
) {
  // Bits 0 and 4 decide the skip. The item is drawn unless bit 0 is clear and bit 4 is set.
  if (composer.f((changed and 0x11) != 16, changed and 1)) {
    if (ComposerKt.R()) {
      ComposerKt.a0(
        -1004305722,
        changed,
        -1,
        "com.peltador.android.features.you.youtab.composable.savedandhistory.SavedContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SavedContent.kt:168)",
      )
    }
    val subSections = getSubSectionConfig(deepLinkState).subSections
    val modelChanged = composer.R(model)
    var onSendChip = composer.P()
    if (modelChanged || onSendChip == Composer.Companion.a()) {
      // Rebuilt only when model changes, or when composer.P() yields the Composer.Companion.a()
      // value. So SubSections gets the same callback object otherwise.
      onSendChip = SendSavedPageEntryPointChipReference(model)
      composer.I(onSendChip)
    }
    SubSections(
      subSections,
      onNativeSubSectionClick,
      onWebSubSectionClick,
      onSendChip as (String) -> Unit,
      PaddingKt.p(
        Modifier.Companion,
        if (isEnabled) Spacing.wideMargin else Spacing.narrowMargin,
        0.0f,
        2,
        null,
      ),
      composer,
      0,
      0,
    )
    if (ComposerKt.R()) {
      ComposerKt.Z()
    }
  } else {
    composer.o()
  }
}

/**
 * Row key for the lazy list. Two rows share a key only if their SavedItems share an id.
 */
private fun getItemKey(it: SavedItem): Any = it.id

/**
 * Draws one paged row at index, wiring taps to the view model. If items.f(index) returns null, the
 * row is empty.
 */
private fun renderSavedItem(
  items: LazyPagingItems<SavedItem>,
  isEnabled: Boolean,
  handler: SaveHandler,
  lifecycleOwner: LifecycleOwner,
  activity: ComponentActivity?,
  model: SavedViewModel,
  lazyItemScope: ListItemScope,
  index: Int,
  composer: Composer,
  changed: Int,
) {
  var dirty = changed
  // If the caller left index unclassified (bits 4–5 zero), it is compared here. 32 marks it
  // changed and 16 unchanged.
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.x(index)) 32 else 16)
  }
  // 0x91 selects bits 0, 4 and 7, and the row is skipped only at 144 (bits 4 and 7 set, bit 0
  // clear). A changed index sets 32 instead of 16, which clears bit 4 and forces the row to draw.
  if (composer.f((dirty and 0x91) != 144, dirty and 1)) {
    if (ComposerKt.R()) {
      ComposerKt.a0(
        457752221,
        dirty,
        -1,
        "com.peltador.android.features.you.youtab.composable.savedandhistory.SavedContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SavedContent.kt:204)",
      )
    }
    // A null item records only the group key 366521413. Both branches open a group, which the
    // single composer.q() below closes.
    val item = items.f(index)
    if (item != null) {
      composer.t(375384840)
      val origin = SaveOrigin.SAVES_HUB
      val modifier =
        PaddingKt.p(
          Modifier.Companion,
          if (isEnabled) Spacing.wideMargin else Spacing.narrowMargin,
          0.0f,
          2,
          null,
        )
      // The asset and web-link callbacks depend on model and activity. The delete and read-toggle
      // callbacks depend on model and item. Each is rebuilt only when one of its keys changes.
      val assetKeysChanged = composer.R(model) or composer.R(activity)
      var onAssetClick = composer.P()
      if (assetKeysChanged || onAssetClick == Composer.Companion.a()) {
        onAssetClick = { asset: SavedAsset -> onAssetClicked(model, activity, asset) }
        composer.I(onAssetClick)
      }
      val webLinkKeysChanged = composer.R(model) or composer.R(activity)
      var onWebLinkClick = composer.P()
      if (webLinkKeysChanged || onWebLinkClick == Composer.Companion.a()) {
        onWebLinkClick = { uri: String, url: String, fileType: String?, typeStr: String? ->
          onWebLinkClicked(model, activity, uri, url, fileType, typeStr)
        }
        composer.I(onWebLinkClick)
      }
      val deleteKeysChanged = composer.R(model) or composer.R(item)
      var onDeleteClicked = composer.P()
      if (deleteKeysChanged || onDeleteClicked == Composer.Companion.a()) {
        onDeleteClicked = { deleteSavedItem(model, item) }
        composer.I(onDeleteClicked)
      }
      val toggleKeysChanged = composer.R(model) or composer.R(item)
      var onToggleReadClicked = composer.P()
      if (toggleKeysChanged || onToggleReadClicked == Composer.Companion.a()) {
        onToggleReadClicked = { isRead: Boolean -> updateItemStatus(model, item, isRead) }
        composer.I(onToggleReadClicked)
      }
      // The flag word copies index's slot (dirty bits 4–6) up to bits 22–24, the slot of the
      // eighth argument, index. The final mask 28672 sets bits 12–14, leaving the trailing false,
      // null and null arguments at their defaults.
      UserStoredItemContent(
        handler,
        origin,
        item,
        lifecycleOwner,
        activity,
        onAssetClick as (SavedAsset) -> Unit,
        onWebLinkClick as (String, String, String?, String?) -> Unit,
        index,
        items,
        onDeleteClicked as () -> Unit,
        onToggleReadClicked as (Boolean) -> Unit,
        modifier,
        false,
        null,
        null,
        composer,
        SaveHandler.STABILITY or 0x30 or ((dirty shl 18) and 0x1c00000) or (LazyPagingItems.f shl 24),
        0,
        28672,
      )
    } else {
      composer.t(366521413)
    }
    composer.q()
    if (ComposerKt.R()) {
      ComposerKt.Z()
    }
  } else {
    composer.o()
  }
}

/**
 * Forwards an asset tap. activity is null when ActivityLookup found no activity, and is passed on
 * unchanged.
 */
private fun onAssetClicked(
  model: SavedViewModel,
  activity: ComponentActivity?,
  asset: SavedAsset,
) {
  model.openAsset(activity, asset)
}

/**
 * Passes all four strings through in order. fileType and typeStr may be null.
 */
private fun onWebLinkClicked(
  model: SavedViewModel,
  activity: ComponentActivity?,
  uri: String,
  url: String,
  fileType: String?,
  typeStr: String?,
) {
  model.openWebLink(activity, uri, url, fileType, typeStr)
}

/**
 * Deletes by the id of the item captured when the callback was built. The callback is rebuilt
 * whenever the row's item changes.
 */
private fun deleteSavedItem(
  model: SavedViewModel,
  item: SavedItem,
) {
  model.deleteItem(item.id)
}

/**
 * isRead comes from the row content and is applied to the same captured id.
 */
private fun updateItemStatus(
  model: SavedViewModel,
  item: SavedItem,
  isRead: Boolean,
) {
  model.setItemRead(item.id, isRead)
}

/**
 * Restart entry stored by SavedContent. It re-enters with bit 0 of changed set and the model and
 * owner resolved on the last pass. Unless restartComposer.p() is true, that path skips the default
 * lookups.
 */
private fun recomposeSavedContent(
  handler: SaveHandler,
  onBackPressed: () -> Unit,
  deepLinkFlow: StateFlow<DeepLink?>,
  onDeepLinkConsumed: () -> Unit,
  onNativeSubSectionClick: (Any?) -> Unit,
  onWebSubSectionClick: (String) -> Unit,
  modifier: Modifier?,
  model: SavedViewModel?,
  lifecycleOwner: LifecycleOwner?,
  changed: Int,
  changed1: Int,
  composer: Composer,
  flags: Int,
) {
  SavedContent(
    handler,
    onBackPressed,
    deepLinkFlow,
    onDeepLinkConsumed,
    onNativeSubSectionClick,
    onWebSubSectionClick,
    modifier,
    model,
    lifecycleOwner,
    composer,
    updateChangedFlags(changed or 1),
    changed1,
  )
}

/**
 * headerOffset holds a boxed DpUnit; this reads its raw Float. The value is 0 until the header has
 * been positioned.
 */
private fun getHeaderOffsetDp(headerOffset: MutableValue<DpUnit>): Float = headerOffset.value.unbox()

/**
 * Boxes a raw dp Float into the shared state. Writing it recomposes whatever reads
 * getHeaderOffsetDp, which here is the indicator's padding.
 */
private fun setHeaderOffset(
  headerOffset: MutableValue<DpUnit>,
  value: Float,
) {
  headerOffset.value = DpUnit.box(value)
}

/**
 * Pull-to-refresh callback. It calls items.k() and nothing else.
 */
private fun refreshItems(items: LazyPagingItems<SavedItem>) {
  items.k()
}

/**
 * Outlined button with an optional leading icon and a text. label is shown as text and secondary,
 * when non-null, is the icon's image data. They reach renderSubSectionButtonContent in swapped
 * order. changed1 bit 4 defaults modifier to Modifier and bit 8 defaults onClick to a no-op.
 */
fun SubSectionButton(
  label: String,
  secondary: String?,
  modifier: Modifier?,
  onClick: (() -> Unit)?,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  var dirty = changed
  val restartComposer = composer.C(-446391296)
  // Slots are three bits wide from bit 1: label bits 1–3, secondary 4–6, modifier 7–9, onClick
  // 10–12. An unclassified slot is filled as 2 for unchanged or 4 for changed, shifted into place.
  if ((changed and 6) == 0) {
    dirty = (if (restartComposer.s(label)) 4 else 2) or changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (restartComposer.s(secondary)) 32 else 16)
  }
  val modifierDefault = changed1 and 4
  var modifierValue = modifier
  if (modifierDefault != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x180) == 0) {
    dirty = dirty or (if (restartComposer.s(modifier)) 256 else 128)
  }
  val onClickDefault = changed1 and 8
  var onClickValue = onClick
  if (onClickDefault != 0) {
    dirty = dirty or 0xc00
  } else if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (restartComposer.R(onClick)) 2048 else 1024)
  }
  // 0x493 selects bit 0 and the low bit of each of the four slots. Only 1170 (0x492), meaning all
  // four unchanged and no forced pass, skips the button.
  if (restartComposer.f((dirty and 0x493) != 1170, dirty and 1)) {
    if (modifierDefault != 0) {
      modifierValue = Modifier.Companion
    }
    if (onClickDefault != 0) {
      // The default click is created once and reused on later passes.
      var noOpClick = restartComposer.P()
      if (noOpClick == Composer.Companion.a()) {
        noOpClick = { noOp() }
        restartComposer.I(noOpClick)
      }
      onClickValue = noOpClick as () -> Unit
    }
    if (ComposerKt.R()) {
      ComposerKt.a0(
        -446391296,
        dirty,
        -1,
        "com.peltador.android.features.you.youtab.composable.savedandhistory.SubSectionButton (SavedContent.kt:278)",
      )
    }
    val buttonModifier = SizeKt.C(modifierValue, null, false, 3, null)
    val shape = RoundedCornerShape(DpUnit.of(8f))
    val edge = 6f
    // The four paddings are 6, 6, 12 and 6 dp, in the order PaddingKt.h takes them.
    val contentPadding = PaddingKt.h(DpUnit.of(edge), DpUnit.of(edge), DpUnit.of(12f), DpUnit.of(edge))
    val border =
      ButtonBorders.of(
        DpUnit.of(1f),
        ColorTokens.resolve(ColorTokenSet.borderColor, false, restartComposer, ColorToken.STABILITY, 1),
      )
    // ((dirty shr 9) and 0xe) moves onClick's slot (bits 10–12) to bits 1–3, the slot of
    // outlinedButton's first argument. For example, a changed onClick (2048) becomes 4.
    Buttons.outlinedButton(
      onClickValue,
      buttonModifier,
      false,
      shape,
      outlineButtonColors(restartComposer, 0),
      null,
      border,
      contentPadding,
      null,
      rememberComposableLambda(
        1623333326,
        true,
        { rowScope: RowContentScope, contentComposer: Composer, contentChanged: Int ->
          renderSubSectionButtonContent(secondary, label, rowScope, contentComposer, contentChanged)
        },
        restartComposer,
        54,
      ),
      restartComposer,
      ((dirty shr 9) and 0xe) or 0x30c30000,
      260,
    )
    if (ComposerKt.R()) {
      ComposerKt.Z()
    }
  } else {
    restartComposer.o()
  }
  // The restart lambda captures the resolved modifier and click but passes the original changed
  // and changed1. So defaults are decided the same way on the next pass.
  val restartScope = restartComposer.E()
  if (restartScope != null) {
    val finalModifier = modifierValue
    val finalOnClick = onClickValue
    restartScope.updateScope { scopeComposer: Composer, flags: Int ->
      renderSubSectionButtonContent2(
        label,
        secondary,
        finalModifier,
        finalOnClick,
        changed,
        changed1,
        scopeComposer,
        flags,
      )
    }
  }
}

private fun noOp() = Unit

/**
 * Lays out a row: a 32 dp box holding a 24 dp icon (or a spacer when there is no image data), then
 * the text.
 */
private fun renderSubSectionButtonContent(
  label: String?,
  secondary: String,
  scope: RowContentScope,
  composer: Composer,
  changed: Int,
) {
  if (composer.f((changed and 0x11) != 16, changed and 1)) {
    if (ComposerKt.R()) {
      ComposerKt.a0(
        1623333326,
        changed,
        -1,
        "com.peltador.android.features.you.youtab.composable.savedandhistory.SubSectionButton.<anonymous> (SavedContent.kt:293)",
      )
    }
    val modifier = Modifier.Companion
    val rowArrangement = Arrangement.i()
    val alignments = Alignments.Companion
    val rowPolicy = RowKt.b(rowArrangement, alignments.rowAlignment, composer, 0)
    val hashCode = ComposeNodes.compositeKeyHash(composer, 0).hashCode()
    val localMap = composer.g()
    val materialized = ComposedModifierKt.e(composer, modifier)
    val nodeCompanion = ComposeUiNode.Companion
    val factory = nodeCompanion.a()
    // The node-building steps are repeated for the icon box and in renderPullRefreshContent. The
    // policy, the local map, the key hash and the materialized modifier are all written through
    // NodeUpdater. The hash is written only when B() is true or P() differs from it.
    if (composer.D() == null) {
      ComposeNodes.invalidApplier()
    }
    composer.l()
    if (composer.B()) {
      composer.U(factory)
    } else {
      composer.h()
    }
    val updater = NodeUpdater.of(composer)
    NodeUpdater.set(updater, rowPolicy, nodeCompanion.c())
    NodeUpdater.set(updater, localMap, nodeCompanion.e())
    val setHash = nodeCompanion.b()
    if (updater.B() || updater.P() != hashCode) {
      updater.I(hashCode)
      updater.d(hashCode, setHash)
    }
    NodeUpdater.set(updater, materialized, nodeCompanion.d())
    val rowScope: RowContentScope = RowContentScopeInstance
    // label here is the image data from SubSectionButton's secondary. When it is null, a spacer
    // built from 32 dp and 6 dp is drawn instead of the icon box.
    if (label != null) {
      composer.t(1944525210)
      // The box is aligned with textAlignment and sized 32 dp. Padding mask 11 (binary 1011)
      // applies only the third value, Spacing.iconGap.
      val iconBoxModifier =
        SizeKt.r(
          PaddingKt.r(rowScope.align(modifier, alignments.textAlignment), 0.0f, 0.0f, Spacing.iconGap, 0.0f, 11, null),
          DpUnit.of(32f),
        )
      val boxPolicy = BoxKt.i(alignments.boxAlignment, false)
      val boxHashCode = ComposeNodes.compositeKeyHash(composer, 0).hashCode()
      val boxLocalMap = composer.g()
      val boxMaterialized = ComposedModifierKt.e(composer, iconBoxModifier)
      val boxFactory = nodeCompanion.a()
      if (composer.D() == null) {
        ComposeNodes.invalidApplier()
      }
      composer.l()
      if (composer.B()) {
        composer.U(boxFactory)
      } else {
        composer.h()
      }
      val boxUpdater = NodeUpdater.of(composer)
      NodeUpdater.set(boxUpdater, boxPolicy, nodeCompanion.c())
      NodeUpdater.set(boxUpdater, boxLocalMap, nodeCompanion.e())
      val boxSetHash = nodeCompanion.b()
      if (boxUpdater.B() || boxUpdater.P() != boxHashCode) {
        boxUpdater.I(boxHashCode)
        boxUpdater.d(boxHashCode, boxSetHash)
      }
      NodeUpdater.set(boxUpdater, boxMaterialized, nodeCompanion.d())
      val boxScope: BoxContentScope = BoxScopeInstance
      // The request uses label as its data, with crossfade on. The Context comes from the
      // composition local read here.
      val request =
        ImageRequestOptions
          .crossfade(
            ImageLoadRequest.Builder(composer.c(AndroidCompositionLocals_androidKt.g()) as Context).data(label),
            true,
          ).build()
      // The icon is tinted with the same contentColor token that the text uses below.
      val tint =
        ColorFilter.a.b(
          ColorFilter.b,
          ColorTokens.resolve(ColorTokenSet.contentColor, false, composer, ColorToken.STABILITY, 1),
          0,
          2,
          null,
        )
      // painter and fallbackPainter both come from ic_placeholder_vector, so e.b receives the same
      // drawable for both.
      val painter = painterResource(DrawableIds.ic_placeholder_vector, composer, 0)
      val fallbackPainter = painterResource(DrawableIds.ic_placeholder_vector, composer, 0)
      e.b(
        request,
        null,
        AspectRatioKt.b(SizeKt.r(boxScope.align(modifier, alignments.iconAlignment), DpUnit.of(24f)), 1.0f, false, 2, null),
        painter,
        fallbackPainter,
        null,
        null,
        null,
        null,
        null,
        ContentScales.Companion.imageScale,
        0.0f,
        tint,
        0,
        false,
        composer,
        48,
        6,
        27616,
      )
      composer.j()
      composer.q()
    } else {
      composer.t(1945569414)
      Spacers.spacer(SizeKt.w(SizeKt.i(modifier, DpUnit.of(32f)), DpUnit.of(6f)), composer, 6)
      composer.q()
    }
    // secondary, which is SubSectionButton's label, is drawn in labelStyle and contentColor. The
    // mask 65528 leaves most of TextKit.text's arguments at their defaults.
    val style = TextStyles.labelStyle
    val textColor = ColorTokens.resolve(ColorTokenSet.contentColor, false, composer, ColorToken.STABILITY, 1)
    TextKit.text(
      secondary,
      rowScope.align(modifier, alignments.textAlignment),
      textColor,
      0L,
      null,
      null,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      style,
      composer,
      0,
      0,
      65528,
    )
    composer.j()
    if (ComposerKt.R()) {
      ComposerKt.Z()
    }
  } else {
    composer.o()
  }
}

/**
 * Restart entry for SubSectionButton. It re-enters with bit 0 of changed set and the original
 * changed1, so the default modifier and click are chosen the same way again.
 */
private fun renderSubSectionButtonContent2(
  label: String,
  secondary: String?,
  modifier: Modifier?,
  onClick: (() -> Unit)?,
  changed: Int,
  changed1: Int,
  composer: Composer,
  changed2: Int,
) {
  SubSectionButton(
    label,
    secondary,
    modifier,
    onClick,
    composer,
    updateChangedFlags(changed or 1),
    changed1,
  )
}

/**
 * Flows one SubSectionButton per SavedSubSection, spaced by Spacing.itemGap in both directions.
 * changed1 bit 0x10 defaults the modifier.
 */
private fun SubSections(
  subSections: List<SavedSubSection>,
  onNativeSubSectionClick: (Any?) -> Unit,
  onWebSubSectionClick: (String) -> Unit,
  onSendChip: (String) -> Unit,
  modifier: Modifier?,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  var dirty = changed
  val restartComposer = composer.C(-435183920)
  // Five slots of three bits each from bit 1: subSections, the native, web and chip callbacks,
  // then modifier at bits 13–15.
  if ((changed and 6) == 0) {
    dirty = (if (restartComposer.R(subSections)) 4 else 2) or changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (restartComposer.R(onNativeSubSectionClick)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (restartComposer.R(onWebSubSectionClick)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (restartComposer.R(onSendChip)) 2048 else 1024)
  }
  val modifierDefault = changed1 and 0x10
  var modifierValue = modifier
  if (modifierDefault != 0) {
    dirty = dirty or 0x6000
  } else if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (restartComposer.s(modifier)) 16384 else 8192)
  }
  // 0x2493 selects bit 0 and the low bit of each of the five slots. The flow is skipped only at
  // 9362, when all five are unchanged and bit 0 is clear.
  if (restartComposer.f((dirty and 0x2493) != 9362, dirty and 1)) {
    if (modifierDefault != 0) {
      modifierValue = Modifier.Companion
    }
    if (ComposerKt.R()) {
      ComposerKt.a0(
        -435183920,
        dirty,
        -1,
        "com.peltador.android.features.you.youtab.composable.savedandhistory.SubSections (SavedContent.kt:249)",
      )
    }
    // ((dirty shr 12) and 0xe) moves the modifier slot (bits 13–15) into the slot of the flow
    // layout's first argument.
    FlowLayoutKt.f(
      modifierValue,
      Arrangement.q(Spacing.itemGap),
      Arrangement.q(Spacing.itemGap),
      null,
      0,
      0,
      rememberComposableLambda(
        1892646603,
        true,
        { flowScope: FlowContentScope, contentComposer: Composer, contentChanged: Int ->
          renderSubSectionsContent(
            subSections,
            onSendChip,
            onNativeSubSectionClick,
            onWebSubSectionClick,
            flowScope,
            contentComposer,
            contentChanged,
          )
        },
        restartComposer,
        54,
      ),
      restartComposer,
      ((dirty shr 12) and 0xe) or 0x180000,
      56,
    )
    if (ComposerKt.R()) {
      ComposerKt.Z()
    }
  } else {
    restartComposer.o()
  }
  val restartScope = restartComposer.E()
  if (restartScope != null) {
    val finalModifier = modifierValue
    restartScope.updateScope { scopeComposer: Composer, flags: Int ->
      recomposeSubSections(
        subSections,
        onNativeSubSectionClick,
        onWebSubSectionClick,
        onSendChip,
        finalModifier,
        changed,
        changed1,
        scopeComposer,
        flags,
      )
    }
  }
}

/**
 * Emits buttons in list order; an empty list emits none. Each button's click is rebuilt when its
 * section or any of the three callbacks changes.
 */
private fun renderSubSectionsContent(
  subSections: List<SavedSubSection>,
  onSendChip: (String) -> Unit,
  onNativeSubSectionClick: (Any?) -> Unit,
  onWebSubSectionClick: (String) -> Unit,
  flowScope: FlowContentScope,
  composer: Composer,
  changed: Int,
) {
  if (composer.f((changed and 0x11) != 16, changed and 1)) {
    if (ComposerKt.R()) {
      ComposerKt.a0(
        1892646603,
        changed,
        -1,
        "com.peltador.android.features.you.youtab.composable.savedandhistory.SubSections.<anonymous> (SavedContent.kt:255)",
      )
    }
    for (section in subSections) {
      val label = section.label
      val iconUrl = section.iconUrl
      val keysChanged =
        composer.s(onSendChip) or composer.R(section) or composer.s(onNativeSubSectionClick) or
          composer.s(onWebSubSectionClick)
      var onClick = composer.P()
      if (keysChanged || onClick == Composer.Companion.a()) {
        onClick = { onSubSectionClicked(onSendChip, section, onNativeSubSectionClick, onWebSubSectionClick) }
        composer.I(onClick)
      }
      // changed 0 leaves every slot unclassified, so SubSectionButton compares label, icon URL,
      // modifier and click itself. changed1 4 defaults the modifier.
      SubSectionButton(label, iconUrl, null, onClick as () -> Unit, composer, 0, 4)
    }
    if (ComposerKt.R()) {
      ComposerKt.Z()
    }
  } else {
    composer.o()
  }
}

/**
 * The label is sent to onSendChip before routing. A native section passes its destination. Any
 * other section passes its webUrl, and a non-native section with a null webUrl only sends the
 * label.
 */
private fun onSubSectionClicked(
  onSendChip: (String) -> Unit,
  section: SavedSubSection,
  onNativeSubSectionClick: (Any?) -> Unit,
  onWebSubSectionClick: (String) -> Unit,
) {
  onSendChip(section.label)
  if (section.isNative) {
    onNativeSubSectionClick(section.destination)
  } else {
    val webUrl = section.webUrl
    if (webUrl != null) {
      onWebSubSectionClick(webUrl)
    }
  }
}

/**
 * Restart entry for SubSections. It re-enters with bit 0 set and the original changed1, so a
 * defaulted modifier is again replaced with Modifier.
 */
private fun recomposeSubSections(
  subSections: List<SavedSubSection>,
  onNativeSubSectionClick: (Any?) -> Unit,
  onWebSubSectionClick: (String) -> Unit,
  onSendChip: (String) -> Unit,
  modifier: Modifier?,
  changed: Int,
  changed1: Int,
  composer: Composer,
  flags: Int,
) {
  SubSections(
    subSections,
    onNativeSubSectionClick,
    onWebSubSectionClick,
    onSendChip,
    modifier,
    composer,
    updateChangedFlags(changed or 1),
    changed1,
  )
}

/**
 * Reads the current deep link. The resume effect in SavedContent uses it to decide whether to
 * consume the link.
 */
fun getDeepLinkState(deepLinkState: ObservedState<DeepLink?>): DeepLink? = readDeepLinkValue(deepLinkState)

/**
 * Builds outlined-button colours from the buttonBackground and buttonContent tokens. Mask 12 (bits
 * 2 and 3) leaves the two 0L arguments at their defaults.
 */
fun outlineButtonColors(composer: Composer, changed: Int): ButtonColorSet {
  if (ComposerKt.R()) {
    ComposerKt.a0(
      1301808146,
      changed,
      -1,
      "com.peltador.android.features.you.youtab.composable.savedandhistory.outlineButtonColors (SavedContent.kt:332)",
    )
  }
  val palette = ColorTokenSet
  val background = palette.buttonBackground
  val stability = ColorToken.STABILITY
  val colors =
    ButtonColorDefaults.outlinedColors(
      ColorTokens.resolve(background, false, composer, stability, 1),
      ColorTokens.resolve(palette.buttonContent, false, composer, stability, 1),
      0L,
      0L,
      composer,
      ButtonColorDefaults.STABILITY shl 12,
      12,
    )
  if (ComposerKt.R()) {
    ComposerKt.Z()
  }
  return colors
}

/**
 * Entry point. changed1 bits 0x40, 0x80 and 0x100 mark modifier, model and lifecycleOwner as
 * defaulted. A defaulted model is looked up from the local view-model store owner, and a defaulted
 * owner from LocalLifecycleOwner. After that come state collection, the two launched effects and
 * the refresh-wrapped list.
 */
fun SavedContent(
  handler: SaveHandler,
  onBackPressed: () -> Unit,
  deepLinkFlow: StateFlow<DeepLink?>,
  onDeepLinkConsumed: () -> Unit,
  onNativeSubSectionClick: (Any?) -> Unit,
  onWebSubSectionClick: (String) -> Unit,
  modifier: Modifier?,
  model: SavedViewModel?,
  lifecycleOwner: LifecycleOwner?,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  var dirty = changed
  val restartComposer = composer.C(132686209)
  // Nine three-bit slots start at bit 1. handler is bits 1–3 and lifecycleOwner bits 25–27. Each
  // unclassified slot gets 2 or 4 shifted into place.
  if ((changed and 6) == 0) {
    val handlerChanged =
      if ((changed and 8) == 0) restartComposer.s(handler) else restartComposer.R(handler)
    dirty = (if (handlerChanged) 4 else 2) or changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (restartComposer.R(onBackPressed)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (restartComposer.R(deepLinkFlow)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (restartComposer.R(onDeepLinkConsumed)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (restartComposer.R(onNativeSubSectionClick)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (restartComposer.R(onWebSubSectionClick)) 131072 else 65536)
  }
  val modifierDefault = changed1 and 0x40
  var modifierValue = modifier
  if (modifierDefault != 0) {
    dirty = dirty or 0x180000
  } else if ((0x180000 and changed) == 0) {
    dirty = dirty or (if (restartComposer.s(modifier)) 1048576 else 524288)
  }
  if ((0xc00000 and changed) == 0) {
    // Model counts as changed (8388608, bit 23) only when it is not defaulted and
    // restartComposer.R(model) is true. Otherwise it gets bit 22.
    dirty = dirty or (if ((changed1 and 0x80) == 0 && restartComposer.R(model)) 8388608 else 4194304)
  }
  if ((changed and 0x6000000) == 0) {
    dirty = dirty or (if ((changed1 and 0x100) == 0 && restartComposer.R(lifecycleOwner)) 67108864 else 33554432)
  }
  var resolvedModel = model
  var resolvedOwner = lifecycleOwner
  // 0x2492493 selects bit 0 and the low bit of each of the nine slots. Only 38347922 (0x2492492)
  // skips the body.
  if (restartComposer.f((dirty and 0x2492493) != 38347922, dirty and 1)) {
    restartComposer.S()
    // On a pass with bit 0 set where p() is false, the incoming model and owner are kept. The
    // defaulted slots are still cleared, so those values count as uncertain.
    if ((changed and 1) != 0 && !restartComposer.p()) {
      restartComposer.o()
      if ((changed1 and 0x80) != 0) {
        // 0xfe3fffff clears bits 22–24 (model's slot) and 0xf1ffffff clears bits 25–27 (owner's
        // slot).
        dirty = dirty and 0xfe3fffff.toInt()
      }
      if ((changed1 and 0x100) != 0) {
        dirty = dirty and 0xf1ffffff.toInt()
      }
    } else {
      if (modifierDefault != 0) {
        modifierValue = Modifier.Companion
      }
      if ((changed1 and 0x80) != 0) {
        restartComposer.O(1890788296)
        // Without a view-model store owner in the composition, this throws IllegalStateException.
        val storeOwner =
          LocalStoreOwner.current(restartComposer, LocalStoreOwner.STABILITY)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = ViewModelFactories.create(storeOwner, restartComposer, 0)
        restartComposer.O(1729797275)
        // Default creation extras are used only when the store owner provides them; otherwise
        // ExtrasBundle.Empty.
        val extras =
          if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
          } else {
            ExtrasBundle.Empty
          }
        val resolved =
          ViewModelResolver.resolve(
            SavedViewModel::class.java,
            storeOwner,
            null,
            factory,
            extras,
            restartComposer,
            36936,
            0,
          )
        restartComposer.Y()
        restartComposer.Y()
        resolvedModel = resolved as SavedViewModel
        dirty = dirty and 0xfe3fffff.toInt()
      }
      // The owner read from LocalLifecycleOwner replaces a defaulted lifecycleOwner, and its slot
      // is cleared like the model's.
      if ((changed1 and 0x100) != 0) {
        resolvedOwner =
          restartComposer.c(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
        dirty = dirty and 0xf1ffffff.toInt()
      }
    }
    restartComposer.K()
    if (ComposerKt.R()) {
      ComposerKt.a0(
        132686209,
        dirty,
        -1,
        "com.peltador.android.features.you.youtab.composable.savedandhistory.SavedContent (SavedContent.kt:94)",
      )
    }
    // From here model and owner must be non-null. A caller passing null without the matching
    // default bit gets a NullPointerException.
    val viewModel = resolvedModel!!
    val owner = resolvedOwner!!
    val density = restartComposer.c(CompositionLocalsKt.f()) as ScreenDensity
    val items = LazyPagingItemsKt.b(viewModel.savedItems, null, restartComposer, 0, 1)
    // This config state feeds the sub-section buttons, not deep-link handling.
    val deepLinkState = SnapshotStateKt.b(viewModel.subSectionConfig, null, restartComposer, 0, 1)
    val activity = ActivityLookup.findActivity(restartComposer, 0)
    val lifecycleState = LifecycleStates.stateAsState(owner.lifecycle, restartComposer, 0)
    val windowSize: WindowSizeInfo?
    if (activity == null) {
      restartComposer.t(1485776380)
      restartComposer.q()
      windowSize = null
    } else {
      restartComposer.t(1485776381)
      windowSize = WindowSizes.calculate(activity, restartComposer, 0)
      restartComposer.q()
    }
    // True only when an activity was found and its window size is not compact. It picks wideMargin
    // over narrowMargin for the list's horizontal insets.
    val isEnabled = windowSize != null && !WindowSizeChecks.isCompact(windowSize)
    // ((dirty shr 6) and 0xe) moves deepLinkFlow's slot (bits 7–9) to the first argument's slot.
    val collectedDeepLink = SnapshotStateKt.b(deepLinkFlow, null, restartComposer, (dirty shr 6) and 0xe, 1)
    var headerOffsetValue = restartComposer.P()
    if (headerOffsetValue == Composer.Companion.a()) {
      // headerOffset starts at 0 dp and is created once. Afterwards only the header's positioning
      // callback writes it.
      headerOffsetValue = SnapshotStateKt.j(DpUnit.box(DpUnit.of(0f)), null, 2, null)
      restartComposer.I(headerOffsetValue)
    }
    val headerOffset = headerOffsetValue as MutableValue<DpUnit>
    val modelChanged = restartComposer.R(viewModel)
    var enterEffect = restartComposer.P()
    // The entry effect calls onScreenEntered. Its block is rebuilt when viewModel changes, but
    // Effects.launched is keyed on Unit.
    if (modelChanged || enterEffect == Composer.Companion.a()) {
      val onEnter: suspend CoroutineScope.() -> Unit = {
        viewModel.onScreenEntered()
      }
      enterEffect = onEnter
      restartComposer.I(enterEffect)
    }
    Effects.launched(Unit, enterEffect as suspend CoroutineScope.() -> Unit, restartComposer, 6)
    val lifecycleValue = lifecycleState.value
    // (dirty and 0x1c00) == 2048 reads onDeepLinkConsumed's slot (bits 10–12) as changed. So the
    // effect block is rebuilt when the owner, the collected link or that callback changes.
    val deepLinkKeysChanged =
      restartComposer.R(owner) or restartComposer.s(collectedDeepLink) or ((dirty and 0x1c00) == 2048)
    var deepLinkEffect = restartComposer.P()
    if (deepLinkKeysChanged || deepLinkEffect == Composer.Companion.a()) {
      // Consumes a pending "saved" deep link once the screen is resumed.
      val onResumed: suspend CoroutineScope.() -> Unit = {
        if (owner.lifecycle.b() == Lifecycle.State.RESUMED) {
          val deepLink = getDeepLinkState(collectedDeepLink)
          val namedDeepLink = if (deepLink is NamedDeepLink) deepLink else null
          // Only a NamedDeepLink named saved is consumed. A null link, another name or another
          // DeepLink type leaves it in place.
          if (namedDeepLink?.name == "saved") {
            onDeepLinkConsumed()
          }
        }
      }
      deepLinkEffect = onResumed
      restartComposer.I(deepLinkEffect)
    }
    // Keyed on the observed lifecycle value, so the resume check runs again each time the
    // lifecycle state changes.
    Effects.launched(lifecycleValue, deepLinkEffect as suspend CoroutineScope.() -> Unit, restartComposer, 0)
    // The same check drives both this pull state and the indicator's refreshing flag inside the
    // box.
    val isRefreshing = items.i().d() is LoadState.Loading
    val itemsChanged = restartComposer.R(items)
    var onRefresh = restartComposer.P()
    if (itemsChanged || onRefresh == Composer.Companion.a()) {
      onRefresh = { refreshItems(items) }
      restartComposer.I(onRefresh)
    }
    val state = PullRefreshStates.rememberState(isRefreshing, onRefresh as () -> Unit, 0.0f, 0.0f, restartComposer, 0, 12)
    // The list state is shared with the derived scroll flag below and with the lazy column.
    val listState = LazyListStateKt.c(0, 0, restartComposer, 0, 3)
    var scrolledValue = restartComposer.P()
    if (scrolledValue == Composer.Companion.a()) {
      // The derived state recomputes from listState whenever the values it reads change. The
      // resulting Boolean reaches the header as isSaving.
      scrolledValue = SnapshotStateKt.e { listState.isScrolledPastThreshold }
      restartComposer.I(scrolledValue)
    }
    val scrolledState = scrolledValue as ObservedState<Boolean>
    val providedValue =
      ProviderLocals
        .contentLocal()
        .provides(ProviderValues.rememberValue(null, SavedContentComposables.providedContent, restartComposer, 48, 1))
    val contentModifier = modifierValue
    // scrolledState enters renderPullRefreshContent as lifecycleState. deepLinkState here is the
    // sub-section config.
    LocalProviders.provide(
      providedValue,
      rememberComposableLambda(
        -1173166911,
        true,
        { contentComposer: Composer, contentChanged: Int ->
          renderPullRefreshContent(
            state,
            contentModifier,
            listState,
            density,
            onBackPressed,
            deepLinkState,
            onNativeSubSectionClick,
            onWebSubSectionClick,
            viewModel,
            isEnabled,
            items,
            handler,
            owner,
            activity,
            scrolledState,
            headerOffset,
            contentComposer,
            contentChanged,
          )
        },
        restartComposer,
        54,
      ),
      restartComposer,
      ProvidedLocal.STABILITY or 0x30,
    )
    if (ComposerKt.R()) {
      ComposerKt.Z()
    }
    // Written back so the restart lambda captures the resolved model and owner, not the nullable
    // arguments.
    resolvedModel = viewModel
    resolvedOwner = owner
  } else {
    restartComposer.o()
  }
  // The restart lambda passes the original changed and changed1 back through
  // recomposeSavedContent.
  val restartScope = restartComposer.E()
  if (restartScope != null) {
    val finalModifier = modifierValue
    val finalModel = resolvedModel
    val finalOwner = resolvedOwner
    restartScope.updateScope { scopeComposer: Composer, flags: Int ->
      recomposeSavedContent(
        handler,
        onBackPressed,
        deepLinkFlow,
        onDeepLinkConsumed,
        onNativeSubSectionClick,
        onWebSubSectionClick,
        finalModifier,
        finalModel,
        finalOwner,
        changed,
        changed1,
        scopeComposer,
        flags,
      )
    }
  }
}

private fun readDeepLinkValue(deepLinkState: ObservedState<DeepLink?>): DeepLink? {
  return deepLinkState.value
}

/**
 * True when y() is above 0 or z() is at least 10. For example, 0 and 9 give false, 0 and 10 give
 * true, and 1 and 0 give true.
 */
private val LazyListState.isScrolledPastThreshold: Boolean
  get() {
    val firstVisibleItemIndex: Int = y()
    return firstVisibleItemIndex > 0 || z() >= 10
  }

private fun readBooleanState(deepLinkState: ObservedState<Boolean>): Boolean = deepLinkState.value

private fun getSubSectionConfig(deepLinkState: ObservedState<SavedSubSectionConfig>): SavedSubSectionConfig = deepLinkState.value

/**
 * A box carrying the pull-refresh modifier holds the lazy column and the refresh indicator. The
 * indicator is drawn after the column and is offset by the header height.
 */
private fun renderPullRefreshContent(
  state: PullRefreshState,
  modifier: Modifier?,
  listState: LazyListState,
  density: ScreenDensity,
  onBackPressed: () -> Unit,
  deepLinkState: ObservedState<SavedSubSectionConfig>,
  onNativeSubSectionClick: (Any?) -> Unit,
  onWebSubSectionClick: (String) -> Unit,
  model: SavedViewModel,
  isEnabled: Boolean,
  items: LazyPagingItems<SavedItem>,
  handler: SaveHandler,
  lifecycleOwner: LifecycleOwner,
  activity: ComponentActivity?,
  lifecycleState: ObservedState<Boolean>,
  headerOffset: MutableValue<DpUnit>,
  composer: Composer,
  changed: Int,
) {
  // Skipped only when bit 1 is set and bit 0 is clear (changed and 3 equals 2).
  if (composer.f((changed and 3) != 2, changed and 1)) {
    if (ComposerKt.R()) {
      ComposerKt.a0(
        -1173166911,
        changed,
        -1,
        "com.peltador.android.features.you.youtab.composable.savedandhistory.SavedContent.<anonymous> (SavedContent.kt:142)",
      )
    }
    val base = Modifier.Companion
    // The pull-refresh modifier sits on the outer box, so pulls anywhere over the list reach
    // state.
    val boxModifier = SizeKt.f(PullRefreshKt.d(base, state, false, 2, null), 0.0f, 1, null)
    val alignments = Alignments.Companion
    val boxPolicy = BoxKt.i(alignments.boxAlignment, false)
    val hashCode = ComposeNodes.compositeKeyHash(composer, 0).hashCode()
    val localMap = composer.g()
    val materialized = ComposedModifierKt.e(composer, boxModifier)
    val nodeCompanion = ComposeUiNode.Companion
    val factory = nodeCompanion.a()
    if (composer.D() == null) {
      ComposeNodes.invalidApplier()
    }
    composer.l()
    if (composer.B()) {
      composer.U(factory)
    } else {
      composer.h()
    }
    val updater = NodeUpdater.of(composer)
    NodeUpdater.set(updater, boxPolicy, nodeCompanion.c())
    NodeUpdater.set(updater, localMap, nodeCompanion.e())
    val setHash = nodeCompanion.b()
    if (updater.B() || updater.P() != hashCode) {
      updater.I(hashCode)
      updater.d(hashCode, setHash)
    }
    NodeUpdater.set(updater, materialized, nodeCompanion.d())
    val boxScope: BoxContentScope = BoxScopeInstance
    // The caller's modifier sizes the list, with the theme background drawn behind it.
    val listModifier = SizeKt.f(modifier, 0.0f, 1, null)
    val background = BackgroundKt.d(listModifier, ThemeAccess.colors(composer, 6).background, null, 2, null)
    // The list-building lambda is rebuilt when any of these eleven inputs changes. headerOffset
    // and the scroll state are objects remembered in SavedContent.
    val keysChanged =
      composer.s(density) or composer.s(onBackPressed) or composer.s(deepLinkState) or
        composer.s(onNativeSubSectionClick) or composer.s(onWebSubSectionClick) or composer.R(model) or
        composer.v(isEnabled) or composer.R(items) or composer.R(handler) or composer.R(lifecycleOwner) or
        composer.R(activity)
    var listContent = composer.P()
    if (keysChanged || listContent == Composer.Companion.a()) {
      listContent = { scope: LazyListBuilder ->
        populateSavedLazyColumn(
          items,
          model,
          density,
          onBackPressed,
          lifecycleState,
          headerOffset,
          onNativeSubSectionClick,
          onWebSubSectionClick,
          isEnabled,
          deepLinkState,
          handler,
          lifecycleOwner,
          activity,
          scope,
        )
      }
      composer.I(listContent)
    }
    ListLayouts.column(
      background,
      listState,
      null,
      false,
      null,
      null,
      null,
      false,
      null,
      listContent as (LazyListBuilder) -> Unit,
      composer,
      0,
      508,
    )
    // The same loading check as in SavedContent, read again here for the indicator.
    val isRefreshing = items.i().d() is LoadState.Loading
    val indicatorBackground = ThemeAccess.indicatorColors(composer, 6).background
    val indicatorContent = ColorTokens.resolve(ColorTokenSet.contentColor, false, composer, ColorToken.STABILITY, 1)
    // Mask 13 (binary 1101) applies only the second padding value. The indicator therefore sits
    // headerOffset dp below its aligned position and clears the pinned header.
    RefreshIndicators.indicator(
      isRefreshing,
      state,
      PaddingKt.r(
        boxScope.align(base, alignments.indicatorAlignment),
        0.0f,
        getHeaderOffsetDp(headerOffset),
        0.0f,
        0.0f,
        13,
        null,
      ),
      indicatorBackground,
      indicatorContent,
      false,
      composer,
      PullRefreshState.j shl 3,
      32,
    )
    composer.j()
    if (ComposerKt.R()) {
      ComposerKt.Z()
    }
  } else {
    composer.o()
  }
}
