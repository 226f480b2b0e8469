/*
 * Renders one item by handing it to a ComponentInterceptor under Jetpack Compose. componentLayout
 * packs which of its three arguments changed into dirty, fills in a default modifier and a
 * renderer read from ComponentLocals, then calls intercept with the shared ComponentStyles style.
 * Afterwards it passes a lambda to the composer's scope object so that recomposeComponentLayout
 * can rerun it with the same arguments. componentLambda is built once from defaultComponentStyle.
 */
package com.peltador.android.programmedfeed.ui.renderer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import unnamed.BaseCallbackFactory;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import unnamed.ComponentInterceptor;
import unnamed.ComponentStyles;
import unnamed.ComponentLocals;
import unnamed.StateFactory;
import unnamed.ehj;
import unnamed.y74;

public abstract class ComponentRendererKt {
    public static final void componentLayout(final Object item, Modifier modifier, ComponentInterceptor renderer, y74 $composer, final int $changed, final int $default) {
        y74 composer = $composer.D(-913377530);
        // Work out which arguments changed since the last composition.
        int dirty;
        // Each argument owns a three-bit slot in dirty (item bits 1-3, modifier 4-6, renderer
        // 7-9). A slot already set in $changed is kept; otherwise the composer query picks the
        // high value (4, 32, 256) or the low one (2, 16, 128).
        if ((6 & $changed) == 0) {
            dirty = ((((8 & $changed) == 0 ? composer.t(item) : composer.S(item)) ? 4 : 2) | $changed);
        } else {
            dirty = $changed;
        }

        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((48 & $changed) == 0) {
            dirty |= composer.t(modifier) ? 32 : 16;
        }

        if ((384 & $changed) == 0) {
            dirty |= (4 & $default) == 0 && ((512 & $changed) == 0 ? composer.t(renderer) : composer.S(renderer)) ? 256 : 128;
        }

        Modifier currentModifier;
        ComponentInterceptor currentRenderer;
        // Mask 147 keeps bit 0 and each slot's low bit. For example, dirty = 2|48|128 gives 146,
        // which is the only case where the test is false.
        if (composer.g((147 & dirty) != 146, dirty & 1)) {
            composer.T();
            if ((1 & $changed) != 0 && !composer.q()) {
                composer.p();
                if ((4 & $default) != 0) {
                    // -897 clears bits 7-9, which is the renderer's slot.
                    dirty &= -897;
                }
            } else {
                // Fill in default arguments.
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((4 & $default) != 0) {
                    renderer = (ComponentInterceptor) composer.d(ComponentLocals.getLocal());
                    dirty &= -897;
                }
            }

            currentModifier = modifier;
            currentRenderer = renderer;
            composer.L();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-913377530, dirty, -1, "com.peltador.android.programmedfeed.ui.renderer.ComponentLayout (ComponentRenderer.kt:19)");
            }

            // dirty << 3 & 7168 moves the renderer slot to bits 10-12, so 256 becomes 2048. 384
            // fills the slot of the style argument.
            currentRenderer.intercept(item, currentModifier, ComponentStyles.INSTANCE.getStyle(), composer, 8 & dirty | 384 | dirty & 14 | dirty & 112 | dirty << 3 & 7168);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
            currentRenderer = renderer;
            currentModifier = modifier;
        }

        ehj scope = composer.F();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            ComponentInterceptor finalRenderer = currentRenderer;
            scope.a((nextComposer, nextChanged) -> recomposeComponentLayout(item, finalModifier, finalRenderer, $changed, $default, nextComposer, nextChanged));
        }

    }

    /**
     * changedFlags is unused. Bit 0 is set on the captured $changed before componentLayout runs
     * again.
     */
    public static Unit recomposeComponentLayout(Object item, Modifier modifier, ComponentInterceptor renderer, int $changed, int $default, y74 composer, int changedFlags) {
        componentLayout(item, modifier, renderer, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static final BaseCallbackFactory componentLambda;

    /**
     * Supplier for componentLambda; it returns ComponentConverter's default.
     */
    public static ComponentConverter defaultComponentStyle() {
        return ComponentConverter.Companion.getDefault();
    }

    public static final BaseCallbackFactory getComponentLambda() {
        return componentLambda;
    }

    static {
        componentLambda = StateFactory.localOf(ComponentRendererKt::defaultComponentStyle);
    }
}
