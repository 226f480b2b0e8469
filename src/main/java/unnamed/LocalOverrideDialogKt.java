/*
 * Compose UI for a dialog that edits one local override value as text and reports the result
 * through callbacks. LocalOverrideDialog remembers a text state seeded from the override and opens
 * a Dialog whose content is dialogContent. dialogContent draws a Surface whose content is
 * surfaceContent, which builds a column holding a title, an input chosen by the override type, and
 * a row of Clear, Cancel and Update buttons. Every input writes the text state as a string, and
 * Update passes the current text to onConfirm. When Compose invalidates the dialog's group, it
 * re-enters through recompose.
 */
package unnamed;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.peltador.android.statsig.override.OverrideType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public abstract class LocalOverrideDialogKt {
    /**
     * Content of the Dialog: a full-width Surface padded by 4 dp, using the theme's medium shape
     * and a colour from the colour scheme. Its inner content is surfaceContent, called with the
     * same arguments.
     */
    public static Unit dialogContent(String title, LocalOverride overrideValue, MutableState dialogText,
            Function0 onClear, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        // Bits 0 and 1 of changed carry the force flag and the unchanged mark. The body is skipped
        // only when the caller reports exactly 2, meaning unchanged and not forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(264388250, changed, -1,
                        "com.peltador.android.statsig.devsettings.ui.LocalOverrideDialog.<anonymous> (LocalOverrideDialog.kt:35)");
            }
            Modifier surfaceModifier = PaddingModifier2.padding(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), DpKt.getDp(4.0F));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // The Surface content lambda is remembered under a fixed key, so the Surface gets the
            // same lambda object across recompositions while it still forwards the captured dialog
            // arguments.
            SurfaceComposable.Surface(surfaceModifier, materialTheme.getShapes(composer, stable).getMedium(),
                    SurfaceComposable.surfaceColor(materialTheme.getColorScheme(composer, stable)), 0L, null, 0.0F,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1884487714, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> surfaceContent(title,
                            overrideValue, dialogText, onClear, onDismiss, onConfirm, innerComposer, innerChanged),
                    composer, 54), composer,
                    1572870, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered in the dialog's scope. It calls the dialog again with the original
     * changed flags passed through updateChangedFlags with bit 0 set, which forces the body to
     * run. The force argument supplied by the runtime is not read.
     */
    public static Unit recompose(Function0 onDismiss, Function1 onConfirm, Function0 onClear,
            LocalOverride overrideValue, String title, int changed, int defaults, Composer composer, int force) {
        LocalOverrideDialog(onDismiss, onConfirm, onClear, overrideValue, title, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Top-level dialog. Each parameter is compared with the previous composition to build dirty, a
     * bitmask with three bits per parameter above bit 0, so the whole body can be skipped when
     * nothing relevant changed.
     */
    public static final void LocalOverrideDialog(Function0 onDismiss, Function1 onConfirm, Function0 onClear,
            LocalOverride overrideValue, String title, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(1009673809);
        // When the caller has not already classified onDismiss (its slot in changed is zero), it
        // is compared by identity: 4 marks it changed and 2 unchanged. The next checks do the same
        // for onConfirm (32/16), onClear (256/128) and overrideValue (2048/1024).
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changedInstance(onDismiss) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changedInstance(onClear) ? 256 : 128;
        }
        // For overrideValue, bit 0x1000 of changed selects identity comparison through
        // changedInstance; without that bit the value is compared with changed, which uses
        // equality.
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? restartGroup.changed(overrideValue)
                    : restartGroup.changedInstance(overrideValue)) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means title was omitted. Its slot is then marked 0x6000, which
        // counts as unchanged, and the default text is applied only inside the executing branch.
        int titleDefault = defaults & 0x10;
        String dialogTitle;
        if (titleDefault != 0) {
            dirty |= 0x6000;
            dialogTitle = title;
        } else if ((changed & 0x6000) == 0) {
            dialogTitle = title;
            dirty |= restartGroup.changed(title) ? 16384 : 8192;
        } else {
            dialogTitle = title;
        }
        // Mask 0x2493 keeps bit 0 and the unchanged bit of each of the five slots; 9362 is 2 + 16
        // + 128 + 1024 + 8192, meaning every slot is unchanged and nothing is forced. Example: if
        // only onConfirm changed, its slot holds 32 instead of 16, the masked value is 9346, and
        // the body runs.
        if (restartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (titleDefault != 0) {
                dialogTitle = "Enter Information";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1009673809, dirty, -1,
                        "com.peltador.android.statsig.devsettings.ui.LocalOverrideDialog (LocalOverrideDialog.kt:31)");
            }
            // The text state is created only when remember returns the Empty sentinel, that is on
            // first composition, and is seeded with the override's value or "" for null. A
            // different overrideValue passed later does not reset it, so edits survive
            // recomposition.
            Object remembered = restartGroup.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                String initialValue = overrideValue.getValue();
                remembered = SnapshotStateKt.mutableStateOf(initialValue == null ? "" : initialValue,
                        SnapshotStateKt.structuralEqualityPolicy());
                restartGroup.updateRememberedValue(remembered);
            }
            MutableState mutableStateHolder = (MutableState) remembered;
            String contentTitle = dialogTitle;
            // The flags passed to Dialog keep only the bits of onDismiss's slot (0xe) and mark the
            // third argument, the content lambda, as static (0x180). Default mask 2 lets the
            // second parameter, passed as null here, take its default.
            AndroidDialog_androidKt.Dialog(onDismiss, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(264388250, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> dialogContent(contentTitle,
                            overrideValue, mutableStateHolder, onClear, onDismiss, onConfirm, innerComposer,
                            innerChanged),
                    restartGroup, 54), restartGroup, dirty & 0xe | 0x180, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the group can be invalidated. The registered
        // lambda replays the call with the title resolved here and with the original changed and
        // defaults.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            String restartTitle = dialogTitle;
            scope.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, force) -> recompose(onDismiss,
                    onConfirm, onClear, overrideValue, restartTitle, changed, defaults, restartComposer, force));
        }
    }

    /**
     * Reads the current text; a read during composition subscribes that scope to later writes.
     */
    public static final String getDialogText$lambda$0(MutableState mutableStateHolder) {
        return (String) mutableStateHolder.getValue();
    }

    public static final void setDialogText$lambda$1(MutableState mutableStateHolder, String str) {
        mutableStateHolder.setValue(str);
    }

    /**
     * Surface content, built with an inline Column and Row. For each layout it computes the
     * measure policy, composite key hash, composition locals and materialized modifier, creates or
     * reuses a layout node, writes those values into it, emits the children, and closes the node
     * with endNode.
     */
    public static final Unit surfaceContent(String title, LocalOverride overrideValue, MutableState dialogText,
            Function0 onClear, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1884487714, changed, -1,
                        "com.peltador.android.statsig.devsettings.ui.LocalOverrideDialog.<anonymous>.<anonymous> (LocalOverrideDialog.kt:42)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Padding is applied before fillMaxWidth, so the column is inset 8 dp on each side
            // inside the Surface.
            Modifier columnModifier = SizeKt.fillMaxWidth(PaddingModifier2.padding(modifierCompanion, DpKt.getDp(8.0F)),
                    1.0F);
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignments.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment,
                    composer, 48);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion k0 = ComposeUiNode.Companion;
            Function0 columnFactory = k0.getConstructor();
            // A composer without an applier cannot build layout nodes, so this case is reported
            // through invalidApplier before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // While inserting, on first composition, a new node is built from the ComposeUiNode
            // constructor; on later passes the existing node at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = StateUtils.of(composer);
            StateUtils.set(columnUpdater, columnPolicy, k0.getSetMeasurePolicy());
            StateUtils.set(columnUpdater, columnLocals, k0.getSetResolvedCompositionLocals());
            StateUtils.set(columnUpdater, columnKeyHash, k0.getSetCompositeKeyHash());
            StateUtils.init(columnUpdater, k0.getApplyOnDeactivatedNodeAssertion());
            StateUtils.set(columnUpdater, columnMaterialized, k0.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
            // Title text in the theme's titleMedium style. Mask 7 marks the first three padding
            // values as defaulted, so only the 16 dp bottom padding is set.
            ButtonComposable.Text(title, PaddingModifier2.paddingWithDefaults(modifierCompanion, 0.0F, 0.0F, 0.0F,
                    DpKt.getDp(16.0F), 7, null), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
            // The input widget depends on the override's value type.
            OverrideType type = overrideValue.getType();
            // STRING, OBJECT, ARRAY and UNKNOWN all edit the raw text, while BOOLEAN and NUMBER
            // parse the text for a typed input and write back its string form.
            switch (type) {
                case STRING:
                case OBJECT:
                case ARRAY:
                case UNKNOWN:
                    {
                        // Each branch uses its own replace-group key, so when the type changes the
                        // previous input's remembered callback is dropped rather than reused for a
                        // different widget.
                        composer.startReplaceGroup(-901337896);
                        String value = getDialogText$lambda$0(dialogText);
                        // The field shows the edited text; null shows as empty.
                        String text = value == null ? "" : value;
                        Modifier fieldModifier = PaddingModifier2.paddingWithDefaults(
                                SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, DpKt.getDp(16.0F),
                                7, null);
                        // The callback captures only the remembered state object, which stays the
                        // same while the dialog is shown, so it is remembered once with no changed
                        // check.
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == Composer.Companion.getEmpty()) {
                            onValueChange = (Function1<String, Unit>) newText -> onStringChanged(dialogText, newText);
                            composer.updateRememberedValue(onValueChange);
                        }
                        OverrideInputs.StringInput(fieldModifier, text, (Function1) onValueChange, composer, 390, 0);
                        composer.endReplaceGroup();
                        Unit result = Unit.INSTANCE;
                        break;
                    }
                case BOOLEAN:
                    {
                        composer.startReplaceGroup(-900933191);
                        String value = getDialogText$lambda$0(dialogText);
                        Boolean parsed;
                        boolean booleanValue;
                        // Parsing is strict and case-sensitive: only "true" and "false" map to a
                        // value, so "TRUE", "1" or "" show the input as false.
                        if (value != null && (parsed = StringsKt.toBooleanStrictOrNull(value)) != null) {
                            booleanValue = parsed;
                        } else {
                            booleanValue = false;
                        }
                        Object onCheckedChange = composer.rememberedValue();
                        if (onCheckedChange == Composer.Companion.getEmpty()) {
                            onCheckedChange = (Function1<Boolean, Unit>) checked -> onBooleanChanged(dialogText,
                                    checked);
                            composer.updateRememberedValue(onCheckedChange);
                        }
                        OverrideInputs.BooleanInput(null, booleanValue, (Function1) onCheckedChange, composer, 384, 1);
                        composer.endReplaceGroup();
                        Unit result = Unit.INSTANCE;
                        break;
                    }
                case NUMBER:
                    {
                        composer.startReplaceGroup(-900584317);
                        String value = getDialogText$lambda$0(dialogText);
                        Double parsed;
                        double doubleValue;
                        // Unparseable text such as "abc" or "" shows as 0.0, and "3" shows as 3.0.
                        if (value != null && (parsed = StringsKt.toDoubleOrNull(value)) != null) {
                            doubleValue = parsed;
                        } else {
                            doubleValue = 0.0;
                        }
                        Object onNumberChange = composer.rememberedValue();
                        if (onNumberChange == Composer.Companion.getEmpty()) {
                            onNumberChange = (Function1<Double, Unit>) number -> onNumberChanged(dialogText, number);
                            composer.updateRememberedValue(onNumberChange);
                        }
                        OverrideInputs.NumberInput(null, doubleValue, (Function1) onNumberChange, composer, 384, 1);
                        composer.endReplaceGroup();
                        Unit result = Unit.INSTANCE;
                        break;
                    }
                // Reached only for a type constant not listed above. The empty group keeps group
                // starts and ends balanced before ExhaustiveGuard.noWhenBranchMatched.
                default:
                    composer.startReplaceGroup(-2107291668);
                    composer.endReplaceGroup();
                    ExhaustiveGuard.noWhenBranchMatched();
                    return null;
            }
            // The buttons sit in a full-width row packed to the end and centered vertically.
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(),
                    alignments.getCenterVertically(), composer, 6);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 rowFactory = k0.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = StateUtils.of(composer);
            StateUtils.set(rowUpdater, rowPolicy, k0.getSetMeasurePolicy());
            StateUtils.set(rowUpdater, rowLocals, k0.getSetResolvedCompositionLocals());
            StateUtils.set(rowUpdater, rowKeyHash, k0.getSetCompositeKeyHash());
            StateUtils.init(rowUpdater, k0.getApplyOnDeactivatedNodeAssertion());
            StateUtils.set(rowUpdater, rowMaterialized, k0.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Mask 11 defaults start, top and bottom, so Clear and Cancel each get an 8 dp end
            // padding that spaces them from the next button.
            Modifier clearModifier = PaddingModifier2.paddingWithDefaults(modifierCompanion, 0.0F, 0.0F,
                    DpKt.getDp(8.0F), 0.0F, 11, null);
            OverrideDialogComposables overrideDialogComposables = OverrideDialogComposables.INSTANCE;
            // The buttons appear in the order Clear, Cancel, Update. Clear and Cancel call their
            // callbacks directly and do not touch the text state.
            ButtonKt.TextButton(onClear, clearModifier, false, null, null, null, null, null, null,
                    (Function3) overrideDialogComposables.getClearButtonComposable(), composer, 805306416, 508);
            ButtonKt.TextButton(onDismiss, PaddingModifier2.paddingWithDefaults(modifierCompanion, 0.0F, 0.0F,
                    DpKt.getDp(8.0F), 0.0F, 11, null), false, null, null, null, null, null,
                    null, (Function3) overrideDialogComposables.getCancelButtonComposable(), composer, 805306416, 508);
            // The confirm callback captures onConfirm, so it is rebuilt whenever a different
            // onConfirm arrives; otherwise the remembered one is reused.
            boolean confirmChanged = composer.changed(onConfirm);
            Object onConfirmClick = composer.rememberedValue();
            if (confirmChanged || onConfirmClick == Composer.Companion.getEmpty()) {
                onConfirmClick = (Function0<Unit>) () -> onConfirmClicked(onConfirm, dialogText);
                composer.updateRememberedValue(onConfirmClick);
            }
            ButtonKt.TextButton((Function0) onConfirmClick, null, false, null, null, null, null, null, null,
                    (Function3) overrideDialogComposables.getUpdateButtonComposable(), composer, 805306368, 510);
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls in reverse order. The title, the input and the row are
            // children of the column.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit onStringChanged(MutableState mutableStateHolder, String text) {
        setDialogText$lambda$1(mutableStateHolder, text);
        return Unit.INSTANCE;
    }

    /**
     * Writes "true" or "false", which the strict parse in surfaceContent reads back unchanged.
     */
    public static final Unit onBooleanChanged(MutableState mutableStateHolder, boolean checked) {
        setDialogText$lambda$1(mutableStateHolder, String.valueOf(checked));
        return Unit.INSTANCE;
    }

    /**
     * String.valueOf on a double always includes a fraction or an exponent, so entering 3 stores
     * "3.0" and 1e7 stores "1.0E7".
     */
    public static final Unit onNumberChanged(MutableState mutableStateHolder, double number) {
        setDialogText$lambda$1(mutableStateHolder, String.valueOf(number));
        return Unit.INSTANCE;
    }

    /**
     * Passes the latest text, which is still the seeded value if no input changed it.
     */
    public static final Unit onConfirmClicked(Function1 onConfirm, MutableState mutableStateHolder) {
        onConfirm.invoke(getDialogText$lambda$0(mutableStateHolder));
        return Unit.INSTANCE;
    }
}
