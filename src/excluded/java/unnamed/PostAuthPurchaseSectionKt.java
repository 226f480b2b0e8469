/*
 * Compose UI for a purchase section drawn over a swatch14 background. An error state shows a
 * cannot-connect message and a continue button. An offers state shows the offer text, a price
 * subtitle, a subscribe button that reports the offer to onPlanSelected, and a continue button
 * that reports the continue text to onClick. The main function records in bit flags which of its
 * three parameters the composer checks flag. Those flags decide when the cached click lambdas are
 * rebuilt. It then registers itself to run again. The Render helpers draw the button labels and
 * the dispatch helpers invoke the callbacks.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.q;
import androidx.compose.ui.text.w;

import com.peltador.android.growthui.R;
import com.peltador.android.tpl.button.EmphasisButtonKt;
import com.peltador.android.tpl.button.StandardButtonKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PostAuthPurchaseSectionKt {


    /**
     * changed holds three bits per parameter above bit 0: data in 0xE, onPlanSelected in 0x70 and
     * onClick in 0x380. The code stores 4, 32 or 256 when the composer check on that parameter
     * returns true and 2, 16 or 128 when it returns false.
     */
    public static final void PostAuthPurchaseSection(final PostAuthPurchaseData data, final Function2 onPlanSelected, final Function1 onClick, Composer composer, final int changed) {
        int changedFlags = changed;

        // Each getClass() call throws NullPointerException on a null argument before any composer
        // call is made.
        data.getClass();
        onPlanSelected.getClass();
        onClick.getClass();
        Composer $composer2 = composer.D(507333360);
        // Work out which of the three parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // Unset bits 6 mean the caller supplied no state for data, and bit 8 then picks S over
            // t for the check; for example changed = 0 with t(data) true gives 4.
            changedFlags = (((changed & 8) == 0 ? $composer2.t(data) : $composer2.S(data)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            changedFlags |= $composer2.S(onPlanSelected) ? 32 : 16;
        }
        // onClick is handled the same way in 0x380, and dirty is the flag set every later check
        // reads.
        int dirty = (changed & 0x180) == 0 ? changedFlags | ($composer2.S(onClick) ? 256 : 128) : changedFlags;
        // 0x93 keeps bit 0 plus the low bit of each parameter's field. 146 is 2|16|128, every
        // parameter stored as unchanged with bit 0 clear. g is told whether dirty differs from
        // that pattern, and when g returns false the else branch calls p() instead of drawing.
        if ($composer2.g((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(507333360, dirty, -1, "com.peltador.android.growthui.postauth.components.PostAuthPurchaseSection (PostAuthPurchaseSection.kt:41)");
            }
            // m$iv is the base modifier reused for the background, the error message and every
            // spacer.
            androidx.compose.ui.b.a m$iv = androidx.compose.ui.b.c_3;
            TplColors colors = TplColors.INSTANCE;
            TplExtendedColor swatch14 = colors.getSwatch14();
            // colorFlags is passed to both getComposeColor calls in this function.
            int colorFlags = TplExtendedColor.UNSET;
            androidx.compose.ui.b composed = BackgroundKt.d(m$iv, swatch14.getComposeColor($composer2, colorFlags), null, 2, null);
            MeasurePolicy measurePolicy1 = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), Alignment.Companion.k(), $composer2, 0);
            int hashCode = Long.hashCode(CompositionKt.b($composer2, 0));
            CompositionLocalMap currentCompositionLocalMap$iv1 = $composer2.h();
            androidx.compose.ui.b composed1 = ComposedModifierKt.e($composer2, composed);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 constructor = companion.b();
            if ($composer2.E() == null) {
                CompositionKt.d();
            }
            // Node creation runs from m() here until k() after the state branches, and the branch
            // content is emitted in between.
            $composer2.m();
            if ($composer2.C()) {
                $composer2.V(constructor);
            } else {
                $composer2.i();
            }
            Composer $this$Updater$iv1 = StateUtils.c($composer2);
            StateUtils.g($this$Updater$iv1, measurePolicy1, companion.d());
            StateUtils.g($this$Updater$iv1, currentCompositionLocalMap$iv1, companion.f());
            StateUtils.g($this$Updater$iv1, hashCode, companion.c());
            StateUtils.f($this$Updater$iv1, companion.a());
            StateUtils.g($this$Updater$iv1, composed1, companion.e());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // Each state type has its own u(...) key with a matching r(). Any type other than
            // Error or OffersMessageHolder closes an empty group, calls WhenChecks.noBranchMatched
            // and returns.
            OffersResult offersState = data.getOffersState();
            if (offersState instanceof OffersResult.Error) {
                $composer2.u(1052655133);
                ErrorMessage.ErrorMessage(SizeKt.h(m$iv, 0.0F, 1, null), StringResources.c(R.string.growthui_cannot_connect, $composer2, 0), StringResources.c(R.string.growthui_check_network, $composer2, 0), $composer2, 6, 0);
                // The continue lambda is rebuilt when onClick's bits equal 256, data's bits equal
                // 4, or bit 8 is set and S(data) is true. It is also built when Q() equals
                // Composer.Companion.a(), and the new one is stored with J.
                boolean invalid$iv$iv$iv$iv4 = (dirty & 0x380) == 256 | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && $composer2.S(data));
                Object it$iv$iv$iv$iv3 = $composer2.Q();
                if (invalid$iv$iv$iv$iv4 || it$iv$iv$iv$iv3 == Composer.Companion.a()) {
                    it$iv$iv$iv$iv3 = (Function0) () -> dispatchPrimaryClick(onClick, data);
                    $composer2.J(it$iv$iv$iv$iv3);
                }
                // Default mask 1022 sets bits 1 to 9, so only argument 0, the click lambda, and
                // argument 10, the label lambda, count as supplied.
                StandardButtonKt.StandardButton((Function0) it$iv$iv$iv$iv3, null, null, false, false, null, null, false, null, false,
                        ComposableLambdaKt.rememberComposableLambda(741724759, true,
                                (TriFunction) (scope, composer1, flags) -> RenderPrimaryLabel(data, (ButtonScope) scope, (Composer) composer1, (Integer) flags),
                                $composer2, 54),
                        $composer2, 0, 6, 1022);
                $composer2.r();
            } else {
                if (!(offersState instanceof OffersResult.OffersMessageHolder)) {
                    $composer2.u(-104591365);
                    $composer2.r();
                    WhenChecks.noBranchMatched();
                    return;
                }
                $composer2.u(1053433264);
                // The OfferItem comes from the offers list through CollectionsKt.t0 and feeds the
                // title, the subtitle and the subscribe callback.
                final OfferItem offerItem = (OfferItem) CollectionsKt.t0(((OffersResult.OffersMessageHolder) data.getOffersState()).offers());
                TextKt.k(AnnotatedTextKt.styledText(null, offerItem.text(),
                        new q(0L, TextUnitFactory.i(18), p.b.h(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                                null, null, 65529, null), null, $composer2, 384, 9), null, 0L, null, 0L, null, null, FontFamilies.a.e(), 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, null, $composer2, 0, 0, 524158);
                // Spacers of 4, 20 and 16 separate the title, subtitle, subscribe button and
                // continue button in that order.
                SpacerKt.a(SizeKt.i(m$iv, DpValues.fromFloat(4.0F)), $composer2, 6);
                // The subtitle combines the offer text with getPriceSubtitle and is drawn in
                // swatch03 with the SingleBody12 style.
                androidx.compose.ui.text.b subtitle = AnnotatedTextKt.subtitleText(offerItem.text(), data.getPriceSubtitle(), $composer2, 0, 0);
                w textStyle = TplTypography.getTextStyle(TypographyTokens.INSTANCE.getSingleBody12(), $composer2, TextItem.STABLE);
                TextKt.k(subtitle, null, colors.getSwatch03().getComposeColor($composer2, colorFlags), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, textStyle, $composer2, 0, 0, 262138);
                SpacerKt.a(SizeKt.i(m$iv, DpValues.fromFloat(20.0F)), $composer2, 6);
                // The subscribe lambda is rebuilt when onPlanSelected's bits equal 32,
                // t(offerItem) returns true, or data is flagged as in the continue check. It then
                // captures the current offer and data.
                boolean it$iv$iv$iv = (dirty & 0x70) == 32;
                final OfferItem offerItem$iv = offerItem;
                boolean invalid$iv$iv$iv = $composer2.t(offerItem$iv) | it$iv$iv$iv;
                // $dirty1 isolates data's bits and is reused by the continue-button check further
                // down.
                int $dirty1 = dirty & 0xe;
                boolean invalid$iv$iv$iv$iv = invalid$iv$iv$iv | ($dirty1 == 4 || (dirty & 8) != 0 && $composer2.S(data));
                Object it$iv$iv$iv$iv = $composer2.Q();
                if (invalid$iv$iv$iv$iv || it$iv$iv$iv$iv == Composer.Companion.a()) {
                    it$iv$iv$iv$iv = (Function0) () -> dispatchSelectedPlan(onPlanSelected, offerItem$iv, data);
                    $composer2.J(it$iv$iv$iv$iv);
                }

                // Default mask 254 sets bits 1 to 7, leaving the click lambda (argument 0) and the
                // label lambda (argument 8) as supplied.
                EmphasisButtonKt.EmphasisButton((Function0) it$iv$iv$iv$iv, null, null, false, false, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1524467662, true,
                                (TriFunction) (scope, composer1, flags) -> RenderSecondaryLabel(data, (ButtonScope) scope, (Composer) composer1, (Integer) flags),
                                $composer2, 54),
                        $composer2, 100663296, 254);
                SpacerKt.a(SizeKt.i(m$iv, DpValues.fromFloat(16.0F)), $composer2, 6);
                // Same rebuild rule as the error branch's continue lambda, and it dispatches the
                // same getContinueButtonText value to onClick.
                boolean it$iv$iv$iv2 = (dirty & 0x380) == 256 | ($dirty1 == 4 || (dirty & 8) != 0 && $composer2.S(data));
                Object it$iv$iv$iv$iv2 = $composer2.Q();
                if (it$iv$iv$iv2 || it$iv$iv$iv$iv2 == Composer.Companion.a()) {
                    it$iv$iv$iv$iv2 = (Function0) () -> dispatchSecondaryClick(onClick, data);
                    $composer2.J(it$iv$iv$iv$iv2);
                }
                StandardButtonKt.StandardButton((Function0) it$iv$iv$iv$iv2, null, null, false, false, null, null, false, null, false,
                        ComposableLambdaKt.rememberComposableLambda(296078030, true,
                                (TriFunction) (scope, composer1, flags) -> RenderActionLabel(data, (ButtonScope) scope, (Composer) composer1, (Integer) flags),
                                $composer2, 54),
                        $composer2, 0, 6, 1022);
                $composer2.r();
            }

            $composer2.k();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.p();
        }

        // When F() returns a scope, it gets a lambda that calls this function again with the same
        // three arguments and updateChangedFlags(changed | 1). The caller's original changed is
        // passed, not dirty.
        ScopeUpdateScope endRestartGroup = $composer2.F();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer1, changed1) -> {
                PostAuthPurchaseSection(data, onPlanSelected, onClick, (Composer) composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.a;
            });
        }
    }

    /**
     * Label for the subscribe button. g gets false only when bit 0 is clear and the 0x10 bit is
     * set, giving 0x11 masked to 16. The label draws getSubscribeButtonText with mask 262142, bits
     * 1 to 17, so every other TextKt.j argument takes its default.
     */
    public static final Unit RenderSecondaryLabel(PostAuthPurchaseData data, ButtonScope $this$EmphasisButton, Composer $composer, int $changed) {
        if ($composer.g(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1524467662, $changed, -1, "com.peltador.android.growthui.postauth.components.PostAuthPurchaseSection.<anonymous>.<anonymous> (PostAuthPurchaseSection.kt:90)");
            }

            TextKt.j(data.getSubscribeButtonText(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.p();
        }

        return Unit.a;
    }

    /**
     * Continue action for the offers branch, passing getContinueButtonText to onClick just as
     * dispatchPrimaryClick does for the error branch.
     */
    public static final Unit dispatchSecondaryClick(Function1 onClick, PostAuthPurchaseData data) {
        onClick.invoke(data.getContinueButtonText());
        return Unit.a;
    }

    /**
     * Continue label for the offers branch. Mask 261118 is 262142 minus 1024, so argument 10, the
     * TextDefaults.h value, is supplied while the rest default.
     */
    public static final Unit RenderActionLabel(PostAuthPurchaseData data, ButtonScope $this$StandardButton, Composer $composer, int $changed) {
        if ($composer.g(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(296078030, $changed, -1, "com.peltador.android.growthui.postauth.components.PostAuthPurchaseSection.<anonymous>.<anonymous> (PostAuthPurchaseSection.kt:99)");
            }

            TextKt.j(data.getContinueButtonText(), null, 0L, null, 0L, null, null, null, 0L, null, TextDefaults.h(TextDefaults.b.a()), 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 261118);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.p();
        }

        return Unit.a;
    }

    /**
     * Subscribe action: reports the chosen offer together with getSubscribeButtonText to
     * onPlanSelected.
     */
    public static final Unit dispatchSelectedPlan(Function2 onPlanSelected, OfferItem offerItem, PostAuthPurchaseData data) {
        onPlanSelected.invoke(offerItem, data.getSubscribeButtonText());
        return Unit.a;
    }

    public static final Unit dispatchPrimaryClick(Function1 onClick, PostAuthPurchaseData data) {
        onClick.invoke(data.getContinueButtonText());
        return Unit.a;
    }

    /**
     * Continue label for the error branch, drawn with the same arguments as RenderActionLabel.
     */
    public static final Unit RenderPrimaryLabel(PostAuthPurchaseData data, ButtonScope $this$StandardButton, Composer $composer, int $changed) {
        if ($composer.g(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(741724759, $changed, -1, "com.peltador.android.growthui.postauth.components.PostAuthPurchaseSection.<anonymous>.<anonymous> (PostAuthPurchaseSection.kt:57)");
            }

            TextKt.j(data.getContinueButtonText(), null, 0L, null, 0L, null, null, null, 0L, null, TextDefaults.h(TextDefaults.b.a()), 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 261118);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.p();
        }

        return Unit.a;
    }
}
