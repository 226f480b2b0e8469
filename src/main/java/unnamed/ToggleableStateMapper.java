/*
 * Maps true to ToggleableState.On and false to Off; Indeterminate is never returned.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public abstract class ToggleableStateMapper {
    public static final ToggleableState fromBoolean(boolean value) {
        return value ? ToggleableState.On : ToggleableState.Off;
    }
}
