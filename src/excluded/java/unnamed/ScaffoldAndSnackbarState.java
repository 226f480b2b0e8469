/*
 * Holds a scaffold state of type d and a SnackbarHostState together. Both are set once in the
 * constructor and are exposed both as public final fields and through getters.
 */
package unnamed;

import androidx.compose.material.SnackbarHostState;

public final class ScaffoldAndSnackbarState {
    public final androidx.compose.material.d scaffoldState;
    public final SnackbarHostState snackbarHostState;

    public ScaffoldAndSnackbarState(androidx.compose.material.d scaffoldState, SnackbarHostState snackbarHostState) {
        this.scaffoldState = scaffoldState;
        this.snackbarHostState = snackbarHostState;
    }

    public final androidx.compose.material.d getScaffoldState() {
        return this.scaffoldState;
    }

    public final SnackbarHostState getSnackbarHostState() {
        return this.snackbarHostState;
    }
}
