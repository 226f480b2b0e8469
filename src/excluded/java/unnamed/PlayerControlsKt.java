/*
 * Renders the audio player's controls. playerControls stacks four parts in a column: the track
 * header from audioInfo, PlayerSeekbar, the transport row from playerControlBar and the speed,
 * cast and sleep row from playerAdditionBar. minimizedPlayerBar is a separate compact strip with
 * the title and one play/pause button. The restartable composables open a restart group and fold
 * each argument into a dirty bitmask, where the argument's slot holds 4 when changed, 2 when
 * unchanged and 6 when omitted or static. They skip their body when no slot reports 4 and bit 0 is
 * clear. Each one registers a restart lambda that calls its ...Update helper, which re-enters with
 * changed | 1 so the body runs again.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import android.content.Context;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.peltador.android.media.audio.ui.CastLocalNetworkPermissionKt;
import com.peltador.android.media.audio.ui.playerdrawer.playercontrols.PlayerSeekbarKt;
import com.peltador.android.media.audio.ui.playerdrawer.playercontrols.PlayerSpeedEnum;
import com.peltador.android.media.audio.ui.playerdrawer.playercover.PlayerCoverContainerKt;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds only static members; being abstract, it is never instantiated directly.
 */
public abstract class PlayerControlsKt {
    /**
     * Lower bound for the clickable box in playerControlButton, which uses max(size, 40dp): a 28dp
     * icon still gets a 40dp box, and a 60dp icon keeps 60dp. Half of it (20dp) is also subtracted
     * in minimizedPlayerBar's end padding.
     */
    public static final float LargeIconSize = Dp2.fromFloat(40.0F);
    /**
     * Icon size of minimizedPlayerBar's play/pause button. Inside the 40dp LargeIconSize box it
     * leaves (40 - 28) / 2 = 6dp on each side.
     */
    public static final float ButtonSize = Dp2.fromFloat(28.0F);
    /**
     * Applied as both top and bottom padding of minimizedPlayerBar's row.
     */
    public static final float VerticalPadding = Dp2.fromFloat(3.5F);
    /**
     * Only half of it is used, as the 8.5dp term in minimizedPlayerBar's end padding.
     */
    public static final float iconOffset = Dp2.fromFloat(17.0F);
    /**
     * Added last to minimizedPlayerBar's end padding, after the icon terms are combined.
     */
    public static final float edgeInset = Dp2.fromFloat(0.5F);

    /**
     * Restart entry for playerCastButton, invoked with the arguments captured when the last run
     * ended. OR-ing 1 into changed sets bit 0, so the shouldExecute check runs the body instead of
     * skipping it. The force parameter is not read.
     */
    public static Unit playerCastButtonUpdate(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        playerCastButton(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for playerAdditionBar; same contract as playerCastButtonUpdate: changed | 1
     * forces the body, and the original defaults are passed again so omitted arguments are
     * re-resolved the same way.
     */
    public static Unit playerAdditionBarUpdate(PlayerSpeedEnum speed, Modifier modifier, Function0 onSpeedClick, Function0 onSleepClick,
            boolean sleepActive, int changed, int defaults, Composer composer, int force) {
        playerAdditionBar(speed, modifier, onSpeedClick, onSleepClick, sleepActive, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for playerControlButton. Bit 0 also makes its defaults block reuse the
     * captured, already resolved modifier, enabled, size and onClick instead of recomputing them.
     */
    public static Unit playerControlButtonUpdate(Painter painter, String contentDescription, Modifier modifier, boolean enabled, float size,
            Function0 onClick, int changed, int defaults, Composer composer, int force) {
        playerControlButton(painter, contentDescription, modifier, enabled, size, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for minimizedPlayerBar; changed | 1 forces the body, and force is ignored.
     */
    public static Unit minimizedPlayerBarUpdate(String title, boolean isPlaying, Modifier modifier, Function0 onActionClick, int changed,
            int defaults, Composer composer, int force) {
        minimizedPlayerBar(title, isPlaying, modifier, onActionClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Expanded-player header: a column with a header row (cover image and uppercased title) and a
     * title row (subtitle as overflowMarqueeText, a spacer and an optional close button). Slots
     * are title 0x6, subtitle 0x30, modifier 0x180, imageUrl 0xc00 and onClose 0x6000. defaults
     * bits 4, 8 and 16 mark modifier, imageUrl and onClose as omitted; these resolve to
     * Modifier.Companion, null and null, so an omitted onClose hides the close button.
     */
    public static final void audioInfo(String title, String subtitle, Modifier modifier, String imageUrl, Function0 onClose,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer group = composer.startRestartGroup(561958689);
        // The previous value is compared only when the caller left this slot at 0, unknown. A
        // caller that already knows the answer passes 2, 4 or 6 in changed, and that is copied
        // into dirty without comparing again.
        if ((changed & 6) == 0) {
            dirty = (group.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(subtitle) ? 32 : 16;
        }
        // An omitted argument sets its slot to 6, the static value (0x180 here). It therefore
        // never reads as changed, and its real default is chosen only inside the executing branch.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= group.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int imageUrlDefault = defaults & 8;
        String currentImageUrl;
        if (imageUrlDefault != 0) {
            dirty |= 0xc00;
            currentImageUrl = imageUrl;
        } else if ((changed & 0xc00) == 0) {
            currentImageUrl = imageUrl;
            dirty |= group.changed(imageUrl) ? 2048 : 1024;
        } else {
            currentImageUrl = imageUrl;
        }
        int onCloseDefault = defaults & 0x10;
        Function0 currentOnClose;
        if (onCloseDefault != 0) {
            dirty |= 0x6000;
            currentOnClose = onClose;
        } else if ((changed & 0x6000) == 0) {
            currentOnClose = onClose;
            dirty |= group.changedInstance(onClose) ? 16384 : 8192;
        } else {
            currentOnClose = onClose;
        }
        // The mask 0x2493 keeps bit 0 plus the low bit of each of the five slots. It equals 0x2492
        // (9362) only when every slot reads 2 or 6 and bit 0 is clear, and then the body is
        // skipped. Any slot at 4, or a restart through audioInfoUpdate, makes it run.
        if (group.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Defaults are applied only on this branch. On the skip branch the raw arguments stay,
            // and the restart lambda passes the same defaults back, so they are re-resolved
            // identically next time.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (imageUrlDefault != 0) {
                currentImageUrl = null;
            }
            if (onCloseDefault != 0) {
                currentOnClose = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(561958689, dirty, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercontrols.AudioInfo (PlayerControls.kt:137)");
            }
            // Outer column, built on currentModifier, with an arrangement derived from spaceMedium
            // and children aligned to the start.
            Modifier columnModifier = SizeKt.h(currentModifier, 0.0F, 1, null);
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            androidx.compose.foundation.layout.c.f columnArrangement = arrangement.q(spacing.getSpaceMedium());
            AlignmentValues.Companion alignment = AlignmentValues.Companion;
            IntrinsicMeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(columnArrangement, alignment.getStart(), group, 0);
            // Layout-node setup, repeated for every row, column and box in this file. It computes
            // policy, composite key hash, composition locals and materialized modifier, then
            // creates the node on first insertion or reuses it, then pushes each value through
            // StateUtils.updateIfChanged with the matching node setter.
            int columnHash = Long.hashCode(ComposeNodeSupport.compositeKeyHash(group, 0));
            LocalValueMap columnLocals = group.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.e(group, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.b();
            // invalidApplier is called when the composer has no applier, before a node is started.
            if (group.getApplier() == null) {
                ComposeNodeSupport.invalidApplier();
            }
            // Every startNode needs a matching endNode. Here the column contains the header row,
            // closed right after the title label, and then the title row; the two endNode calls at
            // the end close the title row and then the column.
            group.startNode();
            if (group.getInserting()) {
                group.createNode(columnFactory);
            } else {
                group.useNode();
            }
            Composer columnUpdater = StateUtils.identity(group);
            StateUtils.updateIfChanged(columnUpdater, columnPolicy, node.d());
            StateUtils.updateIfChanged(columnUpdater, columnLocals, node.f());
            StateUtils.updateIfChanged(columnUpdater, columnHash, node.c());
            StateUtils.observe(columnUpdater, node.a());
            StateUtils.updateIfChanged(columnUpdater, columnMaterialized, node.e());
            ColumnLayout columnScope = ColumnLayout.INSTANCE;
            // The header row's arrangement uses the sum spaceMedium + spaceXs, wrapped again as a
            // Dp.
            androidx.compose.foundation.layout.c.f headerArrangement = arrangement.q(Dp2.fromFloat(spacing.getSpaceMedium() + spacing.getSpaceXs()));
            AlignmentValues.Vertical headerAlignment = alignment.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            IntrinsicMeasurePolicy headerPolicy = w.b(headerArrangement, headerAlignment, group, 48);
            int headerHash = Long.hashCode(ComposeNodeSupport.compositeKeyHash(group, 0));
            LocalValueMap headerLocals = group.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.e(group, companion);
            Function0 headerFactory = node.b();
            if (group.getApplier() == null) {
                ComposeNodeSupport.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(headerFactory);
            } else {
                group.useNode();
            }
            Composer headerUpdater = StateUtils.identity(group);
            StateUtils.updateIfChanged(headerUpdater, headerPolicy, node.d());
            StateUtils.updateIfChanged(headerUpdater, headerLocals, node.f());
            StateUtils.updateIfChanged(headerUpdater, headerHash, node.c());
            StateUtils.observe(headerUpdater, node.a());
            StateUtils.updateIfChanged(headerUpdater, headerMaterialized, node.e());
            RowLayout rowScope = RowLayout.INSTANCE;
            // Passes imageUrl and subtitle to the cover. The flags shift imageUrl's slot from
            // 0xc00 down 9 bits to 0x6 (its slot 0) and keep subtitle's 0x30 (its slot 1), so the
            // cover learns which of its first two arguments changed without comparing them again.
            PlayerCoverContainerKt.PlayerCoverImage(currentImageUrl, subtitle, null, spacing.getSpaceLarge(), null, group,
                    dirty >> 9 & 0xe | dirty & 0x70, 20);
            // Locale.ROOT makes the uppercase mapping independent of the device locale; for
            // example 'i' becomes 'I' even under a Turkish locale.
            String label = title.toUpperCase(Locale.ROOT);
            label.getClass();
            TplColors colors = TplColors.INSTANCE;
            TplExtendedColor labelColor = colors.getSwatch03();
            int colorFlags = TplExtendedColor.UNSET;
            // The uppercased title uses swatch 03 and the Label12 token style, passed through
            // androidx.compose.ui.text.w.c together with an 11sp and a 0.1em value.
            BasicText.text(label, null, TextColorProvider.resolve(labelColor, false, group, colorFlags, 1), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null,
                    androidx.compose.ui.text.w.c(TypographyTokens.INSTANCE.getLabel12(), 0L, TextUnitFactory.fromSp(11), null, null, null, null,
                    null, TextUnitFactory.fromEm(0.1), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777085,
                    null), group,
                    0, 24576, 114682);
            // Closes the header row; the title row that follows is the column's second child.
            group.endNode();
            AlignmentValues.Vertical titleAlignment = alignment.getCenterVertically();
            // Title row: subtitle, a spaceMedium spacer and the optional close button, all
            // vertically centered.
            IntrinsicMeasurePolicy titlePolicy = w.b(arrangement.g(), titleAlignment, group, 54);
            int titleHash = Long.hashCode(ComposeNodeSupport.compositeKeyHash(group, 0));
            LocalValueMap titleLocals = group.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.e(group, companion);
            Function0 titleFactory = node.b();
            if (group.getApplier() == null) {
                ComposeNodeSupport.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(titleFactory);
            } else {
                group.useNode();
            }
            Composer titleUpdater = StateUtils.identity(group);
            StateUtils.updateIfChanged(titleUpdater, titlePolicy, node.d());
            StateUtils.updateIfChanged(titleUpdater, titleLocals, node.f());
            StateUtils.updateIfChanged(titleUpdater, titleHash, node.c());
            StateUtils.observe(titleUpdater, node.a());
            StateUtils.updateIfChanged(titleUpdater, titleMaterialized, node.e());
            // The subtitle gets weight 1, so it takes whatever width the spacer and close button
            // leave. dirty >> 3 & 0xe moves subtitle's slot from 0x30 to 0x6, slot 0 of
            // overflowMarqueeText.
            overflowMarqueeText(subtitle,
                    PaddingModifier2.paddingSymmetric(ButtonScope.weight$default(rowScope, companion, 1.0F, false, 2, null), 0.0F,
                    spacing.getSpaceMedium(), 1, null), group, dirty >> 3 & 0xe, 0);
            Spacer.spacer(SizeKt.w(companion, spacing.getSpaceMedium()), group, 0);
            // Copied into a local the remembered lambda can capture; it is also the value the
            // restart lambda records.
            Function0 closeAction = currentOnClose;
            // The two branches open replace groups with different keys, so adding or removing the
            // close button swaps a whole group instead of shifting the remembered values of the
            // button onto other code.
            if (closeAction != null) {
                group.startReplaceGroup(-720922507);
                Modifier closeModifier = SizeKt.r(companion, spacing.getSpaceLarge());
                // Starts from the current theme's icon-button colors and replaces one of them with
                // swatch 11.
                IconButtonPalette closeColors = IconButtonPalette.copy(ThemeTokens.Current.read(group, ThemeTokens.Index), 0L,
                        TextColorProvider.resolve(colors.getSwatch11(), false, group, colorFlags, 1), 0L, 0L, 13, null);
                // (dirty & 0xe000) == 16384 means onClose's slot reads 4, changed. The wrapper is
                // then rebuilt, so it stops calling the previous callback. Otherwise the
                // remembered wrapper is reused.
                int closeChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object rememberedClose = group.rememberedValue();
                if (closeChanged != 0 || rememberedClose == Composer.Companion.getEmpty()) {
                    rememberedClose = (Function0) () -> invokeAction(closeAction);
                    group.updateRememberedValue(rememberedClose);
                }
                // Renders the close icon from PlayerControlsLambdas inside an IconButtons button
                // with the adjusted palette and a spaceLarge-based modifier.
                IconButtons.render((Function0) rememberedClose, closeModifier, false, closeColors, null, null,
                        PlayerControlsLambdas.INSTANCE.getCloseIcon(), group, 1572864, 52);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-720357966);
                group.endReplaceGroup();
            }
            group.endNode();
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            currentOnClose = closeAction;
        } else {
            // Nothing changed and no restart was forced, so the composer keeps the previous output
            // for this whole group.
            group.skipToGroupEnd();
        }
        // When endRestartGroup returns an updater, the lambda records the resolved modifier,
        // imageUrl and onClose with the original changed and defaults, so a later invalidation
        // re-enters through audioInfoUpdate.
        RecomposeUpdater updater = group.endRestartGroup();
        if (updater != null) {
            Modifier finalModifier = currentModifier;
            String finalImageUrl = currentImageUrl;
            Function0 finalOnClose = currentOnClose;
            updater.updateScope((nextComposer, force) -> audioInfoUpdate(title, subtitle, finalModifier, finalImageUrl, finalOnClose, changed,
                    defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Runs the given callback and returns Unit. Remembered wrappers route through it so the
     * wrapper can outlive one composition while calling the callback it captured.
     */
    public static final Unit invokeAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Compact bar for the collapsed player: the title fills the remaining width, followed by a
     * spacer and a play/pause button whose icon and description follow isPlaying. The surface
     * carries BorderModifiers.withBorder with the accent color, a swatch 14 color and a
     * pointer-input handler. Slots are title 0x6, isPlaying 0x30, modifier 0x180 and onActionClick
     * 0xc00. Omitting onActionClick (defaults bit 8) yields a remembered no-op.
     */
    public static final void minimizedPlayerBar(String title, boolean isPlaying, Modifier modifier, Function0 onActionClick,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Throws NullPointerException for a null title before the restart group is opened.
        title.getClass();
        Composer group = composer.startRestartGroup(1380239565);
        if ((changed & 6) == 0) {
            dirty = (group.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(isPlaying) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= group.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int actionDefault = defaults & 8;
        Function0 currentAction;
        if (actionDefault != 0) {
            dirty |= 0xc00;
            currentAction = onActionClick;
        } else if ((changed & 0xc00) == 0) {
            currentAction = onActionClick;
            dirty |= group.changedInstance(onActionClick) ? 2048 : 1024;
        } else {
            currentAction = onActionClick;
        }
        // Four slots: 0x493 equals 0x492 (1170) only when each slot reads unchanged or static and
        // no restart is forced.
        if (group.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (actionDefault != 0) {
                // Remembered without keys, so the default callback is the same instance on every
                // recomposition and the button's onClick comparison sees no change.
                Object rememberedAction = group.rememberedValue();
                if (rememberedAction == Composer.Companion.getEmpty()) {
                    rememberedAction = (Function0) () -> noOpAction();
                    group.updateRememberedValue(rememberedAction);
                }
                currentAction = (Function0) rememberedAction;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1380239565, dirty, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercontrols.MinimizedPlayerBar (PlayerControls.kt:434)");
            }
            Modifier background = BackgroundKt.d(BorderModifiers.withBorder$default(currentModifier, ColorValues.DefaultPalette.getAccent(), 0.05F,
                    0.0F, Dp2.fromFloat(2.0F), Dp2.fromFloat(3.0F), 0.0F, 36, null),
                    TextColorProvider.resolve(TplColors.INSTANCE.getSwatch14(), false, group, TplExtendedColor.UNSET, 1), null, 2, null);
            // The constant Unit key and the remembered TapGestureHandler singleton give
            // pointerInput identical arguments on every recomposition.
            Unit key = Unit.INSTANCE;
            Object rememberedHandler = group.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedHandler == composerCompanion.getEmpty()) {
                rememberedHandler = TapGestureHandler.INSTANCE;
                group.updateRememberedValue(rememberedHandler);
            }
            Modifier tapModifier = PointerModifiers.pointerInput(background, key, (PointerInputEventHandler) rememberedHandler);
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            float startPadding = spacing.getSpaceSmall();
            // End padding = spaceSmall + iconOffset / 2 - LargeIconSize / 2 + edgeInset =
            // spaceSmall + 8.5 - 20 + 0.5 = spaceSmall - 11dp; for example, a 16dp spaceSmall
            // gives 5dp. Each partial result is rewrapped with Dp2.fromFloat.
            float endPadding = Dp2.fromFloat(Dp2.fromFloat(Dp2.fromFloat(spacing.getSpaceSmall() + Dp2.fromFloat(iconOffset / 2.0F))
                    - Dp2.fromFloat(LargeIconSize / 2.0F)) + edgeInset);
            float verticalPadding = VerticalPadding;
            Modifier rowModifier = PaddingModifier2.padding(tapModifier, startPadding, verticalPadding, endPadding, verticalPadding);
            AlignmentValues.Vertical centerVertically = AlignmentValues.Companion.getCenterVertically();
            IntrinsicMeasurePolicy rowPolicy = w.b(androidx.compose.foundation.layout.c.a.i(), centerVertically, group, 48);
            int rowHash = Long.hashCode(ComposeNodeSupport.compositeKeyHash(group, 0));
            LocalValueMap rowLocals = group.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.e(group, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.b();
            if (group.getApplier() == null) {
                ComposeNodeSupport.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(rowFactory);
            } else {
                group.useNode();
            }
            Composer rowUpdater = StateUtils.identity(group);
            StateUtils.updateIfChanged(rowUpdater, rowPolicy, node.d());
            StateUtils.updateIfChanged(rowUpdater, rowLocals, node.f());
            StateUtils.updateIfChanged(rowUpdater, rowHash, node.c());
            StateUtils.observe(rowUpdater, node.a());
            StateUtils.updateIfChanged(rowUpdater, rowMaterialized, node.e());
            RowLayout rowScope = RowLayout.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier titleModifier = ButtonScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
            // Remembered once, so the semantics lambda keeps one identity across recompositions.
            Object rememberedSemantics = group.rememberedValue();
            if (rememberedSemantics == composerCompanion.getEmpty()) {
                rememberedSemantics = (Function1) setter -> applyRoleSemantics((SemanticsSetter) setter);
                group.updateRememberedValue(rememberedSemantics);
            }
            // dirty & 0xe forwards title's slot as slot 0 of overflowMarqueeText. The weighted
            // modifier also carries the semantics lambda built from applyRoleSemantics.
            overflowMarqueeText(title, ModifierUtils.withRoleSemantics$default(titleModifier, false, (Function1) rememberedSemantics, 1, null),
                    group, dirty & 0xe, 0);
            Spacer.spacer(SizeKt.w(companion, spacing.getItemSpacing()), group, 0);
            float buttonSize = ButtonSize;
            // Flags: Painter.g for the painter slot; 0x6000 marks the explicit ButtonSize as
            // static; dirty << 6 & 0x70000 moves onActionClick's slot from 0xc00 to 0x30000, the
            // onClick slot. defaults 12 omits modifier and enabled, so the null and false
            // placeholders become Modifier.Companion and true.
            playerControlButton(PainterResources.painterResource(isPlaying ? DrawableIds5.audio_minimized_pause : DrawableIds5.audio_expanded_play,
                    group, 0),
                    StringResources4.stringResource(isPlaying ? com.peltador.android.R.string.audio_pause : com.peltador.android.R.string.audio_play, group, 0), null, false, buttonSize,
                    currentAction, group,
                    Painter.g | 0x6000 | dirty << 6 & 0x70000, 12);
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        RecomposeUpdater updater = group.endRestartGroup();
        if (updater != null) {
            Modifier finalModifier = currentModifier;
            Function0 finalAction = currentAction;
            updater.updateScope((nextComposer, force) -> minimizedPlayerBarUpdate(title, isPlaying, finalModifier, finalAction, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Default for an omitted onActionClick; it only returns Unit.
     */
    public static final Unit noOpAction() {
        return Unit.INSTANCE;
    }

    /**
     * Hands SemanticsMode.Companion.getDefault() to SemanticsPropertiesKt.n0 on the title's
     * semantics. A null setter throws through getClass().
     */
    public static final Unit applyRoleSemantics(SemanticsSetter setter) {
        setter.getClass();
        SemanticsPropertiesKt.n0(setter, SemanticsMode.Companion.getDefault());
        return Unit.INSTANCE;
    }

    /**
     * Heading-styled text in swatch 01 that gets a remembered marquee modifier once a text layout
     * reports visual overflow. The overflow flag is a remembered state, recreated as false
     * whenever text changes, so each new string is laid out plainly before the marquee is decided.
     * Slots are text 0x6 and modifier 0x30; defaults bit 2 gives Modifier.Companion.
     */
    public static final void overflowMarqueeText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer group = composer.startRestartGroup(-764857608);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (group.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= group.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Two slots: 0x13 equals 0x12 (18) only when both are unchanged or static and bit 0 is
        // clear.
        if (group.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-764857608, dirty, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercontrols.OverflowMarqueeText (PlayerControls.kt:192)");
            }
            int textFlags = dirty & 0xe;
            // textFlags == 4 means text changed since the previous composition, which discards the
            // old overflow state.
            int textChanged = textFlags == 4 ? 1 : 0;
            Object rememberedState = group.rememberedValue();
            if (textChanged != 0 || rememberedState == Composer.Companion.getEmpty()) {
                // Starts false. Only onTextLayoutResult writes it, and only true, so it stays true
                // until a text change replaces the state.
                rememberedState = StateFactory.mutableStateOf(Boolean.FALSE, null, 2, null);
                group.updateRememberedValue(rememberedState);
            }
            MutableStateHolder overflowing = (MutableStateHolder) rememberedState;
            Object rememberedMarquee = group.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Built once for this position and never rebuilt. The brush stops are base at 0,
            // accent at 0.05 and 0.95, and base at 1, so it differs from the accent only in the
            // outer 5% at each end.
            if (rememberedMarquee == composerCompanion.getEmpty()) {
                ColorValues.Palette palette;
                BrushFactory fade = ((BrushFactory.Companion) null)
                        .horizontalGradient(BrushFactory.Companion,
                        new Pair[]{new Pair<>(0.0F, ColorValues.colorOf((palette = ColorValues.DefaultPalette).getBase())),
                        new Pair<>(0.05F, ColorValues.colorOf(palette.getAccent())),
                        new Pair<>(0.95F, ColorValues.colorOf(palette.getAccent())), new Pair<>(1.0F, ColorValues.colorOf(palette.getBase()))},
                        0.0F, 0.0F, 0, 14, null);
                // Wraps a graphics-layer step that calls applyLayerAlpha and a draw step that
                // calls drawMarqueeFade, then passes the result to
                // androidx.compose.foundation.b.c.
                rememberedMarquee = androidx.compose.foundation.b.c(DrawModifiers.drawWithContent(androidx.compose.ui.graphics.k.c(Modifier.Companion,
                        layer -> applyLayerAlpha((androidx.compose.ui.graphics.l) layer)), scope -> drawMarqueeFade(fade, (DrawScopeRef) scope)),
                        Integer.MAX_VALUE, 0, 0, 0, null, 0.0F, 62, null);
                group.updateRememberedValue(rememberedMarquee);
            }
            Modifier marquee = (Modifier) rememberedMarquee;
            long textColor = TextColorProvider.resolve(TplColors.INSTANCE.getSwatch01(), false, group, TplExtendedColor.UNSET, 1);
            androidx.compose.ui.text.w textStyle = TypographyTokens.INSTANCE.getHeading18();
            int overflow = TextOverflowModes.Companion.getOverflow();
            // Read during composition; the result decides whether textModifier includes the
            // marquee.
            boolean isOverflowing = readOverflowFlag(overflowing);
            Object rememberedTransform = group.rememberedValue();
            if (rememberedTransform == composerCompanion.getEmpty()) {
                // Remembered once; it ignores the modifier it receives and returns the remembered
                // marquee modifier.
                rememberedTransform = (Function1) current -> firstModifier(marquee, (Modifier) current);
                group.updateRememberedValue(rememberedTransform);
            }
            // The fading marquee is only applied once the text has been measured as overflowing.
            Modifier textModifier = ModifierExtensions2.applyIf(currentModifier, isOverflowing, (Function1) rememberedTransform);
            // Keyed on the state object itself: when a text change created a new state, the
            // callback is rebuilt to write into the new flag rather than the discarded one.
            boolean stateChanged = group.changed(overflowing);
            Object rememberedLayout = group.rememberedValue();
            if (stateChanged || rememberedLayout == composerCompanion.getEmpty()) {
                rememberedLayout = (Function1) result -> onTextLayoutResult(overflowing, (TextLayoutRenderer) result);
                group.updateRememberedValue(rememberedLayout);
            }
            // textFlags forwards text's slot as slot 0. The remembered layout callback receives
            // each layout result, which is how overflow gets detected.
            BasicText.text(text, textModifier, textColor, null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0,
                    (Function1) rememberedLayout, textStyle, group,
                    textFlags, 24960, 45048);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        RecomposeUpdater updater = group.endRestartGroup();
        if (updater != null) {
            Modifier finalModifier = currentModifier;
            updater.updateScope((nextComposer, force) -> overflowMarqueeTextUpdate(text, finalModifier, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Unboxes the stored Boolean. The state is created with Boolean.FALSE and only ever set to
     * true, so the value is never null.
     */
    public static final boolean readOverflowFlag(MutableStateHolder state) {
        return (Boolean) state.getValue();
    }

    public static final void writeOverflowFlag(MutableStateHolder state, boolean overflowing) {
        state.setValue(overflowing);
    }

    public static final Unit applyLayerAlpha(androidx.compose.ui.graphics.l layer) {
        layer.getClass();
        layer.c(0.99F);
        return Unit.INSTANCE;
    }

    /**
     * The content is drawn before the brush rectangle, so the rectangle is painted over the text
     * rather than under it.
     */
    public static final Unit drawMarqueeFade(BrushFactory fade, DrawScopeRef scope) {
        scope.getClass();
        scope.drawContent();
        DrawScopeAdapter.drawBrushRect$default(scope, fade, 0L, 0L, 0.0F, null, null, androidx.compose.ui.graphics.e.a.i(), 62, null);
        return Unit.INSTANCE;
    }

    /**
     * Beyond a null check on current, the result is always the remembered marquee modifier.
     */
    public static final Modifier firstModifier(Modifier marquee, Modifier current) {
        current.getClass();
        return marquee;
    }

    /**
     * Only a layout with hasVisualOverflow writes the flag. A later layout that fits does not
     * clear it, so the marquee stays until text changes.
     */
    public static final Unit onTextLayoutResult(MutableStateHolder overflowing, TextLayoutRenderer result) {
        result.getClass();
        if (result.hasVisualOverflow()) {
            writeOverflowFlag(overflowing, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Bottom row of three weighted boxes: speed button, cast button and sleep button, with swatch
     * 15 applied to the row's modifier. Slots are speed 0x6 (compared by ordinal), modifier 0x30,
     * onSpeedClick 0x180, onSleepClick 0xc00 and sleepActive 0x6000. defaults bits 2, 4, 8 and 16
     * give Modifier.Companion, two remembered no-ops and false.
     */
    public static final void playerAdditionBar(PlayerSpeedEnum speed, Modifier modifier, Function0 onSpeedClick, Function0 onSleepClick,
            boolean sleepActive, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer group = composer.startRestartGroup(-315476783);
        if ((changed & 6) == 0) {
            dirty = (group.changed(speed.ordinal()) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= group.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int speedClickDefault = defaults & 4;
        Function0 currentOnSpeedClick;
        if (speedClickDefault != 0) {
            dirty |= 0x180;
            currentOnSpeedClick = onSpeedClick;
        } else if ((changed & 0x180) == 0) {
            currentOnSpeedClick = onSpeedClick;
            dirty |= group.changedInstance(onSpeedClick) ? 256 : 128;
        } else {
            currentOnSpeedClick = onSpeedClick;
        }
        int sleepClickDefault = defaults & 8;
        Function0 currentOnSleepClick;
        if (sleepClickDefault != 0) {
            dirty |= 0xc00;
            currentOnSleepClick = onSleepClick;
        } else if ((changed & 0xc00) == 0) {
            currentOnSleepClick = onSleepClick;
            dirty |= group.changedInstance(onSleepClick) ? 2048 : 1024;
        } else {
            currentOnSleepClick = onSleepClick;
        }
        int sleepActiveDefault = defaults & 0x10;
        if (sleepActiveDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= group.changed(sleepActive) ? 16384 : 8192;
        }
        // Five slots, checked with the same 0x2493 / 0x2492 test as audioInfo.
        if (group.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (speedClickDefault != 0) {
                Object rememberedSpeed = group.rememberedValue();
                if (rememberedSpeed == Composer.Companion.getEmpty()) {
                    rememberedSpeed = (Function0) () -> noOpSpeedAction();
                    group.updateRememberedValue(rememberedSpeed);
                }
                currentOnSpeedClick = (Function0) rememberedSpeed;
            }
            if (sleepClickDefault != 0) {
                Object rememberedSleep = group.rememberedValue();
                if (rememberedSleep == Composer.Companion.getEmpty()) {
                    rememberedSleep = (Function0) () -> noOpSleepAction();
                    group.updateRememberedValue(rememberedSleep);
                }
                currentOnSleepClick = (Function0) rememberedSleep;
            }
            if (sleepActiveDefault != 0) {
                // Reassigned so the restart lambda captures the resolved false instead of the
                // placeholder.
                sleepActive = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-315476783, dirty, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercontrols.PlayerAdditionBar (PlayerControls.kt:318)");
            }
            Modifier barModifier = BackgroundKt.d(SizeKt.h(currentModifier, 0.0F, 1, null),
                    TextColorProvider.resolve(TplColors.INSTANCE.getSwatch15(), false, group, TplExtendedColor.UNSET, 1), null, 2, null);
            AlignmentValues.Companion alignment = AlignmentValues.Companion;
            AlignmentValues.Vertical centerVertically = alignment.getCenterVertically();
            IntrinsicMeasurePolicy rowPolicy = w.b(androidx.compose.foundation.layout.c.a.i(), centerVertically, group, 48);
            int rowHash = Long.hashCode(ComposeNodeSupport.compositeKeyHash(group, 0));
            LocalValueMap rowLocals = group.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.e(group, barModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.b();
            if (group.getApplier() == null) {
                ComposeNodeSupport.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(rowFactory);
            } else {
                group.useNode();
            }
            Composer rowUpdater = StateUtils.identity(group);
            StateUtils.updateIfChanged(rowUpdater, rowPolicy, node.d());
            StateUtils.updateIfChanged(rowUpdater, rowLocals, node.f());
            StateUtils.updateIfChanged(rowUpdater, rowHash, node.c());
            StateUtils.observe(rowUpdater, node.a());
            StateUtils.updateIfChanged(rowUpdater, rowMaterialized, node.e());
            RowLayout rowScope = RowLayout.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier speedBoxModifier = SizeKt.r(ButtonScope.weight$default(rowScope, companion, 1.0F, false, 2, null),
                    SpacingTokens.INSTANCE.getIconSize());
            IntrinsicMeasurePolicy speedBoxPolicy = BoxKt2.getMeasurePolicy(alignment.getCenter(), false);
            int speedBoxHash = Long.hashCode(ComposeNodeSupport.compositeKeyHash(group, 0));
            LocalValueMap speedBoxLocals = group.getCurrentCompositionLocalMap();
            Modifier speedBoxMaterialized = ComposedModifierKt.e(group, speedBoxModifier);
            Function0 speedBoxFactory = node.b();
            if (group.getApplier() == null) {
                ComposeNodeSupport.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(speedBoxFactory);
            } else {
                group.useNode();
            }
            Composer speedBoxUpdater = StateUtils.identity(group);
            StateUtils.updateIfChanged(speedBoxUpdater, speedBoxPolicy, node.d());
            StateUtils.updateIfChanged(speedBoxUpdater, speedBoxLocals, node.f());
            StateUtils.updateIfChanged(speedBoxUpdater, speedBoxHash, node.c());
            StateUtils.observe(speedBoxUpdater, node.a());
            StateUtils.updateIfChanged(speedBoxUpdater, speedBoxMaterialized, node.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // dirty & 0x38e forwards speed's slot (0xe) and the onSpeedClick bits (0x380)
            // unshifted, because playerSpeedButton also puts speed at slot 0 and the click at slot
            // 2. The null modifier with defaults 2 uses its default.
            playerSpeedButton(speed, null, currentOnSpeedClick, group, dirty & 0x38e, 2);
            group.endNode();
            Modifier castBoxModifier = ButtonScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
            IntrinsicMeasurePolicy castBoxPolicy = BoxKt2.getMeasurePolicy(alignment.getCenter(), false);
            int castBoxHash = Long.hashCode(ComposeNodeSupport.compositeKeyHash(group, 0));
            LocalValueMap castBoxLocals = group.getCurrentCompositionLocalMap();
            Modifier castBoxMaterialized = ComposedModifierKt.e(group, castBoxModifier);
            Function0 castBoxFactory = node.b();
            if (group.getApplier() == null) {
                ComposeNodeSupport.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(castBoxFactory);
            } else {
                group.useNode();
            }
            Composer castBoxUpdater = StateUtils.identity(group);
            StateUtils.updateIfChanged(castBoxUpdater, castBoxPolicy, node.d());
            StateUtils.updateIfChanged(castBoxUpdater, castBoxLocals, node.f());
            StateUtils.updateIfChanged(castBoxUpdater, castBoxHash, node.c());
            StateUtils.observe(castBoxUpdater, node.a());
            StateUtils.updateIfChanged(castBoxUpdater, castBoxMaterialized, node.e());
            // Cast button with its modifier omitted (defaults 1) and its slot unknown (changed 0).
            playerCastButton(null, group, 0, 1);
            group.endNode();
            // The sleep box passes a fixed 24dp where the speed box passes the icon-size token.
            Modifier sleepBoxModifier = SizeKt.r(ButtonScope.weight$default(rowScope, companion, 1.0F, false, 2, null), Dp2.fromFloat(24.0F));
            IntrinsicMeasurePolicy sleepBoxPolicy = BoxKt2.getMeasurePolicy(alignment.getCenter(), false);
            int sleepBoxHash = Long.hashCode(ComposeNodeSupport.compositeKeyHash(group, 0));
            LocalValueMap sleepBoxLocals = group.getCurrentCompositionLocalMap();
            Modifier sleepBoxMaterialized = ComposedModifierKt.e(group, sleepBoxModifier);
            Function0 sleepBoxFactory = node.b();
            if (group.getApplier() == null) {
                ComposeNodeSupport.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(sleepBoxFactory);
            } else {
                group.useNode();
            }
            Composer sleepBoxUpdater = StateUtils.identity(group);
            StateUtils.updateIfChanged(sleepBoxUpdater, sleepBoxPolicy, node.d());
            StateUtils.updateIfChanged(sleepBoxUpdater, sleepBoxLocals, node.f());
            StateUtils.updateIfChanged(sleepBoxUpdater, sleepBoxHash, node.c());
            StateUtils.observe(sleepBoxUpdater, node.a());
            StateUtils.updateIfChanged(sleepBoxUpdater, sleepBoxMaterialized, node.e());
            Painter sleepIcon;
            // Separate replace groups give each painterResource call its own slot, so toggling
            // sleepActive swaps groups instead of reusing the other icon's remembered values.
            if (sleepActive) {
                group.startReplaceGroup(1470697596);
                sleepIcon = PainterResources.painterResource(DrawableIds5.ic_sleep_filled, group, 0);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(1470785667);
                sleepIcon = PainterResources.painterResource(DrawableIds5.ic_sleep, group, 0);
                group.endReplaceGroup();
            }
            // defaults 28 omits modifier, enabled and size, so the 0.0F placeholder becomes the
            // icon-size token. dirty << 6 & 0x70000 maps onSleepClick's slot from 0xc00 to
            // 0x30000, the onClick slot.
            playerControlButton(sleepIcon,
                    StringResources4.stringResource(sleepActive ? com.peltador.android.R.string.desc_audio_sleep_active : com.peltador.android.R.string.desc_audio_sleep_inactive, group, 0),
                    null, false,
                    0.0F, currentOnSleepClick, group, Painter.g | dirty << 6 & 0x70000, 28);
            group.endNode();
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        RecomposeUpdater updater = group.endRestartGroup();
        if (updater != null) {
            Modifier finalModifier = currentModifier;
            Function0 finalOnSpeedClick = currentOnSpeedClick;
            Function0 finalOnSleepClick = currentOnSleepClick;
            boolean finalSleepActive = sleepActive;
            updater.updateScope((nextComposer, force) -> playerAdditionBarUpdate(speed, finalModifier, finalOnSpeedClick, finalOnSleepClick,
                    finalSleepActive, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Default for an omitted onSpeedClick; only returns Unit.
     */
    public static final Unit noOpSpeedAction() {
        return Unit.INSTANCE;
    }

    /**
     * Default for an omitted onSleepClick; only returns Unit.
     */
    public static final Unit noOpSleepAction() {
        return Unit.INSTANCE;
    }

    /**
     * Cast button in a square spaceLarge-sized area. When InspectionModeKt.a() reads true, it
     * draws a static cast icon through playerControlButton. Otherwise it composes
     * CastLocalNetworkPermission and passes the remembered createCastButton factory to
     * AndroidView_androidKt.a. Its only slot is modifier 0x6; defaults bit 1 gives
     * Modifier.Companion.
     */
    public static final void playerCastButton(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer group = composer.startRestartGroup(-717274782);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // One slot: dirty & 3 equals 2 only when the modifier is unchanged and no restart is
        // forced. An omitted modifier sets 6, whose masked value is also 2.
        if (group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-717274782, dirty, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercontrols.PlayerCastButton (PlayerControls.kt:378)");
            }
            // Distinct replace-group keys keep the static-icon branch and the view branch from
            // sharing remembered slots when the mode flips.
            if ((Boolean) group.consume(InspectionModeKt.a())) {
                group.startReplaceGroup(-870519742);
                SpacingTokens spacing = SpacingTokens.INSTANCE;
                Modifier buttonModifier = SizeKt.i(SizeKt.w(modifier, spacing.getSpaceLarge()), spacing.getSpaceLarge());
                playerControlButton(PainterResources.painterResource(DrawableIds5.ic_player_cast, group, 0),
                        StringResources4.stringResource(com.peltador.android.R.string.desc_audio_cast, group, 0), buttonModifier, false, 0.0F, null, group,
                        Painter.g, 56);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-870220716);
                CastLocalNetworkPermissionKt.CastLocalNetworkPermission(group, 0);
                // Remembered so the same factory instance is passed on every recomposition.
                Object rememberedFactory = group.rememberedValue();
                if (rememberedFactory == Composer.Companion.getEmpty()) {
                    rememberedFactory = (Function1) context -> createCastButton((Context) context);
                    group.updateRememberedValue(rememberedFactory);
                }
                Function1 factory = (Function1) rememberedFactory;
                SpacingTokens spacing = SpacingTokens.INSTANCE;
                AndroidView_androidKt.a(factory, SizeKt.i(SizeKt.w(modifier, spacing.getSpaceLarge()), spacing.getSpaceLarge()), null, group, 6, 4);
                group.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        RecomposeUpdater updater = group.endRestartGroup();
        if (updater != null) {
            Modifier finalModifier = modifier;
            updater.updateScope((nextComposer, force) -> playerCastButtonUpdate(finalModifier, changed, defaults, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    public static Unit playerSpeedButtonUpdate(PlayerSpeedEnum speed, Modifier modifier, Function0 onSpeedClick, int changed, int defaults,
            Composer composer, int force) {
        playerSpeedButton(speed, modifier, onSpeedClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Throws NullPointerException for a null context. Otherwise it builds the CastRouteButton and
     * registers it with ViewRegistry before returning it.
     */
    public static final CastRouteButton createCastButton(Context context) {
        context.getClass();
        CastRouteButton button = new CastRouteButton(context);
        ViewRegistry.register(context, button);
        return button;
    }

    /**
     * Transport row, left to right: replay (or a spacer), rewind, an 8dp gap, the play/pause slot,
     * an 8dp gap, fast-forward, and next (or a spacer). Buttons and their replacement spacers all
     * get weight 1, so hiding the extra controls keeps the middle buttons in place. Eleven
     * parameters do not fit one flags int: changed and dirty hold ten three-bit slots up to bit
     * 29, and changed1 and dirty1 hold onPlayPausePositioned at 0x6. Rewind and fast-forward
     * clicks call onRewind(-15) and onFastForward(30).
     */
    public static final void playerControlBar(boolean showExtraControls, boolean isPlaying, Modifier modifier, boolean enabled,
            Function0 onReplay, Function1 onRewind, Function0 onPlay, Function0 onPause, Function1 onFastForward, Function0 onNext,
            Function1 onPlayPausePositioned, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer group = composer.startRestartGroup(-772107028);
        if ((changed & 6) == 0) {
            dirty = (group.changed(showExtraControls) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(isPlaying) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= group.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= group.changed(enabled) ? 2048 : 1024;
        }
        int replayDefault = defaults & 0x10;
        Function0 currentOnReplay;
        if (replayDefault != 0) {
            dirty |= 0x6000;
            currentOnReplay = onReplay;
        } else if ((changed & 0x6000) == 0) {
            currentOnReplay = onReplay;
            dirty |= group.changedInstance(onReplay) ? 16384 : 8192;
        } else {
            currentOnReplay = onReplay;
        }
        int rewindDefault = defaults & 0x20;
        if (rewindDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= group.changedInstance(onRewind) ? 131072 : 65536;
        }
        int playDefault = defaults & 0x40;
        if (playDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= group.changedInstance(onPlay) ? 1048576 : 524288;
        }
        int pauseDefault = defaults & 0x80;
        if (pauseDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= group.changedInstance(onPause) ? 8388608 : 4194304;
        }
        int fastForwardDefault = defaults & 0x100;
        if (fastForwardDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= group.changedInstance(onFastForward) ? 67108864 : 33554432;
        }
        int nextDefault = defaults & 0x200;
        if (nextDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= group.changedInstance(onNext) ? 536870912 : 268435456;
        }
        int positionedDefault = defaults & 0x400;
        int dirty1;
        if (positionedDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (group.changedInstance(onPlayPausePositioned) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Function1 currentOnRewind;
        Function0 currentOnPlay;
        Function0 currentOnPause;
        Function1 currentOnFastForward;
        Function0 currentOnNext;
        Function1 currentOnPositioned;
        // 0x12492493 keeps bit 0 plus the low bit of all ten slots and equals 0x12492492
        // (306783378) when none changed. dirty1's single slot is tested with mask 3 against 2. The
        // body runs if either word reports a change or a restart is forced.
        if (group.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                // Resolved here so the restart lambda captures true rather than the caller's
                // placeholder.
                enabled = true;
            }
            // Each omitted callback becomes its own remembered no-op, created once, so its
            // identity stays stable across recompositions.
            if (replayDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultReplayCallback();
                    group.updateRememberedValue(remembered);
                }
                currentOnReplay = (Function0) remembered;
            }
            if (rewindDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) offset -> defaultRewindCallback((long) offset);
                    group.updateRememberedValue(remembered);
                }
                currentOnRewind = (Function1) remembered;
            } else {
                currentOnRewind = onRewind;
            }
            if (playDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultPlayCallback();
                    group.updateRememberedValue(remembered);
                }
                currentOnPlay = (Function0) remembered;
            } else {
                currentOnPlay = onPlay;
            }
            if (pauseDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultPauseCallback();
                    group.updateRememberedValue(remembered);
                }
                currentOnPause = (Function0) remembered;
            } else {
                currentOnPause = onPause;
            }
            if (fastForwardDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) offset -> defaultForwardCallback((long) offset);
                    group.updateRememberedValue(remembered);
                }
                currentOnFastForward = (Function1) remembered;
            } else {
                currentOnFastForward = onFastForward;
            }
            if (nextDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultNextCallback();
                    group.updateRememberedValue(remembered);
                }
                currentOnNext = (Function0) remembered;
            } else {
                currentOnNext = onNext;
            }
            if (positionedDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) position -> defaultSeekbarCallback((LayoutPosition) position);
                    group.updateRememberedValue(remembered);
                }
                currentOnPositioned = (Function1) remembered;
            } else {
                currentOnPositioned = onPlayPausePositioned;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-772107028, dirty, dirty1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercontrols.PlayerControlBar (PlayerControls.kt:243)");
            }
            Modifier rowModifier = SizeKt.h(currentModifier, 0.0F, 1, null);
            AlignmentValues.Vertical centerVertically = AlignmentValues.Companion.getCenterVertically();
            IntrinsicMeasurePolicy rowPolicy = w.b(androidx.compose.foundation.layout.c.a.i(), centerVertically, group, 48);
            int rowHash = Long.hashCode(ComposeNodeSupport.compositeKeyHash(group, 0));
            LocalValueMap rowLocals = group.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.e(group, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.b();
            if (group.getApplier() == null) {
                ComposeNodeSupport.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(rowFactory);
            } else {
                group.useNode();
            }
            Composer rowUpdater = StateUtils.identity(group);
            StateUtils.updateIfChanged(rowUpdater, rowPolicy, node.d());
            StateUtils.updateIfChanged(rowUpdater, rowLocals, node.f());
            StateUtils.updateIfChanged(rowUpdater, rowHash, node.c());
            StateUtils.observe(rowUpdater, node.a());
            StateUtils.updateIfChanged(rowUpdater, rowMaterialized, node.e());
            RowLayout rowScope = RowLayout.INSTANCE;
            // Button and spacer use different replace-group keys, so toggling showExtraControls
            // does not shift the remembered values of later children.
            if (showExtraControls) {
                group.startReplaceGroup(-45746869);
                Modifier replayModifier = ButtonScope.weight$default(rowScope, Modifier.Companion, 1.0F, false, 2, null);
                playerControlButton(PainterResources.painterResource(DrawableIds5.ic_player_replay, group, 0),
                        StringResources4.stringResource(com.peltador.android.R.string.desc_audio_reply, group, 0), replayModifier, enabled, 0.0F, currentOnReplay,
                        group,
                        dirty & 0x1c00 | Painter.g | dirty << 3 & 0x70000, 16);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-45437892);
                Spacer.spacer(ButtonScope.weight$default(rowScope, Modifier.Companion, 1.0F, false, 2, null), group, 0);
                group.endReplaceGroup();
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rewindModifier = ButtonScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
            Painter rewindIcon = PainterResources.painterResource(DrawableIds5.audio_expanded_back, group, 0);
            String rewindDescription = StringResources4.stringResource(com.peltador.android.R.string.desc_audio_rewind_15, group, 0);
            // (dirty & 0x70000) == 131072 means onRewind's slot reads 4, changed. The wrapper is
            // then rebuilt to capture the new callback.
            int rewindChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object rememberedRewind = group.rememberedValue();
            if (rewindChanged != 0 || rememberedRewind == Composer.Companion.getEmpty()) {
                Function1 rewindAction = currentOnRewind;
                rememberedRewind = (Function0) () -> invokeRewind(rewindAction);
                group.updateRememberedValue(rememberedRewind);
            }
            Function0 rewindClick = (Function0) rememberedRewind;
            int painterFlags = Painter.g;
            int enabledFlags = dirty & 0x1c00;
            // Painter and enabled flags only; onClick is left unknown, so the button compares the
            // remembered wrapper itself.
            playerControlButton(rewindIcon, rewindDescription, rewindModifier, enabled, 0.0F, rewindClick, group, painterFlags | enabledFlags, 16);
            Spacer.spacer(SizeKt.w(companion, Dp2.fromFloat(8.0F)), group, 6);
            Modifier playPauseModifier = PositionModifiers.onPositioned(ButtonScope.weight$default(rowScope, companion, 1.0F, false, 2, null),
                    currentOnPositioned);
            Boolean playingState = isPlaying;
            Function0 pauseAction = currentOnPause;
            Function0 playAction = currentOnPlay;
            boolean buttonsEnabled = enabled;
            // dirty >> 3 & 0xe moves isPlaying's slot from 0x30 to slot 0, the state argument.
            // 0x6000 marks the remembered content lambda (key -433255959) as static. The lambda
            // captures pause, play and enabled from the locals above.
            CrossfadeKt.b(playingState, playPauseModifier, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-433255959, true,
                    (ContentLambda3) (state, content, flags) -> playerControlBarCrossfade(pauseAction, playAction, buttonsEnabled,
                    (Boolean) state, (Composer) content, (Integer) flags), group, 54), group, dirty >> 3 & 0xe | 0x6000, 12);
            Spacer.spacer(SizeKt.w(companion, Dp2.fromFloat(8.0F)), group, 6);
            Modifier forwardModifier = ButtonScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
            Painter forwardIcon = PainterResources.painterResource(DrawableIds5.audio_expanded_forward, group, 0);
            String forwardDescription = StringResources4.stringResource(com.peltador.android.R.string.desc_audio_fast_forward_30, group, 0);
            // Same rebuild rule for onFastForward: its slot 0xe000000 equals 67108864, which is 4
            // << 24, only when it changed.
            int forwardChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
            Object rememberedForward = group.rememberedValue();
            if (forwardChanged != 0 || rememberedForward == Composer.Companion.getEmpty()) {
                Function1 forwardAction = currentOnFastForward;
                rememberedForward = (Function0) () -> invokeForward(forwardAction);
                group.updateRememberedValue(rememberedForward);
            }
            playerControlButton(forwardIcon, forwardDescription, forwardModifier, enabled, 0.0F, (Function0) rememberedForward, group,
                    painterFlags | enabledFlags, 16);
            if (showExtraControls) {
                group.startReplaceGroup(-43775889);
                Modifier nextModifier = ButtonScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
                playerControlButton(PainterResources.painterResource(DrawableIds5.ic_player_next, group, 0),
                        StringResources4.stringResource(com.peltador.android.R.string.desc_audio_next, group, 0), nextModifier, enabled, 0.0F, currentOnNext, group,
                        painterFlags | enabledFlags | dirty >> 12 & 0x70000, 16);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-43470756);
                Spacer.spacer(ButtonScope.weight$default(rowScope, companion, 1.0F, false, 2, null), group, 0);
                group.endReplaceGroup();
            }
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip branch the callbacks keep the raw arguments, so the restart lambda still
            // has values to capture.
            group.skipToGroupEnd();
            currentOnRewind = onRewind;
            currentOnPlay = onPlay;
            currentOnFastForward = onFastForward;
            currentOnPositioned = onPlayPausePositioned;
            currentOnPause = onPause;
            currentOnNext = onNext;
        }
        RecomposeUpdater updater = group.endRestartGroup();
        if (updater != null) {
            Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            Function0 finalOnReplay = currentOnReplay;
            Function1 finalOnRewind = currentOnRewind;
            Function0 finalOnPlay = currentOnPlay;
            Function0 finalOnPause = currentOnPause;
            Function1 finalOnFastForward = currentOnFastForward;
            Function0 finalOnNext = currentOnNext;
            Function1 finalOnPositioned = currentOnPositioned;
            // changed1 travels separately and is passed through updateChangedFlags without | 1,
            // because bit 0 of the first word already forces the body.
            updater.updateScope((nextComposer, force) -> playerControlBarUpdate(showExtraControls, isPlaying, finalModifier, finalEnabled,
                    finalOnReplay, finalOnRewind, finalOnPlay, finalOnPause, finalOnFastForward, finalOnNext, finalOnPositioned, changed,
                    changed1, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Default for an omitted onReplay; only returns Unit.
     */
    public static final Unit defaultReplayCallback() {
        return Unit.INSTANCE;
    }

    /**
     * Default for an omitted onRewind. It ignores the offset, which is -15 when called through
     * invokeRewind.
     */
    public static final Unit defaultRewindCallback(long offset) {
        return Unit.INSTANCE;
    }

    /**
     * Defaults for omitted onPlay and onPause; both only return Unit.
     */
    public static final Unit defaultPlayCallback() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultPauseCallback() {
        return Unit.INSTANCE;
    }

    /**
     * Default for an omitted onFastForward. It ignores the offset, which is 30 when called through
     * invokeForward.
     */
    public static final Unit defaultForwardCallback(long offset) {
        return Unit.INSTANCE;
    }

    /**
     * Default for an omitted onNext; only returns Unit.
     */
    public static final Unit defaultNextCallback() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for audioInfo; changed | 1 forces the body, and force is ignored.
     */
    public static Unit audioInfoUpdate(String title, String subtitle, Modifier modifier, String imageUrl, Function0 onClose, int changed,
            int defaults, Composer composer, int force) {
        audioInfo(title, subtitle, modifier, imageUrl, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Default for an omitted onPlayPausePositioned; it only throws for a null position.
     */
    public static final Unit defaultSeekbarCallback(LayoutPosition position) {
        position.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Rewind always passes -15, so the sign carries the direction. playerControls routes it
     * unchanged into playerState.getOnSeekTo().
     */
    public static final Unit invokeRewind(Function1 onRewind) {
        onRewind.invoke(-15L);
        return Unit.INSTANCE;
    }

    /**
     * Adapter between the remembered composable lambda and the content function; it only forwards
     * the arguments.
     */
    public static Unit playerControlBarCrossfade(Function0 onPause, Function0 onPlay, boolean enabled, boolean playing, Composer composer,
            int changed) {
        return playerControlBarCrossfadeContent(onPause, onPlay, enabled, playing, composer, changed);
    }

    /**
     * Content for one isPlaying value: a 60dp button centered in a box, calling onPause while
     * playing and onPlay otherwise, with the matching pause or play icon. It opens no restart
     * group of its own. The check skips it when playing's slot is unchanged and bit 0 is clear.
     */
    public static final Unit playerControlBarCrossfadeContent(Function0 onPause, Function0 onPlay, boolean enabled, boolean playing,
            Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed = (composer.changed(playing) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-433255959, changed, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercontrols.PlayerControlBar.<anonymous>.<anonymous> (PlayerControls.kt:274)");
            }
            Modifier boxModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            IntrinsicMeasurePolicy boxPolicy = BoxKt2.getMeasurePolicy(AlignmentValues.Companion.getCenter(), false);
            int boxHash = Long.hashCode(ComposeNodeSupport.compositeKeyHash(composer, 0));
            LocalValueMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.e(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.b();
            if (composer.getApplier() == null) {
                ComposeNodeSupport.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(boxUpdater, boxPolicy, node.d());
            StateUtils.updateIfChanged(boxUpdater, boxLocals, node.f());
            StateUtils.updateIfChanged(boxUpdater, boxHash, node.c());
            StateUtils.observe(boxUpdater, node.a());
            StateUtils.updateIfChanged(boxUpdater, boxMaterialized, node.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            float buttonSize = Dp2.fromFloat(60.0F);
            // Chosen during composition, so each click goes to the callback that matches the state
            // this content was composed for.
            Function0 onClick = playing ? onPause : onPlay;
            // 0x6000 marks the fixed 60dp size as static; defaults 4 lets the null modifier become
            // Modifier.Companion.
            playerControlButton(PainterResources.painterResource(playing ? DrawableIds5.audio_expanded_pause : DrawableIds5.audio_expanded_play,
                    composer, 0),
                    StringResources4.stringResource(com.peltador.android.R.string.desc_audio_play_pause, composer, 0), null, enabled, buttonSize, onClick, composer,
                    Painter.g | 0x6000, 4);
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
     * Restart entry for overflowMarqueeText; changed | 1 forces the body, and force is ignored.
     */
    public static Unit overflowMarqueeTextUpdate(String text, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        overflowMarqueeText(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Fast-forward always passes +30.
     */
    public static final Unit invokeForward(Function1 onFastForward) {
        onFastForward.invoke(30L);
        return Unit.INSTANCE;
    }

    /**
     * Shared clickable icon for every control row. The box is clipped to the pill shape, its side
     * is max(size, LargeIconSize), it carries enabled, a ClickRole and onClick, and it centers the
     * icon drawn at size in swatch 01. Slots are painter 0x6, contentDescription 0x30, modifier
     * 0x180, enabled 0xc00, size 0xe000 and onClick 0x70000. defaults bits 4, 8, 16 and 32 give
     * Modifier.Companion, true, the icon-size token and a remembered no-op.
     */
    public static final void playerControlButton(Painter painter, String contentDescription, Modifier modifier, boolean enabled, float size,
            Function0 onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer group = composer.startRestartGroup(-62764958);
        if ((changed & 6) == 0) {
            // When bit 3 (value 8) is set, the painter is compared with changedInstance; otherwise
            // it is compared with changed.
            dirty = (((changed & 8) == 0 ? group.changed(painter) : group.changedInstance(painter)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(contentDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= group.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= group.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int sizeFlags;
            // An omitted size always reads as unchanged here, because the real default is computed
            // only in the defaults block below.
            if ((defaults & 0x10) == 0 && group.changed(size)) {
                sizeFlags = 16384;
            } else {
                sizeFlags = 8192;
            }
            dirty |= sizeFlags;
        }
        int onClickDefault = defaults & 0x20;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
            currentOnClick = onClick;
        } else if ((0x30000 & changed) == 0) {
            currentOnClick = onClick;
            dirty |= group.changedInstance(onClick) ? 131072 : 65536;
        } else {
            currentOnClick = onClick;
        }
        // Six slots: 0x12493 equals 0x12492 (74898) only when each slot is unchanged or static and
        // no restart is forced.
        if (group.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // On a forced restart (bit 0) with valid defaults, the block is skipped, so the values
            // captured by the previous run stay. Otherwise the omitted arguments are resolved now,
            // and an omitted size clears its slot bits once replaced by the token.
            group.startDefaults();
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x10) != 0) {
                    size = SpacingTokens.INSTANCE.getIconSize();
                    dirty &= ~0xe000;
                }
                if (onClickDefault != 0) {
                    Object remembered = group.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> noOpPlayPause();
                        group.updateRememberedValue(remembered);
                    }
                    currentOnClick = (Function0) remembered;
                }
            }
            group.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-62764958, dirty, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercontrols.PlayerControlButton (PlayerControls.kt:411)");
            }
            // The touch target is never smaller than LargeIconSize, even for smaller icons.
            Modifier buttonModifier = ClickableKt.q(ClipModifiers.clip(SizeKt.r(currentModifier,
                    ((Dp2) MathUtils2.maxOfComparables(Dp2.ofFloat(size), Dp2.ofFloat(LargeIconSize))).getValue()),
                    CornerShapes.getPill()), enabled, null, ClickRole.box(ClickRole.Companion.getDefault()), null, currentOnClick, 10, null);
            IntrinsicMeasurePolicy boxPolicy = BoxKt2.getMeasurePolicy(AlignmentValues.Companion.getCenter(), false);
            int boxHash = Long.hashCode(ComposeNodeSupport.compositeKeyHash(group, 0));
            LocalValueMap boxLocals = group.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.e(group, buttonModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.b();
            if (group.getApplier() == null) {
                ComposeNodeSupport.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(boxFactory);
            } else {
                group.useNode();
            }
            Composer boxUpdater = StateUtils.identity(group);
            StateUtils.updateIfChanged(boxUpdater, boxPolicy, node.d());
            StateUtils.updateIfChanged(boxUpdater, boxLocals, node.f());
            StateUtils.updateIfChanged(boxUpdater, boxHash, node.c());
            StateUtils.observe(boxUpdater, node.a());
            StateUtils.updateIfChanged(boxUpdater, boxMaterialized, node.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The icon keeps the requested size inside the enlarged box; for example, size 28
            // draws a 28dp icon in a 40dp box. dirty & 0x70 and dirty & 0xe forward
            // contentDescription and painter unshifted, since they are slots 1 and 0 in both
            // functions.
            IconRenderer.render(painter, contentDescription, SizeKt.r(Modifier.Companion, size),
                    TextColorProvider.resolve(TplColors.INSTANCE.getSwatch01(), false, group, TplExtendedColor.UNSET, 1), group,
                    dirty & 0x70 | (Painter.g | dirty & 0xe), 0);
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        // Taken after resolution, so a restart reuses the resolved size instead of the 0.0F
        // placeholder callers pass.
        float finalSize = size;
        RecomposeUpdater updater = group.endRestartGroup();
        if (updater != null) {
            Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            Function0 finalOnClick = currentOnClick;
            updater.updateScope((nextComposer, force) -> playerControlButtonUpdate(painter, contentDescription, finalModifier, finalEnabled,
                    finalSize, finalOnClick, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Default for an omitted onClick in playerControlButton; only returns Unit.
     */
    public static final Unit noOpPlayPause() {
        return Unit.INSTANCE;
    }

    /**
     * Full expanded player: a column of audioInfo, PlayerSeekbar, playerControlBar and
     * playerAdditionBar, the last driven entirely by speedState. A remembered seeking flag is
     * written by the seekbar and disables the transport buttons while true. Slots are playerState
     * 0x6, speedState 0x30, modifier 0x180, imageUrl 0xc00, onClose 0x6000 and
     * onPlayPausePositioned 0x30000. Null playerState or speedState throws before the restart
     * group opens.
     */
    public static final void playerControls(PlayerState playerState, PlayerSpeedState speedState, Modifier modifier, String imageUrl,
            Function0 onClose, Function1 onPlayPausePositioned, Composer composer, int changed, int defaults) {
        int dirty = changed;
        playerState.getClass();
        speedState.getClass();
        Composer group = composer.startRestartGroup(1564673331);
        if ((changed & 6) == 0) {
            dirty = (group.changed(playerState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(speedState) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= group.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int imageUrlDefault = defaults & 8;
        if (imageUrlDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= group.changed(imageUrl) ? 2048 : 1024;
        }
        int onCloseDefault = defaults & 0x10;
        Function0 currentOnClose;
        if (onCloseDefault != 0) {
            dirty |= 0x6000;
            currentOnClose = onClose;
        } else if ((changed & 0x6000) == 0) {
            currentOnClose = onClose;
            dirty |= group.changedInstance(onClose) ? 16384 : 8192;
        } else {
            currentOnClose = onClose;
        }
        int positionedDefault = defaults & 0x20;
        if (positionedDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= group.changedInstance(onPlayPausePositioned) ? 131072 : 65536;
        }
        String currentImageUrl;
        Function1 currentOnPositioned;
        // Six-slot check, using the same 0x12493 / 0x12492 test as playerControlButton.
        if (group.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (imageUrlDefault != 0) {
                currentImageUrl = null;
            } else {
                currentImageUrl = imageUrl;
            }
            // An omitted onClose becomes a remembered no-op rather than null, so audioInfo still
            // shows its close button.
            if (onCloseDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noOpClose();
                    group.updateRememberedValue(remembered);
                }
                currentOnClose = (Function0) remembered;
            }
            if (positionedDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) position -> defaultSpeedCallback((LayoutPosition) position);
                    group.updateRememberedValue(remembered);
                }
                currentOnPositioned = (Function1) remembered;
            } else {
                currentOnPositioned = onPlayPausePositioned;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1564673331, dirty, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercontrols.PlayerControls (PlayerControls.kt:88)");
            }
            // Remembered without a key, so the seeking flag survives a change of playerState.
            Object rememberedSeeking = group.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedSeeking == composerCompanion.getEmpty()) {
                rememberedSeeking = StateFactory.mutableStateOf(Boolean.FALSE, null, 2, null);
                group.updateRememberedValue(rememberedSeeking);
            }
            MutableStateHolder seeking = (MutableStateHolder) rememberedSeeking;
            Modifier columnModifier = SizeKt.h(currentModifier, 0.0F, 1, null);
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            IntrinsicMeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(arrangement.q(spacing.getItemSpacing()),
                    AlignmentValues.Companion.getStart(), group, 0);
            int columnHash = Long.hashCode(ComposeNodeSupport.compositeKeyHash(group, 0));
            LocalValueMap columnLocals = group.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.e(group, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.b();
            if (group.getApplier() == null) {
                ComposeNodeSupport.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(columnFactory);
            } else {
                group.useNode();
            }
            Composer columnUpdater = StateUtils.identity(group);
            StateUtils.updateIfChanged(columnUpdater, columnPolicy, node.d());
            StateUtils.updateIfChanged(columnUpdater, columnLocals, node.f());
            StateUtils.updateIfChanged(columnUpdater, columnHash, node.c());
            StateUtils.observe(columnUpdater, node.a());
            StateUtils.updateIfChanged(columnUpdater, columnMaterialized, node.e());
            ColumnLayout columnScope = ColumnLayout.INSTANCE;
            // dirty & 0xfc00 forwards imageUrl's and onClose's slots unshifted, because audioInfo
            // keeps them at the same positions. defaults 4 lets audioInfo use its default
            // modifier.
            audioInfo(playerState.getTitle(), playerState.getSubtitle(), null, currentImageUrl, currentOnClose, group, dirty & 0xfc00, 4);
            SeekbarState seekbarState = playerState.getSeekbarState();
            Function1 onSeekFinished = playerState.getOnSeekFinished();
            // Read for the seekbar here and read again below for enabled, so the transport row
            // follows the same value.
            boolean isSeeking = readSeekFlag(seeking);
            Object rememberedSeekChange = group.rememberedValue();
            if (rememberedSeekChange == composerCompanion.getEmpty()) {
                rememberedSeekChange = (Function1) value -> updateSeekFlag(seeking, (boolean) value);
                group.updateRememberedValue(rememberedSeekChange);
            }
            // 384 (0x180) marks the third argument, the remembered seek-change lambda, as static;
            // defaults 8 leaves the fourth argument to its default.
            PlayerSeekbarKt.PlayerSeekbar(seekbarState, isSeeking, (Function1) rememberedSeekChange, null, onSeekFinished, group, 384, 8);
            boolean showExtraControls = playerState.getShowExtraControls();
            // The transport buttons are disabled while the seekbar reports seeking.
            boolean enabled = !readSeekFlag(seeking);
            boolean isPlaying = playerState.isPlaying();
            // Play and pause both map to getOnPlayPause, so the play/pause button calls the same
            // toggle in either state.
            Function0 onPlay = playerState.getOnPlayPause();
            Function0 onPause = playerState.getOnPlayPause();
            Function0 onNext = playerState.getOnNext();
            Function0 onReplay = playerState.getOnReplay();
            int stateFlags = dirty & 0xe;
            // stateFlags == 4 means playerState changed. Both seek wrappers are then rebuilt so
            // they capture the new state object.
            int rewindChanged = stateFlags == 4 ? 1 : 0;
            Object rememberedRewind = group.rememberedValue();
            if (rewindChanged != 0 || rememberedRewind == composerCompanion.getEmpty()) {
                rememberedRewind = (Function1) offset -> seekPlayer(playerState, (long) offset);
                group.updateRememberedValue(rememberedRewind);
            }
            Function1 onRewind = (Function1) rememberedRewind;
            int forwardChanged = stateFlags == 4 ? 1 : 0;
            Object rememberedForward = group.rememberedValue();
            if (forwardChanged != 0 || rememberedForward == composerCompanion.getEmpty()) {
                rememberedForward = (Function1) offset -> seekPlayerAlt(playerState, (long) offset);
                group.updateRememberedValue(rememberedForward);
            }
            // changed 0 leaves every first-word slot for playerControlBar to compare. dirty >> 15
            // & 0xe moves onPlayPausePositioned from 0x30000 to 0x6, slot 0 of changed1. defaults
            // 4 omits only the modifier. The rewind and forward wrappers forward -15 and 30 to
            // getOnSeekTo.
            playerControlBar(showExtraControls, isPlaying, null, enabled, onReplay, onRewind, onPlay, onPause, (Function1) rememberedForward,
                    onNext, currentOnPositioned, group,
                    0, dirty >> 15 & 0xe, 4);
            Modifier additionBarModifier = SizeKt.i(Modifier.Companion, spacing.getSpaceXl());
            // changed 0 and defaults 0: all five arguments are compared and none is defaulted.
            playerAdditionBar(speedState.getSpeed(), additionBarModifier, speedState.getOnSpeedClick(), speedState.getOnSleepClick(),
                    speedState.isSleepActive(), group, 0, 0);
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip branch the raw imageUrl and callback are kept for the restart lambda to
            // capture.
            group.skipToGroupEnd();
            currentImageUrl = imageUrl;
            currentOnPositioned = onPlayPausePositioned;
        }
        RecomposeUpdater updater = group.endRestartGroup();
        if (updater != null) {
            Modifier finalModifier = currentModifier;
            String finalImageUrl = currentImageUrl;
            Function0 finalOnClose = currentOnClose;
            Function1 finalOnPositioned = currentOnPositioned;
            updater.updateScope((nextComposer, force) -> playerControlsUpdate(playerState, speedState, finalModifier, finalImageUrl, finalOnClose,
                    finalOnPositioned, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Default for an omitted onClose. Unlike audioInfo's own null default, it keeps the close
     * button visible, with a click that does nothing.
     */
    public static final Unit noOpClose() {
        return Unit.INSTANCE;
    }

    /**
     * Default for an omitted onPlayPausePositioned; it only throws for a null position.
     */
    public static final Unit defaultSpeedCallback(LayoutPosition position) {
        position.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the flag; the state starts as Boolean.FALSE.
     */
    public static final boolean readSeekFlag(MutableStateHolder state) {
        return (Boolean) state.getValue();
    }

    public static final void writeSeekFlag(MutableStateHolder state, boolean seeking) {
        state.setValue(seeking);
    }

    /**
     * The seekbar's seek-change callback: it stores the boolean it receives, which re-enables or
     * disables the transport row.
     */
    public static final Unit updateSeekFlag(MutableStateHolder state, boolean seeking) {
        writeSeekFlag(state, seeking);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the relative offset, -15 on the rewind path, to playerState.getOnSeekTo()
     * unchanged.
     */
    public static final Unit seekPlayer(PlayerState playerState, long offset) {
        playerState.getOnSeekTo().invoke(offset);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for playerControlBar; only the first flags word gets | 1, and both words pass
     * through updateChangedFlags.
     */
    public static Unit playerControlBarUpdate(boolean showExtraControls, boolean isPlaying, Modifier modifier, boolean enabled,
            Function0 onReplay, Function1 onRewind, Function0 onPlay, Function0 onPause, Function1 onFastForward, Function0 onNext,
            Function1 onPlayPausePositioned, int changed, int changed1, int defaults, Composer composer, int force) {
        playerControlBar(showExtraControls, isPlaying, modifier, enabled, onReplay, onRewind, onPlay, onPause, onFastForward, onNext,
                onPlayPausePositioned, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same body as seekPlayer; used for the fast-forward path, so it receives +30.
     */
    public static final Unit seekPlayerAlt(PlayerState playerState, long offset) {
        playerState.getOnSeekTo().invoke(offset);
        return Unit.INSTANCE;
    }

    /**
     * Speed button: a centered column holding an IconButtons button whose content shows the
     * current speed's drawable and description. Slots are speed 0x6 (compared by ordinal),
     * modifier 0x30 and onSpeedClick 0x180. defaults bits 2 and 4 give Modifier.Companion and a
     * remembered no-op.
     */
    public static final void playerSpeedButton(PlayerSpeedEnum speed, Modifier modifier, Function0 onSpeedClick, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Composer group = composer.startRestartGroup(-2009347813);
        if ((changed & 6) == 0) {
            dirty = (group.changed(speed.ordinal()) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= group.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int clickDefault = defaults & 4;
        Function0 currentOnClick;
        if (clickDefault != 0) {
            dirty |= 0x180;
            currentOnClick = onSpeedClick;
        } else if ((changed & 0x180) == 0) {
            currentOnClick = onSpeedClick;
            dirty |= group.changedInstance(onSpeedClick) ? 256 : 128;
        } else {
            currentOnClick = onSpeedClick;
        }
        // Three slots: 0x93 equals 0x92 (146) only when all are unchanged or static and no restart
        // is forced.
        if (group.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (clickDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noOpSpeed();
                    group.updateRememberedValue(remembered);
                }
                currentOnClick = (Function0) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2009347813, dirty, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercontrols.PlayerSpeedButton (PlayerControls.kt:359)");
            }
            AlignmentValues.Horizontal centerHorizontally = AlignmentValues.Companion.getCenterHorizontally();
            IntrinsicMeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(),
                    centerHorizontally, group, 48);
            int columnHash = Long.hashCode(ComposeNodeSupport.compositeKeyHash(group, 0));
            LocalValueMap columnLocals = group.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.e(group, currentModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.b();
            if (group.getApplier() == null) {
                ComposeNodeSupport.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(columnFactory);
            } else {
                group.useNode();
            }
            Composer columnUpdater = StateUtils.identity(group);
            StateUtils.updateIfChanged(columnUpdater, columnPolicy, node.d());
            StateUtils.updateIfChanged(columnUpdater, columnLocals, node.f());
            StateUtils.updateIfChanged(columnUpdater, columnHash, node.c());
            StateUtils.observe(columnUpdater, node.a());
            StateUtils.updateIfChanged(columnUpdater, columnMaterialized, node.e());
            ColumnLayout columnScope = ColumnLayout.INSTANCE;
            // dirty >> 6 & 0xe moves onSpeedClick's slot from 0x180 to slot 0, the button's click
            // slot. 0x180000 marks the content lambda (key 673498287) as static. defaults 62
            // leaves the remaining button arguments to their defaults.
            IconButtons.render(currentOnClick, null, false, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(673498287, true,
                    (Function2) (content, flags) -> playerSpeedButtonContent(speed, (Composer) content, (int) flags), group, 54), group,
                    dirty >> 6 & 0xe | 0x180000, 62);
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        RecomposeUpdater updater = group.endRestartGroup();
        if (updater != null) {
            Modifier finalModifier = currentModifier;
            Function0 finalOnClick = currentOnClick;
            updater.updateScope((nextComposer, force) -> playerSpeedButtonUpdate(speed, finalModifier, finalOnClick, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry for playerControls; changed | 1 forces the body, and force is ignored.
     */
    public static Unit playerControlsUpdate(PlayerState playerState, PlayerSpeedState speedState, Modifier modifier, String imageUrl,
            Function0 onClose, Function1 onPlayPausePositioned, int changed, int defaults, Composer composer, int force) {
        playerControls(playerState, speedState, modifier, imageUrl, onClose, onPlayPausePositioned, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Default for an omitted onSpeedClick; only returns Unit.
     */
    public static final Unit noOpSpeed() {
        return Unit.INSTANCE;
    }

    /**
     * Draws the speed's drawable and content description at the icon-size token in swatch 01. It
     * skips when its slot is unchanged and bit 0 is clear.
     */
    public static final Unit playerSpeedButtonContent(PlayerSpeedEnum speed, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(673498287, changed, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercontrols.PlayerSpeedButton.<anonymous>.<anonymous> (PlayerControls.kt:365)");
            }
            Modifier iconModifier = SizeKt.r(Modifier.Companion, SpacingTokens.INSTANCE.getIconSize());
            Painter painter = PainterResources.painterResource(speed.getSpeedDrawable(), composer, 0);
            long iconColor = TextColorProvider.resolve(TplColors.INSTANCE.getSwatch01(), false, composer, TplExtendedColor.UNSET, 1);
            IconRenderer.render(painter, speed.getContentDescription(), iconModifier, iconColor, composer, Painter.g, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
