package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.peltador.android.tpl.TPLColorBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static methods. The void methods each open a restart group at the top and end it
 * before returning, so each call occupies one group in the composition. The methods that return
 * Unit are either bodies of remembered composable lambdas or restart entries that re-invoke a void
 * method.
 */
public abstract class DialogComposables {
    /**
     * Body of the lambda that applyThemeOverrides composes under the overridden LocalTheme. It
     * opens Compose's Dialog with the caller's onDismiss and a fixed DialogProperties, and gives
     * it a lambda whose body is themeOverrideBox, so the caller's content ends up inside the
     * dialog window, wrapped in the style's screen background.
     */
    public static Unit themeOverridesContent(Function0 onDismiss, DialogStyle style, Function2 content,
            Composer composer, int changed) {
        // A lambda body gets a single bit pair: bit 0 forces execution and bit 1 reports that
        // nothing changed. The body is skipped only when changed & 3 equals 2. For example, 2
        // skips, while 0, 1 or 3 run the body. On a skip, skipToGroupEnd keeps whatever the last
        // pass emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(159631523, changed, -1,
                        "com.peltador.android.tpl.dialog.ApplyThemeOverrides.<anonymous> (Dialog.kt:496)");
            }
            // The inner lambda is remembered under the same key that themeOverrideBox uses for its
            // trace events. As a result, the Dialog receives one stable lambda instance across
            // recompositions instead of a fresh object each pass.
            AndroidDialog_androidKt.Dialog(onDismiss,
                    new DialogProperties(false, false, null, false, false, null, 0, null, 229, null),
                    ComposableLambdaKt.rememberComposableLambda(-61234580, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> themeOverrideBox(style,
                                    content, innerComposer, innerChanged),
                            composer, 54),
                    composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for dialogCloseButton, registered through updateScope. Setting bit 0 of
     * changed forces the re-run past the skip test. The original defaultMask is passed again, so a
     * defaulted hasMedia resolves to false exactly as it did on the first pass.
     */
    public static Unit dialogCloseButtonEntry(DialogScrimMode scrimMode, boolean darkTheme, boolean hasMedia,
            Function0 onClick, int changed, int defaultMask, Composer composer, int restartChanged) {
        dialogCloseButton(scrimMode, darkTheme, hasMedia, onClick, composer, ChangedBits.updateChangedFlags(changed | 1),
                defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Composes content, with a warning hook tied to the transition arguments. Slot layout in
     * changed is transitionSpec at bits 1-3, transitionState at bits 4-6 and content at bits 7-9.
     * defaultMask bit 2 marks transitionState as omitted. When transitionSpec is non-null, a
     * remembered logging lambda is handed to EffectHelper.runEffect. content is composed in both
     * cases, inside its own replace group.
     */
    public static final void applyAnimatedTransition(androidx.compose.animation.core.e transitionSpec,
            DialogTransitionState transitionState, Function2 content, Composer composer, int changed, int defaultMask) {
        Composer composer1 = composer.startRestartGroup(527193032);
        int dirty;
        // transitionSpec is compared only when the caller left slot 0 undecided. The slot's high
        // bit (8) selects identity comparison through changedInstance instead of equality through
        // changed. The result adds 4 (different) or 2 (same) to the slot.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer1.changed(transitionSpec) : composer1.changedInstance(transitionSpec))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted transitionState gets both slot bits, 0x30. The skip test treats that like an
        // unchanged value, so a defaulted argument does not by itself force a re-run.
        int stateDefault = defaultMask & 2;
        if (stateDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer1.changed(transitionState) ? 32 : 16;
        }
        // content is a lambda, so it is compared by identity. A caller that builds a new lambda on
        // every pass marks this slot as changed (256) each time.
        if ((changed & 0x180) == 0) {
            dirty |= composer1.changedInstance(content) ? 256 : 128;
        }
        // Skip test. 0x93 keeps bit 0 plus the low bit of each of the three slots, and 146 (0x92)
        // is those three low bits set. Example: 2 | 16 | 128 = 146 with bit 0 clear skips the
        // body. If content changed, its slot holds 256 instead of 128, dirty & 0x93 becomes 18,
        // and the body runs.
        if (composer1.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (stateDefault != 0) {
                transitionState = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(527193032, dirty, -1,
                        "com.peltador.android.tpl.dialog.ApplyAnimatedTransition (Dialog.kt:360)");
            }
            // The two branches open replace groups with distinct keys. Switching transitionSpec
            // between null and non-null therefore swaps the remembered warning lambda in or out,
            // instead of misaligning the groups that follow.
            if (transitionSpec == null) {
                composer1.startReplaceGroup(-1087309990);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(-1087519488);
                // The logging lambda is created once per call position. rememberedValue returns
                // the Empty marker only on the first composition; after that, the stored lambda is
                // handed to runEffect on every pass.
                Object warning = composer1.rememberedValue();
                if (warning == Composer.Companion.getEmpty()) {
                    warning = (Function0<Unit>) () -> missingTransitionSpecError();
                    composer1.updateRememberedValue(warning);
                }
                EffectHelper.runEffect((Function0) warning, composer1, 6);
                composer1.endReplaceGroup();
            }
            composer1.startReplaceGroup(-1086964991);
            // content's own changed value is taken from slot 2: dirty >> 6 & 0xe moves bits 7-9
            // down to bits 1-3. Example: content reported changed (256) gives 256 >> 6 = 4, so the
            // lambda sees itself as changed. Unchanged (128) gives 2.
            content.invoke(composer1, dirty >> 6 & 0xe);
            composer1.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer1.skipToGroupEnd();
        }
        // Java lambdas capture only effectively final locals, and transitionState may be
        // reassigned above. A final copy is therefore taken for the restart lambda.
        DialogTransitionState transitionState1 = transitionState;
        // endRestartGroup closes the group opened at the top and returns a scope only when the
        // runtime can restart this call. The lambda registered on that scope re-runs this method
        // through its entry with the same arguments and defaultMask.
        ScopeUpdateScope restartScope = composer1.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (innerComposer,
                    innerChanged) -> applyAnimatedTransitionEntry(transitionSpec, transitionState1, content, changed,
                            defaultMask, innerComposer, innerChanged));
        }
    }

    /**
     * Logs, through Logger.INSTANCE, that both transition arguments must be provided. It returns
     * Unit so that it fits Function0 as the remembered warning lambda in applyAnimatedTransition.
     */
    public static final Unit missingTransitionSpecError() {
        Logger.INSTANCE.log(
                "Dialog: dialogTransitionSpec and dialogTransitionState must both be provided for animations to work.");
        return Unit.INSTANCE;
    }

    /**
     * Wraps content in the dialog window with theme overrides taken from style. Slots are style
     * 1-3, onDismiss 4-6 and content 7-9. The value provided for LocalTheme is built by
     * ThemeConfigs.rememberThemeConfig, whose lambda routes its DialogHost receiver into
     * applyThemeOverridesHost; that is how the style's button size, button style and icon style
     * reach the dialog scope. themeOverridesContent, which opens the Dialog, is composed under
     * that value.
     */
    public static final void applyThemeOverrides(DialogStyle style, Function0 onDismiss, Function2 content,
            Composer composer, int changed) {
        Composer composer1 = composer.startRestartGroup(-687450781);
        int dirty;
        // style is compared by equality, so an equal but distinct DialogStyle instance still
        // counts as same (2) in slot 0.
        if ((changed & 6) == 0) {
            dirty = (composer1.changed(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer1.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer1.changedInstance(content) ? 256 : 128;
        }
        // Same three-slot skip test as in applyAnimatedTransition. A new onDismiss lambda instance
        // (32 instead of 16) is enough to re-run the body, because onDismiss is compared by
        // identity.
        if (composer1.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-687450781, dirty, -1,
                        "com.peltador.android.tpl.dialog.ApplyThemeOverrides (Dialog.kt:486)");
            }
            // Anything composed inside themeOverridesContent that consumes LocalTheme, including
            // coreContent's button arrangement, sees the overridden config rather than the
            // surrounding theme. Both lambdas are remembered under fixed keys, so the provided
            // value and the content keep their identity between passes.
            ComposeStateUtils.provideCompositionLocal(ThemeLocals.getLocalTheme()
                    .provides(ThemeConfigs.rememberThemeConfig(null,
                            ComposableLambdaKt.rememberComposableLambda(594685424, true,
                                    (Function3) (scope, innerComposer, innerChanged) -> applyThemeOverridesHost(
                                            style, (DialogHost) scope, (Composer) innerComposer, (Integer) innerChanged),
                                    composer1, 54),
                            composer1, 48, 1)),
                    ComposableLambdaKt.rememberComposableLambda(159631523, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer,
                                    innerChanged) -> themeOverridesContent(onDismiss, style, content, innerComposer,
                                            innerChanged),
                            composer1, 54),
                    composer1, ProvidedValue.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer1.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (innerComposer,
                    innerChanged) -> applyThemeOverridesEntry(style, onDismiss, content, changed, innerComposer,
                            innerChanged));
        }
    }

    /**
     * Copies the button size, button style and icon style from style onto the DialogScope that the
     * theme host hands in. There is no skip test, so every invocation writes all three values; the
     * only other work is emitting trace events around the setters.
     */
    public static final Unit applyButtonStyles(DialogStyle style, DialogScope scope, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(749942079, changed, -1,
                    "com.peltador.android.tpl.dialog.ApplyThemeOverrides.<anonymous>.<anonymous> (Dialog.kt:490)");
        }
        scope.setButtonSize(style.getButtonSize());
        scope.setButtonStyle(style.getButtonStyle());
        scope.setIconStyle(style.getIconStyle());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lambda body placed inside the Dialog window. It emits a single layout node measured as a box
     * with centre alignment. Its modifier chain starts from Modifier, applies BackgroundKt.d with
     * the style's screen background colour, then adds the dialog window insets as padding. The
     * caller's content is composed as the node's only child.
     */
    public static final Unit themeOverrideBox(DialogStyle style, Function2 content, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-61234580, changed, -1,
                        "com.peltador.android.tpl.dialog.ApplyThemeOverrides.<anonymous>.<anonymous> (Dialog.kt:504)");
            }
            Alignment center = Alignment.Companion.getCenter();
            // resolveColor takes the composer, so the screen background colour is read in this
            // composition under the locals in force inside the Dialog, rather than being stored in
            // style as a fixed value.
            Modifier modifier = WindowInsetsPaddingKt.windowInsetsPadding(
                    BackgroundKt.d(SizeKt.f(Modifier.Companion, 0.0F, 1, null),
                            style.getScreenBackground().resolveColor(composer, 0), null, 2, null),
                    DialogWindowInsets.getInsets(WindowInsets.Companion, composer, 6));
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(center, false);
            // The composite key hash identifies this call position in the composition. It is
            // written onto the node below, tying the node to this position.
            int compositeKeyHash = Long.hashCode(CompositionKeys.getCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e(composer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // A node can only be emitted when the composer has an applier. Without one,
            // invalidApplier is called before any node work starts.
            if (composer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            // startReusableNode and endNode bracket one layout node. On first composition
            // getInserting is true, and createNode builds the node from the constructor factory.
            // On later passes useNode takes the existing node, so the setters below update that
            // node instead of replacing it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each NodeUpdater.set pairs a value with a node setter. The measure policy, resolved
            // composition locals, key hash and modifier are all written before any child is
            // composed, so children attach to a configured parent.
            Composer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.init(updater, node.a());
            NodeUpdater.set(updater, materialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // content is invoked with 0, leaving every slot undecided so that it compares its own
            // inputs. It becomes the box's only child because it runs before endNode.
            content.invoke(composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out the dialog body as a column. The column holds a box with dialogContent, a spacer,
     * and a nested column with the buttons. Slots are contentScope 1-3, hasMedia 4-6,
     * reserveCloseButtonSpace 7-9, dialogContent 10-12 and buttons 13-15. defaultMask bit 2
     * defaults hasMedia and bit 4 defaults reserveCloseButtonSpace, both to false. Paddings come
     * from contentScope's style, while the button column's spacing and alignment come from
     * LocalTheme.
     */
    public static final void coreContent(DialogContentScope contentScope, boolean hasMedia,
            boolean reserveCloseButtonSpace, Function3 dialogContent, Function3 buttons,
            Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        Composer composer1 = composer.startRestartGroup(1506288957);
        if ((changed & 6) == 0) {
            dirty = (composer1.changed(contentScope) ? 4 : 2) | changed;
        }
        // A defaulted hasMedia gets both slot bits (0x30), marking it static. The real default
        // value is substituted only inside the run branch below.
        int hasMediaDefault = defaultMask & 2;
        if (hasMediaDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer1.changed(hasMedia) ? 32 : 16;
        }
        int reserveDefault = defaultMask & 4;
        if (reserveDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer1.changed(reserveCloseButtonSpace) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer1.changedInstance(dialogContent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer1.changedInstance(buttons) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the low bit of each of the five slots, and 9362 (0x2492) is
        // those low bits set. Example: everything unchanged gives 2 + 16 + 128 + 1024 + 8192 =
        // 9362, and the body is skipped. A new buttons lambda puts 16384 in slot 4 instead of
        // 8192, the test yields 1170, and the body runs.
        if (composer1.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Defaults are applied only after the skip decision and only on this path. A skipped
            // pass therefore leaves the arguments exactly as passed for the restart lambda.
            if (hasMediaDefault != 0) {
                hasMedia = false;
            }
            if (reserveDefault != 0) {
                reserveCloseButtonSpace = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1506288957, dirty, -1,
                        "com.peltador.android.tpl.dialog.CoreContent (Dialog.kt:446)");
            }
            // Example: hasMedia true picks the style's large padding for the top, and false picks
            // its small padding. mediaOffsetCoreContent passes true; plainDialogLayout passes
            // media != null.
            float topPadding = hasMedia ? contentScope.getStyle().getLargePadding()
                    : contentScope.getStyle().getSmallPadding();
            // When space is reserved, the content box's padding call gets Dimens' dialog padding;
            // otherwise it gets a zero Dimension. In plainDialogLayout the close button is aligned
            // to the top end of the same surface, so this margin keeps dialogContent apart from
            // it.
            float endPadding = reserveCloseButtonSpace ? Dimens.INSTANCE.getDialogPadding() : Dimension.of(0.0F);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column's modifier nests three padding calls around Modifier: one carrying
            // topPadding, one symmetric call with the style's small padding, and an outer call
            // with the small padding again. The content box, spacer and buttons all sit inside
            // these margins.
            Modifier columnModifier = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(
                    PaddingModifiers.padding(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13, null),
                    contentScope.getStyle().getSmallPadding(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F,
                    contentScope.getStyle().getSmallPadding(), 7, null);
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.c.n columnArrangement = arrangement.j();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), composer1,
                    0);
            int columnKeyHash = Long.hashCode(CompositionKeys.getCompositeKeyHash(composer1, 0));
            CompositionLocalMap columnLocals = composer1.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.e(composer1, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (composer1.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            // The outer column node opens here and stays open until the second endNode at the
            // bottom. The content box, the spacer and the button column are emitted as its
            // children in between.
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(columnFactory);
            } else {
                composer1.useNode();
            }
            Composer columnUpdater = NodeUpdater.of(composer1);
            NodeUpdater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.init(columnUpdater, node.a());
            NodeUpdater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier boxModifier = PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, endPadding, 0.0F, 11, null);
            // The content box aligns dialogContent to the top start. Its only extra padding is
            // endPadding, applied through boxModifier.
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = Long.hashCode(CompositionKeys.getCompositeKeyHash(composer1, 0));
            CompositionLocalMap boxLocals = composer1.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.e(composer1, boxModifier);
            Function0 boxFactory = node.getConstructor();
            if (composer1.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(boxFactory);
            } else {
                composer1.useNode();
            }
            Composer boxUpdater = NodeUpdater.of(composer1);
            NodeUpdater.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.init(boxUpdater, node.a());
            NodeUpdater.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // dialogContent receives contentScope as its receiver. Its changed value combines
            // contentScope's slot (dirty & 0xe) with dialogContent's own slot moved down: dirty >>
            // 6 & 0x70 maps bits 10-12 to bits 4-6. Example: both unchanged gives 2 | (1024 >> 6)
            // = 2 | 16 = 18.
            dialogContent.invoke(contentScope, composer1, dirty & 0xe | dirty >> 6 & 0x70);
            // Closes the content box only. The outer column stays open for the spacer and the
            // buttons.
            composer1.endNode();
            // Spacers.spacer separates the content from the buttons. Its modifier is built from
            // the style's large padding.
            Spacers.spacer(SizeKt.i(modifierCompanion, contentScope.getStyle().getLargePadding()), composer1, 0);
            // The buttons' arrangement and horizontal alignment come from the theme's dialog
            // settings, read through LocalTheme, and not from contentScope's style. Inside
            // applyThemeOverrides, that local holds the overridden config.
            androidx.compose.foundation.layout.c.n buttonsArrangement = arrangement.s(
                    ((ThemeConfig) composer1.consume(ThemeLocals.getLocalTheme())).getDialog().getActionsSpacing(),
                    alignment.getTop());
            Alignment.Horizontal buttonsAlignment = ((ThemeConfig) composer1.consume(ThemeLocals.getLocalTheme()))
                    .getDialog().getHorizontalAlignment();
            Modifier buttonsModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(buttonsArrangement, buttonsAlignment, composer1,
                    0);
            int buttonsKeyHash = Long.hashCode(CompositionKeys.getCompositeKeyHash(composer1, 0));
            CompositionLocalMap buttonsLocals = composer1.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.e(composer1, buttonsModifier);
            Function0 buttonsFactory = node.getConstructor();
            if (composer1.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(buttonsFactory);
            } else {
                composer1.useNode();
            }
            Composer buttonsUpdater = NodeUpdater.of(composer1);
            NodeUpdater.set(buttonsUpdater, buttonsPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(buttonsUpdater, buttonsLocals, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(buttonsUpdater, buttonsKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.init(buttonsUpdater, node.a());
            NodeUpdater.set(buttonsUpdater, buttonsMaterialized, node.getSetModifier());
            // buttons gets columnScope as its receiver, and 6 marks that receiver static. dirty >>
            // 9 & 0x70 moves the buttons slot from bits 13-15 to bits 4-6. Example: buttons
            // changed (16384) gives 16384 >> 9 = 32, so the call passes 32 | 6 = 38.
            buttons.invoke(columnScope, composer1, dirty >> 9 & 0x70 | 6);
            // The first endNode closes the button column and the second closes the outer column
            // opened above. The number of endNode calls must match the startReusableNode calls, or
            // the node tree is left unbalanced.
            composer1.endNode();
            composer1.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer1.skipToGroupEnd();
        }
        // hasMedia and reserveCloseButtonSpace may have been replaced by their defaults, so final
        // copies are captured for the restart lambda. That lambda passes defaultMask again and
        // therefore resolves the same defaults.
        boolean reserveCloseButtonSpace1 = reserveCloseButtonSpace;
        ScopeUpdateScope restartScope = composer1.endRestartGroup();
        if (restartScope != null) {
            boolean hasMedia1 = hasMedia;
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (innerComposer,
                    innerChanged) -> coreContentEntry(contentScope, hasMedia1, reserveCloseButtonSpace1, dialogContent,
                            buttons, changed, defaultMask, innerComposer, innerChanged));
        }
    }

    /**
     * Public entry for a dialog where most arguments are optional. defaultMask bits select the
     * defaults: 2 style (the theme's dialog style), 4 mediaOffset (0), 8 scrollState (remembered
     * at 0), 0x10 showCloseButton (true), 0x40 media (null), 0x80 reserveCloseButtonSpace, 0x100
     * scrimMode (null), 0x200 colorBehavior (UserDefault) and 0x400 buttons (the shared empty
     * action lambda). changed holds ten slots, and changed1 holds buttons at bits 1-3 and
     * dialogContent at bits 4-6. The method forwards to dialogImpl with no transition state or
     * spec.
     */
    public static final void dialog(Function0 onDismiss, DialogStyle style, float mediaOffset, ScrollState scrollState,
            boolean showCloseButton, Function0 onCloseRequest, Function2 media, boolean reserveCloseButtonSpace,
            DialogScrimMode scrimMode, TPLColorBehavior colorBehavior, Function3 buttons,
            Function3 dialogContent, Composer composer, int changed, int changed1, int defaultMask) {
        int dirty = changed;
        Composer composer1 = composer.startRestartGroup(-1424965902);
        // onDismiss is compared by identity, so a new lambda instance on every recomposition marks
        // slot 0 as changed each time.
        if ((changed & 6) == 0) {
            dirty = (composer1.changedInstance(onDismiss) ? 4 : 2) | changed;
        }
        DialogStyle style1;
        // The style slot is compared only when the caller left it undecided. A defaulted style is
        // marked same (16) here, and its slot is cleared later, once the theme value is known.
        if ((changed & 0x30) == 0) {
            int styleBits;
            if ((defaultMask & 2) == 0) {
                style1 = style;
                if (composer1.changed(style)) {
                    styleBits = 32;
                } else {
                    styleBits = 16;
                }
            } else {
                style1 = style;
                styleBits = 16;
            }
            dirty |= styleBits;
        } else {
            style1 = style;
        }
        int offsetDefault = defaultMask & 4;
        if (offsetDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer1.changed(mediaOffset) ? 256 : 128;
        }
        ScrollState scrollState1;
        if ((changed & 0xc00) == 0) {
            int scrollBits;
            if ((defaultMask & 8) == 0) {
                scrollState1 = scrollState;
                if (composer1.changed(scrollState)) {
                    scrollBits = 2048;
                } else {
                    scrollBits = 1024;
                }
            } else {
                scrollState1 = scrollState;
                scrollBits = 1024;
            }
            dirty |= scrollBits;
        } else {
            scrollState1 = scrollState;
        }
        int closeButtonDefault = defaultMask & 0x10;
        if (closeButtonDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer1.changed(showCloseButton) ? 16384 : 8192;
        }
        int mediaDefault = defaultMask & 0x40;
        if (mediaDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer1.changedInstance(media) ? 1048576 : 524288;
        }
        // reserveCloseButtonSpace is compared only when it was passed explicitly. A defaulted
        // value counts as same (4194304) because the real value is computed from media and style
        // further down.
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaultMask & 0x80) == 0 && composer1.changed(reserveCloseButtonSpace) ? 8388608 : 4194304;
        }
        int scrimDefault = defaultMask & 0x100;
        DialogScrimMode scrimMode1;
        if (scrimDefault != 0) {
            dirty |= 0x6000000;
            scrimMode1 = scrimMode;
        } else {
            scrimMode1 = scrimMode;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer1.changed(scrimMode) ? 67108864 : 33554432;
            }
        }
        int behaviorDefault = defaultMask & 0x200;
        if (behaviorDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            // colorBehavior is compared by ordinal, with -1 standing for null, so the comparison
            // works on an int rather than on the enum object.
            dirty |= composer1.changed(colorBehavior == null ? -1 : colorBehavior.ordinal()) ? 536870912 : 268435456;
        }
        // buttons and dialogContent spill over into changed1. An omitted buttons lambda gets 6,
        // the static marker, in slot 0.
        int buttonsDefault = defaultMask & 0x400;
        int dirty1;
        if (buttonsDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer1.changedInstance(buttons) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty2 = (changed1 & 0x30) == 0 ? dirty1 | (composer1.changedInstance(dialogContent) ? 32 : 16) : dirty1;
        boolean reserve = true;
        Function0 onCloseRequest1;
        Function2 media1;
        TPLColorBehavior colorBehavior1;
        Function3 buttons1;
        // The call is skipped only when bit 0 is clear and every masked slot in both words carries
        // the same marker. 306717842 is 0x12482492, and 18 (0x12) covers the same-bits of dirty2's
        // two slots. A single changed slot in either word is enough to run the body.
        if (composer1.shouldExecute((dirty & 0x12482493) != 306717842 || (dirty2 & 0x13) != 18, dirty & 1)) {
            // startDefaults and endDefaults bracket the default computation. Values resolved from
            // composition, such as the theme style and the remembered scroll state, therefore get
            // their own group.
            composer1.startDefaults();
            // When bit 0 is set, as every entry lambda sets it, and the composer is not skipping,
            // the defaults group is skipped and the arguments are used as passed. The restart
            // lambda captured values that were already resolved on the earlier pass. The slots of
            // style, scrollState and reserveCloseButtonSpace are still cleared, so their state
            // counts as undecided.
            if ((changed & 1) != 0 && !composer1.getSkipping()) {
                composer1.skipToGroupEnd();
                if ((defaultMask & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaultMask & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                colorBehavior1 = colorBehavior;
                buttons1 = buttons;
                onCloseRequest1 = onCloseRequest;
                media1 = media;
            } else {
                if ((defaultMask & 2) != 0) {
                    // A defaulted style is the dialog style of the current LocalTheme. Its slot is
                    // cleared to 0 because this value is neither the caller's argument nor static.
                    style1 = ((ThemeConfig) composer1.consume(ThemeLocals.getLocalTheme())).getDialog();
                    dirty &= ~0x70;
                }
                if (offsetDefault != 0) {
                    mediaOffset = 0.0F;
                }
                if ((defaultMask & 8) != 0) {
                    // A defaulted scrollState is remembered at this call position with a starting
                    // offset of 0, so the scroll position carries across recompositions. Its slot
                    // is cleared for the same reason as style's.
                    scrollState1 = ScrollKt.rememberScrollState(0, composer1, 0, 1);
                    dirty &= ~0x1c00;
                }
                if (closeButtonDefault != 0) {
                    showCloseButton = true;
                }
                if ((defaultMask & 0x20) != 0) {
                    Object noOpAction = composer1.rememberedValue();
                    if (noOpAction == Composer.Companion.getEmpty()) {
                        noOpAction = (Function0<Unit>) () -> noOp();
                        composer1.updateRememberedValue(noOpAction);
                    }
                    onCloseRequest1 = (Function0) noOpAction;
                } else {
                    onCloseRequest1 = onCloseRequest;
                }
                if (mediaDefault != 0) {
                    media1 = null;
                } else {
                    media1 = media;
                }
                // Default reservation rule: space is reserved only for a fullscreen style without
                // media. Example: a fullscreen style with media null keeps reserve true, while any
                // media or a non-fullscreen style sets it to false. The bits 22-24 of that slot
                // are then cleared because the value was computed here.
                if ((defaultMask & 0x80) != 0) {
                    if (media1 != null || !style1.isFullscreen()) {
                        reserve = false;
                    }
                    dirty &= 0xfe3fffff;
                } else {
                    reserve = reserveCloseButtonSpace;
                }
                // A defaulted scrimMode stays null. dialogImpl later turns null into Standard or
                // Light depending on media.
                if (scrimDefault != 0) {
                    scrimMode1 = null;
                }
                if (behaviorDefault != 0) {
                    colorBehavior1 = TPLColorBehavior.UserDefault;
                } else {
                    colorBehavior1 = colorBehavior;
                }
                // An omitted buttons is replaced by the shared empty action lambda from
                // DialogSingletons, so coreContent still has a lambda to invoke.
                if (buttonsDefault != 0) {
                    buttons1 = DialogSingletons.INSTANCE.getEmptyActionLambda();
                    reserveCloseButtonSpace = reserve;
                } else {
                    buttons1 = buttons;
                    reserveCloseButtonSpace = reserve;
                }
            }
            composer1.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1424965902, dirty, dirty2,
                        "com.peltador.android.tpl.dialog.Dialog (Dialog.kt:167)");
            }
            // Flag translation for dialogImpl. Slots 0-4 (onDismiss through showCloseButton) keep
            // their positions. media, reserveCloseButtonSpace, scrimMode and colorBehavior sit one
            // slot earlier in dialogImpl, so dirty >> 3 realigns them; for example, media's bits
            // 19-21 land on bits 16-18. 0x30000000 marks transitionState static because a null
            // literal is passed. In changed1, dirty2 << 3 moves buttons to slot 1 and
            // dialogContent to slot 2, and 6 marks the null transitionSpec static.
            int shiftedDirty = dirty >> 3;
            int shiftedDirty2 = dirty2 << 3;
            dialogImpl(onDismiss, style1, mediaOffset, scrollState1, showCloseButton, media1, reserveCloseButtonSpace,
                    scrimMode1, colorBehavior1, null, null, buttons1, dialogContent, composer1,
                    0x30000000 | dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty
                    | 0x70000 & shiftedDirty | 0x380000 & shiftedDirty | 0x1c00000 & shiftedDirty
                    | shiftedDirty & 0xe000000,
                    shiftedDirty2 & 0x70 | 6 | shiftedDirty2 & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass no defaults are resolved. The restart lambda therefore captures
            // the raw arguments and applies defaultMask again when it runs.
            composer1.skipToGroupEnd();
            media1 = media;
            onCloseRequest1 = onCloseRequest;
            colorBehavior1 = colorBehavior;
            buttons1 = buttons;
        }
        ScopeUpdateScope restartScope = composer1.endRestartGroup();
        if (restartScope != null) {
            DialogStyle style2 = style1;
            float mediaOffset1 = mediaOffset;
            ScrollState scrollState2 = scrollState1;
            boolean showCloseButton1 = showCloseButton;
            Function0 onCloseRequest2 = onCloseRequest1;
            Function2 media2 = media1;
            boolean reserveCloseButtonSpace1 = reserveCloseButtonSpace;
            DialogScrimMode scrimMode2 = scrimMode1;
            TPLColorBehavior colorBehavior2 = colorBehavior1;
            Function3 buttons2 = buttons1;
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (innerComposer,
                    innerChanged) -> dialogEntry(onDismiss, style2, mediaOffset1, scrollState2, showCloseButton1,
                            onCloseRequest2, media2, reserveCloseButtonSpace1, scrimMode2, colorBehavior2, buttons2,
                            dialogContent, changed, changed1, defaultMask, innerComposer, innerChanged));
        }
    }

    /**
     * Resolves defaults, picks the scrim mode and the dark-theme flag, then composes one of the
     * two layouts. defaultMask bits: 2 style, 4 mediaOffset, 8 scrollState, 0x10 showCloseButton,
     * 0x20 media, 0x40 reserveCloseButtonSpace, 0x80 scrimMode, 0x100 colorBehavior, 0x200
     * transitionState, 0x400 transitionSpec and 0x800 buttons. changed carries ten slots,
     * onDismiss through transitionState. changed1 carries three: transitionSpec, buttons and
     * dialogContent.
     */
    public static final void dialogImpl(Function0 onDismiss, DialogStyle style, float mediaOffset,
            ScrollState scrollState, boolean showCloseButton, Function2 media, boolean reserveCloseButtonSpace,
            DialogScrimMode scrimMode, TPLColorBehavior colorBehavior, DialogTransitionState transitionState,
            androidx.compose.animation.core.e transitionSpec, Function3 buttons,
            Function3 dialogContent, Composer composer, int changed, int changed1, int defaultMask) {
        Composer composer1 = composer.startRestartGroup(216271968);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer1.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        DialogStyle style1;
        if ((changed & 0x30) == 0) {
            int styleBits;
            if ((defaultMask & 2) == 0) {
                style1 = style;
                if (composer1.changed(style)) {
                    styleBits = 32;
                } else {
                    styleBits = 16;
                }
            } else {
                style1 = style;
                styleBits = 16;
            }
            dirty |= styleBits;
        } else {
            style1 = style;
        }
        int offsetDefault = defaultMask & 4;
        if (offsetDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer1.changed(mediaOffset) ? 256 : 128;
        }
        ScrollState scrollState1;
        if ((changed & 0xc00) == 0) {
            int scrollBits;
            if ((defaultMask & 8) == 0) {
                scrollState1 = scrollState;
                if (composer1.changed(scrollState)) {
                    scrollBits = 2048;
                } else {
                    scrollBits = 1024;
                }
            } else {
                scrollState1 = scrollState;
                scrollBits = 1024;
            }
            dirty |= scrollBits;
        } else {
            scrollState1 = scrollState;
        }
        int closeButtonDefault = defaultMask & 0x10;
        if (closeButtonDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer1.changed(showCloseButton) ? 16384 : 8192;
        }
        int mediaDefault = defaultMask & 0x20;
        Function2 media1;
        if (mediaDefault != 0) {
            dirty |= 0x30000;
            media1 = media;
        } else {
            media1 = media;
            if ((changed & 0x30000) == 0) {
                dirty |= composer1.changedInstance(media) ? 131072 : 65536;
            }
        }
        if ((changed & 0x180000) == 0) {
            dirty |= (defaultMask & 0x40) == 0 && composer1.changed(reserveCloseButtonSpace) ? 1048576 : 524288;
        }
        int scrimDefault = defaultMask & 0x80;
        if (scrimDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer1.changed(scrimMode) ? 8388608 : 4194304;
        }
        int behaviorDefault = defaultMask & 0x100;
        if (behaviorDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer1.changed(colorBehavior == null ? -1 : colorBehavior.ordinal()) ? 67108864 : 33554432;
        }
        int stateDefault = defaultMask & 0x200;
        if (stateDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer1.changed(transitionState) ? 536870912 : 268435456;
        }
        // transitionSpec lives in changed1 slot 0. Bit 8 selects identity comparison, as in
        // applyAnimatedTransition, and an omitted spec gets the static marker 6.
        int specDefault = defaultMask & 0x400;
        int dirty1;
        if (specDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composer1.changed(transitionSpec)
                    : composer1.changedInstance(transitionSpec)) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // An omitted buttons gets 0x30, the static marker for changed1 slot 1.
        int buttonsDefault = defaultMask & 0x800;
        if (buttonsDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer1.changedInstance(buttons) ? 32 : 16;
        }
        int dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer1.changedInstance(dialogContent) ? 256 : 128)
                : dirty1;
        boolean reserve = true;
        DialogScrimMode scrimMode1;
        TPLColorBehavior colorBehavior1;
        DialogTransitionState transitionState1;
        androidx.compose.animation.core.e transitionSpec1;
        Function3 buttons1;
        // Mask 0x12492493 covers bit 0 and all ten slots of changed, with 306783378 being
        // 0x12492492. dirty2 is tested on its three slots with 0x93 against 146. Example: a new
        // dialogContent lambda sets 256 in dirty2, giving 18 instead of 146, so the body runs.
        if (composer1.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146, dirty & 1)) {
            composer1.startDefaults();
            // On a forced re-run from the restart entry, defaults are not recomputed and the
            // resolved values captured last time are used. The slots of style, scrollState and
            // reserveCloseButtonSpace (bits 19-21 here) are cleared to undecided.
            if ((changed & 1) != 0 && !composer1.getSkipping()) {
                composer1.skipToGroupEnd();
                if ((defaultMask & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaultMask & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                transitionState1 = transitionState;
                transitionSpec1 = transitionSpec;
                buttons1 = buttons;
                reserve = reserveCloseButtonSpace;
                scrimMode1 = scrimMode;
                colorBehavior1 = colorBehavior;
            } else {
                if ((defaultMask & 2) != 0) {
                    style1 = ((ThemeConfig) composer1.consume(ThemeLocals.getLocalTheme())).getDialog();
                    dirty &= ~0x70;
                }
                if (offsetDefault != 0) {
                    mediaOffset = 0.0F;
                }
                if ((defaultMask & 8) != 0) {
                    scrollState1 = ScrollKt.rememberScrollState(0, composer1, 0, 1);
                    dirty &= ~0x1c00;
                }
                if (closeButtonDefault != 0) {
                    showCloseButton = true;
                }
                // transitionSpec starts as null and keeps the caller's value only when it was
                // passed, so an omitted spec reaches the layouts as null.
                transitionSpec1 = null;
                if (mediaDefault != 0) {
                    media1 = null;
                }
                // Same default rule as in dialog: reserve stays true only when media is null and
                // the style is fullscreen.
                if ((defaultMask & 0x40) != 0) {
                    if (media1 != null || !style1.isFullscreen()) {
                        reserve = false;
                    }
                    dirty &= ~0x380000;
                } else {
                    reserve = reserveCloseButtonSpace;
                }
                if (scrimDefault != 0) {
                    scrimMode1 = null;
                } else {
                    scrimMode1 = scrimMode;
                }
                if (behaviorDefault != 0) {
                    colorBehavior1 = TPLColorBehavior.UserDefault;
                } else {
                    colorBehavior1 = colorBehavior;
                }
                if (stateDefault != 0) {
                    transitionState1 = null;
                } else {
                    transitionState1 = transitionState;
                }
                if (specDefault == 0) {
                    transitionSpec1 = transitionSpec;
                }
                // An omitted buttons becomes the shared empty content lambda from
                // DialogSingletons.
                if (buttonsDefault != 0) {
                    buttons1 = DialogSingletons.INSTANCE.getEmptyContentLambda();
                } else {
                    buttons1 = buttons;
                }
            }
            composer1.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(216271968, dirty, dirty2,
                        "com.peltador.android.tpl.dialog.Dialog (Dialog.kt:109)");
            }
            // An explicit scrimMode wins. Otherwise media decides: Standard when media is present,
            // Light when it is absent. Example: dialog called with scrimMode omitted and some
            // media composable is composed with Standard.
            DialogScrimMode resolvedScrimMode;
            if (scrimMode1 == null) {
                resolvedScrimMode = media1 != null ? DialogScrimMode.Standard.INSTANCE : DialogScrimMode.Light.INSTANCE;
            } else {
                resolvedScrimMode = scrimMode1;
            }
            // A positive media offset together with media uses the offset layout.
            if (mediaOffset > 0.0F && media1 != null) {
                // Example: with the default mediaOffset of 0, or with media null, the else branch
                // and plainDialog are used. Each branch has its own replace-group key, so
                // switching layouts discards the other branch's state instead of reusing it.
                composer1.startReplaceGroup(508266127);
                // colorBehavior decides darkTheme in this composition. dirty >> 24 & 0xe moves its
                // slot from bits 25-27 to bits 1-3, so isDarkTheme sees colorBehavior's state in
                // its first slot. Example: an unchanged colorBehavior (33554432) becomes 2.
                boolean darkTheme = colorBehavior1.isDarkTheme(composer1, dirty >> 24 & 0xe);
                int shiftedDirty = dirty << 9;
                // Flag translation into dialogWithMediaOffset, whose order is modifier, scrimMode,
                // darkTheme, onDismiss, mediaOffset, style, scrollState, showCloseButton,
                // transitionState, transitionSpec. dirty << 9 moves onDismiss to bits 10-12,
                // scrollState to 19-21 and showCloseButton to 22-24. dirty << 12 moves style to
                // 16-18, dirty << 6 moves mediaOffset to 13-15, dirty >> 3 moves transitionState
                // to 25-27, and dirty2 << 27 moves transitionSpec to 28-30. scrimMode and
                // darkTheme are computed here, so their slots stay 0. In changed1, dirty >> 15
                // brings media to slot 0. defaultMask 1 defaults the null modifier.
                dialogWithMediaOffset(null, resolvedScrimMode, darkTheme, onDismiss, mediaOffset, style1, scrollState1,
                        showCloseButton, transitionState1, transitionSpec1, media1, buttons1, dialogContent, composer1,
                        shiftedDirty & 0x1c00000 | (0x380000 & shiftedDirty | (dirty << 12 & 0x70000
                        | (shiftedDirty & 0x1c00 | dirty << 6 & 0xe000))) | 0xe000000 & dirty >> 3
                        | androidx.compose.animation.core.e.d << 27 | 0x70000000 & dirty2 << 27,
                        dirty >> 15 & 0xe | dirty2 & 0x70 | dirty2 & 0x380, 1);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(508846819);
                // Same colorBehavior slot mapping as in the offset branch.
                boolean darkTheme = colorBehavior1.isDarkTheme(composer1, dirty >> 24 & 0xe);
                int shiftedDirty = dirty << 6;
                // Flag translation into plainDialog, whose order is modifier, scrimMode,
                // darkTheme, onDismiss, style, scrollState, showCloseButton, media,
                // transitionState, transitionSpec. dirty << 9 & 0xfc00 moves onDismiss and style
                // into slots 3 and 4. dirty << 6 moves scrollState, showCloseButton and media into
                // slots 5-7. dirty >> 3 moves transitionState to slot 8, and dirty2 << 27 puts
                // transitionSpec in slot 9. In changed1, dirty >> 18 & 0xe takes the reserve slot
                // from bits 19-21 to bits 1-3. The resolved reserve value is what gets passed.
                plainDialog(null, resolvedScrimMode, darkTheme, onDismiss, style1, scrollState1, showCloseButton,
                        media1, transitionState1, transitionSpec1, reserve, buttons1, dialogContent, composer1,
                        dirty << 9 & 0xfc00 | 0x70000 & shiftedDirty | 0x380000 & shiftedDirty
                        | 0x1c00000 & shiftedDirty | 0xe000000 & dirty >> 3
                        | androidx.compose.animation.core.e.d << 27 | 0x70000000 & dirty2 << 27,
                        dirty >> 18 & 0xe | dirty2 & 0x70 | dirty2 & 0x380, 1);
                composer1.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the restart lambda captures the raw arguments, as in dialog.
            composer1.skipToGroupEnd();
            transitionSpec1 = transitionSpec;
            reserve = reserveCloseButtonSpace;
            scrimMode1 = scrimMode;
            colorBehavior1 = colorBehavior;
            transitionState1 = transitionState;
            buttons1 = buttons;
        }
        ScopeUpdateScope restartScope = composer1.endRestartGroup();
        if (restartScope != null) {
            DialogStyle style2 = style1;
            float mediaOffset1 = mediaOffset;
            ScrollState scrollState2 = scrollState1;
            boolean showCloseButton1 = showCloseButton;
            Function2 media2 = media1;
            boolean reserve1 = reserve;
            DialogScrimMode scrimMode2 = scrimMode1;
            TPLColorBehavior colorBehavior2 = colorBehavior1;
            DialogTransitionState transitionState2 = transitionState1;
            androidx.compose.animation.core.e transitionSpec2 = transitionSpec1;
            Function3 buttons2 = buttons1;
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (innerComposer,
                    innerChanged) -> dialogImplEntry(onDismiss, style2, mediaOffset1, scrollState2, showCloseButton1,
                            media2, reserve1, scrimMode2, colorBehavior2, transitionState2, transitionSpec2, buttons2,
                            dialogContent, changed, changed1, defaultMask, innerComposer, innerChanged));
        }
    }

    public static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Composes the close button with darkTheme provided as LocalDarkTheme, so anything in the
     * button content that reads that local gets the dialog's resolved flag. Slots are scrimMode
     * 1-3, darkTheme 4-6, hasMedia 7-9 and onClick 10-12. defaultMask bit 4 defaults hasMedia to
     * false.
     */
    public static final void dialogCloseButton(DialogScrimMode scrimMode, boolean darkTheme, boolean hasMedia,
            Function0 onClick, Composer composer, int changed, int defaultMask) {
        Composer composer1 = composer.startRestartGroup(-230917259);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer1.changed(scrimMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer1.changed(darkTheme) ? 32 : 16;
        }
        int hasMediaDefault = defaultMask & 4;
        if (hasMediaDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer1.changed(hasMedia) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer1.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the four slots' low bits, and 1170 (0x492) means all four are
        // unchanged. Example: a new onClick lambda puts 2048 in place of 1024, and the body runs.
        if (composer1.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (hasMediaDefault != 0) {
                hasMedia = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-230917259, dirty, -1,
                        "com.peltador.android.tpl.dialog.DialogCloseButton (Dialog.kt:523)");
            }
            // hasMedia may have been reassigned by its default, so a final copy is captured by the
            // remembered content lambda.
            boolean hasMedia1 = hasMedia;
            ComposeStateUtils.provideCompositionLocal(ThemeLocals.getLocalDarkTheme().provides(darkTheme),
                    ComposableLambdaKt.rememberComposableLambda(-1079603147, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer,
                                    innerChanged) -> dialogCloseButtonContent(onClick, scrimMode, hasMedia1,
                                            innerComposer, innerChanged),
                            composer1, 54),
                    composer1, ProvidedValue.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer1.skipToGroupEnd();
        }
        boolean hasMedia2 = hasMedia;
        ScopeUpdateScope restartScope = composer1.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (innerComposer,
                    innerChanged) -> dialogCloseButtonEntry(scrimMode, darkTheme, hasMedia2, onClick, changed,
                            defaultMask, innerComposer, innerChanged));
        }
    }

    /**
     * Runs onClick and returns Unit. dialogCloseButtonContent wraps this call in a remembered
     * Function0, so the close button's lambda changes identity only when onClick does.
     */
    public static final Unit invokeAction(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Layout used when media is shown with a positive offset. defaultMask bits: 1 modifier
     * (Modifier), 0x20 style (the theme's dialog style), 0x40 scrollState (remembered at 0), 0x80
     * showCloseButton (true), 0x100 transitionState (null), 0x200 transitionSpec (null) and 0x800
     * buttons (the shared empty top lambda). It builds a content scope and a shape from the
     * resolved style, then composes applyThemeOverrides, whose content runs offsetTransition,
     * which wraps offsetContent in applyAnimatedTransition.
     */
    public static final void dialogWithMediaOffset(Modifier modifier, DialogScrimMode scrimMode, boolean darkTheme,
            Function0 onDismiss, float mediaOffset, DialogStyle style, ScrollState scrollState,
            boolean showCloseButton, DialogTransitionState transitionState,
            androidx.compose.animation.core.e transitionSpec, Function2 media, Function3 buttons,
            Function3 dialogContent, Composer composer, int changed, int changed1, int defaultMask) {
        Composer composer1 = composer.startRestartGroup(988287079);
        int modifierDefault = defaultMask & 1;
        int dirty;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (composer1.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer1.changed(scrimMode) ? 32 : 16;
        }
        // unchangedBits is the same-marker (128) for dialogContent's slot in changed1. It is used
        // when dialogContent compares equal by identity.
        int unchangedBits = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer1.changed(darkTheme) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer1.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer1.changed(mediaOffset) ? 16384 : 8192;
        }
        DialogStyle style1;
        if ((changed & 0x30000) == 0) {
            style1 = style;
            dirty |= (defaultMask & 0x20) == 0 && composer1.changed(style) ? 131072 : 65536;
        } else {
            style1 = style;
        }
        ScrollState scrollState1;
        if ((changed & 0x180000) == 0) {
            scrollState1 = scrollState;
            dirty |= (defaultMask & 0x40) == 0 && composer1.changed(scrollState) ? 1048576 : 524288;
        } else {
            scrollState1 = scrollState;
        }
        int closeButtonDefault = defaultMask & 0x80;
        if (closeButtonDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer1.changed(showCloseButton) ? 8388608 : 4194304;
        }
        int stateDefault = defaultMask & 0x100;
        if (stateDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer1.changed(transitionState) ? 67108864 : 33554432;
        }
        int specDefault = defaultMask & 0x200;
        // specBits starts as the static marker 0x30000000 for an omitted transitionSpec. When a
        // spec is passed, bit 30 chooses between identity and equality comparison.
        int specBits = 805306368;
        if (specDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                specBits = ((changed & 0x40000000) == 0 ? composer1.changed(transitionSpec)
                        : composer1.changedInstance(transitionSpec)) ? 536870912 : 268435456;
                dirty |= specBits;
            }
        } else {
            dirty |= specBits;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer1.changedInstance(media) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int buttonsDefault = defaultMask & 0x800;
        if (buttonsDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer1.changedInstance(buttons) ? 32 : 16;
        }
        int dirty2 = (changed1 & 0x180) == 0
                ? dirty1 | (composer1.changedInstance(dialogContent) ? 256 : unchangedBits) : dirty1;
        androidx.compose.animation.core.e transitionSpec1;
        Function3 buttons1;
        DialogTransitionState transitionState1;
        // Same skip masks as in dialogImpl: all ten changed slots plus the three changed1 slots.
        if (composer1.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146, dirty & 1)) {
            composer1.startDefaults();
            // On a forced re-run, the captured resolved values are used, and the style slot (bits
            // 16-18) and scrollState slot (bits 19-21) are cleared to undecided when they were
            // defaulted.
            if ((changed & 1) != 0 && !composer1.getSkipping()) {
                composer1.skipToGroupEnd();
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                transitionState1 = transitionState;
                transitionSpec1 = transitionSpec;
                buttons1 = buttons;
                dirty = (defaultMask & 0x40) != 0 ? dirty & ~0x380000 : dirty;
            } else {
                modifier1 = modifierDefault != 0 ? Modifier.Companion : modifier1;
                if ((defaultMask & 0x20) != 0) {
                    style1 = ((ThemeConfig) composer1.consume(ThemeLocals.getLocalTheme())).getDialog();
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    scrollState1 = ScrollKt.rememberScrollState(0, composer1, 0, 1);
                    dirty = ~0x380000 & dirty;
                }
                if (closeButtonDefault != 0) {
                    showCloseButton = true;
                }
                transitionSpec1 = null;
                // A defaulted transitionState becomes null. transitionSpec stays null unless it
                // was passed.
                transitionState1 = stateDefault != 0 ? null : transitionState;
                if (specDefault == 0) {
                    transitionSpec1 = transitionSpec;
                }
                if (buttonsDefault != 0) {
                    buttons1 = DialogSingletons.INSTANCE.getEmptyTopLambda();
                } else {
                    buttons1 = buttons;
                }
            }
            composer1.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(988287079, dirty, dirty2,
                        "com.peltador.android.tpl.dialog.DialogWithMediaOffset (Dialog.kt:275)");
            }
            // A new DialogContentScope wrapping the resolved style, and a shape from
            // CornerShapes.roundedCornerShape of the style's shape value, are built each time the
            // body runs. Both are captured by the content lambda below.
            DialogContentScope contentScope = new DialogContentScope(style1);
            DialogShape shape = CornerShapes.roundedCornerShape(style1.getShape());
            androidx.compose.animation.core.e transitionSpec2 = transitionSpec1;
            DialogTransitionState transitionState2 = transitionState1;
            DialogStyle style2 = style1;
            ScrollState scrollState2 = scrollState1;
            Modifier modifier2 = modifier1;
            boolean showCloseButton1 = showCloseButton;
            Function3 buttons2 = buttons1;
            // applyThemeOverrides gets style in slot 0 via dirty >> 15 & 0xe (bits 16-18 to bits
            // 1-3) and onDismiss in slot 1 via dirty >> 6 & 0x70 (bits 10-12 to bits 4-6). 0x180
            // marks the remembered content lambda static. Example: unchanged style and onDismiss
            // give 2 | 16 | 0x180 = 402.
            applyThemeOverrides(style1, onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(-1479556664, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> offsetTransition(
                                    transitionSpec2, transitionState2, style2, scrollState2, modifier2, shape,
                                    mediaOffset, showCloseButton1, scrimMode, darkTheme, onDismiss, media,
                                    contentScope, dialogContent, buttons2, innerComposer, innerChanged),
                            composer1, 54),
                    composer1, dirty >> 15 & 0xe | 0x180 | dirty >> 6 & 0x70);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer1.skipToGroupEnd();
            buttons1 = buttons;
            transitionState1 = transitionState;
            transitionSpec1 = transitionSpec;
        }
        ScopeUpdateScope restartScope = composer1.endRestartGroup();
        if (restartScope != null) {
            Modifier modifier3 = modifier1;
            DialogStyle style3 = style1;
            ScrollState scrollState3 = scrollState1;
            boolean showCloseButton2 = showCloseButton;
            DialogTransitionState transitionState3 = transitionState1;
            androidx.compose.animation.core.e transitionSpec3 = transitionSpec1;
            Function3 buttons3 = buttons1;
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (innerComposer,
                    innerChanged) -> dialogWithMediaOffsetWrapper(modifier3, scrimMode, darkTheme, onDismiss,
                            mediaOffset, style3, scrollState3, showCloseButton2, transitionState3, transitionSpec3,
                            media, buttons3, dialogContent, changed, changed1, defaultMask, innerComposer,
                            innerChanged));
        }
    }

    /**
     * Lambda body placed under applyAnimatedTransition in the offset layout. It emits a scrolling
     * column, centred horizontally and padded by the style's paddingAll, that holds one box built
     * with the caller's modifier. Inside the box, MediaOffsetLayouts.mediaOffsetLayout receives a
     * clipped modifier, mediaOffset, and four remembered lambdas in this order: close button,
     * media, background and core content.
     */
    public static final Unit offsetContent(DialogStyle style, ScrollState scrollState, Modifier modifier,
            DialogShape shape, float mediaOffset, boolean showCloseButton, DialogScrimMode scrimMode,
            boolean darkTheme, Function0 onDismiss, Function2 media, DialogContentScope contentScope,
            Function3 dialogContent, Function3 buttons, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1219665025, changed, -1,
                        "com.peltador.android.tpl.dialog.DialogWithMediaOffset.<anonymous>.<anonymous> (Dialog.kt:287)");
            }
            androidx.compose.foundation.layout.c.f columnArrangement = androidx.compose.foundation.layout.c.a.e();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // scrollState, whether the caller's own or one remembered as a default, drives the
            // column's vertical scroll.
            Modifier columnModifier = ScrollKt.verticalScroll$default(
                    PaddingModifiers.paddingAll(SizeKt.f(modifierCompanion, 0.0F, 1, null), style.getPaddingAll()),
                    scrollState, false, null, false, 14, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 54);
            int columnKeyHash = Long.hashCode(CompositionKeys.getCompositeKeyHash(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = NodeUpdater.of(composer);
            NodeUpdater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.init(columnUpdater, node.a());
            NodeUpdater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = Long.hashCode(CompositionKeys.getCompositeKeyHash(composer, 0));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            // The box takes the caller's modifier unchanged, so modifier affects only this inner
            // box and not the scrolling column around it.
            Modifier boxMaterialized = ComposedModifierKt.e(composer, modifier);
            Function0 boxFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = NodeUpdater.of(composer);
            NodeUpdater.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.init(boxUpdater, node.a());
            NodeUpdater.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // When the style has a maxWidth, SizeKt.w receives maxWidth plus twice paddingAll, and
            // the result is then clipped to shape. Example: maxWidth 320 and paddingAll 24 give
            // 320 + 48 = 368. A null maxWidth leaves only the clip applied to Modifier.
            Dimension maxWidth = style.getMaxWidth();
            MediaOffsetLayouts.mediaOffsetLayout(
                    ClipModifiers.clip(maxWidth != null
                            ? SizeKt.w(modifierCompanion,
                                    Dimension.of(maxWidth.getValue() + Dimension.of(style.getPaddingAll() * 2.0F)))
                            : modifierCompanion, shape),
                    mediaOffset,
                    ComposableLambdaKt.rememberComposableLambda(-2080064617, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer,
                                    innerChanged) -> mediaOffsetCloseButton(showCloseButton, style, scrimMode,
                                            darkTheme, onDismiss, innerComposer, innerChanged),
                            composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-29806952, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> mediaOffsetMedia(
                                    media, innerComposer, innerChanged),
                            composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(2020450713, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer,
                                    innerChanged) -> mediaOffsetBackground(style, shape, innerComposer, innerChanged),
                            composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-224258918, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer,
                                    innerChanged) -> mediaOffsetCoreContent(contentScope, dialogContent, buttons,
                                            innerComposer, innerChanged),
                            composer, 54),
                    composer, 224640, 0);
            // These two endNode calls close the box and then the column, in reverse order of
            // opening.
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

    /**
     * Lambda body for the offset layout's close-button slot. When showCloseButton is false, it
     * emits only an empty replace group. Otherwise it emits a row padded by the style's
     * close-button top and horizontal paddings, holding dialogCloseButton with hasMedia true and
     * onDismiss as its click action.
     */
    public static final Unit mediaOffsetCloseButton(boolean showCloseButton, DialogStyle style,
            DialogScrimMode scrimMode, boolean darkTheme, Function0 onDismiss, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2080064617, changed, -1,
                        "com.peltador.android.tpl.dialog.DialogWithMediaOffset.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Dialog.kt:317)");
            }
            if (showCloseButton) {
                composer.startReplaceGroup(583250825);
                androidx.compose.foundation.layout.c.e rowArrangement = androidx.compose.foundation.layout.c.a.f();
                Modifier rowModifier = PaddingModifiers.paddingSymmetric(
                        PaddingModifiers.padding(SizeKt.h(Modifier.Companion, 0.0F, 1, null), 0.0F,
                                style.getCloseButtonTopPadding(), 0.0F, 0.0F, 13, null),
                        style.getCloseButtonHorizontalPadding(), 0.0F, 2, null);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement,
                        Alignment.Companion.getCenterVertically(), composer, 6);
                int compositeKeyHash = Long.hashCode(CompositionKeys.getCompositeKeyHash(composer, 0));
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.e(composer, rowModifier);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0 factory = node.getConstructor();
                if (composer.getApplier() == null) {
                    CompositionKeys.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Composer updater = NodeUpdater.of(composer);
                NodeUpdater.set(updater, rowPolicy, node.getSetMeasurePolicy());
                NodeUpdater.set(updater, localMap, node.getSetResolvedCompositionLocals());
                NodeUpdater.set(updater, compositeKeyHash, node.getSetCompositeKeyHash());
                NodeUpdater.init(updater, node.a());
                NodeUpdater.set(updater, materialized, node.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // 384 is 0x180, both bits of dialogCloseButton's third slot, marking the literal
                // true for hasMedia as static. The other slots are left undecided, so they are
                // compared.
                dialogCloseButton(scrimMode, darkTheme, true, onDismiss, composer, 384, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(584082059);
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
     * Lambda body for the media slot: one row with vertically centred children, containing the
     * caller's media as its only child. dialogImpl reaches this layout only with non-null media.
     */
    public static final Unit mediaOffsetMedia(Function2 media, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-29806952, changed, -1,
                        "com.peltador.android.tpl.dialog.DialogWithMediaOffset.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Dialog.kt:298)");
            }
            androidx.compose.foundation.layout.c.f rowArrangement = androidx.compose.foundation.layout.c.a.e();
            Modifier rowModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getCenterVertically(),
                    composer, 6);
            int compositeKeyHash = Long.hashCode(CompositionKeys.getCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, rowPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.init(updater, node.a());
            NodeUpdater.set(updater, materialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            media.invoke(composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lambda body for the background slot: an empty box whose modifier applies BackgroundKt.c with
     * the style's background colour, resolved in this composition, and the dialog shape. The box
     * has no children, because the core content is composed in its own slot.
     */
    public static final Unit mediaOffsetBackground(DialogStyle style, DialogShape shape, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2020450713, changed, -1,
                        "com.peltador.android.tpl.dialog.DialogWithMediaOffset.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Dialog.kt:335)");
            }
            Modifier backgroundModifier = SizeKt.h(BackgroundKt.c(Modifier.Companion,
                    style.getBackgroundColor().resolveColor(composer, 0), shape), 0.0F, 1, null);
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(CompositionKeys.getCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e(composer, backgroundModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, boxPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.init(updater, node.a());
            NodeUpdater.set(updater, materialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lambda body for the core-content slot of the offset layout.
     */
    public static final Unit mediaOffsetCoreContent(DialogContentScope contentScope, Function3 dialogContent,
            Function3 buttons, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-224258918, changed, -1,
                        "com.peltador.android.tpl.dialog.DialogWithMediaOffset.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Dialog.kt:342)");
            }
            // hasMedia is passed as true, and 48 (0x30) marks that literal static. defaultMask 4
            // defaults reserveCloseButtonSpace, so the false argument is replaced by the same
            // false default. The result is the style's large padding on top and zero endPadding on
            // the content box.
            coreContent(contentScope, true, false, dialogContent, buttons, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Layout used when there is no media offset. defaultMask bits: 1 modifier, 0x10 style, 0x20
     * scrollState, 0x40 showCloseButton, 0x80 media, 0x100 transitionState, 0x200 transitionSpec,
     * 0x400 reserveCloseButtonSpace and 0x800 buttons (the shared empty header lambda). Like
     * dialogWithMediaOffset, it builds a content scope and a shape, then composes
     * applyThemeOverrides. Its content is plainDialogWithTransition, which wraps
     * plainDialogContent in applyAnimatedTransition.
     */
    public static final void plainDialog(Modifier modifier, DialogScrimMode scrimMode, boolean darkTheme,
            Function0 onDismiss, DialogStyle style, ScrollState scrollState, boolean showCloseButton, Function2 media,
            DialogTransitionState transitionState, androidx.compose.animation.core.e transitionSpec,
            boolean reserveCloseButtonSpace, Function3 buttons, Function3 dialogContent,
            Composer composer, int changed, int changed1, int defaultMask) {
        Composer composer1 = composer.startRestartGroup(-336365550);
        int modifierDefault = defaultMask & 1;
        int dirty;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (composer1.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer1.changed(scrimMode) ? 32 : 16;
        }
        int unchangedBits = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer1.changed(darkTheme) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer1.changedInstance(onDismiss) ? 2048 : 1024;
        }
        DialogStyle style1;
        if ((changed & 0x6000) == 0) {
            int styleBits;
            if ((defaultMask & 0x10) == 0) {
                style1 = style;
                if (composer1.changed(style)) {
                    styleBits = 16384;
                } else {
                    styleBits = 8192;
                }
            } else {
                style1 = style;
                styleBits = 8192;
            }
            dirty |= styleBits;
        } else {
            style1 = style;
        }
        ScrollState scrollState1;
        if ((changed & 0x30000) == 0) {
            scrollState1 = scrollState;
            // A defaulted scrollState counts as same (65536) here. Its slot is cleared once the
            // remembered state is created below.
            dirty |= (defaultMask & 0x20) == 0 && composer1.changed(scrollState) ? 131072 : 65536;
        } else {
            scrollState1 = scrollState;
        }
        int closeButtonDefault = defaultMask & 0x40;
        if (closeButtonDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer1.changed(showCloseButton) ? 1048576 : 524288;
        }
        int mediaDefault = defaultMask & 0x80;
        if (mediaDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer1.changedInstance(media) ? 8388608 : 4194304;
        }
        int stateDefault = defaultMask & 0x100;
        if (stateDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer1.changed(transitionState) ? 67108864 : 33554432;
        }
        int specDefault = defaultMask & 0x200;
        int specBits = 805306368;
        if (specDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                specBits = ((changed & 0x40000000) == 0 ? composer1.changed(transitionSpec)
                        : composer1.changedInstance(transitionSpec)) ? 536870912 : 268435456;
                dirty |= specBits;
            }
        } else {
            dirty |= specBits;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // reserveCloseButtonSpace lives in changed1 slot 0. When defaulted, it counts as same
            // (2) because the value is computed below.
            dirty1 = changed1 | ((defaultMask & 0x400) == 0 && composer1.changed(reserveCloseButtonSpace) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int buttonsDefault = defaultMask & 0x800;
        if (buttonsDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer1.changedInstance(buttons) ? 32 : 16;
        }
        int dirty2 = (changed1 & 0x180) == 0
                ? dirty1 | (composer1.changedInstance(dialogContent) ? 256 : unchangedBits) : dirty1;
        Function2 media1;
        Function3 buttons1;
        DialogTransitionState transitionState1;
        androidx.compose.animation.core.e transitionSpec2;
        // Same skip masks as in dialogImpl, applied to this method's slot layout.
        if (composer1.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146, dirty & 1)) {
            composer1.startDefaults();
            androidx.compose.animation.core.e transitionSpec1;
            // On a forced re-run, the captured values are used as passed. The style slot (bits
            // 13-15), the scrollState slot (bits 16-18) and the reserve slot in dirty2 (bits 1-3)
            // are cleared when those arguments were defaulted.
            if ((changed & 1) != 0 && !composer1.getSkipping()) {
                composer1.skipToGroupEnd();
                if ((defaultMask & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x400) != 0) {
                    dirty2 &= ~0xe;
                }
                transitionState1 = transitionState;
                transitionSpec1 = transitionSpec;
                media1 = media;
                buttons1 = buttons;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = Modifier.Companion;
                }
                if ((defaultMask & 0x10) != 0) {
                    style1 = ((ThemeConfig) composer1.consume(ThemeLocals.getLocalTheme())).getDialog();
                    dirty &= ~0xe000;
                }
                boolean reserve;
                // reserve starts false on both paths and becomes true only in the
                // defaulted-reserve case further down.
                if ((defaultMask & 0x20) != 0) {
                    reserve = false;
                    scrollState1 = ScrollKt.rememberScrollState(0, composer1, 0, 1);
                    dirty = ~0x70000 & dirty;
                } else {
                    reserve = false;
                }
                if (closeButtonDefault != 0) {
                    showCloseButton = true;
                }
                transitionSpec1 = null;
                if (mediaDefault != 0) {
                    media1 = null;
                } else {
                    media1 = media;
                }
                if (stateDefault != 0) {
                    transitionState1 = null;
                } else {
                    transitionState1 = transitionState;
                }
                if (specDefault == 0) {
                    transitionSpec1 = transitionSpec;
                }
                // Example: with reserve defaulted, no media and a fullscreen style give true,
                // while any media keeps false. An explicit argument is used as passed.
                if ((defaultMask & 0x400) != 0) {
                    if (media1 == null && style1.isFullscreen()) {
                        reserve = true;
                    }
                    dirty2 &= ~0xe;
                } else {
                    reserve = reserveCloseButtonSpace;
                }
                if (buttonsDefault != 0) {
                    buttons1 = DialogSingletons.INSTANCE.getEmptyHeaderLambda();
                    reserveCloseButtonSpace = reserve;
                } else {
                    reserveCloseButtonSpace = reserve;
                    buttons1 = buttons;
                }
            }
            composer1.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-336365550, dirty, dirty2,
                        "com.peltador.android.tpl.dialog.PlainDialog (Dialog.kt:200)");
            }
            DialogContentScope contentScope = new DialogContentScope(style1);
            DialogShape shape = CornerShapes.roundedCornerShape(style1.getShape());
            transitionSpec2 = transitionSpec1;
            androidx.compose.animation.core.e transitionSpec3 = transitionSpec1;
            DialogTransitionState transitionState2 = transitionState1;
            DialogStyle style2 = style1;
            Modifier modifier2 = modifier1;
            ScrollState scrollState2 = scrollState1;
            boolean showCloseButton1 = showCloseButton;
            Function2 media2 = media1;
            boolean reserveCloseButtonSpace1 = reserveCloseButtonSpace;
            Function3 buttons2 = buttons1;
            // style moves from bits 13-15 to slot 0 with dirty >> 12 & 0xe, and onDismiss moves
            // from bits 10-12 to slot 1 with dirty >> 6 & 0x70. 0x180 marks the content lambda
            // static.
            applyThemeOverrides(style1, onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(-944825741, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer,
                                    innerChanged) -> plainDialogWithTransition(transitionSpec3, transitionState2,
                                            style2, modifier2, shape, scrollState2, showCloseButton1, media2,
                                            contentScope, reserveCloseButtonSpace1, dialogContent, buttons2, scrimMode,
                                            darkTheme, onDismiss, innerComposer, innerChanged),
                            composer1, 54),
                    composer1, dirty >> 12 & 0xe | 0x180 | dirty >> 6 & 0x70);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the raw arguments are captured for the restart lambda, which applies
            // defaultMask again.
            composer1.skipToGroupEnd();
            transitionSpec2 = transitionSpec;
            media1 = media;
            transitionState1 = transitionState;
            buttons1 = buttons;
        }
        ScopeUpdateScope restartScope = composer1.endRestartGroup();
        if (restartScope != null) {
            Modifier modifier3 = modifier1;
            DialogStyle style3 = style1;
            ScrollState scrollState3 = scrollState1;
            boolean showCloseButton2 = showCloseButton;
            Function2 media3 = media1;
            DialogTransitionState transitionState3 = transitionState1;
            androidx.compose.animation.core.e transitionSpec4 = transitionSpec2;
            boolean reserveCloseButtonSpace2 = reserveCloseButtonSpace;
            Function3 buttons3 = buttons1;
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (innerComposer,
                    innerChanged) -> plainDialogEntry(modifier3, scrimMode, darkTheme, onDismiss, style3, scrollState3,
                            showCloseButton2, media3, transitionState3, transitionSpec4, reserveCloseButtonSpace2,
                            buttons3, dialogContent, changed, changed1, defaultMask, innerComposer, innerChanged));
        }
    }

    /**
     * Lambda body placed under applyAnimatedTransition in the plain layout. It resolves the
     * style's background colour, pads the caller's modifier by paddingAll, and composes
     * Surfaces.surface with the shape and that colour. The surface's content is plainDialogLayout.
     */
    public static final Unit plainDialogContent(DialogStyle style, Modifier modifier, DialogShape shape,
            ScrollState scrollState, boolean showCloseButton, Function2 media, DialogContentScope contentScope,
            boolean reserveCloseButtonSpace, Function3 dialogContent, Function3 buttons,
            DialogScrimMode scrimMode, boolean darkTheme, Function0 onDismiss, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(24165932, changed, -1,
                        "com.peltador.android.tpl.dialog.PlainDialog.<anonymous>.<anonymous> (Dialog.kt:212)");
            }
            long backgroundColor = style.getBackgroundColor().resolveColor(composer, 0);
            // paddingAll is applied before the maxWidth-based call, and that call receives
            // maxWidth plus twice paddingAll. Example: maxWidth 280 and paddingAll 16 pass 312. A
            // null maxWidth uses the padded modifier alone.
            Modifier paddedModifier = PaddingModifiers.paddingAll(modifier, style.getPaddingAll());
            Dimension maxWidth = style.getMaxWidth();
            Surfaces.surface(maxWidth != null
                    ? SizeKt.w(paddedModifier,
                            Dimension.of(maxWidth.getValue() + Dimension.of(style.getPaddingAll() * 2.0F)))
                    : paddedModifier, shape, backgroundColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-1962329871, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> plainDialogLayout(
                                    scrollState, showCloseButton, style, media, contentScope, reserveCloseButtonSpace,
                                    dialogContent, buttons, scrimMode, darkTheme, onDismiss, innerComposer,
                                    innerChanged),
                            composer, 54),
                    composer, 12582912, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lambda body inside the surface. It emits an outer top-start box. The box holds a scrolling
     * column (media when present, then coreContent) and, when showCloseButton is set, a second box
     * aligned top end that contains dialogCloseButton. The close-button box is emitted after the
     * column.
     */
    public static final Unit plainDialogLayout(ScrollState scrollState, boolean showCloseButton, DialogStyle style,
            Function2 media, DialogContentScope contentScope, boolean reserveCloseButtonSpace,
            Function3 dialogContent, Function3 buttons, DialogScrimMode scrimMode,
            boolean darkTheme, Function0 onDismiss, Composer composer, int changed) {
        // withMedia stays true, so the close button's hasMedia argument reduces to media != null.
        boolean withMedia = true;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1962329871, changed, -1,
                        "com.peltador.android.tpl.dialog.PlainDialog.<anonymous>.<anonymous>.<anonymous> (Dialog.kt:224)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy outerPolicy = BoxMeasurePolicies.boxMeasurePolicy(alignment.getTopStart(), false);
            int outerKeyHash = Long.hashCode(CompositionKeys.getCompositeKeyHash(composer, 0));
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.e(composer, modifierCompanion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 outerFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(outerFactory);
            } else {
                composer.useNode();
            }
            Composer outerUpdater = NodeUpdater.of(composer);
            NodeUpdater.set(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(outerUpdater, outerKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.init(outerUpdater, node.a());
            NodeUpdater.set(outerUpdater, outerMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // scrollState drives the column's vertical scroll, so media and the body scroll
            // together.
            Modifier columnModifier = ScrollKt.verticalScroll$default(modifierCompanion, scrollState, false, null,
                    false, 14, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.c.a.j(),
                    alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(CompositionKeys.getCompositeKeyHash(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
            Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = NodeUpdater.of(composer);
            NodeUpdater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.init(columnUpdater, node.a());
            NodeUpdater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The media branch and the no-media branch use separate replace-group keys. media's
            // remembered state is tied to its branch and is dropped when media becomes null,
            // instead of being reused.
            if (media == null) {
                composer.startReplaceGroup(751833548);
            } else {
                composer.startReplaceGroup(2102462677);
                media.invoke(composer, 0);
            }
            composer.endReplaceGroup();
            // coreContent receives hasMedia as media != null and the reservation already resolved
            // by the caller. Flags of 0 and a defaultMask of 0 leave every slot to be compared.
            coreContent(contentScope, media != null, reserveCloseButtonSpace, dialogContent, buttons, composer, 0, 0);
            // Closes the scrolling column. The outer box stays open for the optional close-button
            // box.
            composer.endNode();
            if (showCloseButton) {
                composer.startReplaceGroup(2136139596);
                // The close-button box aligns its child to the top end. Its modifier carries the
                // style's close-button top and horizontal paddings.
                Alignment closeButtonAlignment = alignment.getTopEnd();
                Modifier closeButtonModifier = SizeKt.h(PaddingModifiers.paddingSymmetric(
                        PaddingModifiers.padding(modifierCompanion, 0.0F, style.getCloseButtonTopPadding(), 0.0F, 0.0F,
                                13, null),
                        style.getCloseButtonHorizontalPadding(), 0.0F, 2, null), 0.0F, 1, null);
                MeasurePolicy closeButtonPolicy = BoxMeasurePolicies.boxMeasurePolicy(closeButtonAlignment, false);
                int closeButtonKeyHash = Long.hashCode(CompositionKeys.getCompositeKeyHash(composer, 0));
                CompositionLocalMap closeButtonLocals = composer.getCurrentCompositionLocalMap();
                Modifier closeButtonMaterialized = ComposedModifierKt.e(composer, closeButtonModifier);
                Function0 closeButtonFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    CompositionKeys.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(closeButtonFactory);
                } else {
                    composer.useNode();
                }
                Composer closeButtonUpdater = NodeUpdater.of(composer);
                NodeUpdater.set(closeButtonUpdater, closeButtonPolicy, node.getSetMeasurePolicy());
                NodeUpdater.set(closeButtonUpdater, closeButtonLocals, node.getSetResolvedCompositionLocals());
                NodeUpdater.set(closeButtonUpdater, closeButtonKeyHash, node.getSetCompositeKeyHash());
                NodeUpdater.init(closeButtonUpdater, node.a());
                NodeUpdater.set(closeButtonUpdater, closeButtonMaterialized, node.getSetModifier());
                // dialogCloseButton is given onDismiss as its click action, so the close button
                // calls the same onDismiss that the Dialog receives.
                dialogCloseButton(scrimMode, darkTheme, media == null ? false : withMedia, onDismiss, composer, 0, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2136867755);
                composer.endReplaceGroup();
            }
            // Closes the outer box opened at the start of this body.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Column of title, body and footer meant for dialog content, with spacing, alignment and text
     * settings taken from contentScope's style. defaultMask bit 1 omits title and bit 2 omits
     * footer, both becoming null; body is required. Each section is composed under its own
     * LocalTextStyle and LocalContentColor, resolved from the style's title, description and
     * action settings. Slots are contentScope 1-3, title 4-6, footer 7-9 and body 10-12.
     */
    public static final void tplDialogContent(DialogContentScope contentScope, Function3 title,
            Function3 footer, Function3 body, Composer composer, int changed, int defaultMask) {
        Composer composer1 = composer.startRestartGroup(-535525808);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer1.changed(contentScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int titleDefault = defaultMask & 1;
        if (titleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer1.changedInstance(title) ? 32 : 16;
        }
        int footerDefault = defaultMask & 2;
        if (footerDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer1.changedInstance(footer) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer1.changedInstance(body) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the four slots' low bits, and 1170 means all four are unchanged.
        // Example: a new body lambda puts 2048 in place of 1024, the test yields 146, and the body
        // runs.
        if (composer1.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Defaults are applied after the skip decision, so an omitted title or footer becomes
            // null only on a running pass.
            if (titleDefault != 0) {
                title = null;
            }
            if (footerDefault != 0) {
                footer = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-535525808, dirty, -1,
                        "com.peltador.android.tpl.dialog.TPLDialogContent (Dialog.kt:405)");
            }
            // Sections are spaced by the style's content spacing with top alignment, and aligned
            // horizontally by the style's horizontal alignment.
            androidx.compose.foundation.layout.c.n columnArrangement = androidx.compose.foundation.layout.c.a
                    .s(contentScope.getStyle().getContentSpacing(), Alignment.Companion.getTop());
            Alignment.Horizontal columnAlignment = contentScope.getStyle().getHorizontalAlignment();
            Modifier columnModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer1, 0);
            int compositeKeyHash = Long.hashCode(CompositionKeys.getCompositeKeyHash(composer1, 0));
            CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e(composer1, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (composer1.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(factory);
            } else {
                composer1.useNode();
            }
            Composer updater = NodeUpdater.of(composer1);
            NodeUpdater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.init(updater, node.a());
            NodeUpdater.set(updater, materialized, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The title branch and the empty branch use distinct keys, so a title that appears
            // later is inserted as a new group rather than taking over another group's state.
            if (title != null) {
                composer1.startReplaceGroup(53555610);
                Function3 title1 = title;
                // The title is composed with the style's title text style and title colour as the
                // current text style and content colour. The colour is resolved in this
                // composition and boxed by ComposeColor.box before it is provided.
                ComposeStateUtils.provideCompositionLocals(new ProvidedValue[]{
                        TextLocals.getLocalTextStyle().provides(
                                TextStyles.resolve(contentScope.getStyle().getTitleStyle(), composer1, 0)),
                        ContentColorLocals.getLocalContentColor().provides(ComposeColor.box(
                                contentScope.getStyle().getTitleColor().resolveColor(composer1, 0)))},
                        ComposableLambdaKt.rememberComposableLambda(-754651999, true,
                                (Function2<Composer, Integer, Unit>) (innerComposer,
                                        innerChanged) -> tplDialogTop(title1, columnScope, innerComposer, innerChanged),
                                composer1, 54),
                        composer1, ProvidedValue.$stable | 0x30);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(53803548);
                composer1.endReplaceGroup();
            }
            // The body has no null branch, so it is composed on every running pass under the
            // style's description text style and description colour.
            ProvidedValue[] bodyValues = {
                    TextLocals.getLocalTextStyle().provides(
                            TextStyles.resolve(contentScope.getStyle().getDescriptionStyle(), composer1, 0)),
                    ContentColorLocals.getLocalContentColor().provides(ComposeColor.box(
                            contentScope.getStyle().getDescriptionColor().resolveColor(composer1, 0)))};
            ComposableLambda bodyLambda = ComposableLambdaKt.rememberComposableLambda(1386272006, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer,
                            innerChanged) -> tplDialogBody(body, columnScope, innerComposer, innerChanged),
                    composer1, 54);
            int providedStable = ProvidedValue.$stable;
            ComposeStateUtils.provideCompositionLocals(bodyValues, bodyLambda, composer1, providedStable | 0x30);
            // The footer follows the same pattern as the title, using the style's action text
            // style and action colour, and it has its own pair of replace-group keys.
            if (footer != null) {
                composer1.startReplaceGroup(54060910);
                Function3 footer1 = footer;
                ComposeStateUtils.provideCompositionLocals(new ProvidedValue[]{
                        TextLocals.getLocalTextStyle().provides(
                                TextStyles.resolve(contentScope.getStyle().getActionStyle(), composer1, 0)),
                        ContentColorLocals.getLocalContentColor().provides(ComposeColor.box(
                                contentScope.getStyle().getActionColor().resolveColor(composer1, 0)))},
                        ComposableLambdaKt.rememberComposableLambda(-1130237352, true,
                                (Function2<Composer, Integer, Unit>) (innerComposer,
                                        innerChanged) -> tplDialogBottom(footer1, columnScope, innerComposer,
                                                innerChanged),
                                composer1, 54),
                        composer1, providedStable | 0x30);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(54320380);
                composer1.endReplaceGroup();
            }
            // Closes the column. Its children are the sections in the order title, body, footer.
            composer1.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer1.skipToGroupEnd();
        }
        // Final copies of the possibly defaulted title and footer are captured for the restart
        // lambda.
        Function3 title2 = title;
        Function3 footer2 = footer;
        ScopeUpdateScope restartScope = composer1.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (innerComposer,
                    innerChanged) -> tplDialogContentEntry(contentScope, title2, footer2, body, changed, defaultMask,
                            innerComposer, innerChanged));
        }
    }

    /**
     * Invokes title with the column scope as receiver and 0 flags, under the text style and colour
     * that tplDialogContent provides. It uses the two-bit lambda skip test.
     */
    public static final Unit tplDialogTop(Function3 title, ColumnScope columnScope, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-754651999, changed, -1,
                        "com.peltador.android.tpl.dialog.TPLDialogContent.<anonymous>.<anonymous> (Dialog.kt:419)");
            }
            title.invoke(columnScope, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Invokes body with the column scope as receiver, under the description text settings that
     * tplDialogContent provides.
     */
    public static final Unit tplDialogBody(Function3 body, ColumnScope columnScope, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1386272006, changed, -1,
                        "com.peltador.android.tpl.dialog.TPLDialogContent.<anonymous>.<anonymous> (Dialog.kt:426)");
            }
            body.invoke(columnScope, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Invokes footer with the column scope as receiver, under the action text settings that
     * tplDialogContent provides.
     */
    public static final Unit tplDialogBottom(Function3 footer, ColumnScope columnScope, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1130237352, changed, -1,
                        "com.peltador.android.tpl.dialog.TPLDialogContent.<anonymous>.<anonymous> (Dialog.kt:433)");
            }
            footer.invoke(columnScope, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the lambda composed under LocalDarkTheme in dialogCloseButton. It remembers a click
     * action that runs onClick and passes it to CloseButtons.closeButton, together with a zIndex
     * modifier, compact layout mode, the scrim mode, hasMedia and the shared close-icon lambda.
     */
    public static Unit dialogCloseButtonContent(Function0 onClick, DialogScrimMode scrimMode, boolean hasMedia,
            Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1079603147, changed, -1,
                        "com.peltador.android.tpl.dialog.DialogCloseButton.<anonymous> (Dialog.kt:527)");
            }
            // zIndex 1000 raises the button above siblings in the same parent that have a lower
            // zIndex.
            Modifier modifier = ZIndexModifiers.zIndex(Modifier.Companion, 1000.0F);
            LayoutMode.CompactMode compactMode = LayoutMode.CompactMode.INSTANCE;
            // The remembered action is rebuilt on first composition or when onClick changes.
            // Otherwise the same Function0 is passed, so closeButton receives a stable instance.
            boolean onClickChanged = composer.changed(onClick);
            Object clickAction = composer.rememberedValue();
            if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = (Function0<Unit>) () -> invokeAction(onClick);
                composer.updateRememberedValue(clickAction);
            }
            CloseButtons.closeButton((Function0) clickAction, modifier, null, false, false, compactMode, scrimMode,
                    hasMedia, null, DialogSingletons.INSTANCE.getCloseIconLambda(), composer, 805503024, 284);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content lambda of applyThemeOverrides in plainDialog. It composes applyAnimatedTransition
     * with the caller's transition spec and state and a remembered lambda whose body is
     * plainDialogContent; 0x180 marks that lambda's slot static.
     */
    public static Unit plainDialogWithTransition(androidx.compose.animation.core.e transitionSpec,
            DialogTransitionState transitionState, DialogStyle style, Modifier modifier, DialogShape shape,
            ScrollState scrollState, boolean showCloseButton, Function2 media, DialogContentScope contentScope,
            boolean reserveCloseButtonSpace, Function3 dialogContent, Function3 buttons,
            DialogScrimMode scrimMode, boolean darkTheme, Function0 onDismiss, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-944825741, changed, -1,
                        "com.peltador.android.tpl.dialog.PlainDialog.<anonymous> (Dialog.kt:208)");
            }
            applyAnimatedTransition(transitionSpec, transitionState,
                    ComposableLambdaKt.rememberComposableLambda(24165932, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> plainDialogContent(
                                    style, modifier, shape, scrollState, showCloseButton, media, contentScope,
                                    reserveCloseButtonSpace, dialogContent, buttons, scrimMode, darkTheme, onDismiss,
                                    innerComposer, innerChanged),
                            composer, 54),
                    composer, androidx.compose.animation.core.e.d | 0x180, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Receives the DialogHost from the theme-config lambda and calls its content with a remembered
     * lambda that routes each DialogScope into applyButtonStylesLambda, so the style's button
     * settings are written onto that scope. changed << 3 & 0x70 moves the incoming bits 1-3 into
     * the host's slot at bits 4-6, and 6 marks the lambda static. There is no skip test here.
     */
    public static Unit applyThemeOverridesHost(DialogStyle style, DialogHost host, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(594685424, changed, -1,
                    "com.peltador.android.tpl.dialog.ApplyThemeOverrides.<anonymous> (Dialog.kt:489)");
        }
        host.content(ComposableLambdaKt.rememberComposableLambda(749942079, true,
                (Function3) (scope, innerComposer, innerChanged) -> applyButtonStylesLambda(style,
                        (DialogScope) scope, (Composer) innerComposer, (Integer) innerChanged),
                composer, 54), composer, changed << 3 & 0x70 | 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for plainDialog. It resends the captured, already resolved arguments with bit
     * 0 forced in changed, passes changed1 through updateChangedFlags without the force bit, and
     * reuses the original defaultMask.
     */
    public static Unit plainDialogEntry(Modifier modifier, DialogScrimMode scrimMode, boolean darkTheme,
            Function0 onDismiss, DialogStyle style, ScrollState scrollState, boolean showCloseButton, Function2 media,
            DialogTransitionState transitionState, androidx.compose.animation.core.e transitionSpec,
            boolean reserveCloseButtonSpace, Function3 buttons, Function3 dialogContent, int changed,
            int changed1, int defaultMask, Composer composer, int restartChanged) {
        plainDialog(modifier, scrimMode, darkTheme, onDismiss, style, scrollState, showCloseButton, media,
                transitionState, transitionSpec, reserveCloseButtonSpace, buttons, dialogContent, composer,
                ChangedBits.updateChangedFlags(changed | 1), ChangedBits.updateChangedFlags(changed1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for tplDialogContent. title and footer were captured after defaulting, and
     * while defaultMask bits 1 and 2 are set, they are nulled again on the re-run.
     */
    public static Unit tplDialogContentEntry(DialogContentScope contentScope, Function3 title,
            Function3 footer, Function3 body, int changed, int defaultMask, Composer composer,
            int restartChanged) {
        tplDialogContent(contentScope, title, footer, body, composer, ChangedBits.updateChangedFlags(changed | 1),
                defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for dialogWithMediaOffset. It forces bit 0 in changed and passes the original
     * defaultMask.
     */
    public static Unit dialogWithMediaOffsetWrapper(Modifier modifier, DialogScrimMode scrimMode, boolean darkTheme,
            Function0 onDismiss, float mediaOffset, DialogStyle style, ScrollState scrollState,
            boolean showCloseButton, DialogTransitionState transitionState,
            androidx.compose.animation.core.e transitionSpec, Function2 media, Function3 buttons,
            Function3 dialogContent, int changed, int changed1, int defaultMask, Composer composer,
            int restartChanged) {
        dialogWithMediaOffset(modifier, scrimMode, darkTheme, onDismiss, mediaOffset, style, scrollState,
                showCloseButton, transitionState, transitionSpec, media, buttons, dialogContent, composer,
                ChangedBits.updateChangedFlags(changed | 1), ChangedBits.updateChangedFlags(changed1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Adapts applyButtonStyles to the lambda shape used in applyThemeOverridesHost.
     */
    public static Unit applyButtonStylesLambda(DialogStyle style, DialogScope scope, Composer composer, int changed) {
        return applyButtonStyles(style, scope, composer, changed);
    }

    /**
     * Restart entry for applyAnimatedTransition. It forces bit 0 so the re-run is not skipped at
     * the restart point.
     */
    public static Unit applyAnimatedTransitionEntry(androidx.compose.animation.core.e transitionSpec,
            DialogTransitionState transitionState, Function2 content, int changed, int defaultMask, Composer composer,
            int restartChanged) {
        applyAnimatedTransition(transitionSpec, transitionState, content, composer,
                ChangedBits.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for dialogImpl. It receives the values resolved on the last pass plus the
     * original flags and defaultMask.
     */
    public static Unit dialogImplEntry(Function0 onDismiss, DialogStyle style, float mediaOffset,
            ScrollState scrollState, boolean showCloseButton, Function2 media, boolean reserveCloseButtonSpace,
            DialogScrimMode scrimMode, TPLColorBehavior colorBehavior, DialogTransitionState transitionState,
            androidx.compose.animation.core.e transitionSpec, Function3 buttons,
            Function3 dialogContent, int changed, int changed1, int defaultMask, Composer composer,
            int restartChanged) {
        dialogImpl(onDismiss, style, mediaOffset, scrollState, showCloseButton, media, reserveCloseButtonSpace,
                scrimMode, colorBehavior, transitionState, transitionSpec, buttons, dialogContent, composer,
                ChangedBits.updateChangedFlags(changed | 1), ChangedBits.updateChangedFlags(changed1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for applyThemeOverrides, with bit 0 forced.
     */
    public static Unit applyThemeOverridesEntry(DialogStyle style, Function0 onDismiss, Function2 content, int changed,
            Composer composer, int restartChanged) {
        applyThemeOverrides(style, onDismiss, content, composer, ChangedBits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content lambda of applyThemeOverrides in dialogWithMediaOffset. It composes
     * applyAnimatedTransition with the caller's transition spec and state and a remembered lambda
     * whose body is offsetContent; 0x180 marks that lambda's slot static.
     */
    public static Unit offsetTransition(androidx.compose.animation.core.e transitionSpec,
            DialogTransitionState transitionState, DialogStyle style, ScrollState scrollState, Modifier modifier,
            DialogShape shape, float mediaOffset, boolean showCloseButton, DialogScrimMode scrimMode,
            boolean darkTheme, Function0 onDismiss, Function2 media, DialogContentScope contentScope,
            Function3 dialogContent, Function3 buttons, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1479556664, changed, -1,
                        "com.peltador.android.tpl.dialog.DialogWithMediaOffset.<anonymous> (Dialog.kt:283)");
            }
            applyAnimatedTransition(transitionSpec, transitionState,
                    ComposableLambdaKt.rememberComposableLambda(1219665025, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> offsetContent(style,
                                    scrollState, modifier, shape, mediaOffset, showCloseButton, scrimMode, darkTheme,
                                    onDismiss, media, contentScope, dialogContent, buttons, innerComposer,
                                    innerChanged),
                            composer, 54),
                    composer, androidx.compose.animation.core.e.d | 0x180, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for coreContent. The captured hasMedia and reserveCloseButtonSpace already
     * hold their resolved defaults, and defaultMask re-applies the same values.
     */
    public static Unit coreContentEntry(DialogContentScope contentScope, boolean hasMedia,
            boolean reserveCloseButtonSpace, Function3 dialogContent, Function3 buttons, int changed,
            int defaultMask, Composer composer, int restartChanged) {
        coreContent(contentScope, hasMedia, reserveCloseButtonSpace, dialogContent, buttons, composer,
                ChangedBits.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for dialog. It forces bit 0 in changed, passes changed1 through
     * updateChangedFlags, and replays the original defaultMask against the captured arguments.
     */
    public static Unit dialogEntry(Function0 onDismiss, DialogStyle style, float mediaOffset, ScrollState scrollState,
            boolean showCloseButton, Function0 onCloseRequest, Function2 media, boolean reserveCloseButtonSpace,
            DialogScrimMode scrimMode, TPLColorBehavior colorBehavior, Function3 buttons,
            Function3 dialogContent, int changed, int changed1, int defaultMask, Composer composer,
            int restartChanged) {
        dialog(onDismiss, style, mediaOffset, scrollState, showCloseButton, onCloseRequest, media,
                reserveCloseButtonSpace, scrimMode, colorBehavior, buttons, dialogContent, composer,
                ChangedBits.updateChangedFlags(changed | 1), ChangedBits.updateChangedFlags(changed1), defaultMask);
        return Unit.INSTANCE;
    }
}
