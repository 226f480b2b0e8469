/*
 * Compose UI for a round mute toggle. OnMediaMuteButton works out which of isMuted, onClick,
 * modifier and showBorder changed, and skips its body when none did. When it runs, it emits an
 * outer clickable box carrying the state description, and an inner box clipped to a rounded shape,
 * filled, optionally bordered and padded. The inner box holds an icon chosen by isMuted.
 * Remembered lambdas call setDescription and invokeOnClick, and MuteButtonRestart lets the runtime
 * re-run the whole function with the same arguments.
 */
package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MuteButtonKt {
    /**
     * Read once when the class initialises and reused for every bordered button.
     */
    public static final float borderWidth = SpacingTokens.INSTANCE.getBorderWidth();

    /**
     * Re-entry point for the restart scope; setting bit 0 of changed is forwarded as the second
     * shouldExecute argument.
     */
    public static Unit MuteButtonRestart(boolean isMuted, Function0 onClick, Modifier modifier, boolean showBorder, int changed, int defaults, Composer composer, int updateFlags) {
        OnMediaMuteButton(isMuted, onClick, modifier, showBorder, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void OnMediaMuteButton(boolean isMuted, Function0 onClick, Modifier modifier, boolean showBorder, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1420791385);
        // Parameter slots in changed: isMuted 6, onClick 0x30, modifier 0x180, showBorder 0xc00.
        // For each slot, the lower bit means "same" and the upper bit means "changed" (for example
        // 1024 and 2048 for showBorder).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(isMuted) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // Bit 3 of defaults means showBorder was omitted; its slot is then marked with both bits
        // and the value becomes false once the body runs.
        int borderDefault = defaults & 8;
        if (borderDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(showBorder) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the four "same" bits, whose sum is 2+16+128+1024 = 1170. The body
        // is skipped only when every parameter reads "same" and bit 0 is clear. Any "changed" slot
        // makes the masked value differ from 1170.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (borderDefault != 0) {
                showBorder = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1420791385, dirty, -1,
                        "com.peltador.android.shows.implementation.composable.OnMediaMuteButton (OnMediaMuteButton.kt:41)");
            }
            // This text describes the current state, while the icon description further down names
            // the action that a tap would take.
            String description = StringResources4.stringResource(isMuted ? com.peltador.android.R.string.shows_muted : com.peltador.android.R.string.shows_unmuted, restartComposer, 0);
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            Modifier sizedModifier = SizeKt.r(currentModifier, spacing.getButtonSize());
            // The semantics lambda captures description, so it is rebuilt whenever the string
            // changes and reused from the slot table otherwise.
            boolean descriptionChanged = restartComposer.changed(description);
            Object semanticsBlock = restartComposer.rememberedValue();
            if (descriptionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = (Function1) semantics -> setDescription(description, (SemanticsSetter) semantics);
                restartComposer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics$default(sizedModifier, false, (Function1) semanticsBlock, 1, null);
            Interaction role = Interaction.asSource(Interaction.Companion.getRole());
            // Exactly 32 in the onClick slot means onClick was reported changed. Only then, or on
            // first use, is the click lambda replaced.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickBlock = restartComposer.rememberedValue();
            if (onClickChanged != 0 || clickBlock == Composer.Companion.getEmpty()) {
                clickBlock = (Function0) () -> invokeOnClick(onClick);
                restartComposer.updateRememberedValue(clickBlock);
            }
            Modifier clickableModifier = ClickableKt.q(semanticsModifier, false, null, role, null, (Function0) clickBlock, 11, null);
            Alignment.Companion alignments = Alignment.Companion;
            // Outer box: clickable touch target
            MeasurePolicy outerPolicy = BoxKt2.getMeasurePolicy(alignments.getCenter(), false);
            int outerKeyHash = Long.hashCode(Composables.getCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap outerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.e(restartComposer, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 outerFactory = node.b();
            // A missing applier goes to Composables.invalidApplier before the outer node is
            // created or reused.
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(outerFactory);
            } else {
                restartComposer.useNode();
            }
            // The outer node's updates must run between node creation or reuse and the matching
            // endNode further down.
            Composer outerUpdater = StateUtils.identity(restartComposer);
            StateUtils.updateIfChanged(outerUpdater, outerPolicy, node.d());
            StateUtils.updateIfChanged(outerUpdater, outerLocals, node.f());
            StateUtils.updateIfChanged(outerUpdater, outerKeyHash, node.c());
            StateUtils.applyUpdate(outerUpdater, node.a());
            StateUtils.updateIfChanged(outerUpdater, outerMaterialized, node.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The clip comes before the background, so the fill is drawn inside the rounded shape.
            Modifier clippedModifier = ClipKt.clip(companion, CornerShapes.getRoundedShape());
            TplColors colors = TplColors.INSTANCE;
            ColorSwatch backgroundSwatch = colors.getSwatch18();
            int swatchStable = ColorSwatch.stable;
            Modifier backgroundModifier = BackgroundKt.d(clippedModifier, TplColorsKt.colorOf(backgroundSwatch, false, restartComposer, swatchStable, 1), null, 2, null);
            Modifier borderModifier;
            // Each branch opens its own replaceable group with a distinct key. The false branch
            // opens an empty group, so toggling showBorder swaps one group for another instead of
            // shifting later slots.
            if (showBorder) {
                restartComposer.startReplaceableGroup(60284631);
                borderModifier = BorderModifiers.border(companion, borderWidth, TplColorsKt.colorOf(colors.getSwatch39(), false, restartComposer, swatchStable, 1), CornerShapes.getRoundedShape());
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(60536413);
                restartComposer.endReplaceableGroup();
                borderModifier = companion;
            }
            // Padding is chained after the background and border, so the icon is inset within the
            // filled and bordered area.
            Modifier innerModifier = PaddingModifier2.padding(backgroundModifier.then(borderModifier), spacing.getIconPadding());
            // Inner box: filled circle holding the icon
            MeasurePolicy innerPolicy = BoxKt2.getMeasurePolicy(alignments.getCenterEnd(), false);
            int innerKeyHash = Long.hashCode(Composables.getCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap innerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.e(restartComposer, innerModifier);
            Function0 innerFactory = node.b();
            // The inner box repeats the same node sequence and is opened while the outer node is
            // still open, which makes it a child of the outer box.
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(innerFactory);
            } else {
                restartComposer.useNode();
            }
            Composer innerUpdater = StateUtils.identity(restartComposer);
            StateUtils.updateIfChanged(innerUpdater, innerPolicy, node.d());
            StateUtils.updateIfChanged(innerUpdater, innerLocals, node.f());
            StateUtils.updateIfChanged(innerUpdater, innerKeyHash, node.c());
            StateUtils.applyUpdate(innerUpdater, node.a());
            StateUtils.updateIfChanged(innerUpdater, innerMaterialized, node.e());
            // Both the icon and its description flip on isMuted. A muted button shows the muted
            // icon with the text to unmute; an unmuted one shows the unmuted icon with the text to
            // mute.
            Painter painter = PainterResources.painterResource(isMuted ? DrawableRes.ic_sound_muted : DrawableRes.ic_sound_unmuted, restartComposer, 0);
            String iconDescription = StringResources4.stringResource(isMuted ? com.peltador.android.R.string.shows_unmute : com.peltador.android.R.string.shows_mute, restartComposer, 0);
            long iconTint = TplColorsKt.colorOf(colors.getSwatch53(), false, restartComposer, swatchStable, 1);
            Composables2.Icon(painter, iconDescription, SizeKt.r(companion, spacing.getIconSize()), iconTint, restartComposer, Painter.g, 0);
            // The first endNode closes the inner box and the second closes the outer one, matching
            // the two startReusableNode calls.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // currentModifier and showBorder are both reassigned above, so final copies are needed
            // for the restart lambda to capture them. The lambda passes the original changed and
            // defaults, so defaults are resolved again on restart.
            Modifier finalModifier = currentModifier;
            boolean finalShowBorder = showBorder;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> MuteButtonRestart(isMuted, onClick, finalModifier, finalShowBorder, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Called from the remembered semantics lambda with the state text computed for isMuted.
     */
    public static final Unit setDescription(String description, SemanticsSetter semantics) {
        SemanticsPropertiesKt.y0(semantics, description);
        return Unit.INSTANCE;
    }

    /**
     * Adapts onClick so the remembered lambda returns Unit whatever onClick returns.
     */
    public static final Unit invokeOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
