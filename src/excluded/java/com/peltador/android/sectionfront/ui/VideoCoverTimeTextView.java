/*
 * Shows the time label on a video cover: a live badge for live videos, a formatted duration
 * otherwise, and nothing when the duration is zero. The constructor resolves the live text, both
 * colors and both text sizes once and stores them in final fields. Each bind then only applies
 * these stored values.
 */
package com.peltador.android.sectionfront.ui;

import com.peltador.android.R;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.peltador.android.media.util.VideoDateUtil;

import unnamed.Dimens;
import unnamed.VideoTimeInfo;
import unnamed.qy0;

public class VideoCoverTimeTextView extends AppCompatTextView {

    private final int staticWhiteColor;
    private final int signalBreakingColor;
    private final String liveText;
    private final float defaultTextSize;
    private final float liveTextSize;

    public VideoCoverTimeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * All resources are read here so that bind does no lookups; the fields are final, so the
     * styles cannot change after construction.
     */
    public VideoCoverTimeTextView(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        liveText = getResources().getString(com.peltador.android.R.string.live_video_cover_text);
        staticWhiteColor = qy0.c(context, R.color.static_white);
        signalBreakingColor = qy0.c(context, R.color.signal_breaking);
        defaultTextSize = getResources().getDimension(Dimens.video_cover_default_text_size);
        liveTextSize = getResources().getDimension(Dimens.video_cover_live_text_size);
    }

    /**
     * COMPLEX_UNIT_PX is needed because getDimension already returns pixels; the default unit (sp)
     * would scale the size a second time.
     */
    private void applyTextStyle(int color, float textSize) {
        setTextColor(color);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Both branches set color and size on every call, so a view bound earlier as live does not
     * keep the live color or size when it is rebound to a non-live video.
     */
    public void bind(VideoTimeInfo videoTime) {
        if (videoTime.isLive()) {
            applyTextStyle(signalBreakingColor, liveTextSize);
            setText(liveText);
            setVisibility(VISIBLE);
        } else {
            applyTextStyle(staticWhiteColor, defaultTextSize);
            // A zero duration means there is nothing to show
            if (videoTime.getDuration() == 0) {
                // The earlier text is not cleared; it stays hidden until a later bind with a
                // nonzero duration replaces it.
                setVisibility(GONE);
            } else {
                setText(VideoDateUtil.getDurationString(videoTime.getDuration()));
                setVisibility(VISIBLE);
            }
        }
    }
}
