/*
 * Holds six composable lambda singletons, each created once at class load by
 * ComposableLambdaKt.composableLambdaInstance with its own integer key and backed by a static body
 * method. Every body follows one pattern: it asks the composer whether to run, wraps the run in
 * trace start and end events when tracing is active, and otherwise skips to the end of its group.
 * The key given at creation matches the key each body reports to ComposerKt.traceEventStart, so a
 * trace event can be tied back to its lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageStateComposables {
    public static final MessageStateComposables INSTANCE = new MessageStateComposables();
    /**
     * The false argument creates the lambda untracked. These fields are public, static and not
     * final, so other code can replace them.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1187458102, false,
            (Function2) (composer, changed) -> lambda1Content((Composer) composer, (Integer) changed));
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1453397672, false,
            (Function2) (composer, changed) -> lambda2Content((Composer) composer, (Integer) changed));
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(962050662, false,
            (Function2) (composer, changed) -> lambda3Content((Composer) composer, (Integer) changed));
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-49744698, false,
            (Function2) (composer, changed) -> lambda4Content((Composer) composer, (Integer) changed));
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-1129166794, false,
            (Function2) (composer, changed) -> lambda5Content((Composer) composer, (Integer) changed));
    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(1152980434, false,
            (Function2) (composer, changed) -> lambda6Content((Composer) composer, (Integer) changed));

    // Each body emits nothing; it only records trace events or skips the group.
    public static Unit lambda4Content(Composer composer, int changed) {
        // The first argument is true unless the low two bits of changed equal 2: changed 6 gives 6
        // & 3 = 2 and so false, while changed 1 gives 1 and so true. changed & 1 is passed as the
        // flags. If shouldExecute returns false, the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Start and end are each guarded, so an end event is sent only if tracing is in
            // progress when the body finishes.
            if (ComposerKt.isTraceInProgress()) {
                // The key matches the one lambda4 was created with, tying this event to that
                // field.
                ComposerKt.traceEventStart(-49744698, changed, -1,
                        "com.peltador.android.designsystem.uicompose.utils.ComposableSingletons$MessageStateKt.lambda$-49744698.<anonymous> (MessageState.kt:41)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Moves the composer past the rest of this group without running the body.
            composer.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned on both paths, since Function2 must return a value.
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as lambda4Content, under key 1152980434, which lambda6 was created with.
     */
    public static Unit lambda6Content(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1152980434, changed, -1,
                        "com.peltador.android.designsystem.uicompose.utils.ComposableSingletons$MessageStateKt.lambda$1152980434.<anonymous> (MessageState.kt:53)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern, under key -1453397672, which lambda2 was created with.
     */
    public static Unit lambda2Content(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1453397672, changed, -1,
                        "com.peltador.android.designsystem.uicompose.utils.ComposableSingletons$MessageStateKt.lambda$-1453397672.<anonymous> (MessageState.kt:23)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern, under key 1187458102, which lambda1 was created with and which getLambda
     * exposes.
     */
    public static Unit lambda1Content(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1187458102, changed, -1,
                        "com.peltador.android.designsystem.uicompose.utils.ComposableSingletons$MessageStateKt.lambda$1187458102.<anonymous> (MessageState.kt:14)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern, under key -1129166794, which lambda5 was created with.
     */
    public static Unit lambda5Content(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1129166794, changed, -1,
                        "com.peltador.android.designsystem.uicompose.utils.ComposableSingletons$MessageStateKt.lambda$-1129166794.<anonymous> (MessageState.kt:47)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern, under key 962050662, which lambda3 was created with.
     */
    public static Unit lambda3Content(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(962050662, changed, -1,
                        "com.peltador.android.designsystem.uicompose.utils.ComposableSingletons$MessageStateKt.lambda$962050662.<anonymous> (MessageState.kt:36)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only lambda1 is returned here; the other five are reached through their static fields.
     */
    public final Function2 getLambda() {
        return lambda1;
    }

}
