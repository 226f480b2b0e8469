/*
 * Compose UI for a clickable link button. LinkButton records which of headline, onClick and
 * modifier changed and skips its body when none did. Otherwise it builds a Surface with a rounded
 * shape, a border, and a background whose colour depends on whether the remembered interaction
 * source reports a press. The Surface content is LinkButtonContent, which emits a centred box
 * holding the headline text styled for the window size. LinkButtonRestart lets the runtime re-run
 * LinkButton with the same arguments; isPressed and setButtonRole are helpers used by the lambdas.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LinkButtonKt {
    // Content of the button surface: a box holding the label text
    public static Unit LinkButtonContent(boolean isMediumScreen, String headline, Composer composer, int changed) {
        // The body runs unless bits 0 and 1 of changed read exactly 2; in that case skipToGroupEnd
        // keeps what was emitted before.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(669859785, changed, -1,
                        "com.peltador.android.watch.ui.component.LinkButton.<anonymous> (LinkButton.kt:67)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Mask 2 marks the second argument as defaulted, so only horizontal padding is given
            // and the vertical value falls back to its default.
            Modifier paddedModifier = PaddingModifier2.symmetricPadding$default(companion, SpacingTokens.INSTANCE.getHorizontalPadding(), 0.0F, 2, null);
            MeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(Composables.getCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.e(composer, paddedModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 nodeFactory = node.b();
            // Creating or reusing the node needs an applier; a missing one goes to
            // Composables.invalidApplier before any node work.
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a fresh node comes from nodeFactory; on later passes the node
            // already in the slot table is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These five updates must run after the node is created or reused and before endNode,
            // so they reach this box's node.
            Composer updater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(updater, measurePolicy, node.d());
            StateUtils.updateIfChanged(updater, localMap, node.f());
            StateUtils.updateIfChanged(updater, compositeKeyHash, node.c());
            StateUtils.applyUpdate(updater, node.a());
            StateUtils.updateIfChanged(updater, materializedModifier, node.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier textModifier = ModifierExtensions2.withTestTag(companion, "Link Button Text");
            long textColor = TplColors.INSTANCE.getSwatch01().getDarkColor();
            // The text style, like the button height in LinkButton, follows the medium-window flag
            // computed by the caller.
            w textStyle = LinkButtonStyles.getTextStyle(isMediumScreen, composer, 0);
            TextComposables.text(headline, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L,
                    TextAlignment.Companion.getCenter(), false, 1, 0, null, textStyle, composer, 0, 3120, 55288);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit LinkButtonRestart(String headline, Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int updateFlags) {
        // Setting bit 0 of changed is forwarded by LinkButton as the second shouldExecute
        // argument.
        LinkButton(headline, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void LinkButton(String headline, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(801244813);
        // Each parameter has its own bit slot in changed: headline uses mask 6, onClick 0x30,
        // modifier 0x180. A zero slot means the caller did not know, so the composer is asked and
        // 4/32/256 (changed) or 2/16/128 (same) is recorded.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(headline) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked with both slot bits. Its value is swapped for
            // Modifier.Companion only inside the executing branch, so a skipped pass keeps what
            // was passed in.
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 0x93 keeps bit 0 and the three "same" bits. Example: headline changed and the rest the
        // same gives dirty = 4|16|128 = 148, and 148 & 0x93 = 144, not 146, so the body runs. Only
        // when all three read "same" and bit 0 is clear is the first argument false.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(801244813, dirty, -1, "com.peltador.android.watch.ui.component.LinkButton (LinkButton.kt:37)");
            }
            // The interaction source is remembered once, so the same instance survives
            // recomposition and is shared by the click handler and the press-state read below.
            Object rememberedSource = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedSource == composerCompanion.getEmpty()) {
                rememberedSource = InteractionSources.createInteractionSource();
                restartComposer.updateRememberedValue(rememberedSource);
            }
            FocusProperties2 interactionSource = (FocusProperties2) rememberedSource;
            // Only alpha is passed to copy, with mask 14 leaving the other three components at
            // their defaults. A pressed button uses swatch14 light at 0.16 alpha; otherwise
            // swatch01 light at 0.6.
            long backgroundColor = isPressed(PressInteractionKt.a(interactionSource, restartComposer, 6))
                    ? ColorKt.copy(TplColors.INSTANCE.getSwatch14().getLightColor(), 0.16F, 0.0F, 0.0F, 0.0F, 14, null)
                    : ColorKt.copy(TplColors.INSTANCE.getSwatch01().getLightColor(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null);
            // This flag drives both the button height here and the text style in
            // LinkButtonContent.
            boolean isMediumScreen = ContentScaleUtils.isMediumWindow(WindowSizes.rememberWindowSize(true, restartComposer, 6, 0).getSizeClass());
            RoundedCornerShape2 shape = CornerShapes.roundedCorner(Dp2.fromFloat(100.0F));
            BorderStroke borderStroke = BorderStrokeFactory.create(Dp2.fromFloat(1.0F), TplColors.INSTANCE.getSwatch13().getDarkColor());
            // The caller's modifier gets top padding only: mask 13 leaves arguments one, three and
            // four defaulted and supplies getIconSize as the second. The chain then takes the
            // style height, the click handler bound to the shared interactionSource and onClick,
            // and a test tag.
            Modifier buttonModifier = ModifierExtensions2.withTestTag(ClickableModifiers.clickable(SizeKt.i(PaddingModifier2.padding$default(currentModifier, 0.0F, SpacingTokens.INSTANCE.getIconSize(), 0.0F, 0.0F, 13, null), LinkButtonStyles.getHeight(isMediumScreen)),
                    interactionSource, false, null, null, onClick, 14, null), "Link Button");
            // The semantics lambda captures nothing, so it is created once and kept in the slot
            // table rather than rebuilt on every pass.
            Object semanticsBlock = restartComposer.rememberedValue();
            if (semanticsBlock == composerCompanion.getEmpty()) {
                semanticsBlock = (Function1) semantics -> setButtonRole((SemanticsSetter) semantics);
                restartComposer.updateRememberedValue(semanticsBlock);
            }
            // The content lambda is remembered under the same key that LinkButtonContent traces,
            // and it captures isMediumScreen and headline for the inner text.
            SurfaceComposableKt.SurfaceComposable(SemanticsModifiers.semantics(buttonModifier, true, (Function1) semanticsBlock), shape, backgroundColor, 0L, borderStroke, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(669859785, true,
                            (Function2) (contentComposer, contentChanged) -> LinkButtonContent(isMediumScreen, headline, (Composer) contentComposer, (Integer) contentChanged),
                            restartComposer, 54),
                    restartComposer, 1572864, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs a restart; otherwise the lambda re-runs
        // LinkButton with the original changed and defaults, so default resolution happens again.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // currentModifier is reassigned above, so a separate final copy is needed for the
            // lambda to capture it.
            Modifier finalModifier = currentModifier;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> LinkButtonRestart(headline, onClick, finalModifier, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Unboxes the Boolean held by the State that LinkButton derives from its interaction source.
     */
    public static final boolean isPressed(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Called from the remembered semantics lambda in LinkButton to attach the role from
     * Interaction.Companion.getRole.
     */
    public static final Unit setButtonRole(SemanticsSetter semantics) {
        SemanticsPropertiesKt.s0(semantics, Interaction.Companion.getRole());
        return Unit.INSTANCE;
    }
}
