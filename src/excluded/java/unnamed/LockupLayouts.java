/*
 * Renders a section title lockup as padded text in a composable that can be skipped and restarted.
 * The first method is the restart entry point: it reruns the second with the same arguments and
 * flags. The second method works out which arguments changed, skips work when nothing changed, and
 * registers itself so it can be called again.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import com.peltador.android.unfear.nytdesignsystem.model.StyledText;

import kotlin.Unit;

public abstract class LockupLayouts {
    public static Unit sectionTitleLockupLayout(final SectionTitleLockup sectionTitleLockup, final androidx.compose.ui.b modifier, final int changed, final int defaults, final y74 composer, final int ignored) {
        // Bit 1 is OR-ed into the changed flags before they are passed through updateChangedFlags.
        // The nextComposer slot supplies the composer, while the last int is ignored.
        renderSectionTitleLockup(sectionTitleLockup, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaults);
        return Unit.INSTANCE;
    }

    public static final void renderSectionTitleLockup(final SectionTitleLockup sectionTitleLockup, final androidx.compose.ui.b modifier, final y74 composer, final int changed, final int defaults) {
        int dirty = changed;
        final y74 restartComposer = composer.D(1354060734);
        // The 0x6 bits of changed describe the lockup argument. When they are zero, the result of
        // t or S (chosen by bit 0x8) sets 4 if the result is true, or 2 otherwise.
        if ((changed & 0x6) == 0x0) {
            dirty = (((changed & 0x8) == 0x0 ? restartComposer.t(sectionTitleLockup) : restartComposer.S(sectionTitleLockup)) ? 4 : 2) | changed;
        }
        // Bit 0x2 of defaults means the caller left out the modifier. In that case its dirty bits
        // are set to 0x30 and the modifier is replaced later.
        final int modifierDefault = defaults & 0x2;
        androidx.compose.ui.b currentModifier;
        if (modifierDefault != 0x0) {
            dirty |= 0x30;
            currentModifier = modifier;
        }
        else if ((changed & 0x30) == 0x0) {
            currentModifier = modifier;
            dirty |= restartComposer.t(modifier) ? 0x20 : 0x10;
        }
        else {
            currentModifier = modifier;
        }
        // The first argument is false only when (dirty & 0x13) is 0x12. For example, changed=0
        // with t returning false gives 2, and an omitted modifier adds 0x30, so dirty=0x32. Then
        // 0x32 & 0x13 = 0x12, and the body may be skipped.
        if (restartComposer.g((dirty & 0x13) != 0x12, dirty & 0x1)) {
            if (modifierDefault != 0x0) {
                // An omitted modifier becomes b.c_3 only on this path, so a skipped call keeps the
                // passed value.
                currentModifier = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1354060734, dirty, -1, "com.peltador.android.unfear.reader.composable.SectionTitleLockupLayout (LockupLayouts.kt:37)");
            }
            // The title is resolved with the current composer and padded by 16 on the given
            // modifier. Only the text, the modifier and the composer are passed explicitly.
            ButtonComposable.render(sectionTitleLockup.getTitle().resolve(restartComposer, StyledText.REVISION), PaddingModifiers.padding(currentModifier, Dp2.fromFloat(16.0f)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, restartComposer, 0, 0, 262140);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            restartComposer.p();
        }
        // When F() returns a scope, the lambda captures the final modifier and the original flags,
        // so the restart repeats this call exactly.
        final ehj scope = restartComposer.F();
        if (scope != null) {
            final androidx.compose.ui.b finalModifier = currentModifier;
            scope.a((nextComposer, force) -> sectionTitleLockupLayout(sectionTitleLockup, finalModifier, changed, defaults, nextComposer, force));
        }
    }
}
