/*
 * Describes a sheet that can be shown, hidden or dismissed, and can report whether it is visible.
 * The show call takes a mutation priority and a continuation.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public interface SheetState2 {
    androidx.compose.animation.core.e getAnimationSpec();

    boolean isVisible();

    void dismiss();

    void hide();

    Object show(MutatePriority mutatePriority, SuspendContinuation continuation);

    /**
     * This is a default-argument bridge for show. If bit 0 of i is set, the priority becomes
     * MutatePriority.Default. A non-null obj marks a super call, which is refused with an
     * unsupported error instead of calling show.
     */
    static Object show$default(SheetState2 sheetState, MutatePriority mutatePriority, SuspendContinuation continuation, int i, Object obj) {
        if (obj == null) {
            if ((i & 1) != 0) {
                mutatePriority = MutatePriority.Default;
            }
            return sheetState.show(mutatePriority, continuation);
        }
        ThrowHelper.throwUnsupported("Super calls with default arguments not supported in this target, function: show");
        return null;
    }
}
