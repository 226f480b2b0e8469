/*
 * Provides two Compose UI pieces for a modal bottom sheet. BottomSheet wraps ModalBottomSheetKt.s
 * with a rounded shape, window-inset padding and a remembered dismiss callback. BottomSheetClose
 * emits a column that holds a padded row with a close icon button, followed by a divider. Each
 * composable first builds a dirty bitmask from the caller's changed flags and the defaults mask,
 * and skips its body when every parameter is reported unchanged. At the end it registers a restart
 * lambda so Compose can call it again with the same arguments. The static $lambda methods are the
 * bodies of those restart, content and click lambdas.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class BottomSheetComposables {
    /**
     * Restart entry for BottomSheet: it reruns BottomSheet with the captured arguments and ORs 1
     * into changed, setting the force bit so the body runs; the final int is ignored.
     */
    public static Unit BottomSheetWrapper$lambda$0(Function0 onDismissRequest, SheetState sheetState, androidx.compose.ui.b modifier, boolean shouldDismissOnBackPress, long containerColor, Function2 dragHandle, Function2 content, int changed, int defaults, Composer composer, int unusedChanged) {
        BottomSheet(onDismissRequest, sheetState, modifier, shouldDismissOnBackPress, containerColor, dragHandle, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for BottomSheetClose; like BottomSheetWrapper$lambda$0, it adds the force bit
     * to changed.
     */
    public static Unit BottomSheetCloseWrapper$lambda$0(Function0 onClose, androidx.compose.ui.b modifier, Function0 onDismiss, int changed, int defaults, Composer composer, int unusedChanged) {
        BottomSheetClose(onClose, modifier, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Body of the sheet's content lambda; it forwards to content with changed 0, so content checks
     * its own inputs.
     */
    public static Unit BottomSheetContent$lambda$0(Function2 content, ColumnScope2 scope, Composer $composer, int changed) {
        scope.getClass();
        // The body is skipped only when changed masked by 0x11 equals 16, that is bit 4 set and
        // bit 0 clear; for example 0x10 skips, while 0x11 or 0 runs.
        if ($composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1274981943, changed, -1, "com.peltador.android.designsystem.uicompose.composable.BottomSheet.<anonymous> (BottomSheet.kt:53)");
            }
            content.invoke($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * changed holds three bits per parameter from bit 1 upward (onDismissRequest at 0xe,
     * sheetState at 0x70, modifier at 0x380 and so on), and defaults bit 1<<i marks parameter i as
     * omitted, so 4, 8, 0x10 and 0x20 cover modifier, shouldDismissOnBackPress, containerColor and
     * dragHandle.
     */
    public static final void BottomSheet(Function0 onDismissRequest, SheetState sheetState, androidx.compose.ui.b modifier, boolean shouldDismissOnBackPress, long containerColor, Function2 dragHandle, Function2 content, Composer composer, int changed, int defaults) {
        int dirty = changed;
        onDismissRequest.getClass();
        sheetState.getClass();
        content.getClass();
        Composer $composer = composer.startRestartGroup(916755413);
        // Record which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // A slot whose bits 1-2 are clear carries no caller information, so the composer is
            // asked: 4 marks the value as different from last time, 2 as the same.
            dirty = ($composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(sheetState) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.b modifier2 = modifier;
        if (modifierDefault != 0) {
            // An omitted parameter gets both low bits of its slot (0x180 here), which include the
            // same bit, so a defaulted value never forces the body to run.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        int dismissDefault = defaults & 8;
        if (dismissDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= $composer.changedBoolean(shouldDismissOnBackPress) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= $composer.changedLong(containerColor) ? 16384 : 8192;
        }
        int dragHandleDefault = defaults & 0x20;
        if (dragHandleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= $composer.changedInstance(dragHandle) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= $composer.changedInstance(content) ? 1048576 : 524288;
        }
        Function2 dragHandle2;
        // The mask keeps bit 0 and the same bit of all seven slots, and 599186 is exactly those
        // seven same bits, so the body is skipped only when every parameter is unchanged and
        // nothing forces a rerun.
        if ($composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            // Defaults are applied only when the body runs: b.c_3 as the modifier, true for
            // back-press dismissal, ColorKt's default color and no drag handle.
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.b.c_3;
            }
            if (dismissDefault != 0) {
                shouldDismissOnBackPress = true;
            }
            if (colorDefault != 0) {
                containerColor = ColorKt.Companion.getDefaultColor();
            }
            dragHandle2 = dragHandleDefault != 0 ? null : dragHandle;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(916755413, dirty, -1, "com.peltador.android.designsystem.uicompose.composable.BottomSheet (BottomSheet.kt:41)");
            }
            float cornerRadius = Dp2.fromFloat(10.0F);
            // The first two corner radii are 10 dp and the other two are 0.
            RoundedShape shape = CornerShapes.roundedCornerShape(Dp2.fromFloat(10.0F), cornerRadius, 0.0F, 0.0F, 12, null);
            // Before the caller's modifier reaches the sheet, it is extended with window-insets
            // padding from WindowInsetsProvider.fromInsets.
            androidx.compose.ui.b bottomSheetModifier = WindowInsetsPaddingKt.d(modifier2, WindowInsetsProvider.fromInsets(Insets1.Companion, $composer, 6));
            SheetProperties properties = DialogPropertiesFactory.create(DialogPropertiesFactory.INSTANCE, null, false, shouldDismissOnBackPress, 3, null);
            // The dismiss wrapper is rebuilt only when the onDismissRequest slot reads 4 or
            // nothing is remembered yet. The sheet therefore keeps one stable callback that still
            // calls the current onDismissRequest.
            boolean dismissChanged = (dirty & 0xe) == 4;
            Object onDismiss = $composer.rememberedValue();
            if (dismissChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = (Function0) () -> BottomSheet$lambda$0$0(onDismissRequest);
                $composer.updateRememberedValue(onDismiss);
            }
            // Slot bits are moved to the callee's parameter positions: dirty << 3 & 0x380 moves
            // sheetState to the third slot, dirty << 6 & 0x380000 moves containerColor to the
            // seventh, and dirty >> 15 & 0xe moves dragHandle into the first slot of the second
            // flag word.
            ModalBottomSheetKt.s((Function0) onDismiss, bottomSheetModifier, sheetState, 0.0F, false, shape, containerColor, 0L, 0.0F, 0L, dragHandle2, null, properties,
                    ComposableLambdaKt.rememberComposableLambda(1274981943, true,
                    (ComposableFunction3) (given0, given1, given2) -> BottomSheetContent$lambda$0(content, (ColumnScope2) given0, (Composer) given1, (Integer) given2), $composer,
                    54), $composer, dirty << 3 & 0x380 | dirty << 6 & 0x380000, dirty >> 15 & 0xe | 0xc00, 2968);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the previous output stays in place and dragHandle2 keeps
            // the argument, so the restart lambda receives it unchanged.
            $composer.skipToGroupEnd();
            dragHandle2 = dragHandle;
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda
        // reruns with the resolved values held in the effectively final copies, plus the original
        // changed and defaults.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            androidx.compose.ui.b modifier3 = modifier2;
            boolean shouldDismissOnBackPress3 = shouldDismissOnBackPress;
            long containerColor3 = containerColor;
            Function2 dragHandle3 = dragHandle2;
            endRestartGroup.updateScope((given0, given1) -> BottomSheetWrapper$lambda$0(onDismissRequest, sheetState, modifier3, shouldDismissOnBackPress3, containerColor3, dragHandle3, content, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * The changed slots are onClose at 0xe, modifier at 0x70 and onDismiss at 0x380; defaults bits
     * 2 and 4 mark an omitted modifier or onDismiss.
     */
    public static final void BottomSheetClose(Function0 onClose, androidx.compose.ui.b modifier, Function0 onDismiss, Composer composer, int changed, int defaults) {
        int dirty = changed;
        onClose.getClass();
        Composer $composer = composer.startRestartGroup(234762900);
        if ((changed & 6) == 0) {
            dirty = ($composer.changedInstance(onClose) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.b modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int dismissDefault = defaults & 4;
        Function0 onDismiss2 = onDismiss;
        if (dismissDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the three same bits, and 146 is those same bits, so the body is
        // skipped only when all three parameters are unchanged and nothing forces it.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.b.c_3;
            }
            if (dismissDefault != 0) {
                // An omitted onDismiss becomes a no-op lambda remembered at this slot; it is
                // created on first composition and reused afterwards.
                Object emptyDismiss = $composer.rememberedValue();
                if (emptyDismiss == Composer.Companion.getEmpty()) {
                    emptyDismiss = (Function0) () -> BottomSheetClose$lambda$0();
                    $composer.updateRememberedValue(emptyDismiss);
                }
                onDismiss2 = (Function0) emptyDismiss;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(234762900, dirty, -1, "com.peltador.android.designsystem.uicompose.composable.BottomSheetClose (BottomSheet.kt:77)");
            }
            // The column applies SizeKt.h to the modifier, adds the theme's background color, and
            // stacks its children with arrangement.j() and the horizontal alignment.
            androidx.compose.ui.b fillModifier = SizeKt.h(modifier2, 0.0F, 1, null);
            LocalThemeState.ThemeTokensCompanion themeTokensCompanion = LocalThemeState.Companion;
            androidx.compose.ui.b columnModifier = BackgroundKt.d(fillModifier, themeTokensCompanion.getColors($composer, 6).getBackgroundColor(), null, 2, null);
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.c.n verticalArrangement = arrangement.j();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy2 columnPolicy = androidx.compose.foundation.layout.f.a(verticalArrangement, alignment.getHorizontalAlignment(), $composer, 0);
            int columnKeyHash = Long.hashCode(Composables.getCompositeKeyHash($composer, 0));
            CompositionContext columnLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b columnMaterialized = ComposedModifierKt.e($composer, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 columnFactory = companion.b();
            // Node emission needs an applier, and a null one is reported before any node is
            // started.
            if ($composer.getApplier() == null) {
                Composables.reportInvalidApplier();
            }
            $composer.startReusableNode();
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused. The updateIfChanged calls below then set the policy, locals, key hash and
            // modifier only when they differ.
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = ComposerKt.identity($composer);
            ComposerKt.updateIfChanged(columnUpdater, columnPolicy, companion.d());
            ComposerKt.updateIfChanged(columnUpdater, columnLocals, companion.f());
            ComposerKt.updateIfChangedInt(columnUpdater, columnKeyHash, companion.c());
            ComposerKt.observe(columnUpdater, companion.a());
            ComposerKt.updateIfChanged(columnUpdater, columnMaterialized, companion.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.c_3;
            // The row uses the same background color plus 16 dp of padding.
            androidx.compose.ui.b bottomSheetCloseModifier = SpacingKt.padding(BackgroundKt.d(emptyModifier, themeTokensCompanion.getColors($composer, 6).getBackgroundColor(), null, 2, null), Dp2.fromFloat(16.0F));
            MeasurePolicy2 rowPolicy = w.b(arrangement.i(), alignment.getVerticalAlignment(), $composer, 0);
            int rowKeyHash = Long.hashCode(Composables.getCompositeKeyHash($composer, 0));
            CompositionContext rowLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b rowMaterialized = ComposedModifierKt.e($composer, bottomSheetCloseModifier);
            Function0 rowFactory = companion.b();
            if ($composer.getApplier() == null) {
                Composables.reportInvalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = ComposerKt.identity($composer);
            ComposerKt.updateIfChanged(rowUpdater, rowPolicy, companion.d());
            ComposerKt.updateIfChanged(rowUpdater, rowLocals, companion.f());
            ComposerKt.updateIfChangedInt(rowUpdater, rowKeyHash, companion.c());
            ComposerKt.observe(rowUpdater, companion.a());
            ComposerKt.updateIfChanged(rowUpdater, rowMaterialized, companion.e());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The click lambda is rebuilt when the onDismiss slot reads 256 or the onClose slot
            // reads 4, either of which means that callback changed, so it never calls an outdated
            // callback.
            boolean callbacksChanged = ((dirty & 0x380) == 256) | ((dirty & 0xe) == 4);
            Object onClick = $composer.rememberedValue();
            if (callbacksChanged || onClick == Composer.Companion.getEmpty()) {
                Function0 onDismiss3 = onDismiss2;
                onClick = (Function0) () -> BottomSheetClose$lambda$3$lambda$2$lambda$1$lambda$0(onDismiss3, onClose);
                $composer.updateRememberedValue(onClick);
            }
            // The icon button is sized to 20 dp through SizeKt.r and draws the
            // BottomSheetSingletons content.
            IconButtons.iconButton((Function0) onClick, SizeKt.r(emptyModifier, Dp2.fromFloat(20.0F)), false, null, null, null, BottomSheetSingletons.INSTANCE.getContent(), $composer, 1572912, 60);
            // The first endNode closes the row, so the divider below becomes the column's second
            // child; the next endNode closes the column.
            $composer.endNode();
            long dividerColor = themeTokensCompanion.getColors($composer, 6).getDividerColor();
            DividerKt.divider(SizeKt.h(emptyModifier, 0.0F, 1, null), 0.0F, dividerColor, $composer, 6, 2);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            androidx.compose.ui.b modifier4 = modifier2;
            Function0 onDismiss4 = onDismiss2;
            endRestartGroup.updateScope((given0, given1) -> BottomSheetCloseWrapper$lambda$0(onClose, modifier4, onDismiss4, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    public static final Unit BottomSheetClose$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Runs onDismiss before onClose, so the dismissal work happens ahead of the close callback.
     */
    public static final Unit BottomSheetClose$lambda$3$lambda$2$lambda$1$lambda$0(Function0 onDismiss, Function0 onClose) {
        onDismiss.invoke();
        onClose.invoke();
        return Unit.INSTANCE;
    }

    public static final Unit BottomSheet$lambda$0$0(Function0 onDismissRequest) {
        onDismissRequest.invoke();
        return Unit.INSTANCE;
    }
}
