/*
 * A bottom action bar for video playback that inflates its own layout, binds its buttons after
 * inflation and forwards clicks to a BottomActionsPresenter. The presenter drives the view back
 * through ArticleActionListener callbacks that swap the volume icon, show or hide the share and
 * caption controls and dim the caption button. Each click registered through setClickAction runs
 * its action first and then notifies the optional VideoActionsCallback.
 */
package com.peltador.android.video.views;

import com.peltador.android.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ArticleActionListener;
import unnamed.BaseVideoActionsLayout;
import unnamed.BottomActionsPresenter;
import unnamed.DrawableIds3;
import unnamed.ViewIds8;

public class VideoBottomActionsView extends BaseVideoActionsLayout implements ArticleActionListener {
    public AppCompatImageView volumeButton;
    public AppCompatImageView fullscreenToggleButton;
    public View shareContainer;
    public View captionControlContainer;
    public View captionControlButton;
    public View fullscreenToggleContainer;
    public VideoActionsCallback callback;
    /**
     * Must be non-null by the time the view is attached or clicked, since attach, detach and every
     * click handler call it without a check.
     */
    BottomActionsPresenter presenter;

    public VideoBottomActionsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VideoBottomActionsView(Context context) {
        this(context, null);
    }

    public VideoBottomActionsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(getContext(),
                R.layout.video_bottom_actions_layout_content,
                this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attachView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detachView();
    }

    /**
     * The child fields stay null until this runs, so the presenter callbacks below depend on it
     * having finished.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        volumeButton = (AppCompatImageView) findViewById(ViewIds8.volume);
        setClickAction(findViewById(ViewIds8.volumeContainer), this::onVolumeContainerClick);

        shareContainer = findViewById(ViewIds8.share);
        setClickAction(shareContainer, this::onShareClick);

        captionControlContainer = findViewById(ViewIds8.caption_control_container);
        captionControlButton = findViewById(ViewIds8.caption_control_button);

        // The fullscreen container gets no listener here; showVrFullscreenButton or
        // showMinimizeFullscreenButton attaches one.
        fullscreenToggleContainer = findViewById(ViewIds8.video_fullscreen_toggle_container);
        fullscreenToggleButton = (AppCompatImageView) findViewById(ViewIds8.video_fullscreen_toggle_button);
    }

    public final void onVolumeContainerClick() {
        presenter.onVolumeClicked();
    }

    public final void onShareClick() {
        presenter.onShareClicked();
    }

    /**
     * The action runs before the callback, so the presenter has reacted by the time onActionDone
     * fires.
     */
    public final void handleClick(ClickAction clickAction, View container) {
        clickAction.execute();
        dispatchCallback(container);
    }

    public final void setClickAction(View container, ClickAction clickAction) {
        // The listener receives the clicked view, which is the container itself, so
        // dispatchCallback can tell which control was pressed by its id.
        container.setOnClickListener(view -> handleClick(clickAction, view));
    }

    public final void dispatchCallback(View container) {
        if (callback != null) {
            // Only the volume container triggers onVolumeClick, and it comes before onActionDone;
            // every other container reaches onActionDone alone. With no callback set, nothing is
            // dispatched.
            if (container.getId() == ViewIds8.volumeContainer) {
                callback.onVolumeClick();
            }
            callback.onActionDone();
        }
    }

    public void setCallback(VideoActionsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext() {
        volumeButton.setImageResource(DrawableIds3.ic_volume);
    }

    @Override
    public void onView() {
        captionControlContainer.setVisibility(VISIBLE);
        // The caption container is clickable only between this call and onViewAll, which hides it
        // and clears the listener.
        setClickAction(captionControlContainer, this::onCaptionControlClick);
    }

    @Override
    public void onBookmark() {
        // Dimmed to half opacity here and restored to full by onDismiss.
        captionControlButton.setAlpha(0.5f);
    }

    @Override
    public void onDownload() {
        volumeButton.setImageResource(DrawableIds3.ic_volume_mute);
    }

    @Override
    public void onToggle(boolean isFullscreen) {
        // Fullscreen hides share with GONE but the toggle container with INVISIBLE, so the toggle
        // keeps its space in the layout.
        if (isFullscreen) {
            onQuit();
            fullscreenToggleContainer.setVisibility(INVISIBLE);
        } else {
            onRetry();
            fullscreenToggleContainer.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onRetry() {
        shareContainer.setVisibility(VISIBLE);
    }

    @Override
    public void onQuit() {
        shareContainer.setVisibility(GONE);
    }

    @Override
    public void onViewAll() {
        captionControlContainer.setVisibility(View.GONE);
        captionControlContainer.setOnClickListener(null);
    }

    @Override
    public void onDismiss() {
        captionControlButton.setAlpha(1f);
    }

    public final void onCaptionControlClick() {
        presenter.onCaptionsClicked();
    }

    public void showVrFullscreenButton() {
        fullscreenToggleButton.setImageResource(DrawableIds3.ic_vr_fullscreen);
        // Each call replaces the container's previous listener, so only the action of the most
        // recently shown button runs.
        setClickAction(fullscreenToggleContainer, () -> onFullscreenEnterClick());
    }

    public void showMinimizeFullscreenButton() {
        fullscreenToggleButton.setImageResource(DrawableIds3.vr_minimize_fullscreen);
        setClickAction(fullscreenToggleContainer, () -> onFullscreenMinimizeClick());
    }


    public void setVideoTitle(String videoTitle) {
        presenter.setVideoTitle(videoTitle);
    }

    public final void onFullscreenMinimizeClick() {
        presenter.onMinimizeFullscreenClicked();
    }

    public final void onFullscreenEnterClick() {
        presenter.onEnterFullscreenClicked();
    }

    public interface ClickAction {
        void execute();
    }

    public interface VideoActionsCallback {
        void onVolumeClick();

        void onActionDone();

    }
}
