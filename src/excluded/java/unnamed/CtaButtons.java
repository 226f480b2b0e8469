/*
 * Draws a full-width call-to-action button with Compose and re-registers itself for recomposition.
 * ctaButton first packs per-parameter change state into dirty and dirty1, then fills any defaulted
 * arguments from theme values. Defaults that depend on other defaults come after them:
 * disabledColor uses enabledColor, and pressedColor uses disabledColor. Next it remembers an
 * interaction source that drives the pressed colour, and passes ctaButtonContent as the button
 * body. The restart lambda calls ctaButtonRecompose, which calls ctaButton again with the resolved
 * values.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CtaButtons {

    /**
     * Each parameter has a three-bit slot in dirty, starting at bit 1. For example, enabledColor
     * is slot 5, so it is checked with mask 196608, which is 6 shifted left 15. Bit 0 of changed
     * and the defaults bit mask select how defaults are handled.
     */
    public static final void ctaButton(String text, boolean isEnabled, Function0 onClick, androidx.compose.ui.b modifier, String contentDescription, long enabledColor, long disabledColor, long disabledContainerColor, long contentColor, long pressedColor, w textStyle, unf contentPadding, y74 composer, int changed, int changed1, int defaults) {
        // dirty and dirty1 collect which arguments changed since the last composition
        int dirty = changed;
        // The rest of the method uses the composer returned here; the group it opens is closed
        // where F is called.
        y74 startedComposer = composer.D(2042156271);
        if ((changed & 6) == 0) {
            // When the caller gives no state for text, the slot becomes 4 if t reports a change
            // and 2 if not.
            dirty = (startedComposer.t(text) ? 4 : 2) | changed;
        }

        if ((changed & 48) == 0) {
            dirty |= startedComposer.w(isEnabled) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= startedComposer.S(onClick) ? 256 : 128;
        }

        // A defaulted modifier gets both bits, 3072, without a comparison, and is replaced by the
        // empty companion modifier further down.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startedComposer.t(modifier) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= (defaults & 16) == 0 && startedComposer.t(contentDescription) ? 16384 : 8192;
        }

        if ((196608 & changed) == 0) {
            dirty |= (defaults & 32) == 0 && startedComposer.z(enabledColor) ? 131072 : 65536;
        }

        if ((1572864 & changed) == 0) {
            dirty |= (defaults & 64) == 0 && startedComposer.z(disabledColor) ? 1048576 : 524288;
        }

        if ((12582912 & changed) == 0) {
            dirty |= (defaults & 128) == 0 && startedComposer.z(disabledContainerColor) ? 8388608 : 4194304;
        }

        if ((100663296 & changed) == 0) {
            dirty |= (defaults & 256) == 0 && startedComposer.z(contentColor) ? 67108864 : 33554432;
        }

        if ((805306368 & changed) == 0) {
            dirty |= (defaults & 512) == 0 && startedComposer.z(pressedColor) ? 536870912 : 268435456;
        }

        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= (defaults & 1024) == 0 && startedComposer.t(textStyle) ? 4 : 2;
        }

        if ((changed1 & 48) == 0) {
            dirty1 |= (defaults & 2048) == 0 && startedComposer.t(contentPadding) ? 32 : 16;
        }

        // The body is skipped only when every dirty slot has just its bit 2 set among the checked
        // bits and bit 0 is clear, that is when dirty & 306783379 equals 306783378. The same must
        // hold for dirty1 with mask 19 and value 18. g may still force a run.
        if (startedComposer.g((306783379 & dirty) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            startedComposer.T();
            // Defaults are computed when bit 0 of changed is clear or q() is true. Otherwise p()
            // is called and the defaulted slots are only cleared, so the values already passed in
            // are kept.
            if ((changed & 1) == 0 || startedComposer.q()) {
                if ((defaults & 8) != 0) {
                    modifier = androidx.compose.ui.b.c_3;
                }

                if ((defaults & 16) != 0) {
                    // Clears the whole contentDescription slot (57344 is 7 shifted left 13),
                    // because the value now comes from text rather than from the caller.
                    dirty &= -57345;
                    contentDescription = text;
                }

                if ((defaults & 32) != 0) {
                    enabledColor = n0d.a.a(startedComposer, n0d.b).j();
                    dirty &= -458753;
                }

                if ((defaults & 64) != 0) {
                    // dirty >> 15 & 14 moves enabledColor's slot (bits 16 to 18) down to bits 1 to
                    // 3 as gq2.c's change flags. This only works because enabledColor is resolved
                    // first.
                    disabledColor = gq2.c(enabledColor, startedComposer, dirty >> 15 & 14);
                    dirty &= -3670017;
                }

                if ((defaults & 128) != 0) {
                    float alpha = 0.12F;
                    // 0.12 is the alpha given to the theme's i() colour; qo2.h then combines that
                    // colour with the theme's n() colour.
                    disabledContainerColor = qo2.h(bo2.r(n0d.a.a(startedComposer, n0d.b).i(), alpha, 0.0F, 0.0F, 0.0F, 14, null), n0d.a.a(startedComposer, n0d.b).n());
                    dirty &= -29360129;
                }

                if ((defaults & 256) != 0) {
                    contentColor = bo2.r(n0d.a.a(startedComposer, n0d.b).i(), kf4.a.b(startedComposer, kf4.b), 0.0F, 0.0F, 0.0F, 14, null);
                    dirty &= -234881025;
                }

                if ((defaults & 512) != 0) {
                    dirty &= -1879048193;
                    // Must follow the disabledColor default, since a defaulted pressedColor copies
                    // it.
                    pressedColor = disabledColor;
                }

                if ((defaults & 1024) != 0) {
                    textStyle = (w) startedComposer.d(k5n.l());
                    dirty1 &= -15;
                }

                if ((defaults & 2048) != 0) {
                    // Mask 5 marks the first and third arguments as defaulted, leaving 14 dp for
                    // the second and fourth.
                    contentPadding = qnf.i(0.0F, tz6.i(14.0F), 0.0F, tz6.i(14.0F), 5, null);
                    dirty1 &= -113;
                }
            } else {
                startedComposer.p();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }

                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }

                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }

                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }

                if ((defaults & 256) != 0) {
                    dirty &= -234881025;
                }

                if ((defaults & 512) != 0) {
                    dirty &= -1879048193;
                }

                if ((defaults & 1024) != 0) {
                    dirty1 &= -15;
                }

                if ((defaults & 2048) != 0) {
                    dirty1 &= -113;
                }
            }

            startedComposer.L();
            if (e84.k()) {
                e84.n(2042156271, dirty, dirty1, "com.peltador.android.composeui.button.CtaButton (CtaButtons.kt:50)");
            }

            // Q returns the y74.a_4.a() marker only while nothing is stored yet, so the
            // interaction source is created once and then reused. This keeps the press state
            // across recompositions.
            Object remembered = startedComposer.Q();
            if (remembered == y74.a_4.a()) {
                remembered = tta.a();
                startedComposer.J(remembered);
            }

            ayd interactionSource = (ayd) remembered;
            wla indication = npi.g(false, 0.0F, pressedColor, 3, null);
            ykl isPressed = PressInteractionKt.a(interactionSource, startedComposer, 6);
            // Pressed state switches the container colour between pressedColor and enabledColor.
            // dirty >> 15 & 896 moves enabledColor's slot into s12.a.a's third slot.
            q12 ctaButtonColor = s12.a.a(isPressed(isPressed) ? pressedColor : enabledColor, 0L, disabledContainerColor, 0L, startedComposer, dirty >> 15 & 896 | s12.l << 12, 10);
            yqi cta54Shape = zqi.c(tz6.i(4.0F));
            // The caller's modifier gets the indication, is widened by SizeKt.h, and then SizeKt.b
            // is given 40 dp as its second size argument.
            androidx.compose.ui.b fillWidth = SizeKt.h(IndicationKt.d(modifier, interactionSource, indication), 0.0F, 1, null);
            float top = tz6.i(40.0F);
            androidx.compose.ui.b sized = SizeKt.b(fillWidth, 0.0F, top, 1, null);
            // The content lambda receives disabledColor as its enabled text colour and
            // contentColor as its disabled one; the copies are needed because those parameters are
            // reassigned above.
            long textColor = disabledColor;
            long disabledTextColor = contentColor;
            String description = contentDescription;
            w style = textStyle;
            v39 content = (scope, innerComposer, innerChanged) -> ctaButtonContent(isEnabled, textColor, disabledTextColor, description, text, style, (bsi) scope, (y74) innerComposer, (Integer) innerChanged);
            // Flags are shifted to match o22.f's slots: dirty >> 6 & 14 moves onClick (bits 7 to
            // 9) to slot 0, dirty << 3 & 896 moves isEnabled (bits 4 to 6) to slot 2, and dirty1
            // << 21 & 234881024 moves contentPadding to slot 8.
            o22.f(onClick, sized, isEnabled, interactionSource, null, cta54Shape, null, ctaButtonColor, contentPadding, l63.e(-1469414177, true, content, startedComposer, 54), startedComposer, dirty >> 6 & 14 | 805309440 | dirty << 3 & 896 | dirty1 << 21 & 234881024, 80);
            if (e84.k()) {
                e84.m();
            }
        } else {
            startedComposer.p();
        }
        // A null scope means there is nothing to register for restart; otherwise the lambda
        // captures the resolved values, not the original arguments.
        ehj restartScope = startedComposer.F();
        if (restartScope != null) {
            androidx.compose.ui.b finalModifier = modifier;
            String finalDescription = contentDescription;
            long finalEnabledColor = enabledColor;
            long finalDisabledColor = disabledColor;
            long finalDisabledContainerColor = disabledContainerColor;
            long finalContentColor = contentColor;
            long finalPressedColor = pressedColor;
            w finalTextStyle = textStyle;
            unf finalPadding = contentPadding;
            restartScope.a((nextComposer, force) -> ctaButtonRecompose(text, isEnabled, onClick, finalModifier, finalDescription, finalEnabledColor, finalDisabledColor, finalDisabledContainerColor, finalContentColor, finalPressedColor, finalTextStyle, finalPadding, changed, changed1, defaults, nextComposer, force));
        }

    }

    /**
     * Body of the button: one text element in the colour chosen by isEnabled, with
     * contentDescription set as its semantics description.
     */
    public static Unit ctaButtonContent(boolean isEnabled, long textColor, long disabledTextColor, String contentDescription, String text, w textStyle, bsi buttonScope, y74 composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(-1469414177, changed, -1, "com.peltador.android.composeui.button.CtaButton.<anonymous> (CtaButtons.kt:73)");
            }

            long contentColor = isEnabled ? textColor : disabledTextColor;
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            boolean descriptionChanged = composer.t(contentDescription);
            Object semantics = composer.Q();
            // The semantics lambda is rebuilt only when the description changed or on first
            // composition; otherwise the stored instance is reused.
            if (descriptionChanged || semantics == y74.a_4.a()) {
                semantics = (Function1<v1k, Unit>) receiver -> applyContentDescription(contentDescription, receiver);
                composer.J(semantics);
            }

            k5n.h(text,
                    f1k.d(modifierCompanion, false, (Function1) semantics, 1, null),
                    contentColor,
                    0L,
                    null, null,
                    null, 0L,
                    null,
                    null,
                    0L, 0, false, 0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0, 0, 65528);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static final Unit applyContentDescription(String contentDescription, v1k receiver) {
        SemanticsPropertiesKt.e0(receiver, contentDescription);
        return Unit.a;
    }

    public static Unit ctaButtonRecompose(String text, boolean isEnabled, Function0 onClick, androidx.compose.ui.b modifier, String contentDescription, long enabledColor, long disabledColor, long disabledContainerColor, long contentColor, long pressedColor, w textStyle, unf contentPadding, int changed, int changed1, int defaults, y74 composer, int it) {
        // changed | 1 sets bit 0, so the restarted call takes the branch that keeps the values it
        // is passed instead of recomputing defaults.
        ctaButton(text, isEnabled, onClick, modifier, contentDescription, enabledColor, disabledColor, disabledContainerColor, contentColor, pressedColor, textStyle, contentPadding, composer, i5i.a(changed | 1), i5i.a(changed1), defaults);
        return Unit.a;
    }

    public static final boolean isPressed(ykl isPressedState) {
        // Unboxes the state's current value, so reading it inside composition ties the caller to
        // later press changes.
        return (Boolean) isPressedState.getValue();
    }
}
