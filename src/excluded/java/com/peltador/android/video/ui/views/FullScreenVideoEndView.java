/*
 * Shows the full-screen end-of-video panel: a preview of the finished video with a share overlay,
 * and optionally a next-video panel with an auto-play countdown. It implements the end-view MVP
 * contract. VideoEndPresenter drives this view through the setters and show/hide calls, while
 * EndScreenPresenter drives the nested NextPlayingVideoView countdown. Both presenters attach when
 * the view enters the window and detach when it leaves, and pending Picasso image loads are
 * cancelled at that point too.
 */
package com.peltador.android.video.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.utils.ActivityUtil;
import com.peltador.android.video.ui.presenter.EndScreenPresenter;
import com.peltador.android.video.ui.presenter.VideoEndPresenter;
import com.peltador.android.video.ui.viewmodels.VideoItem;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import unnamed.Task;

public class FullScreenVideoEndView extends RelativeLayout implements FullScreenVideoEndMVPView {

    /**
     * Pixel margin applied on each side of the square panels.
     */
    private final int sideSpacing;

    View minimizeButtonContainer;
    FrameLayout videoEndContainer;
    VideoEndStateOverlayView videoEndOverlay;
    ImageView currentVideoImage;
    FrameLayout nextVideoContainer;
    ImageView nextVideoImage;
    NextPlayingVideoView nextPlayingView;

    @Inject EndScreenPresenter endPresenter;
    @Inject VideoEndPresenter videoPresenter;

    public FullScreenVideoEndView(Context context) {
        this(context, null);
    }

    public FullScreenVideoEndView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenVideoEndView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.fullscreen_video_end_contents, this);
        ((ActivityComponentHost) context).getActivityComponent().inject(this);
        sideSpacing = getResources().getDimensionPixelSize(R.dimen.fullscreen_end_panel_side_spacing);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        minimizeButtonContainer = findViewById(R.id.min_fullscreen_button_container);
        videoEndContainer = findViewById(R.id.video_end_container);
        currentVideoImage = findViewById(R.id.current_video_image);
        nextVideoImage = findViewById(R.id.next_video_image);
        nextVideoContainer = findViewById(R.id.next_video_container);
        videoEndOverlay = findViewById(R.id.video_end_overlay);
        nextPlayingView = findViewById(R.id.next_video_overlay);
        // Swallow clicks so they are not passed to the views underneath
        setOnClickListener(view -> { });
        // Example: with a 1080 px screen and 48 px spacing, both square panels become 984 px on a
        // side.
        int sideByTwo = ActivityUtil.screenWidth(getContext()) - (sideSpacing * 2);
        setSquareSize(videoEndContainer, sideByTwo);
        setSquareSize(nextVideoContainer, sideByTwo);
    }

    @Override
    public void setMinimizeAction(Task minimizeAction) {
        // The minimize task runs on every tap of the button container.
        minimizeButtonContainer.setOnClickListener(view -> minimizeAction.call());
    }

    @Override
    public void setOverlayDetails(String url, String videoTitle, int position) {
        // Share details are passed straight to the overlay.
        videoEndOverlay.setShareAction(url, videoTitle, position);
    }

    @Override
    public void setCountdownEndAction(final Task action) {
        // Two paths reach the same action: the countdown finishing on its own, or a tap on the
        // next-video view.
        nextPlayingView.setCountdownFinishAction(action);
        nextPlayingView.setOnClickListener(view -> onCountdownClicked(action, view));
    }

    /**
     * Cancelling first keeps the timer's onFinish from running the action a second time after a
     * tap.
     */
    void onCountdownClicked(Task action, View view) {
        nextPlayingView.cancelCountdown();
        action.call();
    }

    @Override
    public void setImageForCurrentVideoPreview(String thumbnailUrl) {
        loadImage(currentVideoImage, thumbnailUrl);
    }

    @Override
    public void setNextVideo(VideoItem nextVideo) {
        nextPlayingView.setVideo(nextVideo);
        // Thumbnail is optional; when absent, no load is started and the image view keeps its
        // previous content.
        if (nextVideo.thumbnail().isPresent()) {
            loadImage(nextVideoImage, nextVideo.thumbnail().get().url());
        }
    }

    @Override
    public void hide() {
        setVisibility(GONE);
        // Stops the countdown so the next video cannot auto-play while the panel is hidden.
        nextPlayingView.cancelCountdown();
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
        // Countdown resumes only when the next-video panel is visible; without it there is nothing
        // to count down to.
        if (nextVideoContainer.getVisibility() == View.VISIBLE) {
            endPresenter.resumeCountdown();
        }
    }

    @Override
    public void showNextVideoPanel() {
        // Dropping CENTER_VERTICAL lets the end container follow its other layout rules alongside
        // the next-video panel.
        nextVideoContainer.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) videoEndContainer.getLayoutParams();
        layoutParams.removeRule(CENTER_VERTICAL);
    }

    @Override
    public void hideNextVideoPanel() {
        nextVideoContainer.setVisibility(GONE);
        // Hiding the panel also stops its countdown; the end container is then vertically centred
        // again.
        nextPlayingView.cancelCountdown();
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) videoEndContainer.getLayoutParams();
        layoutParams.addRule(CENTER_VERTICAL);
    }

    /**
     * Sets width and height to the same value and reapplies the params.
     */
    private void setSquareSize(ViewGroup container, int size) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        container.setLayoutParams(layoutParams);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This view goes to the end presenter and the nested countdown view goes to the countdown
        // presenter.
        videoPresenter.attachView(this);
        endPresenter.attachView(nextPlayingView);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending image loads are cancelled before the presenters detach, so no image lands in a
        // detached view.
        Picasso.with(getContext()).cancelRequest(nextVideoImage);
        Picasso.with(getContext()).cancelRequest(currentVideoImage);
        videoPresenter.detachView();
        endPresenter.detachView(nextPlayingView);
        super.onDetachedFromWindow();
    }

    /**
     * Loads the URL into the given image view, passing a black color resource to the request.
     */
    private void loadImage(ImageView imageView, String thumbnailUrl) {
        Picasso.with(getContext())
                .load(thumbnailUrl)
                .bde()
                .oj(R.color.black)
                .into(imageView);
    }
}
