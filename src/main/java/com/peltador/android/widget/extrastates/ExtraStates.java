/*
 * Declares the read, dark and activated flags shared by the extra-state views and the fixed state
 * arrays they merge into drawable state.
 */
package com.peltador.android.widget.extrastates;

import com.peltador.android.R;

public interface ExtraStates {
    static final int[] STATE_READ = {R.attr.state_read};
    static final int[] STATE_DARK = {R.attr.state_dark};
    static final int[] STATE_ACTIVATED = {R.attr.state_activated};
    /**
     * The order here gives each flag's index in the helper's values array.
     */
    static final int[][] states = {STATE_READ, STATE_DARK, STATE_ACTIVATED};

    void setRead(boolean value);

    void setDark(boolean value);

    void setActivated(boolean value);

    boolean isRead();

    boolean isDark();

    boolean isActivated();
}
