/*
 * An EditText that shows the helper's read, dark and activated flags as drawable states. Setter
 * and getter calls go to the helper, whose state changes trigger a refresh that lands in
 * onCreateDrawableState. Since no constructor creates the helper, it first exists after a
 * drawable-state pass, and the forwarding methods depend on that.
 */
package com.peltador.android.widget.extrastates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ExtraStatesEditText extends EditText implements ExtraStates {

    ExtraStatesHelper helper;

    public ExtraStatesEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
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
    protected int[] onCreateDrawableState(int extraSpace) {
        if (helper == null) {
            helper = new ExtraStatesHelper(this);
        }
        // The extra count is always three, one per possible flag, so merging never runs out of
        // room.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + helper.getNumStates());
        for (int[] ints : helper.getStatesToMerge()) {
            mergeDrawableStates(drawableState, ints);
        }
        return drawableState;
    }
}
