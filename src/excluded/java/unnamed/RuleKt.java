/*
 * Draws a rule line as a Compose Spacer. The rule's orientation picks how rule.getLength() sizes
 * it, the rule's color is applied, and orientation semantics are attached. RuleContent does the
 * work, while Rule is the entry point that recomposition calls back into through the restart
 * scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import com.peltador.android.tpl.rule.Axis;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class RuleKt {

    /**
     * Reruns RuleContent with the captured arguments, setting the 1 bit of the saved flags through
     * updateChangedFlags; RuleContent passes that bit to shouldExecute.
     */
    public static Unit Rule(RuleToken rule, androidx.compose.ui.b bVar, int i, int i2, Composer composer, int i3) {
        RuleContent(rule, bVar, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.a;
    }

    public static final void RuleContent(RuleToken rule, androidx.compose.ui.b bVar, Composer composer, int i, int i2) {
        int i3 = i;
        androidx.compose.ui.b a;
        androidx.compose.ui.b e;
        Composer composerStartRestartGroup = composer.startRestartGroup(-241370919);
        // When the caller left the bits under mask 6 unset, the composer compares rule itself: 4
        // marks it changed and 2 marks it unchanged. For example, i = 0 with an equal rule gives
        // i3 = 2.
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(rule) ? 4 : 2) | i;
        }
        // A 2 bit in i2 means the modifier was omitted. The flags then get 48, and the default c_3
        // replaces it once the body runs.
        int i6 = i2 & 2;
        if (i6 != 0) {
            i3 |= 48;
            e = bVar;
        } else if ((i & 48) == 0) {
            e = bVar;
            i3 |= composerStartRestartGroup.changed(bVar) ? 32 : 16;
        } else {
            e = bVar;
        }
        // Mask 19 covers the force bit and the compared bits of both arguments, and 18 is 2 | 16,
        // meaning both are unchanged. For example, an unchanged rule (2) plus an unchanged
        // modifier (16) gives 18, so the first argument is false.
        if (composerStartRestartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            if (i6 != 0) {
                e = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-241370919, i3, -1, "com.peltador.android.tpl.rule.Rule (Rule.kt:35)");
            }
            Axis axis = rule.getOrientation();
            // Horizontal and Vertical apply different SizeKt calls to rule.getLength(). Any other
            // orientation reaches ExhaustiveGuard.fail and returns at once.
            switch (axis) {
                case Horizontal:
                    a = SizeKt.h(SizeKt.i(e, rule.getLength()), 0.0f, 1, null);
                    break;
                case Vertical:
                    a = SizeKt.d(SizeKt.w(e, rule.getLength()), 0.0f, 1, null);
                    break;
                default:
                    ExhaustiveGuard.fail();
                    return;
            }
            // bits 0..3 of the flags report whether the rule argument changed
            boolean zChanged = (i3 & 14) == 4;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.companion.getEmpty()) {
                objRememberedValue = (Function1) receiver -> setRuleSemantics(rule, (SemanticsSetter) receiver);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // The remembered lambda is applied through ModifierUtils.withToggle. Then the rule's
            // color, resolved in this composition, goes to BackgroundKt.d before the Spacer is
            // emitted.
            androidx.compose.ui.b bVarA = BackgroundKt.d(ModifierUtils.withToggle(a, false, (Function1) objRememberedValue, 1, null), rule.getColor().resolve(composerStartRestartGroup, 0), null, 2, null);
            Spacers.Spacer(bVarA, composerStartRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A restart scope, when present, captures the rule, the modifier actually used and the
        // original flags, so a later recomposition calls Rule with the same inputs.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            androidx.compose.ui.b bVar4 = e;
            scopeUpdateScopeEndRestartGroup.updateScope((composer1, changed) -> Rule(rule, bVar4, i, i2, (Composer) composer1, (Integer) changed));
        }
    }

    /**
     * Hands the orientation semantics for the token's orientation to the receiver and returns
     * Unit.
     */
    public static final Unit setRuleSemantics(RuleToken ruleToken, SemanticsSetter receiver) {
        SemanticsPropertiesKt.z0(receiver, RuleSemanticsKt.getOrientationSemantics(ruleToken.getOrientation()));
        return Unit.a;
    }
}
