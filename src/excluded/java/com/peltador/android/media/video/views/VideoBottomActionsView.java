/*
 * A bottom bar of video controls that inflates its own layout content, looks up its child views
 * once inflation finishes, and hands every user action to a presenter. The presenter is attached
 * when the view joins a window and detached when it leaves, and it drives the view back through
 * the show, hide, dim and highlight methods. Each click goes through bindClick, which runs the
 * presenter action first and then reports the click to an optional Callback. The fullscreen and
 * caption listeners are bound again each time the presenter changes their state.
 */
package com.peltador.android.media.video.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.BottomActionsView;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.VideoBottomActionsPresenter;
import unnamed.ViewIds;

public class VideoBottomActionsView extends BaseVideoBottomActionsView implements BottomActionsView {

    private View captionControlContainer;
    private View captionControlButton;
    private Callback callback;

    interface ClickAction {
        void run();
    }

    public interface Callback {
        void onVolumeClicked();
        void onActionClicked();
    }

    /**
     * Must be assigned before the view is attached to a window, since onAttachedToWindow and
     * onDetachedFromWindow call it without a null check.
     */
    VideoBottomActionsPresenter presenter;

    private AppCompatImageView volumeButton;
    private AppCompatImageView fullscreenToggleButton;
    private View shareButton;
    private View fullscreenToggleContainer;

    public VideoBottomActionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoBottomActionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(getContext(), LayoutIds.video_bottom_actions_layout_content, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detachView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These fields stay null until onFinishInflate runs, and the show, hide, dim and highlight
        // methods use them without null checks.
        volumeButton = findViewById(ViewIds.volume);
        // The listener sits on the volume container, not on the icon, and dispatchClick matches
        // that container id to raise onVolumeClicked.
        bindClick(findViewById(ViewIds.volumeContainer), this::onVolumeTapped);
        shareButton = findViewById(ViewIds.share);
        bindClick(shareButton, this::notifyPresenterSecondary);
        captionControlContainer = findViewById(ViewIds.caption_control_container);
        captionControlButton = findViewById(ViewIds.caption_control_button);
        fullscreenToggleContainer = findViewById(ViewIds.video_fullscreen_toggle_container);
        fullscreenToggleButton = findViewById(ViewIds.video_fullscreen_toggle_button);
    }

    public void updateTitle(String title) {
        presenter.updateTitle(title);
    }

    // Runs the action, then informs the callback about the click.
    private void bindClick(View view, ClickAction clickAction) {
        view.setOnClickListener(v -> invokeClickAction(clickAction, v));
    }

    private void invokeClickAction(ClickAction clickAction, View v) {
        clickAction.run();
        dispatchClick(v);
    }

    /**
     * Enters fullscreen through the presenter without a click, so no Callback method is invoked.
     */
    public static void triggerPrimaryAction(VideoBottomActionsView viewRef) {
        viewRef.notifyPresenterPrimary();
    }

    private void notifyPresenterPrimary() {
        presenter.enterFullscreen();
    }

    private void notifyPresenterSecondary() {
        presenter.share();
    }

    private void onVolumeTapped() {
        presenter.toggleVolume();
    }

    private void dispatchClick(View v) {
        // The callback is optional. A volume click fires onVolumeClicked and then onActionClicked,
        // and every other bound click fires only onActionClicked.
        if (callback != null) {
            if (v.getId() == ViewIds.volumeContainer) {
                callback.onVolumeClicked();
            }
            callback.onActionClicked();
        }
    }

    @Override
    public void showUnmutedIcon() {
        volumeButton.setImageResource(DrawableIds.ic_volume);
    }

    @Override
    public void showMutedIcon() {
        volumeButton.setImageResource(DrawableIds.ic_volume_mute);
    }

    @Override
    public void showShareButton() {
        shareButton.setVisibility(VISIBLE);
    }

    @Override
    public void hideShareButton() {
        shareButton.setVisibility(GONE);
    }

    @Override
    public void showCaptionControl() {
        captionControlContainer.setVisibility(VISIBLE);
        // setOnClickListener replaces any earlier listener, so showing the control again does not
        // stack handlers.
        bindClick(captionControlContainer, this::onCaptionTapped);
    }

    private void onCaptionTapped() {
        presenter.toggleCaptions();
    }

    @Override
    public void dimCaptionButton() {
        captionControlButton.setAlpha(0.5F);
    }

    @Override
    public void hideCaptionControl() {
        captionControlContainer.setVisibility(GONE);
        // Clearing the listener keeps the hidden container from acting on clicks until
        // showCaptionControl binds it again.
        captionControlContainer.setOnClickListener(null);
    }

    @Override
    public void highlightCaptionButton() {
        captionControlButton.setAlpha(1f);
    }

    public void showFullscreenButton() {
        fullscreenToggleButton.setImageResource(DrawableIds.ic_vr_fullscreen);
        // One container serves both states. Its icon and listener change together here and in
        // showMinimizeButton, so a tap enters or exits fullscreen to match the icon shown.
        bindClick(fullscreenToggleContainer, this::notifyPresenterPrimary);
    }

    public void showMinimizeButton() {
        fullscreenToggleButton.setImageResource(DrawableIds.vr_minimize_fullscreen);
        bindClick(fullscreenToggleContainer, this::onFullscreenTapped);
    }

    private void onFullscreenTapped() {
        presenter.exitFullscreen();
    }

    void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onVrModeChanged(boolean vrEnabled) {
        if (vrEnabled) {
            hideShareButton();
            // INVISIBLE keeps the toggle's layout space in VR mode, while the share button is GONE
            // and frees its space.
            fullscreenToggleContainer.setVisibility(INVISIBLE);
        } else {
            showShareButton();
            fullscreenToggleContainer.setVisibility(VISIBLE);
        }
    }
}
