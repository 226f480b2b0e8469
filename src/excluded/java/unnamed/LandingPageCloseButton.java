/*
 * Emits a Compose close icon button for a landing page inside a column. LandingPageCloseButtonV2
 * records which arguments changed in a dirty bitmask and skips its body when nothing relevant
 * changed. Otherwise it aligns and pads the modifier, attaches semantics labelled with the
 * localized close string, and calls IconButtons.closeButton. After the group ends, it registers
 * restartCloseButton so the runtime can run it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import com.peltador.android.growthui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Landing-page close button, aligned inside the column and padded at its end by 20 or 8 dp
 * depending on {@code showText}.
 */
public abstract class LandingPageCloseButton {

    /**
     * Restart entry: it sets the low bit of the original changed mask through updateChangedFlags
     * and calls LandingPageCloseButtonV2 again with the same defaults; it returns Unit so it can
     * serve as the restart lambda.
     */
    public static Unit restartCloseButton(ColumnLayoutScope columnScope, androidx.compose.ui.b modifier, boolean showText, Function0 onClose, int changed, int defaults, ComposerHandle composer, int ignored) {
        LandingPageCloseButtonV2(columnScope, modifier, showText, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }

    public static final void LandingPageCloseButtonV2(ColumnLayoutScope columnScope, androidx.compose.ui.b modifier, boolean showText, Function0 onClose, ComposerHandle composer, int changed, int defaults) {
        int dirty = changed;
        columnScope.getClass();
        onClose.getClass();
        ComposerHandle composer2 = composer.startRestartGroup(891886193);
        // Each argument has a two-bit slot in changed: columnScope uses mask 6, modifier 0x30,
        // showText 0x180 and onClose 0xc00. A zero slot means unknown, so the composer is asked,
        // and the slot gets the changed value (4, 32, 256, 2048) or the same value (2, 16, 128,
        // 1024).
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(columnScope) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 1;
        androidx.compose.ui.b currentModifier;
        // Bit 0 of defaults means the modifier takes its default: its slot is filled with 0x30 so
        // it is never compared, and inside the body it is replaced by androidx.compose.ui.b.c_3.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer2.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedBoolean(showText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changedInstance(onClose) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and the low bit of each slot. If all four arguments read as
        // same (2 | 16 | 128 | 1024 = 1170) and bit 0 is clear, the body is skipped. If onClose
        // changed instead, its slot is 2048, the masked value is 146, and the body runs.
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(891886193, dirty, -1,
                        "com.peltador.android.growthui.landingpage.components.v2.LandingPageCloseButtonV2 (LandingPageCloseButtonV2.kt:24)");
            }
            String string = StringResources.get(R.string.growthui_close, composer2, 0);
            // This is true only when showText's slot reads changed (256). Then, or when nothing
            // has been remembered yet, the padding is recomputed and stored again.
            int showTextChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object object = composer2.rememberedValue();
            if (showTextChanged != 0 || object == ComposerHandle.COMPANION.empty()) {
                object = DpValue.box(DpValue.of(showText ? 20.0F : 8.0F));
                composer2.updateRememberedValue(object);
            }
            float value = ((DpValue) object).unbox();
            LayoutMode.ScreenMode screenMode = LayoutMode.ScreenMode.INSTANCE;
            Theme.Light light = Theme.Light.INSTANCE;
            // The alignment comes from the column's corner alignment, and the remembered value is
            // the only non-zero padding argument.
            androidx.compose.ui.b paddedModifier = PaddingModifiers.padding(columnScope.align(currentModifier, AlignmentValues.COMPANION.cornerAlignment()), 0.0F, 0.0F, value, 0.0F, 11, null);
            boolean stringChanged = composer2.changed(string);
            Object object2 = composer2.rememberedValue();
            // The semantics lambda is rebuilt only when the localized label changes, so
            // recompositions with the same string reuse the same instance.
            if (stringChanged || object2 == ComposerHandle.COMPANION.empty()) {
                object2 = (Function1<SemanticsReceiver, Unit>) receiver -> applySemantics(string, receiver);
                composer2.updateRememberedValue(object2);
            }
            // The flags shift dirty right by 9 and keep 0xe, which moves onClose's slot (0xc00)
            // down to the first argument's position (0x6). They also add the stability values of
            // screenMode and light at shifts 15 and 18.
            IconButtons.closeButton(onClose, SemanticsModifiers.semantics(paddedModifier, false, (Function1) object2, 1, null), null, false, false, screenMode, light, false, null,
                    IconColors.INSTANCE.colors(), composer2, dirty >> 9 & 0xe | 0x30000000 | LayoutMode.ScreenMode.STABILITY << 15 | Theme.Light.STABILITY << 18, 412);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // With nothing changed, the composer skips to the end of the group and the previously
            // emitted button stays as it is.
            composer2.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer2.endRestartGroup();
        // Defaults is passed through unchanged, so on a restart a defaulted modifier is
        // substituted again inside the body.
        if (scopeUpdateScope != null) {
            androidx.compose.ui.b finalModifier = currentModifier;
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> restartCloseButton(columnScope, finalModifier, showText, onClose, changed, defaults, nextComposer, nextChanged));
        }
    }

    /**
     * Passes the same label to both SemanticsPropertiesKt calls on the receiver. The remembered
     * lambda in LandingPageCloseButtonV2 calls this with the localized close string.
     */
    public static final Unit applySemantics(String label, SemanticsReceiver receiver) {
        receiver.getClass();
        SemanticsPropertiesKt.e0(receiver, label);
        SemanticsPropertiesKt.y(receiver, label, null);
        return Unit.a;
    }
}
