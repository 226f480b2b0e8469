/*
 * Countdown overlay that plays the next video when its time runs out. show resets the remaining
 * time to six seconds. showPlaying starts a CountDownTimer from that remainder, ticking every 250
 * ms to redraw the seconds text and the dots. showPlay cancels the timer but keeps the remainder,
 * so the next start resumes from it. The play/pause button only asks the CountdownActor to toggle,
 * and when the timer ends, whatever finish action is set at that moment runs.
 */
package com.peltador.android.media.vrvideo.ui.views;

import com.peltador.android.R;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.media.vrvideo.VrPresenter;
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;
import com.peltador.android.utils.TimeDuration;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.CountdownActor;
import unnamed.CountdownView;
import unnamed.VideoIds;
import unnamed.VideoLayouts;
import rx.functions.Action0;

public class NextPlayingVideoView extends BaseNextPlayingView implements CountdownView {
    TextView dotsText;
    TextView playingText;

    ImageView playPauseIcon;
    View playPauseContainer;

    CountDownTimer countDownTimer;
    /**
     * Milliseconds left. It is updated on each tick and reset only by show, so it is zero until
     * show runs, and a timer started with zero finishes at once.
     */
    private long remainingMillis;
    private final String playingInText;

    Action0 countdownFinishAction;
    VrItem item;

    CountdownActor countdownActor;

    VrPresenter vrPresenter;

    com.peltador.text.size.TextSizePreferences textSizePreferencesManager;

    com.peltador.android.analytics.event.video.VideoEventLogger vrVideoEventReporter;

    static final TimeDuration COUNTDOWN_DURATION = new TimeDuration(6, TimeUnit.SECONDS);
    static final TimeDuration TICK_INTERVAL = new TimeDuration(250, TimeUnit.MILLISECONDS);

    public NextPlayingVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), VideoLayouts.next_playing_video_contents, this);
        playingInText = getContext().getString(com.peltador.android.R.string.playing_in);
    }

    public NextPlayingVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
        cancelCountdown();
    }

    @Override
    public void showPlaying() {
        playPauseIcon.setImageResource(R.drawable.ic_vr_pause);
        startCountdown();
    }

    @Override
    public void showPlay() {
        playPauseIcon.setImageResource(R.drawable.vr_play);
        cancelCountdown();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        playingText = (TextView) findViewById(VideoIds.playing_text);
        dotsText = (TextView) findViewById(VideoIds.dots);
        playPauseIcon = (ImageView) findViewById(VideoIds.play_pause_icon);
        playPauseContainer = findViewById(VideoIds.play_pause_container);
        playPauseContainer.setOnClickListener(this::onPlayPauseClick);
    }

    private void onPlayPauseClick(View view) {
        countdownActor.togglePause();
    }

    private void startCountdown() {
        // Cancelling first keeps only one timer running.
        cancelCountdown();

        long interval = TICK_INTERVAL.convert(TimeUnit.MILLISECONDS);
        countDownTimer = new CountDownTimer(remainingMillis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saving the remainder lets a pause and restart continue from here instead of from
                // six seconds.
                remainingMillis = millisUntilFinished;
                updatePlayingText(millisUntilFinished);
                updateDots(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Read when the timer ends, so a later setCountdownFinishAction still takes
                // effect; null means nothing runs.
                Action0 action = countdownFinishAction;
                if (action != null) {
                    action.call();
                }
            }
        }.start();
    }

    public void setItem(VrItem item) {
        this.item = item;
    }

    public void setCountdownFinishAction(Action0 action) {
        countdownFinishAction = action;
    }

    public void cancelCountdown() {
        // Does nothing before the first start.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void updateDots(long millisUntilFinished) {
        // Only the part within the current second counts: 5300 ms gives 300.
        long mod = millisUntilFinished % 1000;
        dotsText.setText(dotsFor(mod));
    }

    protected String dotsFor(long mod) {
        // The number of dots grows as the second runs down: above 750 gives none, above 500 one,
        // above 250 two, and anything else three. For example, 300 gives two.
        if (mod > 750) {
            return "";
        } else if (mod > 500) {
            return ".";
        } else if (mod > 250) {
            return "..";
        }

        return "...";
    }

    protected void updatePlayingText(long millisUntilFinished) {
        playingText.setText(formatPlayingIn(millisUntilFinished));
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
        remainingMillis = COUNTDOWN_DURATION.convert(TimeUnit.MILLISECONDS);
    }

    private String formatPlayingIn(long millisUntilFinished) {
        // Rounded up, so 5300 ms shows 6, exactly 5000 ms shows 5 and 1 ms shows 1.
        int remainingSeconds = (int) Math.ceil(millisUntilFinished / 1000.0);

        // Uses the default locale, so the digits follow the device language.
        return String.format(Locale.getDefault(), "%s %d", playingInText, remainingSeconds);
    }
}
