package com.peltador.android.media.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.peltador.android.media.MediaControl;
import com.peltador.android.media.MediaServiceConnection;
import com.peltador.android.media.util.MediaDurationFormatter;
import com.peltador.android.media.video.MediaSeekBarPresenter;
import com.peltador.android.utils.TimeDuration;

import java.util.concurrent.TimeUnit;

/**
 * The progress bar of an inline media player. The presenter is attached once the media service is
 * connected; it sets the length of the loaded item and shows or hides the bar. While the item
 * plays, the bar moves to the playback position once a second. In live mode there is no position:
 * the bar stands full and takes no touches.
 */
public class MediaSeekBar extends MediaSeekBarBase implements MediaSeekBarView {

    private static final long UPDATE_MILLIS = 1000;

    MediaSeekBarPresenter presenter;
    MediaServiceConnection mediaServiceConnection;
    MediaControl mediaControl;
    MediaDurationFormatter durationFormatter;

    private final MediaSeekBarAction connectedAction = new MediaSeekBarAction(this);
    private final Runnable updateTask = new MediaSeekBarRunnable(this);
    private boolean connected;
    private boolean liveMode;

    public MediaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void onServiceConnected() {
        connected = true;
        presenter.attachView(this);
    }

    public void enableLiveMode() {
        liveMode = true;
        removeCallbacks(updateTask);
        setEnabled(false);
        setProgress(getMax());
    }

    public void disableLiveMode() {
        liveMode = false;
        setEnabled(true);
        updateProgress();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mediaServiceConnection.runWhenConnected(connectedAction);
    }

    @Override
    protected void onDetachedFromWindow() {
        mediaServiceConnection.cancel(connectedAction);
        removeCallbacks(updateTask);
        if (connected) {
            connected = false;
            presenter.detachView();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void hideProgress() {
        removeCallbacks(updateTask);
        setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void setMaxSeekBarDuration(TimeDuration timeDuration) {
        setMax((int) timeDuration.convertTo(TimeUnit.MILLISECONDS));
    }

    @Override
    public void updateProgress() {
        removeCallbacks(updateTask);
        if (!connected || liveMode) {
            return;
        }
        setProgress((int) presenter.currentPosition());
        if (presenter.isPlaying()) {
            postDelayed(updateTask, UPDATE_MILLIS);
        }
    }
}
