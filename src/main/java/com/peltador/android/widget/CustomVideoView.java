/*
 * Video view that notifies an optional PlayPauseListener after each start() or pause() call has
 * run in VideoView. The callbacks fire on every call, whether or not the playback state actually
 * changed. setPlayPauseListener replaces the single listener, and passing null turns notifications
 * off.
 */
package com.peltador.android.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {

    private PlayPauseListener playPauseListener;

    public CustomVideoView(Context context) {
        super(context);
    }


    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Available only on Lollipop and later, where VideoView has the four-argument constructor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public interface PlayPauseListener {
        void onVideoPlay();
        void onVideoPause();
    }

    public void setPlayPauseListener(PlayPauseListener listener)
    {
        this.playPauseListener=listener;
    }

    @Override
    public void pause()
    {
        super.pause();
        if(playPauseListener!=null) {
            playPauseListener.onVideoPause();
        }
    }

    @Override
    public void start() {
        super.start();
        if(playPauseListener!=null) {
            playPauseListener.onVideoPlay();
        }
    }


}
