/*
 * Defines a hook through which a component is rendered: intercept receives the component, a
 * modifier, the content lambda and the composer, and decides how the content runs.
 * Companion.DEFAULT runs the content once, unchanged, inside a replace group with trace events
 * while tracing is on. getDefault returns that one shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
public interface ComponentInterceptor {
    Companion Companion = ComponentInterceptor.Companion.INSTANCE;

    void intercept(Object component, androidx.compose.ui.Modifier modifier, Function4 content, Composer composer, int index);

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final ComponentInterceptor DEFAULT =
                new ComponentInterceptor() {
                    @Override
                    public void intercept(
                            Object component,
                            androidx.compose.ui.Modifier modifier,
                            Function4 content,
                            Composer composer,
                            int i) {
                        // These getClass calls throw NullPointerException for a null component,
                        // modifier or content before any group is opened.
                        component.getClass();
                        modifier.getClass();
                        content.getClass();
                        // startReplaceGroup and endReplaceGroup share the key -69097667 and bracket the content call. Keep them
                        // paired on every path.
                        composer.startReplaceGroup(-69097667);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(
                                    -69097667,
                                    i,
                                    -1,
                                    "com.peltador.android.programmedfeed.ui.renderer.ComponentInterceptor.Companion.DEFAULT.<no name provided>.Intercept (ComponentInterceptor.kt:66)");
                        }
                        // i & 1022 keeps bits 1 to 9 of the incoming flags and clears bit 0 and
                        // every higher bit: 1023 becomes 1022, and 1025 becomes 0.
                        content.invoke(component, modifier, composer, i & 1022);
                        // This uses the same trace check as traceEventStart, so an end is emitted
                        // only alongside a start.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        composer.endReplaceGroup();
                    }
                };

        public final ComponentInterceptor getDefault() {
            return DEFAULT;
        }
    }
}
