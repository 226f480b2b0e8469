/*
 * Read-only view of a scaffold's window info, sheet, host scope, state and expanded flag.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface ScaffoldState {
    AnimationSpec2 getWindowInfo();

    Density getSheetState();

    DefaultTimedSource getHostScope();

    androidx.compose.material3.l getState();

    boolean isExpanded();
}
