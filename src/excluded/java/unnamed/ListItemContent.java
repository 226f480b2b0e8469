/*
 * Draws one list-module item as a composable function of a Composer and change flags. When boxed
 * is true it emits a layout node with a top-start measure policy, whose modifier carries
 * collection semantics at position indexOffset + index, and composes itemRenderer inside that
 * node. Otherwise it calls itemRenderer directly. Both branches pass zero flags to the renderer
 * and sit in separately keyed replace groups, so flipping boxed replaces the whole subtree.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements Function2 {
    public final boolean boxed;
    public final int indexOffset;
    public final int index;
    public final SearchResultCombiner itemRenderer;
    public final ItemScope itemScope;
    public final Object item;

    public ListItemContent(boolean boxed, int indexOffset, int index, SearchResultCombiner itemRenderer, ItemScope itemScope, Object item) {
        this.boxed = boxed;
        this.indexOffset = indexOffset;
        this.index = index;
        this.itemRenderer = itemRenderer;
        this.itemScope = itemScope;
        this.item = item;
    }

    public final void renderListItem(Composer composer, int changed) {
        Integer zero = 0;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-614108244, changed, -1, "com.peltador.android.ribbon.composable.xpnListModule.<anonymous>.<anonymous> (XpnModule.kt:67)");
            }
            if (boxed) {
                composer.startReplaceGroup(1662024909);
                // The semantic row is shifted by indexOffset, so with indexOffset 3 the item at
                // index 2 reports row 5.
                Modifier modifier = XpnModules.semanticModifier(Modifier.Companion, indexOffset + index);
                SearchResultCombiner combiner = itemRenderer;
                ItemScope scope = itemScope;
                int itemIndex = index;
                Object boxItem = item;
                IntrinsicMeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(Alignment.Companion.getTopStart(), false);
                // The long composite key hash is folded to an int before it is set on the node.
                int hashCodeLong = Long.hashCode(CompositionKt.currentCompositeKeyHash(composer, 0));
                CompositionContext compositionContext = composer.getCompositionContext();
                Modifier composedModifier = ComposedModifierKt.e(composer, modifier);
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0 constructorFn = companion.b();
                // A null applier goes to throwInvalidApplier before any node is started.
                if (composer.getApplier() == null) {
                    CompositionKt.throwInvalidApplier();
                }
                // startReusableNode is matched by endNode after the renderer call, so whatever the
                // renderer emits becomes this node's children. A node is created only while
                // inserting; otherwise the existing one is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructorFn);
                } else {
                    composer.useNode();
                }
                Composer updater = StateUtils.identity(composer);
                // The updater calls attach the measure policy, composition context, key hash and
                // composed modifier to the node before its children are composed.
                StateUtils.updateIfChanged(updater, measurePolicy, companion.d());
                StateUtils.updateIfChanged(updater, compositionContext, companion.f());
                StateUtils.updateIfChanged(updater, hashCodeLong, companion.c());
                StateUtils.observe(updater, companion.a());
                StateUtils.updateIfChanged(updater, composedModifier, companion.e());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                combiner.invoke(scope, itemIndex, boxItem, composer, zero);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1662195192);
                itemRenderer.invoke(itemScope, index, item, composer, zero);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderListItem((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
