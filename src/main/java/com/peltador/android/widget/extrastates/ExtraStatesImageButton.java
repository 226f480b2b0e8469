/*
 * An ImageButton that reflects the read, dark and activated flags in its drawable state through an
 * ExtraStatesHelper. The constructor creates the helper unless an earlier drawable-state pass has
 * done so, and the flag methods simply delegate to it. A flag change refreshes the view, which
 * calls onCreateDrawableState to merge the set flags into the state array.
 */
package com.peltador.android.widget.extrastates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class ExtraStatesImageButton extends ImageButton implements ExtraStates {

    ExtraStatesHelper helper;

    public ExtraStatesImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The null check keeps a helper made during the superclass constructor instead of
        // replacing it; the field has no initialiser, so that one survives.
        if (helper == null) {
            helper = new ExtraStatesHelper(this);
        }
    }

    @Override
    public void setRead(boolean value) {
        helper.setRead(value);
    }

    @Override
    public void setDark(boolean value) {
        helper.setDark(value);
    }

    @Override
    public void setActivated(boolean value) {
        helper.setActivated(value);
    }

    @Override
    public boolean isRead() {
        return helper.isRead();
    }

    @Override
    public boolean isDark() {
        return helper.isDark();
    }

    @Override
    public boolean isActivated() {
        return helper.isActivated();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // The helper is created here if a drawable-state pass runs before the constructor has
        // finished; otherwise the constructor creates it.
        if (helper == null) {
            helper = new ExtraStatesHelper(this);
        }
        // Reserves all three extra slots up front; merging then fills one slot per set flag, for
        // example two when read and activated are set.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + helper.getNumStates());

        for (int[] ints : helper.getStatesToMerge()) {
            mergeDrawableStates(drawableState, ints);
        }
        return drawableState;
    }
}
