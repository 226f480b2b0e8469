/*
 * Draws the frame of a hover popup. It picks one of four popup drawables from its orientation and
 * the theme's dark flag, then sets its padding from a dimension resource, with the bottom 6 px
 * smaller.
 */
package com.peltador.android.widget;

import android.content.Context;

import com.peltador.android.R;

public class HoverPopupView extends ThemedView {

    private ORIENTATION orientation = ORIENTATION.DOWN;

    public HoverPopupView(Context context) {
        super(context);
        updateBackground();
        applyPadding();
    }

    /**
     * applyPadding runs after updateBackground because setting a background can replace the view's
     * padding with the drawable's own.
     */
    public void setOrientation(ORIENTATION orientation) {
        this.orientation = orientation;
        updateBackground();
        applyPadding();
    }

    public void applyPadding() {
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.hover_popup_padding);
        setPadding(padding, padding, padding, padding - 6);
    }

    private void updateBackground() {
        setBackgroundResource(orientation == ORIENTATION.UP ? isDark() ? R.drawable.popup_bg_up_dk : R.drawable.popup_bg_up :
                isDark() ? R.drawable.popup_bg_dk : R.drawable.popup_bg);
    }

    public enum ORIENTATION {
        UP, DOWN
    }
}
