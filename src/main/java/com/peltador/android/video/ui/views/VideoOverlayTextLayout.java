/*
 * Vertical text overlay for a video's title, description and date, with helpers that narrow the
 * description to part of the parent's width and restore it to match the parent.
 */
package com.peltador.android.video.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

public class VideoOverlayTextLayout extends LinearLayout {

    CustomFontTextView titleView;
    CustomFontTextView descriptionView;
    CustomFontTextView dateView;

    public VideoOverlayTextLayout(Context context) {
        this(context, null);
    }

    public VideoOverlayTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoOverlayTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.video_text_overlay_contents, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (CustomFontTextView) findViewById(R.id.video_title);
        descriptionView = (CustomFontTextView) findViewById(R.id.video_description);
        dateView = (CustomFontTextView) findViewById(R.id.video_date);
    }

    public void setTexts(String title, String description, String date) {
        titleView.setText(title);
        descriptionView.setText(description);
        dateView.setText(date);
    }

    /**
     * The description gets 80% of the parent's current width, so 1000 px gives 800 px; a parent
     * that has not been laid out yet reports width 0.
     */
    public void updateDescriptionWidth() {
        int sizeWidth = getParent() != null ? ((ViewGroup) getParent()).getWidth()
                : LinearLayout.LayoutParams.MATCH_PARENT;
        int descriptionWidth = (int) (sizeWidth * 0.8);
        descriptionView.setWidth(descriptionWidth);
    }

    /**
     * Sets the description's layout width back to match its parent.
     */
    public void resetDescriptionWidth() {
        ViewGroup.LayoutParams layoutParams = descriptionView.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        descriptionView.setLayoutParams(layoutParams);
    }
}
