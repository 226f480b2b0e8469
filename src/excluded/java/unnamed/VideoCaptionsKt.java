/*
 * Shows subtitle cues in a CaptionView embedded in Compose. videoCaptions remembers one
 * CaptionView per Context and registers a caption-settings listener for as long as the view is in
 * the composition. It also gives AndroidView that same view along with an update step that sets
 * the cues. Through captionsListenerEffect, the view's style is refreshed once at once and again
 * on each system font-scale or caption-style change, and CaptionsDisposable unregisters the
 * listener on dispose. videoCaptionsRestart is what recomposition calls back into.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import android.content.Context;
import android.view.accessibility.CaptioningManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class VideoCaptionsKt {
    /**
     * Reruns videoCaptions with the captured arguments, setting the 1 bit of the saved flags
     * through updateChangedFlags.
     */
    public static Unit videoCaptionsRestart(List list, androidx.compose.ui.b bVar, int i, int i2, Composer composer, int i3) {
        videoCaptions(list, bVar, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.a;
    }

    public static final DisposableEffectResult captionsListenerEffect(Context context, CaptionView captionView, DisposableEffectScope disposableEffect) {
        // The system service may be null. The style is then still applied once, but no listener is
        // registered, and dispose does nothing.
        CaptioningManager captioningManager = (CaptioningManager) context.getSystemService(CaptioningManager.class);
        Function0 function0 = () -> refreshCaptionStyle(captionView);
        CaptionsChangeListener captionsChangeListener = new CaptionsChangeListener(function0);
        // Runs the refresh right away, so the view has the current style before any change event
        // arrives.
        function0.invoke();
        if (captioningManager != null) {
            captioningManager.addCaptioningChangeListener(captionsChangeListener);
        }
        return new CaptionsDisposable(captioningManager, captionsChangeListener);
    }

    /**
     * The style is reset before it is applied, so values from an earlier style do not carry over.
     */
    public static final Unit refreshCaptionStyle(CaptionView captionView) {
        captionView.resetStyle();
        captionView.applyStyle();
        return Unit.a;
    }

    /**
     * Returns the remembered view and ignores the context, so AndroidView hosts the very instance
     * the listener refreshes.
     */
    public static final CaptionView createCaptionView(CaptionView captionView, Context it2) {
        return captionView;
    }

    /**
     * Used as AndroidView's update step, replacing the view's cues with the list.
     */
    public static final Unit updateCues(List list, CaptionView captionView) {
        captionView.setCues(list);
        return Unit.a;
    }

    public static final void videoCaptions(List cues, androidx.compose.ui.b modifier, Composer composer, int i, int i2) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1471926058);
        int i4;
        // When the bits under mask 6 are unset, changedInstance on cues decides between 4
        // (changed) and 2 (unchanged).
        if ((i & 6) == 0) {
            i4 = (composerStartRestartGroup.changedInstance(cues) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        // A 2 bit in i2 means the modifier was omitted. The flags get 48 and the default c_3 is
        // used instead.
        int i3 = i2 & 2;
        if (i3 != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // As with 4 and 16, an 18 under mask 19 means both arguments are unchanged with no force
        // bit, so shouldExecute gets false.
        if (composerStartRestartGroup.shouldExecute((i4 & 19) != 18, i4 & 1)) {
            androidx.compose.ui.b bVar = i3 != 0 ? androidx.compose.ui.b.c_3 : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1471926058, i4, -1, "com.peltador.android.media.audio.ui.playerdrawer.playercover.VideoCaptions (VideoCaptions.kt:14)");
            }
            // Reads the current Context from the composition. A different Context makes the next
            // step create a new CaptionView.
            Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.c());
            boolean zChanged = composerStartRestartGroup.changed(context);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.companion.getEmpty()) {
                objRememberedValue = new CaptionView(context);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            CaptionView captionView = (CaptionView) objRememberedValue;
            boolean zChanged2 = composerStartRestartGroup.changedInstance(context);
            // The listener lambda is rebuilt whenever the context or the view instance differs
            // from the last composition.
            boolean zChanged3 = composerStartRestartGroup.changedInstance(captionView) | zChanged2;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChanged3 || objRememberedValue2 == Composer.companion.getEmpty()) {
                objRememberedValue2 = (Function1) scope -> captionsListenerEffect(context, captionView, (DisposableEffectScope) scope);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            EffectHelper.effect(captionView, (Function1) objRememberedValue2, composerStartRestartGroup, 0);
            boolean zChanged4 = composerStartRestartGroup.changedInstance(captionView);
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            // The factory is remembered per view instance.
            if (zChanged4 || objRememberedValue3 == Composer.companion.getEmpty()) {
                objRememberedValue3 = (Function1) ctx -> createCaptionView(captionView, (Context) ctx);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            Function1 function1 = (Function1) objRememberedValue3;
            boolean zChanged5 = composerStartRestartGroup.changedInstance(cues);
            Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
            // The update lambda is rebuilt only when a different cues list instance arrives.
            if (zChanged5 || objRememberedValue4 == Composer.companion.getEmpty()) {
                objRememberedValue4 = (Function1) view -> updateCues(cues, (CaptionView) view);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            // i4 & 112 forwards only the modifier's changed bits to AndroidView.
            AndroidView_androidKt.a(function1, bVar, (Function1) objRememberedValue4, composerStartRestartGroup, i4 & 112, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Stores the modifier actually used, so the restart lambda captures the default when
            // one was applied.
            modifier = bVar;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A restart scope, when present, reruns this composable with the same cues, modifier and
        // flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            androidx.compose.ui.b bVar2 = modifier;
            scopeUpdateScopeEndRestartGroup.updateScope((composer1, changed) -> videoCaptionsRestart(cues, bVar2, i, i2, (Composer) composer1, (Integer) changed));
        }
    }
}
