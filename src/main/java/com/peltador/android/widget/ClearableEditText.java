/*
 * Shows a clear icon as the right compound drawable whenever the field holds text and hides it
 * when the field is empty, driven by a text watcher. A touch listener treats a touch in a region
 * around the icon as a clear request: it empties the text and notifies every registered
 * ClearListener. The listener still returns false, so normal touch handling goes on. The other
 * three compound drawables are kept each time the right slot changes.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.peltador.android.R;
import com.peltador.android.event.ListenerList;
import com.peltador.android.widget.extrastates.ExtraStatesEditText;

public class ClearableEditText extends ExtraStatesEditText {

    /**
     * Field initializers run before the constructor body, so the icon already exists when init
     * runs.
     */
    final Drawable clearIcon = getResources().getDrawable(R.drawable.ic_clear_blk_36dp);

    ListenerList<ClearListener> listeners = new ListenerList<ClearListener>();

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The bounds are set to the icon's intrinsic size because setCompoundDrawables, unlike the
     * intrinsic-bounds variant, draws with whatever bounds the drawable already has; subclasses
     * override this and call super first.
     */
    void init() {
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        updateClearIcon();
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                EditText invokingView = (EditText) v;
                // The hit area starts at the view width, minus the icon width, minus half the
                // right padding; for example, a width of 600, an icon of 72 and right padding of
                // 24 give 516.
                float xPos = (float) (v.getWidth() - clearIcon.getBounds().width() - (invokingView.getPaddingRight() / 2));

                float touchY = event.getY();
                float height = (float)v.getHeight();

                Drawable leftDrawable = invokingView.getCompoundDrawables()[0];
                int leftDrawablePadding = leftDrawable == null ? 0 : invokingView.getCompoundDrawablePadding();
                // The hit area reaches past xPos by the icon width plus twice the compound
                // padding, which counts only when a left drawable exists; with xPos 516, an icon
                // of 72 and padding 8, x must lie strictly between 516 and 604.
                boolean touchedInX = event.getX() > xPos && event.getX() < xPos + clearIcon.getBounds().width() + (leftDrawablePadding * 2);
                // Only the middle 60 % of the height counts; for a height of 100, y must lie
                // strictly between 20 and 80.
                boolean touchedInY = touchY > 0.2 * height && touchY < 0.8 * height;
                // The right drawable must currently be set, so a tap on that spot in an empty
                // field does nothing.
                if (touchedInX && invokingView.getCompoundDrawables()[2] != null && touchedInY) {
                    // setText("") fires onTextChanged, which hides the icon before the listeners
                    // are notified.
                    setText("");
                    listeners.dispatch(ClearListener::onClear);
                }

                // Returning false lets EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                updateClearIcon();
            }
        });
    }

    /**
     * The text is compared to the empty string, so any character, even a single space, shows the
     * icon.
     */
    void updateClearIcon() {
        if (getText().toString().equals("")) {
            hideClearIcon();
        } else {
            showClearIcon();
        }
    }

    /**
     * getCompoundDrawables returns left, top, right and bottom in that order; only index 2 is
     * replaced.
     */
    void showClearIcon() {
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], clearIcon,
                getCompoundDrawables()[3]);
    }
    void hideClearIcon() {
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], null,
                getCompoundDrawables()[3]);
    }

    public void addClearListener(ClearListener listener) {
        listeners.add(listener);
    }
}
