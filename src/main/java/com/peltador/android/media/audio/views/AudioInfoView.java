/*
 * Shows a media title with an optional icon loaded through Picasso, and centres the title when
 * there is no icon. The constructor inflates the child views, onFinishInflate looks them up, and
 * bind fills them from a view model. Pending image loads are cancelled when bind is called without
 * an icon and when the view is detached.
 */
package com.peltador.android.media.audio.views;

import com.squareup.picasso.Picasso;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.Logger;
import com.squareup.picasso.Callback;
import unnamed.LayoutIds;
import unnamed.ViewIds5;

public class AudioInfoView extends LinearLayout {

    ImageView iconView;
    TextView titleView;

    public AudioInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        inflate(getContext(), LayoutIds.audio_info_view_contents, this);
    }

    /**
     * Lets a missing title show as empty text instead of failing.
     */
    private String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public void bind(final AudioInfoViewModel a) {
        // With no icon URL, any earlier load into iconView is cancelled so that its late callback
        // cannot bring back an old icon.
        if (a.getMediaIconUrl() == null) {
            Picasso.get().cancelRequest(iconView);
            hideIcon();
            titleView.setText(orEmpty(a.getMediaTitle()));
        } else {
            // In this branch the title is set only when the load succeeds or fails, so the title
            // and the icon appear together.
            Picasso.get().load(a.getMediaIconUrl()).into(iconView, new Callback() {
                @Override public void onError(Exception e) {
                    hideIcon();
                    titleView.setText(orEmpty(a.getMediaTitle()));
                    Logger.logDebugThrowable(e);
                }

                @Override public void onSuccess() {
                    showIcon();
                    titleView.setText(orEmpty(a.getMediaTitle()));
                }
            });
        }
    }

    /**
     * With the icon gone, the title is centred. showIcon brings back start alignment, still
     * centred vertically.
     */
    void hideIcon() {
        iconView.setVisibility(View.GONE);
        setGravity(Gravity.CENTER);
    }

    void showIcon() {
        iconView.setVisibility(View.VISIBLE);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here keeps a finished load from touching the view after it has left the
        // window.
        Picasso.get().cancelRequest(iconView);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // iconView and titleView stay null until this runs, so bind must not be called before
        // inflation has finished.
        iconView = (ImageView) findViewById(ViewIds5.media_icon);
        titleView = (TextView) findViewById(ViewIds5.media_title);
    }
}
