/*
 * A text view that shows a video cover's duration, or a live label in its own color and size when
 * the source is live. The constructor resolves the label, both colors and both sizes once, and
 * updateTime picks between them on each call.
 */
package com.peltador.android.video.sectionfront.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.peltador.android.media.util.VideoDateUtil;

import unnamed.DesignColorResources;
import unnamed.DimenResources;
import unnamed.StringResources;
import unnamed.VideoTimeSource;
import androidx.core.content.ContextCompat;

public class VideoCoverTimeTextView extends AppCompatTextView {
    public final float defaultTextSize;
    public final float liveTextSize;
    public final int defaultTextColor;
    public final int liveTextColor;
    public final String liveVideoText;

    public VideoCoverTimeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public VideoCoverTimeTextView(Context context) {
        this(context, null);
    }

    public VideoCoverTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        liveVideoText = getResources().getString(StringResources.live_video_cover_text);
        defaultTextColor = ContextCompat.getColor(context, DesignColorResources.static_white);
        liveTextColor = ContextCompat.getColor(context, DesignColorResources.signal_breaking);
        defaultTextSize = getResources().getDimension(DimenResources.video_cover_default_text_size);
        liveTextSize = getResources().getDimension(DimenResources.video_cover_live_text_size);
    }

    /**
     * Takes a resolved color value, not a resource id, and the size is in raw pixels because
     * getDimension already returns pixels, so no further scaling applies.
     */
    public final void setNewTextParameters(int colorId, float unitPixelSize) {
        setTextColor(colorId);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, unitPixelSize);
    }

    public void updateTime(VideoTimeSource timedSource) {
        if (timedSource.isLive()) {
            setNewTextParameters(liveTextColor, liveTextSize);
            setText(liveVideoText);
            setVisibility(VISIBLE);
        } else {
            // Default styling is applied even when the view is then hidden, so a switch away from
            // live never keeps the live look.
            setNewTextParameters(defaultTextColor, defaultTextSize);

            // A zero duration hides the view and leaves the earlier text set; any other value is
            // formatted by VideoDateUtil and shown.
            if (timedSource.getDuration() == 0) {
                setVisibility(GONE);
            } else {
                setText(VideoDateUtil.getDurationString(timedSource.getDuration()));
                setVisibility(VISIBLE);
            }
        }
    }
}
