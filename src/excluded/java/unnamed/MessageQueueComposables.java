/*
 * Builds the message-queue screen as a static composable lambda. content takes a list of Message,
 * keeps a snapshot copy of it, and shows a scaffold whose body is a padded box holding a lazy
 * column. The column's state comes from a remembered reorderable state. Each row is keyed by
 * message name and drawn by MessageItemContent, with ItemKeyMapper and ItemTypeMapper turning row
 * positions into keys and content types.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.libs.messagingarchitecture.model.Message;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.burnoutcrew.reorderable.ReorderableState;

public final class MessageQueueComposables {

    public static final MessageQueueComposables INSTANCE = new MessageQueueComposables();

    /**
     * Created once without a composer under key -826454660, the same key the body passes to
     * traceEventStart, and shared by every caller.
     */
    public static Function3 content = ComposableLambdaKt.composableLambdaInstance(-826454660, false,
            (Function3) (messages, composer, changed) -> MessageQueueContent$lambda$0((List) messages,
                    (Composer) composer, (Integer) changed));

    public static Unit MessageQueueContent$lambda$0(List $messages, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-826454660, $changed, -1, "com.peltador.android.libs.messagingarchitecture.betasettings.composable.ComposableSingletons$MessageQueueScreenKt.lambda$-826454660.<anonymous> (MessageQueueScreen.kt:77)");
        }
        // The trailing 1 is the default-argument mask: only the first parameter is defaulted, so
        // its null is a placeholder.
        ReorderableState stateReorder = ReorderableComposables.rememberReorderableState(null, $composer, 0, 1);
        // The SnapshotStateList copy is rebuilt only on first composition or when composer.changed
        // reports a different $messages. It therefore survives recomposition, but a new list
        // argument replaces it and discards the old copy's contents.
        boolean invalid = $composer.changed($messages);
        Object it = $composer.rememberedValue();
        if (invalid || it == Composer.Companion.getEmpty()) {
            it = SnapshotStateUtils2.toMutableStateList((Collection) $messages);
            $composer.updateRememberedValue(it);
        }
        SnapshotStateList messageItems = (SnapshotStateList) it;
        // Only the content lambda is supplied; the mask 1048575 is 0xFFFFF, which marks all 20
        // leading arguments as defaulted, so their nulls and zeros are placeholders.
        ScaffoldComposables.scaffold(null, null, null, null, 0.0f, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, null, null,
                ComposableLambdaKt.rememberComposableLambda(-35836069, true,
                        (Function3) (paddingValues, composer, changed) -> MessageQueueContent$lambda$0$lambda$6(stateReorder, messageItems,
                                (PaddingValues) paddingValues, (Composer) composer, (Integer) changed), $composer, 54),
                $composer, 0, 0, 6, 1048575);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.a;
        } else {
            return Unit.a;
        }
    }

    public static final Unit MessageQueueContent$lambda$0$lambda$6(ReorderableState $stateReorder, final SnapshotStateList $messageItems, PaddingValues paddingValues, Composer $composer, int $changed) {
        // The body never reads paddingValues, so only bits 1 and 16 of $changed decide: a skip is
        // possible when they equal 16 (for example $changed 16), and the body runs for 0, 1 or 17.
        if (!$composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-35836069, $changed, -1, "com.peltador.android.libs.messagingarchitecture.betasettings.composable.ComposableSingletons$MessageQueueScreenKt.lambda$-826454660.<anonymous>.<anonymous> (MessageQueueScreen.kt:82)");
            }
            // The box node gets 8 dp of padding over the SizeKt.h result and uses top-start
            // alignment.
            androidx.compose.ui.b modifier = PaddingKt.padding(SizeKt.h(androidx.compose.ui.b.c_3, 0.0f, 1, null), Dp.fromFloat(8.0f));
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(topStart, false);
            int compositeKeyHash = Long.hashCode(CompositionKeys.currentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b modifierMaterializeModifier = ComposedModifierKt.e($composer, modifier);
            ComposeUiNode.Companion constructor = ComposeUiNode.k0;
            Function0<ComposeUiNode> factory = constructor.b();
            if ($composer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer composer2 = ComposerKt.identity($composer);
            ComposerKt.updateIfChanged(composer2, measurePolicy, constructor.d());
            ComposerKt.updateIfChanged(composer2, localMap, constructor.f());
            ComposerKt.updateIfChanged(composer2, compositeKeyHash, constructor.c());
            ComposerKt.setBlock(composer2, constructor.a());
            ComposerKt.updateIfChanged(composer2, modifierMaterializeModifier, constructor.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            LazyListState listState = $stateReorder.b();
            // The LazyListScope builder is remembered per $messageItems instance, so the lambda
            // object changes only when the list instance does, not when its contents change.
            boolean invalid$iv = $composer.changed($messageItems);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function1<LazyListScope, Unit>) scope -> MessageQueueContent$lambda$0$lambda$6$lambda$5($messageItems, scope);
                $composer.updateRememberedValue(it$iv);
            }
            // Mask 509 (binary 111111101) defaults parameter 1 and parameters 3 through 9;
            // parameter 2, the list state, and the tenth, the builder, are passed for real.
            LazyDsl.lazyColumn(null, listState, null, false, null, null, null, false, null, (Function1) it$iv, $composer, 0, 509);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.a;
    }

    /**
     * The item count is read once here. Each position maps to its message's name as the key and to
     * a null content type. Lazy-list keys must be unique, so two messages with the same name in
     * one list cannot both appear.
     */
    public static final Unit MessageQueueContent$lambda$0$lambda$6$lambda$5(SnapshotStateList messageItems, LazyListScope scope) {
        Function1 keyFunction = (Function1<Message, Object>) message -> MessageQueueContent$lambda$0$lambda$6$lambda$5$lambda$3(message);
        NullItemKey contentType = NullItemKey.INSTANCE;
        scope.items(messageItems.size(), new ItemKeyMapper(keyFunction, messageItems), new ItemTypeMapper(contentType, messageItems),
                ComposableLambdaKt.composableLambdaInstance(802480018, true, new MessageItemContent(messageItems)));
        return Unit.a;
    }

    public static final Object MessageQueueContent$lambda$0$lambda$6$lambda$5$lambda$3(Message message) {
        return message.getName();
    }

    public final Function3 getContent() {
        return content;
    }
}
