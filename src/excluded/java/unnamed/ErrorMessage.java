/*
 * Draws an error block as a Compose column whose children are centered horizontally: the title in
 * 13sp text, then the message in the default font family at 13sp, each with its own dp padding.
 * ErrorMessage runs inside a restart group and uses the $changed and $default bit flags to decide
 * whether to build the content or skip it. It registers ErrorMessageUpdate so the group can be
 * rerun later with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ErrorMessage {
    /**
     * Re-entry point for the restart scope. It forces bit 0 of $changed on, so the body's skip
     * test fails and the content is built again.
     */
    public static Unit ErrorMessageUpdate(androidx.compose.ui.b modifier, String title, String message, int $changed, int $default, Composer composer, int $changed1) {
        ErrorMessage(modifier, title, message, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.a;
    }

    public static final void ErrorMessage(androidx.compose.ui.b modifier, final String title, final String message, Composer composer, final int $changed, final int $default) {
        Composer startRestartGroup = composer.startRestartGroup(1658715612);
        // Bit 0 of $default set means the caller left out modifier. Its flags are then forced to
        // 6, and the default modifier is put in only once execution is confirmed.
        int i = $default & 1;
        int $dirty = $changed;
        androidx.compose.ui.b modifier2 = modifier;
        if (i != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= startRestartGroup.changed(modifier2) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= startRestartGroup.changed(message) ? 256 : 128;
        }
        // 147 is 1|2|16|128, so the masked value equals 146 only when bit 0 is clear and all three
        // parameters are marked unchanged. Only then can the body be skipped through
        // skipToGroupEnd.
        if (startRestartGroup.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (i != 0) {
                modifier2 = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1658715612, $dirty, -1, "com.peltador.android.growthui.common.components.ErrorMessage (ErrorMessage.kt:20)");
            }
            androidx.compose.foundation.layout.c.n verticalArrangement = androidx.compose.foundation.layout.c.a.j();
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(verticalArrangement, horizontal.asColumnAlignment(), startRestartGroup, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalScope();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(startRestartGroup, modifier2);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 constructor = companion.b();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A layout node is created on first insertion and reused after that. The Updater calls
            // then push the measure policy, composition locals, key hash and modifier onto it, and
            // endNode closes it before the restart group ends.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.of(startRestartGroup);
            Updater.set(updater, measurePolicy, companion.d());
            Updater.set(updater, compositionLocalMap, companion.f());
            Updater.set(updater, compositeKeyHash, companion.c());
            Updater.init(updater, companion.a());
            Updater.set(updater, materializedModifier, companion.e());
            ColumnScope columnScope = ColumnLayout.INSTANCE;
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            // The $dirty >> 3 & 0xe step moves title's change bits into the first-parameter slot
            // of basicText, just as >> 6 does for message below.
            BasicText.basicText(title, PaddingModifier2.padding(columnScope.align(modifierCompanion, horizontal.asAlignment()), 0.0F, Dp2.fromFloat(16.0F), 0.0F, 0.0F, 13, null), 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TplTypography.resolve(TextItemStyles.withFontSize(TextItem.Companion, TextUnitFactory.fromSp(13)), startRestartGroup, ((TextItem.Defaults) null).flags), startRestartGroup, $dirty >> 3 & 0xe, 0, 131068);
            androidx.compose.ui.b messageModifier = PaddingModifier2.padding(columnScope.align(modifierCompanion, horizontal.asAlignment()), 0.0F, Dp2.fromFloat(8.0F), 0.0F, Dp2.fromFloat(16.0F), 5, null);
            androidx.compose.ui.text.font.e fontFamily = FontFamilies.INSTANCE.defaultFontFamily();
            long fontSize = TextUnitFactory.fromSp(13);
            BasicText.basicText(message, messageModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new w(0L, fontSize, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777181, null), startRestartGroup, $dirty >> 6 & 0xe, 0, 131068);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // When a scope is returned, the lambda captures the resolved modifier and the original
        // flags, so a later rerun goes through ErrorMessageUpdate with the same arguments.
        ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final androidx.compose.ui.b modifier3 = modifier2;
            scopeUpdateScope.updateScope((scopeComposer, scopeChanged) -> ErrorMessageUpdate(modifier3, title, message, $changed, $default, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }
}
