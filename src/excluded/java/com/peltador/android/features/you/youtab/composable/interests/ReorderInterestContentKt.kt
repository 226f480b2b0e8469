/*
 * Renders a sheet body where the user drags interests into a new order and then saves it.
 * ReorderInterestContent drops interests whose type maps to UNKNOWN and keeps the rest in a
 * remembered snapshot list, with a placeholder title row at index 0. A drag-and-drop state moves
 * entries in that list, starting at position 1. InterestListItem draws either the title or a
 * DraggableItem that wraps DraggableInterestItem and SmallInterestWithIcon. The save button calls
 * saveChanges, which hands the list to updateList, then runs sheetState.p() and dismiss in order
 * on the given scope.
 */
@file:JvmName("ReorderInterestContentKt")

package com.peltador.android.features.you.youtab.composable.interests

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.l0
import androidx.compose.foundation.layout.r0
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.u0
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.b
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.w

import coil3.compose.e

import com.peltador.android.designsystem.uicompose.composable.DragDropState
import com.peltador.android.designsystem.uicompose.composable.LazyColumnDragAndDropKt
import com.peltador.android.interests.InterestType
import com.peltador.android.interests.db.Interest

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.bx
import unnamed.c3a
import unnamed.c1l
import unnamed.cb2
import unnamed.cj1
import unnamed.cqg
import unnamed.fe
import unnamed.fk2
import unnamed.gnf
import unnamed.hq5
import unnamed.im7
import unnamed.jei
import unnamed.joi
import unnamed.k2b
import unnamed.kt8
import unnamed.ky9
import unnamed.lac
import unnamed.lt8
import unnamed.m7f
import unnamed.mp8
import unnamed.oxl
import unnamed.oy9
import unnamed.pqj
import unnamed.pvf
import unnamed.px1
import unnamed.ro2
import unnamed.rok
import unnamed.rrc
import unnamed.rs5
import unnamed.sdf
import unnamed.sl
import unnamed.tp8
import unnamed.uf1
import unnamed.ug3
import unnamed.w06
import unnamed.whd
import unnamed.x4g
import unnamed.xj3
import unnamed.xrj
import unnamed.y5g
import unnamed.yq3
import unnamed.z5g
import unnamed.z83

/**
 * Builds the reorder sheet from interestList. changed carries per-parameter state in three-bit
 * slots, and bit 64 of defaults marks an omitted modifier, which then resolves to b.c.
 */
fun ReorderInterestContent(interestList: List<Interest>, dismiss: () -> Unit, sendReorderingImpression: () -> Unit, sheetState: SheetState, scope: CoroutineScope, updateList: (List<Interest>) -> Unit, modifier: b?, sendOnDismissReorderingInteraction: () -> Unit, composer: d, changed: Int, defaults: Int) {
    var composer = composer
    var dirty = changed
    composer = composer.C(-725542493)
    // Each parameter owns a three-bit slot, with slot i starting at bit 3i+1. interestList is 2 or
    // 4, dismiss 16 or 32, and so on up to sendOnDismissReorderingInteraction at 4194304 or
    // 8388608. A slot is filled here only when the caller left it zero in changed.
    if ((changed and 6) == 0) {
        dirty = (if (composer.R(interestList)) 4 else 2) or changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.R(dismiss)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composer.R(sendReorderingImpression)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (composer.s(sheetState)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or (if (composer.R(scope)) 16384 else 8192)
    }
    if ((changed and 196608) == 0) {
        dirty = dirty or (if (composer.R(updateList)) 131072 else 65536)
    }
    val modifierDefault = defaults and 64
    if (modifierDefault != 0) {
        // 1572864 sets both bits of the modifier slot, including the lower bit 524288, so a
        // defaulted modifier never forces the body to run on its own.
        dirty = dirty or 1572864
    } else if ((changed and 1572864) == 0) {
        dirty = dirty or (if (composer.s(modifier)) 1048576 else 524288)
    }
    if ((changed and 12582912) == 0) {
        dirty = dirty or (if (composer.R(sendOnDismissReorderingInteraction)) 8388608 else 4194304)
    }
    val resolvedModifier: b?
    if (composer.f((dirty and 4793491) != 4793490, dirty and 1)) {
        resolvedModifier = if (modifierDefault != 0) b.c else modifier
        if (g.R()) {
            g.a0(-725542493, dirty, -1, "com.peltador.android.features.you.youtab.composable.interests.ReorderInterestContent (ReorderInterestContent.kt:79)")
        }
        val relevantTopics = ArrayList<Interest>()
        for (topic in interestList) {
            // An interest whose type maps to InterestType.UNKNOWN is dropped. With [A, B(unknown),
            // C] only [A, C] reach the sortable list, so B also disappears from the saved order.
            if (InterestType.fromValue(topic.type) !== InterestType.UNKNOWN) {
                relevantTopics.add(topic)
            }
        }
        // 896 keeps the sendReorderingImpression slot (bits 7 to 9). The result is true only when
        // that slot holds exactly 256, its upper value.
        val impressionChanged = (dirty and 896) == 256
        var impressionEffect = composer.P()
        // The suspend block is rebuilt and stored again only when that slot reports 256 or the
        // stored value equals d.a_4.a(). Otherwise the block from the earlier pass is reused.
        if (impressionChanged || impressionEffect === d.a_4.a()) {
            val sendImpression: suspend CoroutineScope.() -> Unit = {
                sendReorderingImpression.invoke()
            }
            impressionEffect = sendImpression
            composer.I(impressionEffect)
        }
        @Suppress("UNCHECKED_CAST")
        w06.g(Unit, impressionEffect as suspend CoroutineScope.() -> Unit, composer, 6)
        var sortableTopicItemsParam = composer.P()
        // The list is built only when the stored value equals d.a_4.a(). Later passes return the
        // stored list, so a new interestList does not rebuild it or undo the user's moves.
        if (sortableTopicItemsParam === d.a_4.a()) {
            val topicItems: SnapshotStateList<Interest> = u0.f()
            topicItems.addAll(relevantTopics)
            // index 0 holds the title row; saving drops it again
            topicItems.add(0, Interest.placeholder())
            sortableTopicItemsParam = topicItems
            composer.I(sortableTopicItemsParam)
        }
        @Suppress("UNCHECKED_CAST")
        val sortableTopicItems: SnapshotStateList<Interest> = sortableTopicItemsParam as SnapshotStateList<Interest>
        val lazyListState: LazyListState = androidx.compose.foundation.lazy.d.c(0, 0, composer, 0, 3)
        // the title row stays in place, dragging starts at the first interest
        val itemPosition: Int = 1
        val initialSize: Int = sortableTopicItems.size
        // Position 1 and the list size at creation are passed with the move lambda. The lambda
        // removes at from and inserts at to. For [title, A, B, C] with from 1 and to 3,
        // removeAt(1) leaves [title, B, C], and add(3, A) gives [title, B, C, A].
        val dragDropState: DragDropState = LazyColumnDragAndDropKt.rememberDragDropState(lazyListState, true, itemPosition, initialSize, { from: Int, to: Int ->
            sortableTopicItems.add(to, sortableTopicItems.removeAt(from))
        }, composer, 432)
        // With no activity, launcher stays null and the title row falls back to 16f for its
        // padding argument. Both branches bracket their work with t and q, using keys that differ
        // by one.
        val activity: ComponentActivity? = fe.d(composer, 0)
        val launcher: oxl?
        if (activity == null) {
            composer.t(1935635674)
            composer.q()
            launcher = null
        } else {
            composer.t(1935635675)
            launcher = bx.a(activity, composer, 0)
            composer.q()
        }
        val alignment: sl.a = sl.a_4
        val horizontalAlignment: sl.b = alignment.k()
        val columnModifier: b = SizeKt.c(BackgroundKt.d(resolvedModifier, rrc.Companion.b(composer, 6).b(), null, 2, null), 0.9f)
        val columnPolicy: k2b = l.a(androidx.compose.foundation.layout.b.a.j(), horizontalAlignment, composer, 48)
        val columnKeyHash: Int = ug3.b(composer, 0).hashCode()
        val columnLocals: xj3 = composer.g()
        val materializedColumn: b = ComposedModifierKt.e(composer, columnModifier)
        val nodeFactory: ComposeUiNode.Companion = ComposeUiNode.l0
        val columnConstructor = nodeFactory.a()
        if (composer.D() == null) {
            ug3.d()
        }
        composer.l()
        if (composer.B()) {
            composer.U(columnConstructor)
        } else {
            composer.h()
        }
        val columnUpdater: d = rok.b(composer)
        rok.e(columnUpdater, columnPolicy, nodeFactory.c())
        rok.e(columnUpdater, columnLocals, nodeFactory.e())
        val setColumnKeyHash = nodeFactory.b()
        if (columnUpdater.B() || columnUpdater.P() != columnKeyHash) {
            columnUpdater.I(columnKeyHash)
            columnUpdater.d(columnKeyHash, setColumnKeyHash)
        }
        rok.e(columnUpdater, materializedColumn, nodeFactory.d())
        // The flags move caller state into the callee's slots. dirty shr 3 and 14 moves dismiss
        // from slot 1 to slot 0. dirty shr 15 and 896 moves sendOnDismissReorderingInteraction
        // from slot 7 (bits 22 to 24) to slot 2 (bits 7 to 9), matching its third argument.
        uf1.i(dismiss, null, sendOnDismissReorderingInteraction, composer, ((dirty shr 3) and 14) or ((dirty shr 15) and 896), 2)
        val modifierCompanion: b.a = b.c
        val boxModifier: b = SizeKt.f(modifierCompanion, 0f, 1, null)
        val boxPolicy: k2b = androidx.compose.foundation.layout.g.i(alignment.o(), false)
        val boxKeyHash: Int = ug3.b(composer, 0).hashCode()
        val boxLocals: xj3 = composer.g()
        val materializedBox: b = ComposedModifierKt.e(composer, boxModifier)
        val boxConstructor = nodeFactory.a()
        if (composer.D() == null) {
            ug3.d()
        }
        composer.l()
        if (composer.B()) {
            composer.U(boxConstructor)
        } else {
            composer.h()
        }
        val boxUpdater: d = rok.b(composer)
        rok.e(boxUpdater, boxPolicy, nodeFactory.c())
        rok.e(boxUpdater, boxLocals, nodeFactory.e())
        val setBoxKeyHash = nodeFactory.b()
        if (boxUpdater.B() || boxUpdater.P() != boxKeyHash) {
            boxUpdater.I(boxKeyHash)
            boxUpdater.d(boxKeyHash, setBoxKeyHash)
        }
        rok.e(boxUpdater, materializedBox, nodeFactory.d())
        val boxScope: cj1 = BoxScopeInstance.a
        // dragContainer attaches dragDropState to the list's modifier chain, so drags on any row
        // reach the same state that owns the move lambda.
        val listModifier: b = l0.r(SizeKt.d(boxScope.a(androidx.compose.ui.input.nestedscroll.a.b(LazyColumnDragAndDropKt.dragContainer(modifierCompanion, dragDropState), lac.h(null, composer, 0, 1), null, 2, null), alignment.m()), 0.0f, 1, null), 0.0f, 0.0f, 0.0f, rs5.g(118f), 7, null)
        ky9.e(listModifier, lazyListState, null, false, null, null, null, false, null, { lazyListScope: c3a ->
            val items: List<Interest> = sortableTopicItems
            // Rows are keyed by each interest's hashCode and counted from the live list size. A
            // move therefore recomposes the list with the new order.
            lazyListScope.d(items.size, { index: Int ->
                items[index].hashCode()
            }, { index: Int ->
                items[index]
                null
            }, ro2.c(2039820996, true, InterestListItem(items, launcher, dragDropState, sortableTopicItems)))
            c3a.f(lazyListScope, null, null, z83.a.b(), 3, null)
        }, composer, 0, 508)
        // The button text comes from sdf.rearrange_interest_save_changes. A tap saves the current
        // order of sortableTopicItems, title row included until saveChanges drops it.
        fk2.h(joi.c(sdf.rearrange_interest_save_changes, composer, 0), {
            saveChanges(sortableTopicItems, updateList, scope, sheetState, dismiss)
        }, boxScope.a(modifierCompanion, alignment.b()), false, composer, 0, 8)
        // These two j() calls pair with the two l() calls above, closing the box first and then
        // the column.
        composer.j()
        composer.j()
        if (g.R()) {
            g.Z()
        }
    } else {
        composer.o()
        resolvedModifier = modifier
    }
    // The restart lambda calls this function again with the same arguments and resolvedModifier.
    // changed or 1 sets bit 0, which the skip test reads through dirty and 1.
    val endRestartGroup: cqg? = composer.E()
    if (endRestartGroup != null) {
        endRestartGroup.a { restartComposer: d, _: Int ->
            ReorderInterestContent(interestList, dismiss, sendReorderingImpression, sheetState, scope, updateList, resolvedModifier, sendOnDismissReorderingInteraction, restartComposer, gnf.a(changed or 1), defaults)
        }
    }
}

/**
 * The title placeholder at index 0 is left out, so updateList only gets interests. updateList
 * receives a copy, and the remembered list keeps its title row.
 */
private fun saveChanges(items: SnapshotStateList<Interest>, updateList: (List<Interest>) -> Unit, scope: CoroutineScope, sheetState: SheetState, dismiss: () -> Unit) {
    updateList.invoke(items.drop(1))
    // updateList has already run synchronously. Inside the coroutine, dismiss runs only after
    // sheetState.p() returns, and it does not run if p() throws.
    scope.launch {
        sheetState.p()
        dismiss.invoke()
    }
}

/**
 * Reads the animated state's value and casts it to rs5. Any other value type fails with a
 * ClassCastException.
 */
private fun elevation(state: jei<*>): Float {
    return (state.value as rs5).m()
}

/**
 * Row content for the lazy list. invoke unpacks the untyped arguments and forwards them to
 * content. items and sortableTopicItems are the same list as passed in.
 */
private class InterestListItem(
    private val items: List<Interest>,
    private val launcher: oxl?,
    private val dragDropState: DragDropState,
    private val sortableTopicItems: SnapshotStateList<Interest>,
) : im7 {

    /**
     * Index 0 draws the title text. Every other index draws a DraggableItem around a
     * DraggableInterestItem for items[index]. The item scope fills slot 0 and the index fills slot
     * 1.
     */
    fun content(itemScope: oy9, index: Int, composer: d, changed: Int) {
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.s(itemScope)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.x(index)) 32 else 16)
        }
        // 147 is bit 0 plus the lower bits 2, 16 and 128. The body is skipped only when bit 0 is
        // clear and all three slots hold their lower value.
        if (composer.f((dirty and 147) != 146, dirty and 1)) {
            if (g.R()) {
                g.a0(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            val rearrangeItem: Interest = items[index]
            val indexDirty = dirty and 126
            composer.t(-495419075)
            if (index == 0) {
                composer.t(-495419324)
                val modifierCompanion: b.a = b.c
                val horizontalPadding = 16f
                val titlePadding: b = l0.r(modifierCompanion, 0.0f, rs5.g(20f), 0.0f, rs5.g(horizontalPadding), 5, null)
                // The title's padding argument is c1l.a(launcher) when a launcher exists, else
                // 16f, the same value used for the top-to-bottom padding pair.
                val titleModifier: b = l0.p(titlePadding, if (launcher != null) c1l.a(launcher) else rs5.g(horizontalPadding), 0.0f, 2, null)
                pqj.o(joi.c(sdf.rearrange_interest_title, composer, 0), titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rrc.Companion.c(composer, 6).T0(), composer, 0, 0, 131068)
                composer.q()
            } else {
                composer.t(-494940498)
                // Flags: dirty and 14 keeps itemScope in slot 0. 24576 fills slot 4 for the
                // content lambda. DragDropState.m shl 3 fills slot 1. indexDirty shl 3 and 896
                // moves index from slot 1 to slot 2, matching its third argument.
                LazyColumnDragAndDropKt.DraggableItem(itemScope, dragDropState, index, null, ro2.e(-1208236966, true, DraggableInterestItem(index, sortableTopicItems, rearrangeItem), composer, 54), composer, (dirty and 14) or 24576 or (DragDropState.m shl 3) or ((indexDirty shl 3) and 896), 4)
                composer.q()
            }
            composer.q()
            if (g.R()) {
                g.Z()
            }
            return
        }
        composer.o()
    }

    /**
     * p2 is converted through Number.toInt, and a wrong argument type fails on one of these casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        content(p1 as oy9, (p2 as Number).toInt(), p3 as d, (p4 as Number).toInt())
        return Unit
    }
}

/**
 * Content for one draggable row. It holds the row's index, the shared list for the divider check,
 * and the interest shown.
 */
private class DraggableInterestItem(
    private val index: Int,
    private val sortableTopicItems: SnapshotStateList<Interest>,
    private val interest: Interest,
) : im7 {

    /**
     * Only isDragging is checked into dirty (32 or 16). draggableScope is passed through
     * unchecked.
     */
    fun content(draggableScope: cb2, isDragging: Boolean, composer: d, changed: Int) {
        var dirty = changed
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.v(isDragging)) 32 else 16)
        }
        // 145 is bit 0 plus bits 16 and 128. Slot 0 is not part of the test because no check
        // writes it.
        if (composer.f((dirty and 145) != 144, dirty and 1)) {
            if (g.R()) {
                g.a0(-1208236966, dirty, -1, "com.peltador.android.features.you.youtab.composable.interests.ReorderInterestContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReorderInterestContent.kt:140)")
            }
            // The target is 4f while the row is dragged and 0f otherwise. The animated value is
            // read through elevation on every pass, so the shadow changes as the drag starts and
            // ends.
            val animatedElevation: Float = elevation(AnimateAsStateKt.d(rs5.g(if (isDragging) 4f else 0f), null, "elevation", null, composer, 384, 10))
            // no divider under the last interest
            val showDivider: Boolean = index != sortableTopicItems.size - 1
            SmallInterestWithIcon(interest, showDivider, null, animatedElevation, composer, 0, 4)
            if (g.R()) {
                g.Z()
            }
            return
        }
        composer.o()
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        content(p1 as cb2, p2 as Boolean, p3 as d, (p4 as Number).toInt())
        return Unit
    }
}

/**
 * Draws one interest row on px1.a. defaults bit 4 means modifier was omitted and bit 8 means
 * elevation was omitted; these resolve to b.c and rs5.g(0f).
 */
fun SmallInterestWithIcon(interest: Interest, showDivider: Boolean, modifier: b?, elevation: Float, composer: d, changed: Int, defaults: Int) {
    var composer = composer
    var dirty = changed
    composer = composer.C(-1588383372)
    if ((changed and 6) == 0) {
        dirty = (if (composer.R(interest)) 4 else 2) or changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.v(showDivider)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var resolvedModifier: b? = modifier
    if (modifierDefault != 0) {
        // 384 and 3072 set both bits of the modifier and elevation slots, so an omitted argument
        // counts as settled.
        dirty = dirty or 384
    } else if ((changed and 384) == 0) {
        dirty = dirty or (if (composer.s(modifier)) 256 else 128)
    }
    val elevationDefault = defaults and 8
    var resolvedElevation: Float = elevation
    if (elevationDefault != 0) {
        dirty = dirty or 3072
    } else if ((changed and 3072) == 0) {
        dirty = dirty or (if (composer.w(elevation)) 2048 else 1024)
    }
    // 1171 is bit 0 plus the lower bits 2, 16, 128 and 1024 of the four parameter slots. The body
    // runs unless all four hold their lower value and bit 0 is clear.
    if (composer.f((dirty and 1171) != 1170, dirty and 1)) {
        if (modifierDefault != 0) {
            resolvedModifier = b.c
        }
        if (elevationDefault != 0) {
            resolvedElevation = rs5.g(0f)
        }
        if (g.R()) {
            g.a0(-1588383372, dirty, -1, "com.peltador.android.features.you.youtab.composable.interests.SmallInterestWithIcon (ReorderInterestContent.kt:177)")
        }
        px1.a(resolvedModifier, x4g.c(rs5.g(0f)), 0L, 0L, null, resolvedElevation, ro2.e(-2102621545, true, { rowComposer: d, rowChanged: Int ->
            SmallInterestWithIconContent(showDivider, interest, rowComposer, rowChanged)
        }, composer, 54), composer, ((dirty shr 6) and 14) or 1572864 or ((dirty shl 6) and 458752), 28)
        if (g.R()) {
            g.Z()
        }
    } else {
        composer.o()
    }
    // The resolved values are captured for restart, so a restarted call gets the same modifier and
    // elevation that this pass resolved from defaults.
    val finalModifier: b? = resolvedModifier
    val endRestartGroup: cqg? = composer.E()
    if (endRestartGroup != null) {
        val finalElevation: Float = resolvedElevation
        endRestartGroup.a { restartComposer: d, _: Int ->
            SmallInterestWithIcon(interest, showDivider, finalModifier, finalElevation, restartComposer, gnf.a(changed or 1), defaults)
        }
    }
}

/**
 * Draws a column holding the row (image, name, trailing icon) and an optional divider. Only bit 0
 * and the lower bit 2 of changed decide whether the body is skipped.
 */
private fun SmallInterestWithIconContent(showDivider: Boolean, interest: Interest, composer: d, changed: Int) {
    if (composer.f((changed and 3) != 2, changed and 1)) {
        if (g.R()) {
            g.a0(-2102621545, changed, -1, "com.peltador.android.features.you.youtab.composable.interests.SmallInterestWithIcon.<anonymous> (ReorderInterestContent.kt:183)")
        }
        val modifierCompanion: b.a = b.c
        val arrangement: androidx.compose.foundation.layout.b = androidx.compose.foundation.layout.b.a
        val verticalArrangement: androidx.compose.foundation.layout.b.m = arrangement.j()
        val alignment: sl.a = sl.a_4
        val columnPolicy: k2b = l.a(verticalArrangement, alignment.k(), composer, 0)
        val columnKeyHash: Int = ug3.b(composer, 0).hashCode()
        val columnLocals: xj3 = composer.g()
        val materializedColumn: b = ComposedModifierKt.e(composer, modifierCompanion)
        val nodeFactory: ComposeUiNode.Companion = ComposeUiNode.l0
        val columnConstructor = nodeFactory.a()
        if (composer.D() == null) {
            ug3.d()
        }
        composer.l()
        if (composer.B()) {
            composer.U(columnConstructor)
        } else {
            composer.h()
        }
        val columnUpdater: d = rok.b(composer)
        rok.e(columnUpdater, columnPolicy, nodeFactory.c())
        rok.e(columnUpdater, columnLocals, nodeFactory.e())
        val setColumnKeyHash = nodeFactory.b()
        if (columnUpdater.B() || columnUpdater.P() != columnKeyHash) {
            columnUpdater.I(columnKeyHash)
            columnUpdater.d(columnKeyHash, setColumnKeyHash)
        }
        rok.e(columnUpdater, materializedColumn, nodeFactory.d())
        val rowBase: b = l0.r(SizeKt.k(modifierCompanion, rs5.g(64f), 0.0f, 2, null), rs5.g(20f), 0.0f, rs5.g(18f), 0.0f, 10, null)
        val spacing = 12f
        val rowModifier: b = SizeKt.h(l0.p(rowBase, 0.0f, rs5.g(spacing), 1, null), 0.0f, 1, null)
        val rowPolicy: k2b = r0.b(arrangement.g(), alignment.i(), composer, 54)
        val rowKeyHash: Int = ug3.b(composer, 0).hashCode()
        val rowLocals: xj3 = composer.g()
        val materializedRow: b = ComposedModifierKt.e(composer, rowModifier)
        val rowConstructor = nodeFactory.a()
        if (composer.D() == null) {
            ug3.d()
        }
        composer.l()
        if (composer.B()) {
            composer.U(rowConstructor)
        } else {
            composer.h()
        }
        val rowUpdater: d = rok.b(composer)
        rok.e(rowUpdater, rowPolicy, nodeFactory.c())
        rok.e(rowUpdater, rowLocals, nodeFactory.e())
        val setRowKeyHash = nodeFactory.b()
        if (rowUpdater.B() || rowUpdater.P() != rowKeyHash) {
            rowUpdater.I(rowKeyHash)
            rowUpdater.d(rowKeyHash, setRowKeyHash)
        }
        rok.e(rowUpdater, materializedRow, nodeFactory.d())
        val rowScope: z5g = z5g.a
        // The coil3 request is built from the Context read through the composer and
        // interest.imageUrl, then passed to e.b with a 40f square size.
        val imageRequest: kt8 = lt8.a(kt8.a(composer.c(AndroidCompositionLocals_androidKt.g()) as Context).c(interest.imageUrl), true).a()
        val placeholder: Painter = whd.c(m7f.ic_placeholder_vector, composer, 0)
        // The placeholder and the error painter both use m7f.ic_placeholder_vector, so a failed
        // load looks the same as a load still in progress.
        val errorPainter: Painter = whd.c(m7f.ic_placeholder_vector, composer, 0)
        val contentScale: yq3 = yq3.a_4.e()
        e.b(imageRequest, null, AspectRatioKt.b(SizeKt.r(modifierCompanion, rs5.g(40f)), 1.0f, false, 2, null), placeholder, errorPainter, null, null, null, null, null, contentScale, 0.0f, null, 0, false, composer, 432, 6, 31712)
        val name: String = interest.name
        val theme: rrc.a = rrc.Companion
        val textStyle: w = theme.c(composer, 6).T()
        val overflow: Int = xrj.a.b()
        // The name gets the row scope modifier with weight argument 1.0f, so it takes the width
        // left between the image and the trailing icon.
        pqj.o(name, l0.p(y5g.c(rowScope, modifierCompanion, 1.0f, false, 2, null), rs5.g(spacing), 0.0f, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 2, 0, null, textStyle, composer, 0, 24960, 110588)
        mp8.c(pvf.a(tp8.a_4.a()), null, null, theme.a(composer, 6).o(), composer, 48, 4)
        // This j() closes the row. The divider that follows sits in the outer column below it.
        composer.j()
        // Each branch uses its own t key. Only the showDivider branch draws anything, a line with
        // thickness argument 1f in theme color R().
        if (showDivider) {
            composer.t(1717797034)
            hq5.b(null, theme.a(composer, 6).R(), rs5.g(1f), 0.0f, composer, 384, 9)
        } else {
            composer.t(1708493717)
        }
        composer.q()
        // Closes the outer column opened with the first l() in this function.
        composer.j()
        if (g.R()) {
            g.Z()
        }
    } else {
        composer.o()
    }
}
