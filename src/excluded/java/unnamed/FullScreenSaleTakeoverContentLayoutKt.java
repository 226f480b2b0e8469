/*
 * Renders a full-screen sale takeover as a composable that picks one of two layouts from the
 * window width class. When the width class is at least 600, the takeover sits in a width-capped,
 * rounded card over a tinted, clickable backdrop, and a callback that clears the hosting dialog's
 * dim is handed to EffectHelper.runOnDispose. Otherwise a full-size surface holds the content with
 * insets padding. Both paths pass the same headline, footer, content, callbacks and a bannerText
 * string into FullScreenSaleTakeoverLayouts2.fullScreenSaleTakeover, while the main function
 * tracks changed arguments in a bit mask so an unchanged call can be skipped and, given a restart
 * scope, registers restartLayout to rerun it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltador.android.growthui.fullscreensaletakeover.SaleTakeoverContent;
import com.peltador.android.growthui.fullscreensaletakeover.SaleTakeoverUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class FullScreenSaleTakeoverContentLayoutKt {
    /**
     * Upper bound handed to SizeKt.y for the card's width in the wide layout.
     */
    public static final float maxContentWidth = Dp2.fromFloat(560);
    /**
     * Used as the corner size of the rounded shape that clips the wide layout's card.
     */
    public static final float contentPadding = Dp2.fromFloat(10);

    /**
     * The trailing ints carry composer state: changed holds a three-bit slot per parameter saying
     * whether the caller already knows it changed, and defaults bits 64 and 128 mark contentFlag
     * and primaryColor as omitted, each then treated as false.
     */
    public static final void FullScreenSaleTakeoverContentLayout(final SaleTakeoverUiState uiState, final String headline, final String footer, final SaleTakeoverContent content, final Function0 onPrimaryClick, final Function0 onBackgroundClick, boolean contentFlag, boolean primaryColor, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(footer, "footer");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(onPrimaryClick, "onPrimaryClick");
        Intrinsics.checkNotNullParameter(onBackgroundClick, "onBackgroundClick");
        // The key 1228111302 opens this restart group, which must be closed by endRestartGroup
        // below on both the executed and skipped paths.
        Composer startRestartGroup = composer.startRestartGroup(1228111302);
        // Bits 2 and 4 form uiState's slot; when the caller left both clear the composer is asked,
        // setting 4 if the value differs from last time or 2 if not, and bit 8 switches the
        // comparison to changedInstance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? startRestartGroup.changed(uiState) : startRestartGroup.changedInstance(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Later parameters repeat the pattern three bits higher each: headline 16/32, footer
        // 128/256, content 1024/2048 with 4096 choosing changedInstance, and both callbacks
        // compare by instance.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(headline) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(footer) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((changed & 4096) == 0 ? startRestartGroup.changed(content) : startRestartGroup.changedInstance(content)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onPrimaryClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onBackgroundClick) ? 131072 : 65536;
        }
        // An omitted contentFlag fills its whole slot (1572864 is 524288 plus 1048576) so it is
        // never compared; primaryColor below does the same with 12582912 and defaults bit 128.
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= startRestartGroup.changed(contentFlag) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= startRestartGroup.changed(primaryColor) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of every slot's low unchanged bit
        // (2+16+128+1024+8192+65536+524288+4194304); the first argument is false only when masked
        // dirty equals it, meaning every argument reported unchanged and bit 0 is clear, and bit 0
        // is also passed on separately.
        if (startRestartGroup.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            // Defaults resolve only here, so defaults 64 with contentFlag true still yields false.
            boolean resolvedContentFlag = (defaults & 64) != 0 ? false : contentFlag;
            boolean resolvedPrimaryColor = (defaults & 128) != 0 ? false : primaryColor;
            // Tracing brackets the body only while a trace is active; the traceEventEnd below must
            // stay paired with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1228111302, dirty, -1, "com.peltador.android.growthui.fullscreensaletakeover.layouts.FullScreenSaleTakeoverContentLayout (FullScreenSaleTakeoverContentLayout.kt:59)");
            }
            // The same width flag decides whether bannerText joins two lines with a space or a
            // newline.
            boolean atLeast = WindowSizeClasses.rememberWindowSizeClass(false, startRestartGroup, 0, 1).getWidth().isAtLeast(600);
            String bannerText = bannerText(uiState, atLeast);
            if (atLeast) {
                // Distinct replace-group keys for the two branches make a width change swap the
                // whole subtree rather than match one layout against the other.
                startRestartGroup.startReplaceGroup(2133144316);
                final View view = (View) startRestartGroup.consume(AndroidCompositionLocals_androidKt.g());
                // The dim-clearing lambda is rebuilt only when the View instance changes or
                // nothing is remembered yet.
                boolean changedInstance = startRestartGroup.changedInstance(view);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new Function0() {
                        @Override
                        public final Object invoke() {
                            return removeDialogDim(view);
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                EffectHelper.runOnDispose((Function0) rememberedValue, startRestartGroup, 0);
                // Two separate objects are remembered once each, the first for the backdrop's
                // clickable and the second for the card's, so the two click handlers don't share
                // one.
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                if (rememberedValue2 == composerCompanion.getEmpty()) {
                    rememberedValue2 = InternalInteractionSource.createForAsyncFocusProperties();
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                final FocusProperties2 focusProperties2 = (FocusProperties2) rememberedValue2;
                Object rememberedValue3 = startRestartGroup.rememberedValue();
                if (rememberedValue3 == composerCompanion.getEmpty()) {
                    rememberedValue3 = InternalInteractionSource.createForAsyncFocusProperties();
                    startRestartGroup.updateRememberedValue(rememberedValue3);
                }
                final FocusProperties2 focusProperties22 = (FocusProperties2) rememberedValue3;
                Alignment topStart = Alignment.Companion.getTopStart();
                androidx.compose.ui.b.a companion = androidx.compose.ui.b.c_3;
                androidx.compose.ui.b fullSize = SizeKt.f(companion, 0.0f, 1, null);
                TplColors tplColors = TplColors.INSTANCE;
                // The backdrop fills the available size, takes swatch18 and forwards its clicks to
                // onBackgroundClick.
                androidx.compose.ui.b background = BackgroundKt.d(fullSize, tplColors.getSwatch18().getComposeColor(startRestartGroup, TplExtendedColor.UNSET), null, 2, null);
                androidx.compose.ui.b boxModifier = ClickableKt.m(background, focusProperties2, null, false, null, null, onBackgroundClick, 28, null);
                MeasurePolicy measurePolicy = BoxKt2.boxMeasurePolicy(topStart, false);
                int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
                CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                androidx.compose.ui.b materialized = ComposedModifierKt.e(startRestartGroup, boxModifier);
                ComposeUiNode.Companion companion2 = ComposeUiNode.k0;
                Function0 nodeFactory = companion2.b();
                // Node emission keeps this order: check the applier, open a reusable node, create
                // it on first insertion or reuse the existing one, then write measure policy,
                // locals, key hash and modifier, with endNode below closing it.
                if (startRestartGroup.getCurrentApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(nodeFactory);
                } else {
                    startRestartGroup.useNode();
                }
                Composer updater = Updater.constructorImpl(startRestartGroup);
                Updater.set(updater, measurePolicy, companion2.d());
                Updater.set(updater, currentCompositionLocalMap, companion2.f());
                Updater.set(updater, currentCompositeKeyHash, companion2.c());
                Updater.init(updater, companion2.a());
                Updater.set(updater, materialized, companion2.e());
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                // primaryColor picks the card color: swatch14 when true, swatch15 when false or
                // omitted.
                long composeColor = (resolvedPrimaryColor ? tplColors.getSwatch14() : tplColors.getSwatch15()).getComposeColor(startRestartGroup, TplExtendedColor.UNSET);
                androidx.compose.ui.b clipped = ModifierClip.clip(SizeKt.y(companion, 0.0f, maxContentWidth, 1, null), CornerShapes.roundedShape(contentPadding));
                // Remembered once with no keys, since noOpClick captures no state.
                Object rememberedValue4 = startRestartGroup.rememberedValue();
                if (rememberedValue4 == composerCompanion.getEmpty()) {
                    rememberedValue4 = new Function0() {
                        @Override
                        public final Object invoke() {
                            return noOpClick();
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue4);
                }
                androidx.compose.ui.b surfaceModifier = ClickableKt.m(clipped, focusProperties22, null, false, null, null, (Function0) rememberedValue4, 28, null);
                // Copies captured by the card's content lambda; expandedContent gets no modifier
                // and sets the layout flag to true.
                final String expandedBannerText = bannerText;
                final boolean expandedContentFlag = resolvedContentFlag;
                SurfaceKt.Surface(surfaceModifier, null, composeColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1292548298, true, new Function2() {
                    @Override
                    public final Object invoke(Object obj2, Object obj3) {
                        return expandedContent(expandedBannerText, headline, footer, content, onPrimaryClick, onBackgroundClick, expandedContentFlag, (Composer) obj2, ((Integer) obj3).intValue());
                    }
                }, startRestartGroup, 54), startRestartGroup, 12582912, 122);
                // Must pair with startReusableNode above so the Box node closes before the replace
                // group ends.
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            } else {
                // The narrow layout ignores primaryColor and uses swatch14 on a full-size surface.
                startRestartGroup.startReplaceGroup(2135270699);
                long composeColor2 = TplColors.INSTANCE.getSwatch14().getComposeColor(startRestartGroup, TplExtendedColor.UNSET);
                androidx.compose.ui.b fullSize2 = SizeKt.f(androidx.compose.ui.b.c_3, 0.0f, 1, null);
                final boolean compactContentFlag = resolvedContentFlag;
                SurfaceKt.Surface(fullSize2, null, composeColor2, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1168456729, true, new Function2() {
                    @Override
                    public final Object invoke(Object obj2, Object obj3) {
                        return compactContent(bannerText, headline, footer, content, onPrimaryClick, onBackgroundClick, compactContentFlag, (Composer) obj2, ((Integer) obj3).intValue());
                    }
                }, startRestartGroup, 54), startRestartGroup, 12582918, 122);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Writing the resolved values back makes the restart lambda capture false for omitted
            // flags instead of the caller's raw arguments.
            primaryColor = resolvedPrimaryColor;
            contentFlag = resolvedContentFlag;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope receives a lambda that reruns this function through restartLayout with
        // the same arguments, changed and defaults.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final boolean finalContentFlag = contentFlag;
            final boolean finalPrimaryColor = primaryColor;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj2, Object obj3) {
                    return restartLayout(uiState, headline, footer, content, onPrimaryClick, onBackgroundClick, finalContentFlag, finalPrimaryColor, changed, defaults, (Composer) obj2, ((Integer) obj3).intValue());
                }
            });
        }
    }

    // Turns off the dimming behind the hosting dialog window.
    public static final Unit removeDialogDim(View view) {
        Window window;
        ViewParent parent = view.getParent();
        Window window2 = null;
        // The dim is cleared only when the view's direct parent is a DialogHost with a non-null
        // window; any other parent leaves the window untouched and still returns Unit.
        DialogHost dialogHost = parent instanceof DialogHost ? (DialogHost) parent : null;
        if (dialogHost != null && (window = dialogHost.getWindow()) != null) {
            window2 = window;
        }
        if (window2 != null) {
            window2.setDimAmount(0.0f);
        }
        return Unit.INSTANCE;
    }

    // Swallows clicks on the content so they don't reach the background handler.
    public static final Unit noOpClick() {
        return Unit.INSTANCE;
    }

    public static final Unit expandedContent(String bannerText, String headline, String footer, SaleTakeoverContent content, Function0 onPrimaryClick, Function0 onBackgroundClick, boolean contentFlag, Composer composer, int changed) {
        // Runs unless the two low bits of changed equal 2; a skipped call still calls
        // skipToGroupEnd so the composer's group structure stays balanced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1292548298, changed, -1, "com.peltador.android.growthui.fullscreensaletakeover.layouts.FullScreenSaleTakeoverContentLayout.<anonymous>.<anonymous> (FullScreenSaleTakeoverContentLayout.kt:107)");
            }
            // The wide card passes a null modifier and true for the layout flag, followed by
            // changed and defaults masks for the callee.
            FullScreenSaleTakeoverLayouts2.fullScreenSaleTakeover(bannerText, headline, footer, content, onPrimaryClick, onBackgroundClick, null, contentFlag, true, composer, 100663296, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public static Unit compactContent(String bannerText, String headline, String footer, SaleTakeoverContent content, Function0 onPrimaryClick, Function0 onBackgroundClick, boolean contentFlag, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1168456729, changed, -1, "com.peltador.android.growthui.fullscreensaletakeover.layouts.FullScreenSaleTakeoverContentLayout.<anonymous> (FullScreenSaleTakeoverContentLayout.kt:124)");
            }
            // The narrow layout instead wraps the empty modifier in two insets-padding modifiers
            // and passes false for the flag.
            FullScreenSaleTakeoverLayouts2.fullScreenSaleTakeover(bannerText, headline, footer, content, onPrimaryClick, onBackgroundClick, WindowInsetsPadding_androidKt.n(WindowInsetsPadding_androidKt.o(androidx.compose.ui.b.c_3)), contentFlag, false, composer, 0, 256);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public static Unit restartLayout(SaleTakeoverUiState uiState, String headline, String footer, SaleTakeoverContent content, Function0 onPrimaryClick, Function0 onBackgroundClick, boolean contentFlag, boolean primaryColor, int changed, int defaults, Composer composer, int restartChanged) {
        // Bit 0 is ORed in before updateChangedFlags; in the main function that bit breaks the
        // 4793490 equality and is also passed as shouldExecute's second argument.
        FullScreenSaleTakeoverContentLayout(uiState, headline, footer, content, onPrimaryClick, onBackgroundClick, contentFlag, primaryColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Single yields its text unchanged, while Dual joins its two lines with a space when wide and
     * a newline otherwise, so "Sale" and "Ends soon" give "Sale Ends soon" or "Sale\nEnds soon".
     */
    public static final String bannerText(SaleTakeoverUiState saleTakeoverUiState, boolean wide) {
        if (saleTakeoverUiState instanceof SaleTakeoverUiState.Single) {
            return ((SaleTakeoverUiState.Single) saleTakeoverUiState).getText();
        }
        if (saleTakeoverUiState instanceof SaleTakeoverUiState.Dual) {
            SaleTakeoverUiState.Dual dual = (SaleTakeoverUiState.Dual) saleTakeoverUiState;
            return dual.getFirstLine() + (wide ? " " : "\n") + dual.getSecondLine();
        }
        // Any other state subtype is routed to BranchErrors.noBranchMatched().
        BranchErrors.noBranchMatched();
        return null;
    }
}
