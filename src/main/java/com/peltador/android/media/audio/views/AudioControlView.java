/*
 * Builds a horizontal bar of three child views in the constructor and wires them to listener
 * classes. The listeners call back into onPlayClicked, onVolumeClicked and onControlClicked.
 * Between attach and detach the bar subscribes, on the main thread, to the helper's playback
 * states and media items, which update the play icon and the title; detach clears those
 * subscriptions. The volume button toggles the system music-stream mute, then reads the result
 * back. audioControllerHelper and mediaControl must be set before the view is attached, because
 * onAttachedToWindow uses both.
 */
package com.peltador.android.media.audio.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.peltador.android.media.MediaControl;
import com.peltador.android.media.common.NYTMediaItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import unnamed.AudioControllerHelper;
import unnamed.Logger;

/**
 * The bar that controls the audio player from a screen: a play/pause button, the title of the
 * item the player holds and a mute toggle. A tap elsewhere on the bar opens the audio drawer. The
 * views are built in code; the bar follows the session's playback states while it is attached.
 */
public class AudioControlView extends AudioControlViewHiltBase {

    /**
     * The tag used both to look up and to show the drawer dialog, which keeps one drawer per host.
     */
    static final String DRAWER_TAG = "AudioDrawerDialogFragment";

    AudioControllerHelper audioControllerHelper;
    MediaControl mediaControl;

    private final ImageView playButton;
    private final TextView titleView;
    private final ImageView volumeButton;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts false and changes only after a volume tap, when it is read back from the system.
     */
    private boolean muted;

    public AudioControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageView(context);
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        volumeButton = new ImageView(context);
        addView(playButton);
        // A width of 0 with weight 1 gives the title whatever space the two buttons leave.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(volumeButton);
        playButton.setOnClickListener(new AudioControlViewPlayClickListener(this));
        volumeButton.setOnClickListener(new AudioControlViewVolumeClickListener(this));
        titleView.setOnClickListener(new AudioControlViewClickListener(this));
        setOnClickListener(AudioControlViewStaticClickListener.INSTANCE);
        // The play icon and the unmuted icon show until the first playback state or volume tap
        // arrives.
        showPlaying(false);
        showVolume();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        NYTMediaItem item = mediaControl.currentItem();
        // An empty title is shown when the player holds no item.
        titleView.setText(item == null ? "" : item.getDisplayTitle());
        // An error is logged at debug level and ends that subscription; it is not resubscribed
        // until the next attach.
        disposables.add(audioControllerHelper.observePlaybackStates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPlaybackState, Logger::logDebugThrowable));
        // Each new media item replaces the title set when the bar was attached.
        disposables.add(audioControllerHelper.observeMediaItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaItem -> titleView.setText(mediaItem.getDisplayTitle()), Logger::logDebugThrowable));
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear disposes the subscriptions but keeps the composite usable. Dispose would make it
        // reject the subscriptions added on the next attach.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    private void onPlaybackState(PlaybackStateCompat state) {
        // The helper decides from the session state whether the pause or the play icon shows.
        showPlaying(audioControllerHelper.isPlaying(state));
    }

    /** The bar's title was tapped: the audio drawer opens over the host activity. */
    void onControlClicked(View view) {
        Activity activity = findActivity(getContext());
        // Outside a FragmentActivity there is no fragment manager, so the tap does nothing.
        if (activity instanceof FragmentActivity) {
            FragmentActivity host = (FragmentActivity) activity;
            // A second tap while the drawer is open finds it by tag and does not open another.
            if (host.getSupportFragmentManager().findFragmentByTag(DRAWER_TAG) == null) {
                new AudioDrawerDialogFragment().show(host.getSupportFragmentManager(), DRAWER_TAG);
            }
        }
    }

    void onPlayClicked(View view) {
        Activity activity = findActivity(getContext());
        // With no activity in the context chain, the tap is ignored.
        if (activity != null) {
            audioControllerHelper.togglePlayback(activity);
        }
    }

    /** Mutes or unmutes the music stream the player plays on. */
    void onVolumeClicked(View view) {
        android.media.AudioManager systemAudio =
                (android.media.AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (systemAudio == null) {
            return;
        }
        // The mute state is toggled with flags 0, so no system volume UI appears. Reading the
        // state back, instead of flipping muted locally, also picks up changes made elsewhere.
        systemAudio.adjustStreamVolume(android.media.AudioManager.STREAM_MUSIC,
                android.media.AudioManager.ADJUST_TOGGLE_MUTE, 0);
        muted = systemAudio.isStreamMute(android.media.AudioManager.STREAM_MUSIC);
        showVolume();
    }

    /**
     * Taps on the bar outside its buttons stop here, so they do not reach the content beneath the
     * bar.
     */
    static void access$2600(View view) {
    }

    private void showPlaying(boolean playing) {
        // The icons are platform drawables, and the content descriptions are fixed English
        // strings.
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playButton.setContentDescription(playing ? "Pause" : "Play");
    }

    private void showVolume() {
        volumeButton.setImageResource(muted ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
        volumeButton.setContentDescription(muted ? "Unmute" : "Mute");
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. For example, a ContextThemeWrapper
     * around an activity returns that activity. The application context returns null, because its
     * base context is not a wrapper, which ends the loop.
     */
    static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
