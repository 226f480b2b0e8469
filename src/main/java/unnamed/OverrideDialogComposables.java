/*
 * Holds Compose content for three dialog action buttons (Clear, Cancel, Update) and three sample
 * dialogs that show LocalOverrideDialog with a boolean, number or string override. Each piece of
 * content is created once as a static ComposableLambda with a fixed integer key. Its body checks
 * the $changed bits to decide whether to run or skip its group. The samples remember their no-op
 * callbacks in the composer's slot table, so every recomposition passes the same callback
 * instances. Each body brackets its work with optional trace start and end calls that use its
 * lambda's key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import com.peltador.android.statsig.override.OverrideType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;

public final class OverrideDialogComposables {
    /**
     * Singleton holder; the class keeps no instance state, so INSTANCE only gives access to the
     * getters.
     */
    public static final OverrideDialogComposables INSTANCE = new OverrideDialogComposables();
    /**
     * composableLambdaInstance(key, false, block): the key matches the one the body passes to
     * traceEventStart, and false creates the lambda untracked. The adapter casts the untyped
     * arguments and unboxes the Integer, so a null changed value would throw.
     */
    public static ComposableLambda clearButtonComposable = ComposableLambdaKt.composableLambdaInstance(1139530741, false, (Function3) (scope, composer, changed) -> ClearButtonContent$lambda$4((RowScope) scope, (Composer) composer, (Integer) changed));
    public static ComposableLambda cancelButtonComposable = ComposableLambdaKt.composableLambdaInstance(-2055128980, false, (Function3) (scope, composer, changed) -> CancelButtonContent$lambda$5((RowScope) scope, (Composer) composer, (Integer) changed));
    public static ComposableLambda updateButtonComposable = ComposableLambdaKt.composableLambdaInstance(-960302547, false, (Function3) (scope, composer, changed) -> UpdateButtonContent$lambda$6((RowScope) scope, (Composer) composer, (Integer) changed));
    /**
     * The sample dialogs take no receiver, so they are Function2 of composer and changed rather
     * than Function3; unlike the buttons they have no getters here.
     */
    public static Function2 booleanInputComposable = ComposableLambdaKt.composableLambdaInstance(-1832725875, false, (Function2) (composer, changed) -> booleanInputComposable$lambda$9((Composer) composer, (Integer) changed));
    public static Function2 numberInputComposable = ComposableLambdaKt.composableLambdaInstance(-1620596266, false, (Function2) (composer, changed) -> numberInputComposable$lambda$12((Composer) composer, (Integer) changed));
    public static Function2 stringInputComposable = ComposableLambdaKt.composableLambdaInstance(946041394, false, (Function2) (composer, changed) -> stringInputComposable$lambda$18((Composer) composer, (Integer) changed));

    public final ComposableLambda getClearButtonComposable() {
        return clearButtonComposable;
    }

    public final ComposableLambda getCancelButtonComposable() {
        return cancelButtonComposable;
    }

    public final ComposableLambda getUpdateButtonComposable() {
        return updateButtonComposable;
    }

    /**
     * Body of the Clear button; the RowScope receiver is only null-checked, never used.
     */
    public static Unit ClearButtonContent$lambda$4(RowScope $this$CustomActionButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$CustomActionButton, "$this$CustomActionButton");
        // ($changed & 17) != 16 is false only when bit 4 is set and force bit 0 is clear, e.g. 16
        // skips while 0 and 17 run; shouldExecute also receives bit 0.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // Tracing runs only while a trace is active, and the start and end calls must stay
            // paired inside the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1139530741, $changed, -1, "com.peltador.android.statsig.devsettings.ui.ComposableSingletons$LocalOverrideDialogKt.lambda$1139530741.<anonymous> (LocalOverrideDialog.kt:90)");
            }
            // 131070 sets bits 1 to 16 of the defaults mask, marking the sixteen arguments after
            // the text as defaulted, so the nulls and zeros passed are placeholders; 6 marks the
            // literal text as static.
            ButtonComposable.Text("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, skipToGroupEnd moves the composer past this group so its earlier
            // output is kept.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same structure as the Clear body, with the Cancel label and its own key -2055128980.
     */
    public static Unit CancelButtonContent$lambda$5(RowScope $this$CustomActionButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$CustomActionButton, "$this$CustomActionButton");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2055128980, $changed, -1, "com.peltador.android.statsig.devsettings.ui.ComposableSingletons$LocalOverrideDialogKt.lambda$-2055128980.<anonymous> (LocalOverrideDialog.kt:96)");
            }
            ButtonComposable.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same structure again for the Update label, keyed -960302547.
     */
    public static Unit UpdateButtonContent$lambda$6(RowScope $this$CustomActionButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$CustomActionButton, "$this$CustomActionButton");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-960302547, $changed, -1, "com.peltador.android.statsig.devsettings.ui.ComposableSingletons$LocalOverrideDialogKt.lambda$-960302547.<anonymous> (LocalOverrideDialog.kt:101)");
            }
            ButtonComposable.Text("Update", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit booleanInputComposable$lambda$9(Composer $composer, int $changed) {
        // These bodies take no parameters, so only bits 0 and 1 matter: the value 2 (nothing
        // changed, not forced) skips, and any other value of those bits runs.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1832725875, $changed, -1, "com.peltador.android.statsig.devsettings.ui.ComposableSingletons$LocalOverrideDialogKt.lambda$-1832725875.<anonymous> (LocalOverrideDialog.kt:113)");
            }
            // The sample item holds its value as the string "false" with the BOOLEAN type.
            LocalOverride sampleItemBoolean = new LocalOverride("false", OverrideType.BOOLEAN);
            // The three rememberedValue reads each take the next slot in order; the empty marker
            // means first composition, when the callback is created and stored, and later
            // compositions get the stored instance back. Reordering these reads or making any of
            // them conditional would pair a slot with the wrong callback.
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                Object new$iv = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return OverrideDialogComposables.booleanInputComposable$lambda$9$lambda$7();
                    }
                };
                $composer.updateRememberedValue(new$iv);
                it$iv = new$iv;
            }
            Function0 onDismiss = (Function0) it$iv;
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == Composer.Companion.getEmpty()) {
                // onValueChanged receives the edited value as an untyped Object and casts it to
                // String before the call.
                Object new$iv2 = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return OverrideDialogComposables.booleanInputComposable$lambda$9$lambda$8((String) obj);
                    }
                };
                $composer.updateRememberedValue(new$iv2);
                it$iv2 = new$iv2;
            }
            Function1 onValueChanged = (Function1) it$iv2;
            Object it$iv3 = $composer.rememberedValue();
            if (it$iv3 == Composer.Companion.getEmpty()) {
                Object new$iv3 = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return OverrideDialogComposables.booleanInputComposable$lambda$9$lambda$10();
                    }
                };
                $composer.updateRememberedValue(new$iv3);
                it$iv3 = new$iv3;
            }
            // 25014 packs the value 6 (static) into the three-bit slots of the three callbacks
            // (slots 0 to 2) and the title (slot 4). The item's slot 3 comes from
            // LocalOverride.$stable << 9 (3 bits × 3).
            LocalOverrideDialogKt.LocalOverrideDialog(onDismiss, onValueChanged, (Function0) it$iv3, sampleItemBoolean, "Boolean Input", $composer, (LocalOverride.$stable << 9) | 25014, 0);
            // Both branches return Unit; this return only ends the method right after the trace is
            // closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Reached when the bits say skip; the previously composed dialog stays as it was.
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Dismiss callback for the sample; it does nothing.
     */
    public static final Unit booleanInputComposable$lambda$9$lambda$7() {
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null value with Kotlin's null-check exception and otherwise ignores it.
     */
    public static final Unit booleanInputComposable$lambda$9$lambda$8(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final Unit booleanInputComposable$lambda$9$lambda$10() {
        return Unit.INSTANCE;
    }

    /**
     * Number preview. The value is passed as the string "21.0", not a numeric type, matching how
     * LocalOverride holds values.
     */
    public static Unit numberInputComposable$lambda$12(Composer $composer, int $changed) {
        // Same skip rule as the boolean sample: only the value 2 in bits 0 and 1 skips.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1620596266, $changed, -1, "com.peltador.android.statsig.devsettings.ui.ComposableSingletons$LocalOverrideDialogKt.lambda$-1620596266.<anonymous> (LocalOverrideDialog.kt:127)");
            }
            LocalOverride sampleItemNumber = new LocalOverride("21.0", OverrideType.NUMBER);
            Object it$iv = $composer.rememberedValue();
            // Companion is read once into a local and reused for the three empty checks, with the
            // same result as reading it each time.
            Composer.Companion obj = Composer.Companion;
            if (it$iv == obj.getEmpty()) {
                Object new$iv = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return OverrideDialogComposables.numberInputComposable$lambda$12$lambda$11();
                    }
                };
                $composer.updateRememberedValue(new$iv);
                it$iv = new$iv;
            }
            Function0 onDismiss = (Function0) it$iv;
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == obj.getEmpty()) {
                Object new$iv2 = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj2) {
                        return OverrideDialogComposables.numberInputComposable$lambda$12$lambda$13((String) obj2);
                    }
                };
                $composer.updateRememberedValue(new$iv2);
                it$iv2 = new$iv2;
            }
            Function1 onValueChanged = (Function1) it$iv2;
            Object it$iv3 = $composer.rememberedValue();
            if (it$iv3 == obj.getEmpty()) {
                Object new$iv3 = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return OverrideDialogComposables.numberInputComposable$lambda$12$lambda$15();
                    }
                };
                $composer.updateRememberedValue(new$iv3);
                it$iv3 = new$iv3;
            }
            // Same packed flags as the boolean sample; a $stable below 8 only sets bits 9 to 11,
            // which 25014 leaves clear, so the OR does not disturb the other slots.
            LocalOverrideDialogKt.LocalOverrideDialog(onDismiss, onValueChanged, (Function0) it$iv3, sampleItemNumber, "Number Input", $composer, (LocalOverride.$stable << 9) | 25014, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * No-op callbacks, as in the boolean sample.
     */
    public static final Unit numberInputComposable$lambda$12$lambda$11() {
        return Unit.INSTANCE;
    }

    public static final Unit numberInputComposable$lambda$12$lambda$13(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final Unit numberInputComposable$lambda$12$lambda$15() {
        return Unit.INSTANCE;
    }

    /**
     * Same flow for a string override holding "Test", keyed 946041394.
     */
    public static Unit stringInputComposable$lambda$18(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(946041394, $changed, -1, "com.peltador.android.statsig.devsettings.ui.ComposableSingletons$LocalOverrideDialogKt.lambda$946041394.<anonymous> (LocalOverrideDialog.kt:141)");
            }
            LocalOverride sampleItemString = new LocalOverride("Test", OverrideType.STRING);
            Object it$iv = $composer.rememberedValue();
            Composer.Companion obj = Composer.Companion;
            if (it$iv == obj.getEmpty()) {
                Object new$iv = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return OverrideDialogComposables.stringInputComposable$lambda$18$lambda$16();
                    }
                };
                $composer.updateRememberedValue(new$iv);
                it$iv = new$iv;
            }
            Function0 onDismiss = (Function0) it$iv;
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == obj.getEmpty()) {
                Object new$iv2 = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj2) {
                        return OverrideDialogComposables.stringInputComposable$lambda$18$lambda$17((String) obj2);
                    }
                };
                $composer.updateRememberedValue(new$iv2);
                it$iv2 = new$iv2;
            }
            Function1 onValueChanged = (Function1) it$iv2;
            Object it$iv3 = $composer.rememberedValue();
            if (it$iv3 == obj.getEmpty()) {
                Object new$iv3 = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return OverrideDialogComposables.stringInputComposable$lambda$18$lambda$20();
                    }
                };
                $composer.updateRememberedValue(new$iv3);
                it$iv3 = new$iv3;
            }
            // Only the item and title differ; flags and callback order match the other two
            // samples.
            LocalOverrideDialogKt.LocalOverrideDialog(onDismiss, onValueChanged, (Function0) it$iv3, sampleItemString, "String Input", $composer, (LocalOverride.$stable << 9) | 25014, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public static final Unit stringInputComposable$lambda$18$lambda$16() {
        return Unit.INSTANCE;
    }

    /**
     * Null-checks the edited string and discards it.
     */
    public static final Unit stringInputComposable$lambda$18$lambda$17(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final Unit stringInputComposable$lambda$18$lambda$20() {
        return Unit.INSTANCE;
    }
}
