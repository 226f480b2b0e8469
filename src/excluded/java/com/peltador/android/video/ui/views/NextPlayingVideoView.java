/*
 * Shows the "playing in N" countdown before the next video auto-plays, with trailing dots that
 * grow each quarter second and a play/pause toggle. EndScreenPresenter drives it: showCountdown
 * resets the remaining time to six seconds, showPlayingState starts a CountDownTimer from the
 * remaining time, and showPausedState cancels that timer. remainingMillis keeps its last tick
 * value, so a later play continues the countdown from there. Each 250 ms tick redraws the label
 * and dots, scaled to the current font size. When the timer finishes, the finish action runs and
 * an auto-play analytics event is reported.
 */
package com.peltador.android.video.ui.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.analytics.event.video.VideoEventReporter;
import com.peltador.android.preference.font.NytFontSize;
import com.peltador.android.utils.TimeThrottle;
import com.peltador.android.video.ui.presenter.EndScreenPresenter;
import com.peltador.android.video.ui.viewmodels.VideoItem;
import com.peltador.android.video.vr.VrPresenter;
import com.peltador.android.widget.CustomFontTextView;
import com.peltador.text.size.FontResizeController;
import com.peltador.text.size.ResizableTextView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.Task;

public class NextPlayingVideoView extends LinearLayout implements NextPlayingVideoMVPView {

    /**
     * Full countdown length before the next video starts.
     */
    static final TimeThrottle countdownDuration = new TimeThrottle(6, TimeUnit.SECONDS);
    /**
     * Tick period, which is also the granularity of the dots and of resuming after a pause.
     */
    static final TimeThrottle tickInterval = new TimeThrottle(250, TimeUnit.MILLISECONDS);

    private final String playingInLabel;

    CustomFontTextView playingText;
    CustomFontTextView dotsText;
    View playPauseContainer;
    ImageView playPauseIcon;

    CountDownTimer countDownTimer;
    @Inject FontResizeController fontResizeController;
    @Inject EndScreenPresenter presenter;
    @Inject VrPresenter vrPresenter;
    @Inject VideoEventReporter videoAnalytics;

    /**
     * Starts at zero and is set only by showCountdown and each tick, so showCountdown must come
     * before the first showPlayingState.
     */
    private long remainingMillis;
    private VideoItem videoItem;
    Task countdownFinishAction;

    public NextPlayingVideoView(Context context) {
        this(context, null);
    }

    public NextPlayingVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NextPlayingVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.next_playing_video_contents, this);
        ((ActivityComponentHost) context).getActivityComponent().inject(this);
        // Read once; the seconds count is appended to it with no separator added here.
        playingInLabel = getContext().getString(R.string.playing_in);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        playingText = (CustomFontTextView) findViewById(R.id.playing_text);
        dotsText = (CustomFontTextView) findViewById(R.id.dots);
        playPauseIcon = (ImageView) findViewById(R.id.play_pause_icon);
        playPauseContainer = findViewById(R.id.play_pause_container);
        playPauseContainer.setOnClickListener(this::onPlayPauseClicked);
    }

    void onPlayPauseClicked(View view) {
        // The presenter decides the new state and calls back showPlayingState or showPausedState.
        presenter.togglePlayPause();
    }

    public void setVideo(VideoItem video) {
        videoItem = video;
    }

    public void setCountdownFinishAction(Task action) {
        countdownFinishAction = action;
    }

    @Override
    public void hide() {
        setVisibility(GONE);
        cancelCountdown();
    }

    @Override
    public void showCountdown() {
        setVisibility(VISIBLE);
        // Resets the time but does not start the timer; showPlayingState does that.
        remainingMillis = countdownDuration.convertTo(TimeUnit.MILLISECONDS);
    }

    @Override
    public void showPausedState() {
        playPauseIcon.setImageResource(R.drawable.vr_play);
        // Cancelling keeps remainingMillis at its last tick value, so a later play resumes rather
        // than restarts.
        cancelCountdown();
    }

    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showPlayingState() {
        playPauseIcon.setImageResource(R.drawable.ic_vr_pause);
        startCountdown();
    }

    private void startCountdown() {
        // Prevents two timers running at once when play is pressed repeatedly.
        cancelCountdown();
        long interval = tickInterval.convertTo(TimeUnit.MILLISECONDS);
        countDownTimer = new CountDownTimer(remainingMillis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                updatePlayingText(millisUntilFinished);
                updateDotsText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Without a finish action nothing happens, and no analytics event is sent.
                if (countdownFinishAction != null) {
                    countdownFinishAction.call();
                    videoAnalytics.reportNextVideoAutoPlayed(videoItem, vrPresenter.referringSource());
                }
            }
        };
        countDownTimer.start();
    }

    protected void updatePlayingText(long millisUntilFinished) {
        // Rounds up so the label never shows 0 while time remains; for example, 5750 ms gives 6
        // and 4001 ms gives 5.
        int count = (int) Math.ceil(millisUntilFinished / 1000.0);
        CharSequence text = ResizableTextView.scaleText(playingInLabel + count,
                fontResizeController.currentFontSize().scaleFor(NytFontSize.ScaleType.SectionFront));
        playingText.setText(text);
    }

    private void updateDotsText(long millisUntilFinished) {
        // The remainder within the current second picks the dots: 5900 ms gives 900 and no dots,
        // 5750 gives 750 and one dot, and 5200 gives 200 and three dots.
        CharSequence dots = ResizableTextView.scaleText(dotsForRemaining(millisUntilFinished % 1000), fontResizeController.currentFontSize().scaleFor(NytFontSize.ScaleType.SectionFront));
        dotsText.setText(dots);
    }

    // One more dot for each quarter second that has elapsed
    protected String dotsForRemaining(long remainder) {
        // Boundaries fall to the next case: exactly 750 gives one dot and exactly 250 gives three
        // dots.
        if (remainder > 750) {
            return "";
        } else if (remainder > 500) {
            return ".";
        } else if (remainder > 250) {
            return "..";
        } else {
            return "...";
        }
    }
}
