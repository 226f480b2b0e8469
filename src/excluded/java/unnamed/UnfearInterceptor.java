/*
 * Hook placed around rendering composable content. DEFAULT adds only a replace group and trace
 * events, and invokes content with the same scope and modifier. Companion exposes the shared
 * Defaults holder.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
public  interface UnfearInterceptor {

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();

        public static final UnfearInterceptor DEFAULT = new UnfearInterceptor() {
            @Override
            public void Intercept(InterceptorScope scope, androidx.compose.ui.b modifier, ComposableRenderer content, Composer composer, int changed) {
                // Null arguments throw NullPointerException before any group is started.
                scope.getClass();
                modifier.getClass();
                content.getClass();
                composer.startReplaceGroup(822118827);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(822118827, changed, -1, "com.peltador.android.unfear.core.composable.UnfearInterceptor.Companion.DEFAULT.<no name provided>.Intercept (UnfearInterceptor.kt:77)");
                // The mask 0x3FE keeps bits 1 to 9 of changed and clears bit 0 and all higher bits
                // before they are passed on.
                content.invoke(scope, modifier, composer, changed & 0x3FE);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
                composer.endReplaceGroup();
            }
        };

        public final UnfearInterceptor getDEFAULT() {
            return DEFAULT;
        }
    }

    void Intercept(InterceptorScope scope, androidx.compose.ui.b modifier, ComposableRenderer content, Composer composer, int changed);
    
    
    public static final Defaults Companion = Defaults.INSTANCE;
}
