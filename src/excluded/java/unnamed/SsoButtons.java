/*
 * Compose sign-in buttons. googleSsoButton and facebookSsoButton load a logo, a label and an
 * accessibility description, then pass them to ssoButton. ssoButton draws a bordered, rounded
 * button whose content, from ssoButtonContent, is the icon followed by the label text. Each
 * composable follows Compose's restart protocol: it opens a restart group, packs three change bits
 * per parameter into a mask, skips its body when nothing changed, and after endRestartGroup
 * registers a lambda that recomposes it through its Wrapper method with the force bit set.
 * Remembered objects live in the composer's slot table and are rebuilt only when their inputs
 * change.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SsoButtons {
    /**
     * frame carries the caller's change bits, bits 1 to 3 for enabled and 4 to 6 for onClick; bit
     * 0 of flags means enabled was left at its default of true.
     */
    public static final void googleSsoButton(
        boolean enabled, Function0 onClick, Composer composer, int frame, int flags) {

        onClick.getClass();
        // The group opened here is closed by endRestartGroup on both the run and the skip path,
        // which keeps the slot table balanced.
        composer = composer.startRestartGroup(-1469426461);
        int mask = frame;


        if (((flags & 1) != 0)) {
            // A defaulted enabled gets both low bits set, so it is never compared and true is used
            // below.
            mask |= 6;
        } else if ((frame & 6) == 0) {
            // The value is compared only when the caller left its bits at zero: 4 means changed
            // and 2 means unchanged.
            mask |= composer.changed(enabled)
                       ? 4
                       : 2;
        }

        if ((frame & 0x30) == 0) {
            // changedInstance compares the lambda by reference, so a new lambda instance counts as
            // a change.
            mask |= (composer.changedInstance(onClick)
                        ? 32
                        : 16);
        }
        // Example: enabled unchanged (2) and onClick unchanged (16) make the mask 18, which skips
        // the body; if enabled changed (4), 20 masked with 0x13 is 16 and the body runs. A force
        // bit in bit 0 also makes it run.
        if (composer.shouldExecute((mask & 0x13) != 18, mask & 1)) {
            if ((flags & 1) != 0) {
                // The default is applied only on the path that composes; the skip path keeps
                // whatever was passed in.
                enabled = true;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1469426461, mask, -1, "com.peltador.subauth.ui.ui.widgets.GoogleSSOButton (SSOButtons.kt:43)");
            }

            // The label comes straight from the Context's Resources, while the description goes
            // through StringResources2.getString.
            Resources resources =
                ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();

            String contentDescriptionForPolicy =
                StringResources2.getString(com.peltador.android.R.string.subauth_email_first_screen_google_sso_button_accessibility, composer, 0);

            int googleLogoRes = DrawableIds.logo_google_vector;
            String label = resources.getString(com.peltador.android.R.string.subauth_email_first_google_sso_button_label);

            ssoButton(
                googleLogoRes,
                label,
                contentDescriptionForPolicy,
                enabled,
                onClick,
                composer,
                (mask << 9) & 0xFC00
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipCurrentGroup();
        }

        // A null scope means no restart is needed, and no lambda is registered.
        ScopeUpdateScope updateScope = composer.endRestartGroup();

        if (updateScope != null) {
            // Java lambdas may only capture effectively final locals, and enabled may have been
            // reassigned above, so this copy holds the resolved value.
            boolean primaryParam = enabled;
            updateScope.updateScope((composer1, changed) ->
                googleSsoButtonWrapper(primaryParam, onClick, frame, flags,
                    composer1, changed)
            );
        }
    }

    public static Unit googleSsoButtonWrapper(
        boolean enabled, Function0 onClick, int frame, int flags, Composer composer, int changed) {
        // Setting bit 0 forces the restarted call to run its body instead of skipping.
        googleSsoButton(enabled, onClick, composer, ChangedBits.updateChangedFlags(frame | 1), flags);

        return Unit.INSTANCE;
    }

    /**
     * frame holds the icon drawable id and is passed to ssoButtonContent as iconRes. The change
     * bits are 1-3 for frame, 4-6 for label, 7-9 for contentDescription, 10-12 for enabled and
     * 13-15 for onClick.
     */
    public static final void ssoButton(
        int frame, String label, String contentDescription, boolean enabled, Function0 onClick, Composer composer, int changed) {
        label.getClass();
        contentDescription.getClass();
        onClick.getClass();
        Composer scopeComposer = composer.startRestartGroup(-1709173473);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= scopeComposer.changed(frame) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= scopeComposer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= scopeComposer.changed(contentDescription) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= scopeComposer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= scopeComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 and the low bit of each parameter's group; 9362 is reached only
        // when all five parameters are unchanged and there is no force bit, and only then is the
        // body skipped.
        if (scopeComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1709173473, dirty, -1, "com.peltador.subauth.ui.ui.widgets.SSOButton (SSOButtons.kt:82)");
            }
            // One InteractionSource is created for the first composition and reused. The
            // indication, the pressed-state reader and the button all share it, so they see the
            // same presses.
            Object rememberedValue = scopeComposer.nextSlot();
            Composer.Companion companion = Composer.repository;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = InteractionSources.create();
                scopeComposer.updateRememberedValue(rememberedValue);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedValue;
            Indication ripple = ComponentDefaultsKt.obtainStyle(false, 0.0f, Color2.Companion.defaultColor(), 3, null);
            State2 pressedState = PressInteractionKt.collectIsPressedAsState(interactionSource, scopeComposer, 6);
            // A disabled button is drawn at 40% opacity.
            float alpha = enabled ? 1.0f : 0.4f;
            StartStopListener startStopListener = (StartStopListener) scopeComposer.consume(CompositionLocalsKt.q());
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            long backgroundColor;
            // Reading the pressed state here recomposes the button on every press and release.
            // Each branch has its own replaceable group key, so switching colors keeps the slot
            // layout consistent.
            if (isPressed(pressedState)) {
                scopeComposer.startReplaceableGroup(-1148875198);
                backgroundColor = ColorKt2.colorValue(AppTheme.INSTANCE.colors(scopeComposer, 0).pressedBackground());
                scopeComposer.endReplaceableGroup();
            } else {
                scopeComposer.startReplaceableGroup(-1148773332);
                backgroundColor = ColorKt2.colorValue(AppTheme.INSTANCE.colors(scopeComposer, 0).background());
                scopeComposer.endReplaceableGroup();
            }
            ButtonColors buttonColors = buttonDefaults.buttonColors(backgroundColor, 0L, 0L, 0L, scopeComposer, ButtonDefaults.STABLE << 12, 14);
            BorderStroke border = BorderStrokeFactory.border(Dp.fromFloat(1.0f), ColorKt2.colorValue(AppTheme.INSTANCE.colors(scopeComposer, 0).borderColor()));
            DialogShape shape = CornerShapes.rounded(Dp.fromFloat(3.0f));
            float bottomPadding = Dp.fromFloat(14.0f);
            // Gives 14 dp of vertical padding on two sides.
            PaddingValues paddingValues = PaddingModifiers.paddingValues(0.0f, Dp.fromFloat(14.0f), 0.0f, bottomPadding, 5, null);
            Modifier baseModifier = IndicationKt.indication(AlphaModifiers.alpha(SizeKt.h(Modifier.Companion, 0.0f, 1, null), alpha), interactionSource, ripple);
            // The semantics lambda captures contentDescription, so it is rebuilt only when that
            // parameter's bits say changed (256) or on first composition.
            boolean descriptionChanged = (dirty & 0x380) == 256;
            Object rememberedValue2 = scopeComposer.nextSlot();
            if (descriptionChanged || rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> applyContentDescription(contentDescription, receiver);
                scopeComposer.updateRememberedValue(rememberedValue2);
            }
            Modifier withCallback = ModifierUtils.withToggle(baseModifier, true, (Function1) rememberedValue2);
            // The click lambda captures both the listener and onClick, so it is rebuilt when the
            // listener differs from the last composition or onClick's bits say changed.
            boolean clickChanged = scopeComposer.changed(startStopListener) | ((dirty & 0xe000) == 16384);
            Object rememberedClick = scopeComposer.nextSlot();
            if (clickChanged || rememberedClick == companion.getEmpty()) {
                rememberedClick = (Function0) () -> handleClick(startStopListener, onClick);
                scopeComposer.updateRememberedValue(rememberedClick);
            }
            // (dirty >> 3) & 0x380 moves enabled's bits from 10-12 to 7-9, the change bits for
            // button's third argument, enabled.
            ButtonImpl.button((Function0) rememberedClick, withCallback, enabled, interactionSource, null, shape, border, buttonColors, paddingValues,
                ComposableLambdaKt.rememberComposableLambda(549259535, true,
                    (ComposableFunction3) (scope, contentComposer, contentChanged) -> ssoButtonContent(frame, label, (ColumnScope) scope, (Composer) contentComposer, (Integer) contentChanged),
                    scopeComposer, 54),
                scopeComposer, (dirty >> 3) & 0x380 | 0x30006c00, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            scopeComposer.skipCurrentGroup();
        }
        ScopeUpdateScope endRestartGroup = scopeComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the original changed value, not dirty; ssoButtonWrapper adds the
            // force bit.
            endRestartGroup.updateScope((composer4, updatedChanged) -> SsoButtons.ssoButtonWrapper(
                    frame, label, contentDescription, enabled, onClick, changed, composer4, updatedChanged)
            );
        }
    }

    public static Unit ssoButtonWrapper(
        int frame, String label, String contentDescription, boolean enabled, Function0 onClick, int changed, Composer composer, int updatedChanged) {
        ssoButton(frame, label, contentDescription, enabled, onClick, composer, ChangedBits.updateChangedFlags(changed | 1));

        return Unit.INSTANCE;
    }

    /**
     * The icon is drawn with a null content description; the description is set on the button by
     * applyContentDescription.
     */
    public static Unit ssoButtonContent(
        int iconRes, String label, ColumnScope columnScope, Composer composer, int changed) {
        columnScope.getClass();
        // changed masked with 17 equal to 16 skips the body; a set bit 0 always runs it.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(549259535, changed, -1, "com.peltador.subauth.ui.ui.widgets.SSOButton.<anonymous> (SSOButtons.kt:117)");
            }
            ImageKt.Image(PainterResources.painterResource(iconRes, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.$stable | 48, 124);
            long textColor = ColorKt2.colorValue(AppTheme.INSTANCE.colors(composer, 0).contentColor());
            // The label is drawn at text size 16.
            long textSize = DpFactory.toTextUnit(16);
            Modifier padding = PaddingModifiers.padding(Modifier.Companion, Dp.fromFloat(8.0f), 0.0f, 0.0f, 0.0f, 14, null);
            Object rememberedValue = composer.nextSlot();
            // This lambda captures nothing, so it is created once and kept for every later
            // composition.
            if (rememberedValue == Composer.repository.getEmpty()) {
                rememberedValue = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> noopSemantics(receiver);
                composer.updateRememberedValue(rememberedValue);
            }

            TextKt3.Text(label, ModifierUtils.withCallback(padding, (Function1) rememberedValue), textColor, textSize, null, null, null, 0L, null, null, 0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3072,
                0,
                131056);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow and bit layout as googleSsoButton, with its own group key, logo and strings.
     */
    public static final void facebookSsoButton(
        boolean enabled, Function0 onClick, Composer composer, int frame, int flags) {
        onClick.getClass();
        Composer scopeComposer = composer.startRestartGroup(-850285450);
        int mask = frame;
        if ((flags & 1) != 0) {
            mask |= 6;
        } else if ((frame & 6) == 0) {
            mask |= scopeComposer.changed(enabled) ? 4 : 2;
        }
        if ((frame & 48) == 0) {
            mask |= scopeComposer.changedInstance(onClick) ? 32 : 16;
        }
        if (scopeComposer.shouldExecute((mask & 19) != 18, mask & 1)) {
            if ((flags & 1) != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-850285450, mask, -1, "com.peltador.subauth.ui.ui.widgets.FacebookSSOButton (SSOButtons.kt:61)");
            }
            Resources resources = ((Context) scopeComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            String contentDescription = StringResources2.getString(com.peltador.android.R.string.subauth_email_first_screen_facebook_sso_button_accessibility, scopeComposer, 0);
            int facebookLogoRes = DrawableIds.logo_facebook_vector;
            String label = resources.getString(com.peltador.android.R.string.subauth_email_first_facebook_sso_button_label);
            // 64512 is 0xFC00, the same shift and mask as in googleSsoButton.
            ssoButton(facebookLogoRes, label, contentDescription, enabled, onClick, scopeComposer, (mask << 9) & 64512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            scopeComposer.skipCurrentGroup();
        }
        ScopeUpdateScope endRestartGroup = scopeComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures enabled after the default is applied, because lambdas need an effectively
            // final local.
            boolean resolvedEnabled = enabled;
            endRestartGroup.updateScope((composer2, changed) -> SsoButtons.facebookSsoButtonWrapper(
                    resolvedEnabled, onClick, frame, flags, composer2, changed)
            );
        }
    }

    public static Unit facebookSsoButtonWrapper(
        boolean enabled, Function0 onClick, int frame, int flags, Composer composer, int changed) {
        facebookSsoButton(enabled, onClick, composer, ChangedBits.updateChangedFlags(frame | 1), flags);

        return Unit.INSTANCE;
    }

    /**
     * Unboxes the State's current value.
     */
    public static final boolean isPressed(State2 state2) {

        return (Boolean) state2.getValue();
    }

    public static final Unit applyContentDescription(
        String contentDescription, SemanticsPropertyReceiver semanticsPropertyReceiver) {
        semanticsPropertyReceiver.getClass();
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, contentDescription);

        return Unit.INSTANCE;
    }

    /**
     * The listener comes from a composition local and can be null. When present, it is stopped
     * before onClick runs.
     */
    public static final Unit
    handleClick(StartStopListener startStopListener, Function0 onClick) {
        if (startStopListener != null) {
            startStopListener.stop();
        }
        onClick.invoke();

        return Unit.INSTANCE;
    }

    /**
     * Only checks the receiver for null; it sets no semantics properties.
     */
    public static final Unit noopSemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        semanticsPropertyReceiver.getClass();
        return Unit.INSTANCE;
    }

}
