/*
 * Stacks a title, description and date vertically over the video and binds the three texts
 * together through bindText. Entering full screen fixes the description to a fraction of the
 * parent's width, and leaving full screen hands the width back to its layout params. Child views
 * are looked up in onFinishInflate, so binding needs inflation to have finished first.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.android.media.R;

public class VrOverlayTextLayout extends LinearLayout {
    TextView titleView;
    TextView descriptionView;
    TextView dateView;

    public VrOverlayTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VrOverlayTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.video_text_overlay_contents, this);
    }

    public void bindText(String title, String text, String date) {
        titleView.setText(title);
        descriptionView.setText(text);
        dateView.setText(date);
    }

    /** Shows [title], [description] and [byline] (the 360° player's controls bind them so). */
    public void bind(String title, String description, String byline) {
        bindText(title, description, byline);
    }

    /** Full screen: the description takes 80% of the player's width. */
    public void enterFullscreenMode() {
        updateDescriptionWidth();
    }

    /** Inline again: the description fills the overlay's width. */
    public void exitFullscreenMode() {
        resetDescriptionWidth();
    }

    public void updateDescriptionWidth() {
        final int width;
        if (this.getParent() != null) {
            width = ((ViewGroup) this.getParent()).getWidth();
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // For example, a 1000 px wide parent gives an 800 px description; a parent that is not yet
        // laid out reports 0 and gives 0.
        descriptionView.setWidth((int) (width * 0.8));
    }


    public void resetDescriptionWidth() {
        ViewGroup.LayoutParams layoutParams = descriptionView.getLayoutParams();
        // The width returns to match-parent through the layout params rather than staying a fixed
        // pixel value.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        descriptionView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.video_title);
        descriptionView = findViewById(R.id.video_description);
        dateView = findViewById(R.id.video_date);
    }
}
