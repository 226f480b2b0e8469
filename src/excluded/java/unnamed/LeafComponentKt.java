/*
 * Composable that renders a LeafModel's content through ComponentRenderer, or nothing when the
 * content is null, with an optional modifier. It follows the restart-group protocol: compute dirty
 * bits from the caller's changed mask, skip the body when nothing changed, and register recompose
 * as the restart lambda. The runtime can then rerun it with the same leaf, modifier and defaults.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.b;

import com.peltador.android.programmedfeed.domain.model.ComponentModel;
import com.peltador.android.programmedfeed.domain.model.LeafModel;
import com.peltador.android.programmedfeed.ui.renderer.ComponentRenderer;

import java.util.Objects;

import kotlin.Unit;

public abstract class LeafComponentKt {
    public static Unit recompose(LeafModel leaf, b modifier, int changed, int defaults, Composer composer, int unused) {
        LeafComponent(leaf, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void LeafComponent(final LeafModel leaf, b modifier, Composer composer, final int changed, final int defaults) {
        Objects.requireNonNull(leaf);
        Composer restartComposer = composer.startRestartGroup(435692435);
        int dirty;
        // The bits under mask 6 hold the leaf's state. When the caller left them unset, the
        // composer is asked, and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(leaf) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means no modifier was passed. Its slot is then marked 48 so it never
        // counts as changed, and b.c_3 is substituted before use.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // shouldExecute is told the parameters changed unless dirty & 19 equals 18, meaning leaf
        // same (2), modifier same (16) and bit 1 clear. For example, dirty 18 may skip, while 20
        // (leaf changed) runs.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = b.c_3;
            }
            b modifier2 = modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(435692435, dirty, -1, "com.peltador.android.programmedfeed.ui.components.LeafComponent (LeafComponent.kt:11)");
            }
            ComponentModel content = leaf.getContent();
            // Distinct replace-group keys for the null and non-null branches keep their slot
            // contents apart when content switches between null and a value.
            if (content == null) {
                restartComposer.startReplaceGroup(322260937);
            } else {
                restartComposer.startReplaceGroup(322260938);
                // Only the modifier's slot bits (dirty & 112) are forwarded, since that is the one
                // argument passed through.
                ComponentRenderer.render(content, modifier2, null, restartComposer, dirty & 112, 4);
            }
            restartComposer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier = modifier2;
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A scope is returned only when the group can be restarted. The lambda reuses the original
        // changed and defaults along with the already defaulted modifier.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            b finalModifier = modifier;
            scope.updateScope((nextComposer, nextChanged) -> recompose(leaf, finalModifier, changed, defaults, nextComposer, nextChanged));
        }
    }
}
