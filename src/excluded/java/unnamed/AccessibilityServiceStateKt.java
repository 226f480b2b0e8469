/*
 * Keeps an AccessibilityServiceState in step with a lifecycle during composition.
 * rememberAccessibilityServiceState remembers the state for three flags and fetches the
 * AccessibilityManager. It then builds two callbacks: one registers the state on ON_RESUME and the
 * other unregisters it. observeState remembers an effect that calls observeLifecycle, which adds
 * an observer forwarding events to the first callback. observeLifecycle returns an
 * ObserverDisposable that runs the second callback and removes the observer. Restarts re-enter
 * observeState through observeStateWrapper.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AccessibilityServiceStateKt {

    /**
     * Both callbacks are captured here; disposing the returned ObserverDisposable runs function0
     * before removing this same observer. The scope argument is not used.
     */
    public static DisposableEffectResult observeLifecycle(
            LifecycleOwner lifecycleOwner,
            Function1 function1,
            Function0 function0,
            DisposableEffectScope disposableEffectScope)
    {
        // Forwards every lifecycle event of the owner to function1
        androidx.lifecycle.j obs = (lOwner, it) -> observeLifecycle$lambda$0(function1, lOwner, it);

        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // The same observer instance is handed to ObserverDisposable, because removeObserver needs
        // that object to detach it.
        lifecycle.a(obs);
        return new ObserverDisposable(function0, lifecycleOwner, obs);
    }

    /**
     * The owner argument is dropped; only the event reaches function1.
     */
    public static void observeLifecycle$lambda$0(Function1 function1, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        function1.invoke(event);
    }

    /**
     * Skips its body when nothing changed. Each parameter has a flag slot in
     * lifecycleOwnerChangedInt (masks 6, 48 and 384). Bits 1, 2 and 4 of changedParamsBitmap mark
     * the owner, function1 and function0 as defaulted.
     */
    public static final void observeState(
            LifecycleOwner lifecycleOwner,
            Function1 function1,
            Function0 function0,
            Composer composer,
            int lifecycleOwnerChangedInt,
            int changedParamsBitmap)
    {
        Function1 knownFunction1 = function1;
        Function0 knownFunction0 = function0;
        int currentChangedFlags;
        int lifecycleOwnerState;
        Composer restartedComposer = composer.startRestart(-1868327245);
        int fn1changed = lifecycleOwnerChangedInt;

        // Unknown slots are filled from changedInstance: 4 for changed, 2 for unchanged. A
        // defaulted slot gets 6. function1 and function0 use the same values shifted left by 3 and
        // by 6.
        if ((changedParamsBitmap & 1) != 0) {
            fn1changed |= 6;
        } else if ((lifecycleOwnerChangedInt & 6) == 0) {

            if (restartedComposer.changedInstance(lifecycleOwner)) {
                lifecycleOwnerState = 4;
            } else {
                lifecycleOwnerState = 2;
            }

            fn1changed |= lifecycleOwnerState;
        }

        int defaultFunction1 = changedParamsBitmap & 2;
        if (defaultFunction1 != 0) {
            fn1changed |= 48;
        } else if ((lifecycleOwnerChangedInt & 48) == 0) {
            if (restartedComposer.changedInstance(function1)) {
                currentChangedFlags = 32;
            } else {
                currentChangedFlags = 16;
            }
            fn1changed |= currentChangedFlags;
        }

        int defaultFunction0 = changedParamsBitmap & 4;
        if (defaultFunction0 != 0) {
            fn1changed |= 384;
        } else if ((lifecycleOwnerChangedInt & 384) == 0) {

            int state = 128;
            if (restartedComposer.changedInstance(function0)) {
                state = 256;
            }

            fn1changed |= state;
        }

        // Runs unless every slot holds its unchanged bit (2, 16 and 128, total 146) and bit 0 is
        // clear. Example: a changed owner gives 4|16|128 = 148, and 148 & 147 = 144, which is not
        // 146, so the body runs.
        if (restartedComposer.shouldExecute((fn1changed & 147) != 146, fn1changed & 1)) {
            // Missing callbacks default to no-ops remembered across recompositions
            if (defaultFunction1 != 0) {
                // Remembered so the no-op keeps one instance across recompositions.
                Object fn1RememberedValueObj = restartedComposer.rememberedValue();
                if (fn1RememberedValueObj == Composer.repository.getEmpty()) {
                    fn1RememberedValueObj = (Function1) event -> observeState$lambda$0((Lifecycle.Event) event);
                    restartedComposer.updateRememberedValue(fn1RememberedValueObj);
                }

                knownFunction1 = (Function1) fn1RememberedValueObj;
            }

            if (defaultFunction0 != 0) {
                Object fn2RememberedValueObj = restartedComposer.rememberedValue();
                if (fn2RememberedValueObj == Composer.repository.getEmpty()) {
                    fn2RememberedValueObj = (Function0) AccessibilityServiceStateKt::observeState$lambda$1;
                    restartedComposer.updateRememberedValue(fn2RememberedValueObj);
                }

                knownFunction0 = (Function0) fn2RememberedValueObj;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1868327245, fn1changed, -1, "androidx.compose.material3.internal.ObserveState (AccessibilityServiceStateProvider.android.kt:82)");
            }

            // The effect is rebuilt when function1's slot reads 32, when function0's slot reads
            // 256, or when the owner instance changed. Defaulted slots (48, 384) never match.
            boolean newBool = (fn1changed & 112) == 32;

            boolean stateBool = restartedComposer.changedInstance(lifecycleOwner);
            boolean or = newBool | stateBool;

            boolean emptyObj = (fn1changed & 896) == 256;

            boolean newBool2 = or | emptyObj;
            Object restarterRememberedObj = restartedComposer.rememberedValue();
            if (newBool2 || restarterRememberedObj == Composer.repository.getEmpty()) {
                Function1 effectFunction1 = knownFunction1;
                Function0 effectFunction0 = knownFunction0;
                restarterRememberedObj = (Function1) scope -> observeLifecycle(lifecycleOwner, effectFunction1, effectFunction0, (DisposableEffectScope) scope);
                restartedComposer.updateRememberedValue(restarterRememberedObj);
            }

            // When invoked with a scope, the effect calls observeLifecycle; the owner's flag bits
            // are passed along with it.
            EffectHelper.registerEffect(lifecycleOwner, (Function1) restarterRememberedObj, restartedComposer, fn1changed & 14);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Unchanged: keeps the previous content and skips every remember.
            restartedComposer.skipToGroupEnd();
        }

        Function1 restartFunction1 = knownFunction1;
        Function0 restartFunction0 = knownFunction0;
        // The restart lambda keeps the resolved callbacks and the original ints;
        // observeStateWrapper adds bit 0.
        ScopeUpdateScope scopeUpdateScopeEndRestart = restartedComposer.endRestart();

        if (scopeUpdateScopeEndRestart != null) {
            scopeUpdateScopeEndRestart.updateScope((composerArg, changedArg) -> observeStateWrapper(lifecycleOwner, restartFunction1, restartFunction0, lifecycleOwnerChangedInt, changedParamsBitmap, (Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Bits 1, 2 and 4 of changedAndBitMap make the matching flag default to true. Returns the
     * remembered state, which the observation registers on resume.
     */
    public static final State2 rememberAccessibilityServiceState(boolean touchExploration, boolean boolVal, boolean keyboardVal, Composer composer, int changedInt, int changedAndBitMap)
    {
        boolean retrievedTouchExploration = touchExploration;
        boolean keyboardFocusBool = keyboardVal;
        if ((changedAndBitMap & 1) != 0) {
            retrievedTouchExploration = true;
        }

        if ((changedAndBitMap & 2) != 0) {
            boolVal = true;
        }

        if ((changedAndBitMap & 4) != 0) {
            keyboardFocusBool = true;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(432241692, changedInt, -1, "androidx.compose.material3.internal.rememberAccessibilityServiceState (AccessibilityServiceStateProvider.android.kt:46)");
        }

        Object purposeObjTwoPointThree = composer.consume(AndroidCompositionLocals_androidKt.c());
        Context purposeObjTwoPointThreeContext = (Context) purposeObjTwoPointThree;
        String systemService = "accessibility";
        Object systemServiceObj = purposeObjTwoPointThreeContext.getSystemService(systemService);
        // getClass throws NullPointerException before the cast when getSystemService returns null.
        systemServiceObj.getClass();
        AccessibilityManager accessibilityManager = (AccessibilityManager) systemServiceObj;

        // True when any of the three flags differs from the previous composition
        boolean nullFlag = (((changedInt & 14) ^ 6) > 4 && composer.changed(retrievedTouchExploration) || (changedInt & 6) == 4)
                | (((changedInt & 112) ^ 48) > 32 && composer.changed(boolVal) || (changedInt & 48) == 32)
                | (((changedInt & 896) ^ 384) > 256 && composer.changed(keyboardFocusBool) || (changedInt & 384) == 256);

        Object rememberedValueObj = composer.rememberedValue();
        // In nullFlag, a slot reading 4 counts as changed. composer.changed is asked only when the
        // slot XOR 6 exceeds 4: slot 0 gives 6 and asks, while slot 2 gives 4 and counts as
        // unchanged. The bitwise | evaluates all three groups. Any change replaces the remembered
        // state with a new one.
        if (nullFlag || rememberedValueObj == Composer.repository.getEmpty()) {
            rememberedValueObj = new AccessibilityServiceState(retrievedTouchExploration, boolVal, keyboardFocusBool);
            composer.updateRememberedValue(rememberedValueObj);
        }

        AccessibilityServiceState accessibilityServiceState = (AccessibilityServiceState) rememberedValueObj;
        LifecycleOwner applier = (LifecycleOwner) composer.consume(LocalLifecycleOwner.get());

        // Rebuilt when the state object or the manager instance differs, so a new state gets its
        // own register callback.
        boolean stateObjOne = composer.changed(accessibilityServiceState);
        boolean state = composer.changedInstance(accessibilityManager);

        boolean changedVar = state | stateObjOne;
        Object stateExtensionOne = composer.rememberedValue();
        if (changedVar || stateExtensionOne == Composer.repository.getEmpty()) {
            stateExtensionOne = (Function1) event -> rememberAccessibilityServiceState$lambda$6(accessibilityServiceState, accessibilityManager, (Lifecycle.Event) event);
            composer.updateRememberedValue(stateExtensionOne);
        }

        Function1 setterFunctOne = (Function1) stateExtensionOne;
        boolean changedTwo = composer.changed(accessibilityServiceState);
        boolean changedThree = composer.changedInstance(accessibilityManager);
        boolean newBool = changedTwo | changedThree;

        Object rememberedValue = composer.rememberedValue();

        // Keyed on the same pair as the handler above, so both callbacks are rebuilt together.
        if (newBool || rememberedValue == Composer.repository.getEmpty()) {
            rememberedValue = (Function0) () -> observeState$lambda$5(accessibilityServiceState, accessibilityManager);
            composer.updateRememberedValue(rememberedValue);
        }

        Function0 function0Obj = (Function0) rememberedValue;

        // Zero ints leave every slot unknown and nothing defaulted, so observeState checks each
        // argument itself.
        observeState(applier, setterFunctOne, function0Obj, composer, 0, 0);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return accessibilityServiceState;
    }

    /**
     * Only ON_RESUME registers; other events are ignored, and unregistering happens only in the
     * dispose callback.
     */
    public static Unit rememberAccessibilityServiceState$lambda$6(AccessibilityServiceState state, AccessibilityManager manager, Lifecycle.Event e) {
        if (e == Lifecycle.Event.ON_RESUME) {
            state.register(manager);
        }

        return Unit.INSTANCE;
    }

    /**
     * Passes changedIndicator with bit 0 set through updateChangedFlags, together with the
     * original default bitmap. changedIndicatorSecond is not used.
     */
    public static Unit observeStateWrapper(
            LifecycleOwner lifecycleOwnerObj,
            Function1 function1Obj,
            Function0 function0Obj,
            int changedIndicator,
            int index,
            Composer composerObj,
            int changedIndicatorSecond)
    {
        observeState(lifecycleOwnerObj, function1Obj, function0Obj, composerObj, RecomposeScopeImplKt.updateChangedFlags(changedIndicator | 1), index);
        return Unit.INSTANCE;
    }

    /**
     * No-op default used for function1; the matching no-op for function0 follows.
     */
    public static Unit observeState$lambda$0(Lifecycle.Event e) {
        return Unit.INSTANCE;
    }

    public static Unit observeState$lambda$1() {
        return Unit.INSTANCE;
    }

    /**
     * Dispose callback: unregisters the state from the manager.
     */
    public static Unit observeState$lambda$5(AccessibilityServiceState state, AccessibilityManager manager) {
        state.unregister(manager);
        return Unit.INSTANCE;
    }
}
