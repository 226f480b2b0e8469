/*
 * Holds six composable lambdas for a cached message history screen, three text buttons and three
 * icons, each built once into a static field from a content method and exposed by a getter. Every
 * content method follows the same pattern: ask the composer whether to run, wrap one drawing call
 * in optional trace events, or else skip to the end of the group. The integer key given to the
 * factory for each field is the same one its content method passes to traceEventStart.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CachedMessageHistoryComposables {
    /**
     * Singleton through which the getters are reached; the lambdas themselves live in static
     * fields shared by all callers.
     */
    public static final CachedMessageHistoryComposables INSTANCE = new CachedMessageHistoryComposables();

    /**
     * These fields are static and not final, so the getters return whatever lambda is stored at
     * the moment of the call.
     */
    public static Function2 clearLocalButton = ComposableLambdaFactory.create(1962389165, false, (Function2<ComposerHandle, Integer, Unit>) CachedMessageHistoryComposables::clearLocalButtonContent);

    public static Function2 historyIcon = ComposableLambdaFactory.create(1546032944, false, (Function2<ComposerHandle, Integer, Unit>) CachedMessageHistoryComposables::historyIconContent);

    public static Function2 clearRemoteButton = ComposableLambdaFactory.create(249302372, false, (Function2<ComposerHandle, Integer, Unit>) CachedMessageHistoryComposables::clearRemoteButtonContent);

    public static Function2 cachedIcon = ComposableLambdaFactory.create(-437067481, false, (Function2<ComposerHandle, Integer, Unit>) CachedMessageHistoryComposables::cachedIconContent);

    public static Function2 testMessageButton = ComposableLambdaFactory.create(2074938149, false, (Function2<ComposerHandle, Integer, Unit>) CachedMessageHistoryComposables::testMessageButtonContent);

    public static Function2 secondIcon = ComposableLambdaFactory.create(1388568296, false, (Function2<ComposerHandle, Integer, Unit>) CachedMessageHistoryComposables::secondIconContent);

    public static Unit cachedIconContent(ComposerHandle composer, int i) {
        // The first argument is true unless the low two bits of i are exactly 2: i = 2 gives
        // false, while i = 0, 1 or 3 give true; i & 1 passes the lowest bit on its own. When
        // shouldExecute returns false the body is skipped and skipToGroupEnd runs instead.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Trace start and end are each guarded by isTraceInProgress, so both are emitted only
            // while tracing is active; the literal string labels this lambda in the trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-437067481, i, -1, "com.peltador.android.libs.messagingarchitecture.betasettings.composable.ComposableSingletons$CachedMessageHistoryScreenKt.lambda$-437067481.<anonymous> (CachedMessageHistoryScreen.kt:66)");
            }
            // Draws the clear icon from the primary icon set, with the other arguments held at
            // fixed values.
            IconComposable.icon(ClearIcon.vector(IconSets.Primary.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned whether the body ran or was skipped, as the Function2 type requires.
        return Unit.INSTANCE;
    }

    public static Unit historyIconContent(ComposerHandle composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1546032944, i, -1, "com.peltador.android.libs.messagingarchitecture.betasettings.composable.ComposableSingletons$CachedMessageHistoryScreenKt.lambda$1546032944.<anonymous> (CachedMessageHistoryScreen.kt:57)");
            }
            // Same icon and icon set as cachedIconContent; only the key and the trace label
            // differ.
            IconComposable.icon(ClearIcon.vector(IconSets.Primary.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit clearLocalButtonContent(ComposerHandle composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1962389165, i, -1, "com.peltador.android.libs.messagingarchitecture.betasettings.composable.ComposableSingletons$CachedMessageHistoryScreenKt.lambda$1962389165.<anonymous> (CachedMessageHistoryScreen.kt:56)");
            }
            // Only the label text and the composer vary; the remaining zeros, nulls, false and
            // trailing integers are passed identically by all three button methods.
            ButtonComposable.label("Clear local", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit testMessageButtonContent(ComposerHandle composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2074938149, i, -1, "com.peltador.android.libs.messagingarchitecture.betasettings.composable.ComposableSingletons$CachedMessageHistoryScreenKt.lambda$2074938149.<anonymous> (CachedMessageHistoryScreen.kt:74)");
            }
            // Same button call as the others, with a different label.
            ButtonComposable.label("+ Test message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit secondIconContent(ComposerHandle composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1388568296, i, -1, "com.peltador.android.libs.messagingarchitecture.betasettings.composable.ComposableSingletons$CachedMessageHistoryScreenKt.lambda$1388568296.<anonymous> (CachedMessageHistoryScreen.kt:75)");
            }
            // The only icon here taken from the secondary set, and the add icon rather than the
            // clear icon.
            IconComposable.icon(AddIcon.vector(IconSets.Secondary.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit clearRemoteButtonContent(ComposerHandle composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(249302372, i, -1, "com.peltador.android.libs.messagingarchitecture.betasettings.composable.ComposableSingletons$CachedMessageHistoryScreenKt.lambda$249302372.<anonymous> (CachedMessageHistoryScreen.kt:65)");
            }
            ButtonComposable.label("Clear remote", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Instance getters that read the static fields, so every instance hands out the same lambdas.
     */
    public final Function2 getCachedIcon() {
        return cachedIcon;
    }

    public final Function2 getSecondIcon() {
        return secondIcon;
    }

    public final Function2 getHistoryIcon() {
        return historyIcon;
    }

    public final Function2 getClearLocalButton() {
        return clearLocalButton;
    }

    public final Function2 getTestMessageButton() {
        return testMessageButton;
    }

    public final Function2 getClearRemoteButton() {
        return clearRemoteButton;
    }
}
