/*
 * Renders one row of the message queue's lazy list. invoke unboxes its arguments and calls
 * invoke$drawMessageItem, which reads the Message at that position from the held list. It then
 * emits one layout node around ItemLayouts.messageLayout, and skips all of this work when the
 * scope and position are unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.libs.messagingarchitecture.model.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageItemContent implements ComposableFunction4 {

    /**
     * Read by position at draw time; a position past the end makes get throw
     * IndexOutOfBoundsException.
     */
    public final List messages;

    public MessageItemContent(List messages) {
        this.messages = messages;
    }

    public final void invoke$drawMessageItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int $dirty = changed;
        // When the caller leaves an argument's bit pair at 0, composer.changed fills it in: 4 or
        // 32 for changed, 2 or 16 for unchanged.
        if (($dirty & 6) == 0) {
            $dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }
        // Mask 0x93 keeps bits 1, 2, 16 and 128, and a skip is possible only when the masked value
        // is 146 (scope unchanged, index unchanged, bit 128 set); for example, $dirty 147 still
        // runs because bit 1 is set.
        if (!composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            Message message = (Message) this.messages.get(index);
            composer.startReplaceableGroup(-1084855023);
            androidx.compose.ui.b modifier$iv = BackgroundKt.d(androidx.compose.ui.b.c_3, ColorTokens.Companion.current(composer, 6).backgroundColor(), null, 2, null);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), Alignment.Companion.getStart(), composer, 0);
            // Long.hashCode folds the high and low halves together by XOR, so 0x100000002 becomes
            // 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(CompositionKeys.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b modifierMaterializeModifier = ComposedModifierKt.e(composer, modifier$iv);
            ComposeUiNode.Companion constructor = ComposeUiNode.k0;
            Function0<ComposeUiNode> factory = constructor.b();
            if (composer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            // The node is created through the factory only while inserting and is reused
            // otherwise; each updateIfChanged call then writes its value only when it differs from
            // the stored one.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer composer2 = ComposerKt.identity(composer);
            ComposerKt.updateIfChanged(composer2, measurePolicy, constructor.d());
            ComposerKt.updateIfChanged(composer2, localMap, constructor.f());
            ComposerKt.updateIfChanged(composer2, compositeKeyHash, constructor.c());
            ComposerKt.setBlock(composer2, constructor.a());
            ComposerKt.updateIfChanged(composer2, modifierMaterializeModifier, constructor.e());
            ColumnScope3 columnScope = ColumnScope3.INSTANCE;
            // The weight is shown as text, so 5 becomes "5".
            ItemLayouts.messageLayout(message, String.valueOf(message.getWeight()), composer, 0);
            // endNode and endReplaceableGroup close the node and the group in the reverse order
            // from which they were opened.
            composer.endNode();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke$drawMessageItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
