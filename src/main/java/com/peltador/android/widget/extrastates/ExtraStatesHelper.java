/*
 * Stores the read, dark and activated flags for one view and turns them into drawable states. Each
 * setter records the flag, refreshes the view and, for a ViewGroup, passes the value to direct
 * children that implement ExtraStates. A refresh calls back into the owning view's
 * onCreateDrawableState, which asks getNumStates for room and merges what getStatesToMerge
 * returns. For list views it also keeps the cache colour hint in step with the new state.
 */
package com.peltador.android.widget.extrastates;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.peltador.android.R;

import java.util.ArrayList;
import java.util.List;

public class ExtraStatesHelper implements ExtraStates {
    /**
     * Parallel to states: index 0 read, 1 dark, 2 activated; all start false.
     */
    boolean[] values = new boolean[states.length];
    private View extraStatesView;

    public ExtraStatesHelper(View view) {
        extraStatesView = view;
    }

    @Override
    public void setRead(boolean value) {
        updateState(STATE_READ, value);

        // Only direct children are visited, but a child container forwards the value through its
        // own helper, so it reaches every descendant linked by a chain of ExtraStates views.
        if (extraStatesView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) extraStatesView).getChildCount(); i++) {
                View child = ((ViewGroup) extraStatesView).getChildAt(i);
                if (child instanceof ExtraStates) {
                    ((ExtraStates) child).setRead(value);
                }
            }
        }
    }

    @Override
    public void setDark(boolean value) {
        updateState(STATE_DARK, value);

        if (extraStatesView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) extraStatesView).getChildCount(); i++) {
                View child = ((ViewGroup) extraStatesView).getChildAt(i);
                if (child instanceof ExtraStates) {
                    ((ExtraStates) child).setDark(value);
                }
            }
        }
    }

    @Override
    public void setActivated(boolean value) {
        updateState(STATE_ACTIVATED, value);

        if (extraStatesView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) extraStatesView).getChildCount(); i++) {
                View child = ((ViewGroup) extraStatesView).getChildAt(i);
                if (child instanceof ExtraStates) {
                    ((ExtraStates) child).setActivated(value);
                }
            }
        }
    }

    /**
     * Counts every flag, not only the set ones, so the caller always reserves three slots.
     */
    public int getNumStates() {
        return states.length;
    }

    /**
     * Returns the state arrays of set flags in states order; with only dark set it holds just
     * STATE_DARK, and with none set it is empty.
     */
    public List<int[]> getStatesToMerge() {
        List<int[]> toMerge = new ArrayList<>();
        for (int i = 0; i < states.length; i++) {
            if (values[i]) {
                toMerge.add(states[i]);
            }
        }
        return toMerge;
    }

    /**
     * Matches by reference, not contents, so only the shared constants find their slot; any other
     * array changes no flag but still triggers the refresh.
     */
    private void updateState(int[] state_read, boolean value) {
        for (int i = 0; i < states.length; i++) {
            if (state_read == states[i]) {
                values[i] = value;
            }
        }
        // Flags must be stored before this call, because the refresh rebuilds drawable state from
        // getStatesToMerge.
        extraStatesView.refreshDrawableState();

        // keep a list's cache color hint in step with its current drawable state
        if (extraStatesView instanceof ListView) {
            ColorStateList colorStates = extraStatesView.getContext().getResources().getColorStateList(R.color.default_list_item_selector_sdk10);
            // Reads the drawable state just rebuilt, so this must follow the refresh; when no
            // selector entry matches, the selector's default colour is used.
            int color = colorStates.getColorForState(extraStatesView.getDrawableState(), colorStates.getDefaultColor());
            try {
                ((ListView) extraStatesView).setCacheColorHint(color);
            } catch (IndexOutOfBoundsException e) {
                // ignored
            }
        }
    }

    @Override
    public boolean isDark() {
        return getValueForState(STATE_DARK);
    }

    @Override
    public boolean isRead() {
        return getValueForState(STATE_READ);
    }

    @Override
    public boolean isActivated() {
        return getValueForState(STATE_ACTIVATED);
    }

    /**
     * Uses the same reference match as updateState; an array that is not one of the constants
     * yields false.
     */
    private boolean getValueForState(int[] state) {
        boolean value = false;
        for (int i = 0; i < states.length; i++) {
            if (state == states[i]) {
                value = values[i];
                break;
            }
        }
        return value;
    }
}
