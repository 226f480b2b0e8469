/*
 * Composable that remembers a saveable LazySaveableStateHolder built from the surrounding saveable
 * state registry and provides it as that registry to the given content.
 * LazySaveableStateHolderProvider opens a restart group and creates the holder through
 * rememberSaveable, using a saver from LazySaveableStateHolder.Companion and a factory that calls
 * createHolder. It then runs providerContent inside the provided scope. restartProvider is
 * registered as the scope's update lambda, so recomposition replays the call with the caller's
 * original function and flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class LazySaveableStateHolderKt {
    public static Unit providerContent(Function3 composableFunction, LazySaveableStateHolder lazySaveableStateHolder, Composer composer, int i) {
        // When the changed flags allow skipping, the body is skipped; otherwise the content runs
        // with the holder and 0 as its changed flags.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-412824043, i, -1, "androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider.<anonymous> (LazySaveableStateHolder.kt:49)");
            }
            composableFunction.invoke(lazySaveableStateHolder, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static Unit restartProvider(Function3 composableFunction, int i, Composer composer, int i2) {
        // Reruns the provider with the caller's original flags i, with bit 1 ORed in before
        // updateChangedFlags, not the i2 value computed during the earlier run.
        LazySaveableStateHolderProvider(composableFunction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Provides a remembered, saveable LazySaveableStateHolder as the local saveable state registry
     * for the given content.
     */
    public static final void LazySaveableStateHolderProvider(final Function3 composableFunction, Composer composer, final int i) {
        int i2;
        Composer restartGroup = composer.startRestartGroup(-709502251);
        // When bits of mask 6 in i say nothing about composableFunction, it is compared with the
        // slot table: changed adds 4, unchanged adds 2. For example, i = 0 with an unchanged
        // lambda gives i2 = 2, so (i2 & 3) != 2 is false and the group may be skipped.
        if ((i & 6) == 0) {
            i2 = (restartGroup.changed(composableFunction) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (!restartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            restartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-709502251, i2, -1, "androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider (LazySaveableStateHolder.kt:39)");
            }
            ValueRegistry valueRegistry = (ValueRegistry) restartGroup.consume(CompositionLocalsKt.getLocalSaveableStateRegistry());
            SaveableKey rememberSaveableKey = SaveableKeys.rememberSaveableKey(restartGroup, 0);
            ValueSaver createSaver = LazySaveableStateHolder.Companion.createSaver(valueRegistry, rememberSaveableKey);
            // The factory lambda is rebuilt only when the registry or the key changed, or when the
            // slot still holds the empty marker. Because of this, the remembered lambda always
            // captures the current pair.
            boolean changed = restartGroup.changed(valueRegistry) | restartGroup.changed(rememberSaveableKey);
            Object rememberedValue = restartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> createHolder(valueRegistry, rememberSaveableKey);
                restartGroup.updateRememberedValue(rememberedValue);
            }
            // The registry is the input to rememberSaveable, so a different registry yields a new
            // holder. The factory runs only when no value is restored through createSaver's saver.
            LazySaveableStateHolder lazySaveableStateHolder = (LazySaveableStateHolder) RememberSaveableKt.rememberSaveable(new Object[]{valueRegistry}, createSaver, (Function0) rememberedValue, restartGroup, 0);
            // Inside this scope the holder replaces the outer registry, so saveable state in the
            // content is registered with the holder.
            StateFactory.CompositionLocalProvider(CompositionLocalsKt.getLocalSaveableStateRegistry().provides(lazySaveableStateHolder), ComposableLambdaKt.rememberComposableLambda(-412824043, true, (Function2) (composer2, changed2) -> providerContent(composableFunction, lazySaveableStateHolder, (Composer) composer2, ((Integer) changed2).intValue()), restartGroup, 54), restartGroup, ProvidedValue.stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to restart; only otherwise is the
        // replay lambda stored.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed2) -> restartProvider(composableFunction, i, (Composer) composer2, ((Integer) changed2).intValue()));
        }
    }

    public static final LazySaveableStateHolder createHolder(ValueRegistry valueRegistry, SaveableKey rememberSaveableKey) {
        // Built from the outer registry, the remembered key, and the value from
        // kotlin.collections.g.j() as the second argument.
        return new LazySaveableStateHolder(valueRegistry, kotlin.collections.g.j(), rememberSaveableKey);
    }
}
