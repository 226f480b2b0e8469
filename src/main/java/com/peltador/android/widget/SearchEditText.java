/*
 * Turns the clearable edit text into a single-line search box with its own background, text
 * colour, minimum width, search IME action and start-side ellipsis. A search icon fills the left
 * compound slot only while the field is empty, so it and the inherited clear icon on the right
 * take turns as the text changes.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.peltador.android.R;
import com.peltador.android.util.DensityUtil;

public class SearchEditText extends ClearableEditText {

    Drawable searchIcon;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    void init() {
        // super.init runs first, so the clear icon's bounds, touch listener and watcher are in
        // place before the search setup.
        super.init();
        setBackgroundResource(R.drawable.background_search);
        setTextColor(getContext().getResources()
                .getColorStateList(R.drawable.search_box_text));
        // Converts 200 dp to pixels for the current screen density.
        setMinWidth(DensityUtil.dpToPx(getContext(), 200));
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Ellipsizing at the start keeps the end of a long query in view.
        setEllipsize(TextUtils.TruncateAt.START);

        searchIcon = getResources().getDrawable(R.drawable.ic_search_gry_36dp);

        // The bounds must be set because setCompoundDrawables draws with the bounds the drawable
        // already has.
        searchIcon.setBounds(0, 0, searchIcon.getIntrinsicWidth(),
                searchIcon.getIntrinsicHeight());
        updateSearchIcon();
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
                updateSearchIcon();
            }
        });
    }

    void updateSearchIcon() {
        // An empty field shows the search icon, which is the opposite of the clear icon's rule.
        if (getText().toString().equals("")) {
            showSearchIcon();
        } else {
            hideSearchIcon();
        }
    }

    /**
     * Only the left slot is replaced, so the clear icon in the right slot is kept.
     */
    void showSearchIcon() {
        setCompoundDrawables(searchIcon, getCompoundDrawables()[1],
                getCompoundDrawables()[2], getCompoundDrawables()[3]);
    }

    void hideSearchIcon() {
        setCompoundDrawables(null, getCompoundDrawables()[1],
                getCompoundDrawables()[2], getCompoundDrawables()[3]);
    }

}
