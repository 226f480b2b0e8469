/*
 * Inflates the 360-degree video controls layout into this view, forwards button clicks to a
 * VrPresenter, and shows or hides the control set when the presenter calls back. Three flags
 * decide what is on screen: controlsVisible for the toggled control set, fullscreen for the exit
 * button and overlay mode, and textOverlayVisible for whether the title overlay was requested.
 * While the progress indicator is visible, showControls, hideControls and play/pause clicks return
 * early, so the order of steps in onVideoHidden and onVideoShown matters. onFinishInflate binds
 * the child views and calls onFullscreenDisabled, so the view starts in the non-fullscreen state.
 */
package com.peltador.android.media.vrvideo;

import com.peltador.android.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.vr.sdk.widgets.common.TrackingSensorsHelper;
import com.peltador.android.media.util.MediaDurationFormatter;
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;
import com.peltador.android.media.vrvideo.ui.views.VrOverlayTextLayout;
import com.peltador.android.utils.DeviceUtils;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.ShareOrigin;
import com.peltador.android.utils.TimeDuration;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import java.util.concurrent.TimeUnit;

import unnamed.ProgressIndicatorFragment;
import unnamed.MediaDrawables;
import unnamed.MediaIds;
import unnamed.MediaLayouts;
import unnamed.SharingManager;
import unnamed.VrControlIds;
import unnamed.VrVideoControls;

public class VrControlView extends BaseVrControlView implements VrVideoControls {

    /**
     * Turns a TimeDuration into the text for the current position and total duration labels.
     */
    MediaDurationFormatter durationFormatter;

    VrPresenter vrPresenter;
    ImageView playPauseButton;
    View playPauseContainer;
    TextView currentPositionView;
    TextView totalDurationView;

    TrackingSensorsHelper trackingSensorsHelper;
    AppCompatImageView fullscreenButton;
    View fullscreenButtonContainer;
    AppCompatImageView exitFullscreenButton;
    AppCompatImageView volumeButton;
    View volumeContainer;
    SeekBar seekBar;
    View cardboardButton;
    VrOverlayTextLayout textOverlay;
    View shareButton;
    SharingManager sharingManager;
    NetworkStatus networkStatus;
    SnackbarUtil snackbarUtil;
    View progressIndicator;
    View compassView;

    /**
     * Records whether the presenter asked for the title overlay, apart from whether it is on
     * screen now; showControls shows the overlay when this or fullscreen is true.
     */
    boolean textOverlayVisible = false;
    /**
     * The state flipped by toggleControls and reported to the presenter after each successful show
     * or hide.
     */
    boolean controlsVisible = false;
    /**
     * Set only by onFullscreenEnabled and onFullscreenDisabled; decides whether the exit button
     * and the overlay take part in show and hide.
     */
    boolean fullscreen = false;

    /**
     * Shows and hides progressIndicator around video loading in onVideoHidden and onVideoShown.
     */
    private final ProgressIndicatorFragment fragmentHelper;

    public VrControlView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VrControlView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), MediaLayouts.video_360_controls_content, this);

        // The context is cast to AppCompatActivity, so this view can only be built with such an
        // activity as its context; any other context throws ClassCastException.
        fragmentHelper = ProgressIndicatorFragment.getInstance(((AppCompatActivity) context).getSupportFragmentManager());

    }

    private void onEnterFullscreenClick(final View view) {
        vrPresenter.enterFullscreen();
    }

    private void onCardboardClick(final View view) {
        vrPresenter.launchCardboard();
    }

    private void onVolumeClick(final View view) {
        vrPresenter.toggleVolume();
    }

    /**
     * Pausing is always allowed, but resuming needs a network: paused and offline shows a
     * snackbar, paused and online resumes, and playing pauses whatever the network state.
     */
    private void onPlayPauseClick(final View view) {
        // don't do anything if still loading
        if (progressIndicator.getVisibility() == VISIBLE) {
            return;
        }

        if (vrPresenter.isPaused() && !networkStatus.isConnected()) {
            snackbarUtil.showMessage(getContext().getString(com.peltador.android.R.string.no_network_message));
        } else if (vrPresenter.isPaused()) {
            vrPresenter.resumeVideo();
        } else {
            vrPresenter.pauseVideo();
        }
    }

    /**
     * Takes the host activity from this view's context and passes the title, URL and origin
     * captured by setShareAction to the sharing manager.
     */
    private void share(final String shareTitle, final String url, final ShareOrigin origin, final View view) {
        final AppCompatActivity context = (AppCompatActivity) getContext();
        sharingManager.share(context, shareTitle, url, null, origin);
    }

    /**
     * Needs both tracking sensors and device VR support. It is checked on every showControls, so
     * the Cardboard button follows the current device state.
     */
    private boolean canUseCardboard() {
        return trackingSensorsHelper.areTrackingSensorsAvailable() && (DeviceUtils.supportsVrMode(getContext()));
    }

    /**
     * In fullscreen mode this is the fullscreen container's listener, and it behaves like the
     * separate exit button below.
     */
    private void onMinimizeClick(final View view) {
        vrPresenter.exitFullscreen();
    }

    private void onExitFullscreenClick(final View view) {
        vrPresenter.exitFullscreen();
    }

    /**
     * Accepts null views, so show and hide skip any control the inflated layout lacks.
     */
    void setViewVisibility(final View view, final int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void showControls() {

        // While loading, this returns before touching controlsVisible, so the presenter is not
        // notified and toggling does nothing.
        if (progressIndicator.getVisibility() == VISIBLE) {
            return;
        }

        controlsVisible = true;
        // A tinted backdrop sits behind the visible controls; hideControls removes it with
        // setBackground(null).
        this.setBackgroundResource(R.color.piano_overlay_secondary);

        setViewVisibility(seekBar, View.VISIBLE);
        setViewVisibility(currentPositionView, View.VISIBLE);
        setViewVisibility(totalDurationView, View.VISIBLE);
        setViewVisibility(playPauseContainer, View.VISIBLE);
        setViewVisibility(fullscreenButtonContainer, View.VISIBLE);
        setViewVisibility(shareButton, View.VISIBLE);
        // The Cardboard button is GONE rather than hidden when VR is unavailable, so it takes no
        // layout space.
        setViewVisibility(cardboardButton, canUseCardboard() ? View.VISIBLE : View.GONE);

        if (fullscreen) {
            setViewVisibility(exitFullscreenButton, View.VISIBLE);

        }

        // In fullscreen the overlay comes with the controls even when it was never requested, for
        // example textOverlayVisible false and fullscreen true still shows it.
        if (textOverlayVisible || fullscreen) {
            setViewVisibility(textOverlay, View.VISIBLE);
        }

        vrPresenter.onControlsVisibilityChanged(controlsVisible);
    }

    /**
     * Flips by the current flag. During loading both branches return early, so repeated taps leave
     * the state unchanged.
     */
    void toggleControls() {
        if (controlsVisible) {
            hideControls();
        } else {
            showControls();
        }
    }

    @Override
    public void hideControls() {

        // Same loading guard as showControls, which is why onVideoHidden hides the controls before
        // showing progress.
        if (progressIndicator.getVisibility() == VISIBLE) {
            return;
        }

        controlsVisible = false;
        this.setBackground(null);

        setViewVisibility(seekBar, View.GONE);
        setViewVisibility(currentPositionView, View.GONE);
        setViewVisibility(totalDurationView, View.GONE);
        setViewVisibility(playPauseContainer, View.GONE);
        setViewVisibility(fullscreenButtonContainer, View.GONE);
        setViewVisibility(shareButton, View.GONE);
        setViewVisibility(cardboardButton, View.GONE);

        if (fullscreen) {
            setViewVisibility(exitFullscreenButton, View.GONE);

        }

        // Hides the overlay only in the cases where showControls would have shown it; otherwise
        // its visibility is left as it is.
        if (textOverlayVisible || fullscreen) {
            setViewVisibility(textOverlay, View.GONE);
        }

        vrPresenter.onControlsVisibilityChanged(controlsVisible);
    }

    @Override
    public void setVideoInfo(final VrItem vrItem) {
        // A null description or byline becomes an empty string before binding; the title is passed
        // through unchanged.
        final String description = vrItem.getDescription() == null ? "" : vrItem.getDescription();
        final String byline = vrItem.getByline() != null ? vrItem.getByline() : "";
        textOverlay.bind(vrItem.getTitle(), description, byline);
    }

    @Override
    public void updateVolumeIcon() {
        // MUTED selects the mute icon; any other volume value selects the normal icon.
        int drawableId = (vrPresenter.getVolume() == VrVolume.MUTED)
                ? MediaDrawables.ic_volume_mute : MediaDrawables.ic_volume;

        volumeButton.setImageResource(drawableId);
    }

    @Override
    public void showPauseIcon() {
        playPauseButton.setImageResource(MediaDrawables.ic_vr_pause);
    }

    @Override
    public void showPlayIcon() {
        playPauseButton.setImageResource(MediaDrawables.vr_play);
    }

    @Override
    public void onVideoHidden() {
        // Must run before showProgress, because once the indicator is visible hideControls returns
        // without hiding anything.
        hideControls();
        volumeContainer.setVisibility(GONE);
        compassView.setVisibility(GONE);
        fragmentHelper.showProgress(progressIndicator);
    }

    @Override
    public void onVideoShown() {
        // The progress indicator is hidden first so the hideControls call below gets past the
        // loading guard, leaving the video shown with controls hidden.
        fragmentHelper.hideProgress(progressIndicator);
        volumeContainer.setVisibility(VISIBLE);
        compassView.setVisibility(VISIBLE);
        hideControls();
    }

    @Override
    public void setShareAction(final String shareTitle, final String url, final ShareOrigin shareOrigin) {
        // The lambda captures these arguments, and each call replaces the previous listener, so
        // the latest share data wins.
        shareButton.setOnClickListener(v -> share(shareTitle, url, shareOrigin, v));
    }

    @Override
    public void onFullscreenEnabled() {
        fullscreen = true;
        this.fullscreenButton.setImageResource(MediaDrawables.vr_minimize_fullscreen);
        // Rebinds the same container from entering fullscreen to leaving it, matching the minimize
        // icon set just above.
        this.fullscreenButtonContainer.setOnClickListener(this::onMinimizeClick);
        exitFullscreenButton.setVisibility(View.VISIBLE);
        exitFullscreenButton.setOnClickListener(this::onExitFullscreenClick);
        textOverlay.enterFullscreenMode();
        // When controls are hidden, the overlay waits for the next showControls, which shows it
        // because fullscreen is now true.
        if (controlsVisible) {
            setViewVisibility(textOverlay, View.VISIBLE);
        }
    }

    @Override
    public void updatePlayPauseIcon() {
        // Paused shows the play icon and playing shows the pause icon, so the icon always offers
        // the opposite action.
        if (vrPresenter.isPaused()) {
            showPlayIcon();
        } else {
            showPauseIcon();
        }
    }

    @Override
    public void showTextOverlay() {
        textOverlayVisible = true;
        // When controls are hidden, the request is only recorded, and the next showControls makes
        // the overlay visible.
        if (controlsVisible) {
            textOverlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFullscreenDisabled() {
        fullscreen = false;
        fullscreenButton.setImageResource(MediaDrawables.ic_vr_fullscreen);
        this.fullscreenButtonContainer.setOnClickListener(this::onEnterFullscreenClick);
        exitFullscreenButton.setVisibility(View.GONE);
        textOverlay.exitFullscreenMode();
        // Keeps the overlay on screen after leaving fullscreen only when it was requested
        // separately through showTextOverlay.
        if (!textOverlayVisible) {
            setViewVisibility(textOverlay, View.GONE);
        }
    }

    @Override
    public void onControlsToggled() {
        toggleControls();
    }

    @Override
    public void hideTextOverlay() {
        textOverlayVisible = false;
        // Hides the overlay at once, but while fullscreen is true the next showControls brings it
        // back.
        textOverlay.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        textOverlay = findViewById(MediaIds.text_overlay);
        playPauseButton = findViewById(MediaIds.vrPausePlayButton);
        playPauseContainer = findViewById(MediaIds.vrPausePlayContainer);
        currentPositionView = findViewById(MediaIds.currentPosition);
        totalDurationView = findViewById(MediaIds.totalDuration);
        volumeButton = findViewById(VrControlIds.volume);
        volumeContainer = findViewById(VrControlIds.volumeContainer);
        shareButton = findViewById(VrControlIds.share);
        cardboardButton = findViewById(VrControlIds.cardboard);
        fullscreenButton = findViewById(MediaIds.fullscreen_button);
        fullscreenButtonContainer = findViewById(VrControlIds.fullscreen_button_container);
        exitFullscreenButton = findViewById(MediaIds.exit_fullscreen);
        progressIndicator = findViewById(MediaIds.progress_indicator);
        compassView = findViewById(VrControlIds.compass);

        seekBar = findViewById(MediaIds.seek_bar);
        // The listener is given the value vrPresenter holds at this moment.
        seekBar.setOnSeekBarChangeListener(new VrSeekBarListener(vrPresenter));

        // SRC_IN keeps each drawable's shape and alpha and replaces its colour: white for the
        // track and thumb, gray for the background when one exists.
        seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        if (seekBar.getBackground() != null) {
            seekBar.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
        }

        cardboardButton.setOnClickListener(this::onCardboardClick);
        volumeContainer.setOnClickListener(this::onVolumeClick);

        seekBar = findViewById(MediaIds.seek_bar);
        seekBar.setOnSeekBarChangeListener(new VrSeekBarListener(vrPresenter));

        playPauseContainer.setOnClickListener(this::onPlayPauseClick);

        // Installs the enter-fullscreen click listener and icon for the starting state; without it
        // the fullscreen container would have no listener until a presenter callback.
        onFullscreenDisabled();
    }

    /**
     * Max and progress share the millisecond unit, so a 90-second video gives a max of 90000 and a
     * position of 45 seconds puts the thumb halfway.
     */
    @Override
    public void setMaxSeekBarDuration(final TimeDuration timeDuration) {
        totalDurationView.setText(durationFormatter.stringForTime(timeDuration));
        seekBar.setMax((int) timeDuration.convert(TimeUnit.MILLISECONDS));
    }

    @Override
    public void setSeekBarProgress(final TimeDuration timeDuration) {
        currentPositionView.setText(durationFormatter.stringForTime(timeDuration));
        seekBar.setProgress((int) timeDuration.convert(TimeUnit.MILLISECONDS));
    }

}
