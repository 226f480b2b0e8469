/*
 * Intercepts key-down events. A centre press goes to the normal ListView handling, and an up or
 * down press becomes a setSelectionFromTop call worked out from the current selection and the
 * first visible child's height. Every other key is reported as unhandled.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

/**
 * Moves the selection by one item on d-pad up or down and places the selected
 * item one row height below the top of the list.
 */
public class CenterScrollingListView extends ListView {

    public CenterScrollingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Decisions use event.getKeyCode rather than the keyCode parameter, here and in the
        // helpers; keys other than centre, up and down return false without reaching super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            handled = super.onKeyDown(keyCode, event);
        } else if (isScrollKey(keyCode, event)) {
            int targetPosition = getTargetPosition(keyCode, event);
            // The first visible child's height is the offset; if the list shows no children,
            // nothing moves and the key is reported as unhandled.
            final View child = getChildAt(0);
            if(child != null) {
                // For example, with item 4 selected and a first child 120 px tall, down selects
                // item 5 and places its top 120 px below the top of the list.
                setSelectionFromTop(targetPosition, child.getHeight());
                handled = true;
            }
        }
        return handled;
    }

    /**
     * There is no bounds check here; when nothing is selected, getSelectedItemPosition returns
     * INVALID_POSITION (-1), so down targets 0 and up targets -2.
     */
    private int getTargetPosition(int keyCode, KeyEvent event) {
        int targetPosition;
        if(isDownKey(keyCode, event)) {
            targetPosition = getSelectedItemPosition() + 1;
        } else {
            targetPosition = getSelectedItemPosition() - 1;
        }
        return targetPosition;
    }

    /**
     * The keyCode parameter is ignored; only the event's own key code decides.
     */
    private boolean isScrollKey(int keyCode, KeyEvent event) {
        return KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode()
                || KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode();
    }

    private boolean isDownKey(int keyCode, KeyEvent event) {
        return KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode();
    }
}
