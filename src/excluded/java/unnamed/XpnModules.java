/*
 * Builds lazy-list sections for modules, lists and carousels. moduleLayout, listModuleLayout and
 * carouselLayout each add an optional header item and then a body to a LazyListScope; their
 * WithDefaults variants first fill omitted arguments from a bit mask. The body helpers share one
 * pattern: fold parameter change checks into flag bits, skip when nothing changed, keep a click
 * callback until a captured input changes, and wrap the content in ItemImpression. Spacing reaches
 * the content either through the slot-spacing composition local or as an explicit Spacer, chosen
 * per call.
 */
package unnamed;

import androidx.compose.ui.semantics.CollectionItemInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import com.peltador.android.features.games.gameshub.ui.components.ItemImpressionKt;
import com.peltador.android.utils.Key;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class XpnModules {

    // Each set bit in mask replaces the matching argument with its default value.
    public static void moduleLayoutWithDefaults(LazyListScope lazyListScope, Function3 header, float spacing, Function1 indexProvider, Function1 onClick, boolean showDivider, Integer semanticIndex, boolean useSlotSpacing, Function3 itemContent, int mask, Object marker) {
        // Bits used: 1 header, 2 spacing, 0x10 showDivider, 0x20 semanticIndex, 0x40
        // useSlotSpacing. With mask 0x22 the call goes out with the large spacing token and a null
        // semanticIndex, and everything else as passed.
        moduleLayout(lazyListScope, (mask & 1) != 0 ? null : header, (mask & 2) != 0 ? SpacingTokens.tokens.getLarge() : spacing, indexProvider, onClick, (mask & 0x10) != 0 ? false : showDivider, (mask & 0x20) != 0 ? null : semanticIndex, (mask & 0x40) != 0 ? false : useSlotSpacing, itemContent);
    }

    /**
     * Composes itemContent for a module body. When semanticIndex is given, it wraps the content in
     * a layout node with collection semantics at that index; when semanticIndex is null, it calls
     * the content bare. The two branches use different replace-group keys, so switching between
     * them replaces the subtree.
     */
    public static final Unit renderBoxContent(Integer semanticIndex, Function3 itemContent, ItemScope itemScope, Composer composer, int changed) {
        Integer zero = 0;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-492027491, changed, -1, "com.peltador.android.ribbon.composable.xpnModule.<anonymous>.<anonymous> (XpnModule.kt:217)");
            }
            if (semanticIndex != null) {
                composer.startReplaceGroup(732443834);
                Modifier modifier = semanticModifier(Modifier.Companion, semanticIndex);
                IntrinsicMeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCodeLong = Long.hashCode(CompositionKt.currentCompositeKeyHash(composer, 0));
                CompositionContext compositionContext = composer.getCompositionContext();
                Modifier composedModifier = ComposedModifierKt.e(composer, modifier);
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0 constructorFn = companion.b();
                if (composer.getApplier() == null) {
                    CompositionKt.throwInvalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructorFn);
                } else {
                    composer.useNode();
                }
                Composer updater = StateUtils.identity(composer);
                StateUtils.updateIfChanged(updater, measurePolicy, companion.d());
                StateUtils.updateIfChanged(updater, compositionContext, companion.f());
                StateUtils.updateIfChanged(updater, hashCodeLong, companion.c());
                StateUtils.observe(updater, companion.a());
                StateUtils.updateIfChanged(updater, composedModifier, companion.e());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                itemContent.invoke(itemScope, composer, zero);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(732584760);
                itemContent.invoke(itemScope, composer, zero);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs inside moduleBody's slot-spacing provider: it remembers a callback that reports
     * indexProvider(0) to onClick and passes that callback, with the box content, to
     * ItemImpression.
     */
    public static final Unit renderImpressionContent(Function1 onClick, Function1 indexProvider, Function2 boxContent, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(565246197, changed, -1, "com.peltador.android.ribbon.composable.xpnModule.<anonymous>.<anonymous> (XpnModule.kt:227)");
            }
            // The callback is rebuilt only when onClick or indexProvider is a different instance,
            // or when the slot is still empty on first composition. Otherwise ItemImpression
            // receives the same object on every recomposition.
            boolean invalid = composer.changedInstance(onClick) | composer.changedInstance(indexProvider);
            Object value = composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = (Function0) () -> dispatchIndexClick(onClick, indexProvider);
                composer.updateRememberedValue(value);
            }
            ItemImpressionKt.ItemImpression((Function0) value, boxContent, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Asks indexProvider for its value at 0, boxed to an Integer, and forwards whatever comes back
     * to onClick.
     */
    public static final Unit dispatchIndexClick(Function1 onClick, Function1 indexProvider) {
        onClick.invoke(indexProvider.invoke(0));
        return Unit.INSTANCE;
    }

    /**
     * Same body as dispatchIndexClick; this is the one remembered in moduleBody's branch without
     * the provider.
     */
    public static final Unit dispatchIndexTap(Function1 onClick, Function1 indexProvider) {
        onClick.invoke(indexProvider.invoke(0));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered by renderListItem. It re-enters with the captured arguments and the
     * original changed flags, with bit 0 set and passed through updateChangedFlags.
     */
    public static Unit renderListItemRestart(int index, Object item, Function2 leadingContent, boolean showLeading, boolean showTrailing, float spacing, boolean showHelper, Function2 keyProvider, Function3 content, Function2 onItemView, int changed, Composer it, int changed1) {
        renderListItem(index, item, leadingContent, showLeading, showTrailing, spacing, showHelper, keyProvider, content, onItemView, it, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Header item of a carousel: leading content when showLeading is true, then a Spacer sized
     * from spacing, then header with the item scope.
     */
    public static Unit carouselContent(boolean showLeading, Function2 leadingContent, float spacing, Function3 header, ItemScope itemScope, Composer composer, int changed) {
        // getClass() on a null itemScope throws NullPointerException, so a null scope fails here
        // before anything is composed.
        itemScope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(itemScope) ? 4 : 2;
        }
        // 0x13 covers bit 0 plus bits 1 and 4, and the body is skipped only when bits 1 and 4 are
        // set and bit 0 is clear. For example, changed = 0 with an unchanged scope becomes 2, and
        // 2 & 0x13 = 2, not 18, so the body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1890556665, changed, -1, "com.peltador.android.ribbon.composable.xpnCarouselModule.<anonymous> (XpnModule.kt:151)");
            }
            if (showLeading) {
                composer.startReplaceGroup(-1667417582);
                leadingContent.invoke(composer, 0);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the group structure the same whether or not leading
                // content is drawn.
                composer.startReplaceGroup(-1667378181);
                composer.endReplaceGroup();
            }
            Spacer.Spacer(SizeKt.r(Modifier.Companion, spacing), composer, 0);
            // Only itemScope's three-bit slot, mask 0xe, is forwarded to header.
            header.invoke(itemScope, composer, changed & 0xe);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Header item of a list module; it composes content with the scope and forwards only the
     * scope's flag slot.
     */
    public static Unit listContent(Function3 content, ItemScope itemScope, Composer composer, int changed) {
        itemScope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(itemScope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1786747997, changed, -1, "com.peltador.android.ribbon.composable.xpnListModule.<anonymous> (XpnModule.kt:60)");
            }
            content.invoke(itemScope, composer, changed & 0xe);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body item of a carousel: it takes a LazyListState from stateFactory and composes a LazyRow
     * whose content block is remembered.
     */
    public static Unit carouselLazyRow(Function2 stateFactory, List items, Function2 keyFactory, Function3 action, SearchResultCombiner itemRenderer, androidx.compose.foundation.layout.c.e arrangement, ItemScope itemScope, Composer composer, int changed) {
        itemScope.getClass();
        // 0x11 tests only bit 0 and bit 4, and itemScope's slot is not folded in here, so skipping
        // depends on the caller's bit 4.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(338819372, changed, -1, "com.peltador.android.ribbon.composable.xpnCarouselModule.<anonymous> (XpnModule.kt:160)");
            }
            LazyListState state = (LazyListState) stateFactory.invoke(composer, 0);
            // items is compared by equality and the three functions by instance. Any difference
            // rebuilds the row's content lambda, while a new list equal to the old one keeps it.
            boolean invalid = composer.changed(items) | composer.changedInstance(keyFactory) | composer.changedInstance(action) | composer.changedInstance(itemRenderer);
            Object value = composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                // The lambda hands the row's own LazyListScope to populateLazyItems.
                value = (Function1) scope -> populateLazyItems(items, keyFactory, action, itemRenderer, (LazyListScope) scope);
                composer.updateRememberedValue(value);
            }
            LazyRowKt.LazyRow((Function1) value, null, null, arrangement, state, composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Impression wrapper for the helper path of a list row. It remembers a callback that calls
     * action with Key.create(key), index and item, then passes that callback with helperContent to
     * ItemImpression.
     */
    public static Unit listHelperContent(Function3 action, String key, int index, Object item, Function2 helperContent, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1360780951, changed, -1, "com.peltador.android.ribbon.composable.XpnListHelper.<anonymous> (XpnModule.kt:107)");
            }
            // All four captured inputs are checked through the composer, because no flag bits for
            // them reach this lambda.
            boolean invalid = composer.changedInstance(action) | composer.changedInstance(key) | composer.changedInt(index) | composer.changed(item);
            Object value = composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = (Function0) () -> invokeKeyedAction(action, key, index, item);
                composer.updateRememberedValue(value);
            }
            ItemImpressionKt.ItemImpression((Function0) value, helperContent, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Marks the receiver as a collection item at row index and column 0, each spanning one cell;
     * CollectionItemInfo takes rowIndex, rowSpan, columnIndex and columnSpan in that order.
     */
    public static Unit applyItemSemantics(int index, SemanticsPropertyReceiver semantics) {
        semantics.getClass();
        SemanticsPropertiesKt.b0(semantics, new CollectionItemInfo(index, 1, 0, 1));
        return Unit.INSTANCE;
    }

    /**
     * Header item of a module, with the same flag handling as listContent.
     */
    public static Unit moduleContent(Function3 content, ItemScope itemScope, Composer composer, int changed) {
        itemScope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(itemScope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1039280523, changed, -1, "com.peltador.android.ribbon.composable.xpnModule.<anonymous> (XpnModule.kt:212)");
            }
            content.invoke(itemScope, composer, changed & 0xe);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body item of a module. boxContent wraps renderBoxContent in a remembered composable lambda
     * that both branches draw. When useSlotSpacing is true, the spacing goes into the slot-spacing
     * composition local; when it is false, the spacing becomes a trailing Spacer, never both. An
     * optional divider, preceded by a small Spacer, follows the content.
     */
    public static Unit moduleBody(boolean useSlotSpacing, float spacing, Function1 onClick, Function1 indexProvider, boolean showDivider, Integer semanticIndex, Function3 itemContent, ItemScope itemScope, Composer composer, int changed) {
        itemScope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(itemScope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(152634138, changed, -1, "com.peltador.android.ribbon.composable.xpnModule.<anonymous> (XpnModule.kt:216)");
            }
            Function2 boxContent = ComposableLambdaKt.rememberComposableLambda(-492027491, true, (Function2) (innerComposer, innerChanged) -> {
                return renderBoxContent(semanticIndex, itemContent, itemScope, (Composer) innerComposer, (int) innerChanged);
            }, composer, 54);
            if (useSlotSpacing) {
                composer.startReplaceGroup(-1246429449);
                // The spacing value is provided to the slot-spacing state for everything composed
                // inside, including the impression content.
                StateFactory.CompositionLocalProvider(XpnItemSlots.getSlotSpacingState().provides(Dp2.ofFloat(spacing)), ComposableLambdaKt.rememberComposableLambda(565246197, true, (Function2) (innerComposer, innerChanged) -> {
                    return renderImpressionContent(onClick, indexProvider, boxContent, (Composer) innerComposer, (int) innerChanged);
                }, composer, 54), composer, ProvidedValue.changedBits | 0x30);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1246250796);
                // Same remember rule as renderImpressionContent, but the stored callback goes
                // through dispatchIndexTap.
                boolean invalid = composer.changedInstance(onClick) | composer.changedInstance(indexProvider);
                Object value = composer.rememberedValue();
                if (invalid || value == Composer.Companion.getEmpty()) {
                    value = (Function0) () -> dispatchIndexTap(onClick, indexProvider);
                    composer.updateRememberedValue(value);
                }
                ItemImpressionKt.ItemImpression((Function0) value, boxContent, composer, 48);
                composer.endReplaceGroup();
            }
            if (showDivider) {
                composer.startReplaceGroup(-1246133988);
                Spacer.Spacer(SizeKt.r(Modifier.Companion, SpacingTokens.tokens.getSmall()), composer, 0);
                DividerKt.Divider(null, LocalThemeState.Companion.current(composer, 6).getDividerColor(), null, composer, 0, 5);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1245999448);
                composer.endReplaceGroup();
            }
            // The Spacer is emitted only when useSlotSpacing is false, since the true branch
            // already provided the spacing.
            if (!useSlotSpacing) {
                composer.startReplaceGroup(-1245961845);
                Spacer.Spacer(SizeKt.r(Modifier.Companion, spacing), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1245903224);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes one row of a list module in its own restart group. The row holds optional leading
     * content, a small Spacer unless showTrailing is set, then the item wrapped in ItemImpression
     * with a keyed callback, and a trailing Spacer when neither showTrailing nor showHelper is
     * set. When showHelper is set without showTrailing, the spacing is provided through the
     * slot-spacing local instead and listHelperContent builds the callback.
     */
    public static final void renderListItem(int index, Object item, Function2 leadingContent, boolean showLeading, boolean showTrailing, float spacing, boolean showHelper, Function2 keyProvider, Function3 content, Function2 onItemView, Composer composer, int changed) {
        int changed2 = changed;
        // The restart group lets the recompose scope returned at the end re-run this row on its
        // own.
        Composer f = composer.startRestartGroup(-2066744188);
        // Each of the ten parameters has a three-bit slot starting at bit 1 + 3i, and a zero slot
        // is filled with 4 << 3i for changed or 2 << 3i for unchanged. spacing is parameter 5, so
        // it gets 131072 or 65536.
        if ((changed & 6) == 0) {
            changed2 |= f.changedInt(index) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            // When bit 64 is clear, item is compared by instance; otherwise it is compared with
            // changed.
            changed2 |= ((changed & 64) == 0 ? f.changedInstance(item) : f.changed(item)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= f.changed(leadingContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= f.changedBoolean(showLeading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changed2 |= f.changedBoolean(showTrailing) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            changed2 |= f.changedFloat(spacing) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            changed2 |= f.changedBoolean(showHelper) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            changed2 |= f.changed(keyProvider) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            changed2 |= f.changed(content) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            changed2 |= f.changed(onItemView) ? 536870912 : 268435456;
        }
        // 306783378 is the unchanged bit of all ten slots, and adding bit 0 gives the mask. The
        // body is therefore skipped only when every parameter is unchanged and the force bit is
        // clear.
        if (f.shouldExecute((306783379 & changed2) != 306783378, changed2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2066744188, changed2, -1, "com.peltador.android.ribbon.composable.XpnListHelper (XpnModule.kt:94)");
            }
            // Leading content is dropped only for the first row without showLeading. Index 0 with
            // showLeading false skips it, while index 3 with the same flag still draws it.
            if (index == 0 && !showLeading) {
                f.startReplaceGroup(-2019546530);
                f.endReplaceGroup();
            } else {
                f.startReplaceGroup(-2019570555);
                // (changed2 >> 6) & 14 moves leadingContent's slot, bits 7-9, into the callee's
                // first slot, so 256 becomes 4 and 128 becomes 2.
                leadingContent.invoke(f, (changed2 >> 6) & 14);
                f.endReplaceGroup();
            }
            if (!showTrailing) {
                f.startReplaceGroup(-2019502107);
                Spacer.Spacer(SizeKt.r(Modifier.Companion, SpacingTokens.tokens.getSmall()), f, 0);
                f.endReplaceGroup();
            } else {
                f.startReplaceGroup(-2019447330);
                f.endReplaceGroup();
            }
            // keyProvider must return a Key. Its string form is captured by the callbacks and
            // turned back into a Key with Key.create on each invocation.
            String key = ((Key) keyProvider.invoke(index, item)).getKey();
            // With showHelper and showTrailing both true this test fails, so the direct branch
            // runs, and no trailing Spacer follows either.
            if (showHelper && !showTrailing) {
                f.startReplaceGroup(-2019359445);
                StateFactory.CompositionLocalProvider(XpnItemSlots.getSlotSpacingState().provides(Dp2.ofFloat(spacing)), ComposableLambdaKt.rememberComposableLambda(1360780951, true, (Function2) (helperComposer, helperChanged) -> {
                    return listHelperContent(content, key, index, item, onItemView, (Composer) helperComposer, (int) helperChanged);
                }, f, 54), f, ProvidedValue.changedBits | 0x30);
                f.endReplaceGroup();
            } else {
                f.startReplaceGroup(-2019178560);
                // The flag slots decide where they can: content counts as changed when its slot is
                // 67108864 (4 << 24), and index when its slot is 4. Item counts as changed when
                // its slot is 32, or when bit 64 is set and changed(item) reports a change. key is
                // always checked through the composer.
                boolean invalid = (0xe000000 & changed2) == 67108864 | f.changedInstance(key) | (changed2 & 0xe) == 4 | ((changed2 & 0x70) == 32 || (changed2 & 0x40) != 0 && f.changed(item));
                Object value = f.rememberedValue();
                if (invalid || value == Composer.Companion.getEmpty()) {
                    value = (Function0) () -> invokeKeyedCallback(content, key, index, item);
                    f.updateRememberedValue(value);
                }
                // (changed2 >> 24) & 112 moves onItemView's slot, bits 28-30, into the callee's
                // second slot, so 536870912 becomes 32.
                ItemImpressionKt.ItemImpression((Function0) value, onItemView, f, (changed2 >> 24) & 112);
                f.endReplaceGroup();
            }
            if (!showTrailing && !showHelper) {
                f.startReplaceGroup(-2019020119);
                Spacer.Spacer(SizeKt.r(Modifier.Companion, spacing), f, 0);
                f.endReplaceGroup();
            } else {
                f.startReplaceGroup(-2018969186);
                f.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            f.skipToGroupEnd();
        }
        // The restart lambda captures every argument and the original changed value, so the row
        // can be re-run with the same inputs.
        ScopeUpdateScope recomposeScope = f.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((nextComposer, nextChanged) -> renderListItemRestart(index, item, leadingContent, showLeading, showTrailing, spacing, showHelper, keyProvider, content, onItemView, changed, (Composer) nextComposer, (int) nextChanged));
        }
    }

    /**
     * Rebuilds the Key from its string and calls action with that Key, the index and the item.
     */
    public static final Unit invokeKeyedAction(Function3 action, String key, int index, Object item) {
        action.invoke(Key.create(key), index, item);
        return Unit.INSTANCE;
    }

    /**
     * Same body as invokeKeyedAction; the direct branch of renderListItem remembers this one.
     */
    public static final Unit invokeKeyedCallback(Function3 action, String key, int index, Object item) {
        action.invoke(Key.create(key), index, item);
        return Unit.INSTANCE;
    }

    public static final void renderListItemDelegate(int index, Object item, Function2 leadingContent, boolean showLeading, boolean showTrailing, float spacing, boolean showHelper, Function2 keyProvider, Function3 content, Function2 onItemView, Composer composer, int changed) {
        renderListItem(index, item, leadingContent, showLeading, showTrailing, spacing, showHelper, keyProvider, content, onItemView, composer, changed);
    }

    /**
     * Adds a carousel to a lazy list: a header item only when header is non-null, then one item
     * holding a LazyRow of all the elements. Every other reference argument is null-checked
     * through getClass() up front, so a null one fails while the list is built rather than during
     * composition.
     */
    public static final void carouselLayout(LazyListScope lazyListScope, List items, Function3 header, Function2 leadingContent, boolean showLeading, float spacing, androidx.compose.foundation.layout.c.e arrangement, Function2 keyFactory, Function3 action, Function2 stateFactory, SearchResultCombiner itemRenderer) {
        lazyListScope.getClass();
        items.getClass();
        leadingContent.getClass();
        arrangement.getClass();
        keyFactory.getClass();
        action.getClass();
        stateFactory.getClass();
        itemRenderer.getClass();
        if (header != null) {
            // The 3 marks the key and content-type arguments as defaulted.
            LazyListScope.item(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-1890556665, true, (Function3) (scope, composer, changed) -> {
                return carouselContent(showLeading, leadingContent, spacing, header, (ItemScope) scope, (Composer) composer, (Integer) changed);
            }), 3, null);
        }
        LazyListScope.item(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(338819372, true, (Function3) (scope, composer, changed) -> {
            return carouselLazyRow(stateFactory, items, keyFactory, action, itemRenderer, arrangement, (ItemScope) scope, (Composer) composer, (Integer) changed);
        }), 3, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public static void carouselLayoutWithDefaults(LazyListScope lazyListScope, List items, Function3 header, Function2 leadingContent, boolean showLeading, float spacing, androidx.compose.foundation.layout.c.e arrangement, Function2 keyFactory, Function3 action, Function2 stateFactory, SearchResultCombiner itemRenderer, int mask, Object marker) {
        // Bits used: 2 header, 4 leadingContent, 8 showLeading, 16 spacing, 32 arrangement. With
        // bit 32 set, the arrangement is built from a 20.0f value.
        carouselLayout(lazyListScope, items, (mask & 2) != 0 ? null : header, (mask & 4) != 0 ? ListDefaults.defaults.getEmptyLeading() : leadingContent, (mask & 8) != 0 ? false : showLeading, (mask & 16) != 0 ? SpacingTokens.tokens.getLarge() : spacing, (mask & 32) != 0 ? androidx.compose.foundation.layout.c.a.q(Dp2.fromFloat(20.0f)) : arrangement, keyFactory, action, stateFactory, itemRenderer);
    }

    /**
     * Fills a LazyListScope with one entry per element of items, so an empty list adds nothing.
     * Keys come from IndexedItemFactory when keyFactory is non-null and fall back to the scope's
     * position keys when it is null. ListItemAccessor makes every content type null, and
     * IndexedItemContent composes each entry with the shared list, key factory, action and
     * renderer.
     */
    public static final Unit populateLazyItems(List items, Function2 keyFactory, Function3 action, SearchResultCombiner itemRenderer, LazyListScope scope) {
        scope.getClass();
        scope.items(items.size(), keyFactory != null ? new IndexedItemFactory(keyFactory, items) : null, new ListItemAccessor(items), ComposableLambdaKt.composableLambdaInstance(2039820996, true, new IndexedItemContent(items, keyFactory, action, itemRenderer)));
        return Unit.INSTANCE;
    }

    /**
     * Extends modifier through ModifierUtils.withToggle with a semantics block that reports index
     * as a collection row through applyItemSemantics.
     */
    public static final Modifier semanticModifier(Modifier modifier, int index) {
        modifier.getClass();
        return ModifierUtils.withToggle(modifier, true, semantics -> applyItemSemantics(index, (SemanticsPropertyReceiver) semantics));
    }

    /**
     * Adds a list module: an optional header item, then one unkeyed entry per element of items.
     * Each entry reads its element and composes renderListItemDelegate with the layout flags. As
     * onItemView it supplies a remembered ListItemContent, which boxes the item with semantics
     * when boxed is true.
     */
    public static final void listModuleLayout(LazyListScope lazyListScope, List items, Function3 header, Function2 leadingContent, boolean showLeading, boolean showTrailing, float spacing, boolean boxed, int indexOffset, Function2 keyProvider, Function3 content, boolean showHelper, SearchResultCombiner itemRenderer) {
        lazyListScope.getClass();
        items.getClass();
        leadingContent.getClass();
        keyProvider.getClass();
        content.getClass();
        itemRenderer.getClass();
        if (header != null) {
            LazyListScope.item(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-1786747997, true, (Function3) (scope, composer, changed) -> {
                return listContent(header, (ItemScope) scope, (Composer) composer, (Integer) changed);
            }), 3, null);
        }
        // No key function is passed, so entries are identified by position. The content-type
        // function below returns null, after items.get throws for any index outside the list.
        lazyListScope.items(items.size(), null, new Function1() {
            public final Object invoke(int index) {
                items.get(index);
                return null;
            }

            @Override
            public Object invoke(Object obj) {
                return invoke(((Number) obj).intValue());
            }
        }, ComposableLambdaKt.composableLambdaInstance(2039820996, true, new Function4Base() {
            public final void invoke(ItemScope itemScope, int index, Composer composer, int changed) {
                int dirty = changed;
                // Same flag folding as in IndexedItemComposer: itemScope goes into bits 1-3 and
                // index into bits 4-6.
                if ((changed & 6) == 0) {
                    dirty |= composer.changedInstance(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    Object item = items.get(index);
                    composer.startReplaceGroup(-615863194);
                    // (dirty & 126) >> 3 & 0xe moves index's slot from bits 4-6 into
                    // renderListItem's first slot, so 32 becomes 4. 0x30000000 fills the low two
                    // bits of onItemView's slot, so renderListItem takes that slot as given
                    // instead of asking the composer about the lambda. All other slots go out as
                    // zero.
                    XpnModules.renderListItemDelegate(index, item, leadingContent, showLeading, showTrailing, spacing, showHelper, keyProvider, content, ComposableLambdaKt.rememberComposableLambda(-614108244, true, new ListItemContent(boxed, indexOffset, index, itemRenderer, itemScope, item), composer, 54), composer, (dirty & 126) >> 3 & 0xe | 0x30000000);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                invoke((ItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public static void listModuleLayoutWithDefaults(LazyListScope lazyListScope, List items, Function3 header, Function2 leadingContent, boolean showLeading, boolean showTrailing, float spacing, boolean boxed, int indexOffset, Function2 keyProvider, Function3 content, boolean showHelper, SearchResultCombiner itemRenderer, int mask, Object marker) {
        // Bits used: 2 header, 4 leadingContent, 8 showLeading, 16 showTrailing, 32 spacing, 64
        // boxed, 128 indexOffset, 1024 showHelper. With mask 0xC0 the layout is built unboxed with
        // indexOffset 0.
        listModuleLayout(lazyListScope, items, (mask & 2) != 0 ? null : header, (mask & 4) != 0 ? ListDefaults.defaults.getEmptyContent() : leadingContent, (mask & 8) != 0 ? false : showLeading, (mask & 16) != 0 ? false : showTrailing, (mask & 32) != 0 ? SpacingTokens.tokens.getLarge() : spacing, (mask & 64) != 0 ? false : boxed, (mask & 128) != 0 ? 0 : indexOffset, keyProvider, content, (mask & 1024) != 0 ? false : showHelper, itemRenderer);
    }

    /**
     * Adds a module: a header item when header is non-null, then one item that runs moduleBody
     * with the remaining arguments. indexProvider, onClick and itemContent are null-checked up
     * front, while header and semanticIndex may be null.
     */
    public static final void moduleLayout(LazyListScope lazyListScope, Function3 header, float spacing, Function1 indexProvider, Function1 onClick, boolean showDivider, Integer semanticIndex, boolean useSlotSpacing, Function3 itemContent) {
        lazyListScope.getClass();
        indexProvider.getClass();
        onClick.getClass();
        itemContent.getClass();
        if (header != null) {
            LazyListScope.item(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-1039280523, true, (Function3) (scope, composer, changed) -> {
                return moduleContent(header, (ItemScope) scope, (Composer) composer, (Integer) changed);
            }), 3, null);
        }
        LazyListScope.item(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(152634138, true, (Function3) (scope, composer, changed) -> {
            return moduleBody(useSlotSpacing, spacing, onClick, indexProvider, showDivider, semanticIndex, itemContent, (ItemScope) scope, (Composer) composer, (Integer) changed);
        }), 3, null);
    }
}
