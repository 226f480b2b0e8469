/*
 * Extends the platform SearchView so it can find the edit frame and magnifier icon inside it after
 * inflation. It gives the icon wrap_content width and, on request, zeroes the start margins of the
 * view and those two children.
 */
package com.peltador.android.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;

public class NYTSearchView extends SearchView {
    private View searchEditFrame;
    private ImageView searchMagIcon;

    public NYTSearchView(final Context context) {
        super(context);
    }

    public NYTSearchView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // getIdentifier returns 0 when a name does not resolve; the matching field then stays null
        // and clearStartMargin skips it.
        int editId = getResources().getIdentifier("android:id/search_edit_frame", null, null);
        int magIconId = getResources().getIdentifier("android:id/search_mag_icon", null, null);
        if(editId != 0) {
            searchEditFrame = findViewById(editId);
        }
        if(magIconId != 0) {
            searchMagIcon = (ImageView) this.findViewById(magIconId);
            searchMagIcon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public void removeStartMargins() {
        clearStartMargin(this);
        clearStartMargin(searchEditFrame);
        clearStartMargin(searchMagIcon);
    }

    private void clearStartMargin(View v) {
        if (v!=null) {
            // Each non-null view must carry MarginLayoutParams, or this cast throws.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            layoutParams.setMarginStart(0);
            v.setLayoutParams(layoutParams);
        }
    }
}
