/*
 * Full-screen end panel for a VR video. It shows a preview of the video that just ended and, when
 * there is a next video, a second square panel with a countdown overlay that plays it. An
 * EndStatePresenter drives it through the EndStateMVPView calls while the view is attached. A
 * CountdownActor is tied to the countdown overlay for that same attached span. Child views are
 * looked up in onFinishInflate from the contents inflated in the constructor, and both panels are
 * sized there as squares from the screen width.
 */
package com.peltador.android.media.vrvideo.ui.views;

import com.squareup.picasso.Picasso;

import com.peltador.android.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peltador.android.media.vrvideo.ui.presenter.EndStatePresenter;
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;
import com.peltador.android.utils.DeviceUtils;
import com.peltador.android.utils.ShareOrigin;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import unnamed.CountdownActor;
import unnamed.Dimens;
import unnamed.EndStateMVPView;
import unnamed.Ids;
import unnamed.ResourceDrawables;
import unnamed.ViewAction;

public class FullScreenVrEndView extends BaseVrEndView implements EndStateMVPView {
    /**
     * Pixel padding on each side of the square panels. It is read in the constructor, so it is set
     * before onFinishInflate sizes them.
     */
    private final int sideSpacing;
    VrEndStateOverlayView endOverlay;
    ImageView currentVideoImage;
    ImageView nextVideoImage;

    View minimizeButtonContainer;

    NextPlayingVideoView nextVideoOverlay;
    FrameLayout videoEndContainer;
    FrameLayout nextVideoContainer;
    CountdownActor countdownActor;
    EndStatePresenter presenter;

    public FullScreenVrEndView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        View.inflate(getContext(), R.layout.fullscreen_video_end_contents, this);
        sideSpacing = getResources().getDimensionPixelSize(Dimens.fullscreen_end_panel_side_spacing);
    }

    public FullScreenVrEndView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void bindItem(VrItem item) {
        nextVideoOverlay.setItem(item);
        // The next-video picture loads only when the item has an image; otherwise the image view
        // is left as it was.
        if (item.getImage() != null) {
            loadImage(nextVideoImage, item.getImage().getUrl());
        }
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
        nextVideoOverlay.cancelCountdown();
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
        // The countdown restarts only when the next-video panel is visible. After hideNextVideo
        // that panel is GONE, so showing the view starts nothing.
        if (nextVideoContainer.getVisibility() == View.VISIBLE) {
            countdownActor.start();
        }
    }

    @Override
    public void hideNextVideo() {
        nextVideoContainer.setVisibility(View.GONE);
        // Cancelling stops a running timer, so a hidden next video cannot be started when the time
        // would have run out.
        nextVideoOverlay.cancelCountdown();
        ((RelativeLayout.LayoutParams) videoEndContainer.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
    }

    @Override
    public void shareVideo(String url, String headline, ShareOrigin origin) {
        endOverlay.setShareAction(url, headline, origin);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with onDetachedFromWindow, which detaches the presenter and then the actor in the
        // same order.
        presenter.attachView(this);
        countdownActor.attach(nextVideoOverlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending image loads are cancelled first, so Picasso does not write into views that have
        // left the window.
        Picasso.get().cancelRequest(nextVideoImage);
        Picasso.get().cancelRequest(currentVideoImage);
        presenter.detachView();
        countdownActor.detach(nextVideoOverlay);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        minimizeButtonContainer = findViewById(Ids.min_fullscreen_button_container);
        videoEndContainer = (FrameLayout) findViewById(Ids.video_end_container);
        currentVideoImage = (ImageView) findViewById(Ids.current_video_image);
        nextVideoImage = (ImageView) findViewById(Ids.next_video_image);
        nextVideoContainer = (FrameLayout) findViewById(Ids.next_video_container);
        endOverlay = (VrEndStateOverlayView) findViewById(Ids.video_end_overlay);
        nextVideoOverlay = (NextPlayingVideoView) findViewById(Ids.next_video_overlay);

        // prevent touches from bubbling through
        setOnClickListener(view -> dispatchClick(view));

        // Both panels become squares as wide as the screen minus the spacing on each side. For
        // example, a 1080 px screen with 48 px spacing gives 1080 - 96 = 984 px per side.
        int videoContainerSize = DeviceUtils.getScreenWidth(getContext()) - sideSpacing * 2;
        setSquareSize(videoEndContainer, videoContainerSize);
        setSquareSize(nextVideoContainer, videoContainerSize);
    }

    @Override
    public void setCountdownEndAction(ViewAction action) {
        // The same action runs either when the countdown ends or when the overlay is tapped.
        nextVideoOverlay.setCountdownFinishAction(action);
        // A tap cancels the countdown before running the action, so the timer cannot fire the same
        // action a second time later.
        nextVideoOverlay.setOnClickListener(view -> finishAndRun(action, view));
    }

    @Override
    public void setImageForCurrentVideoPreview(String /*image url*/ uri) {
        loadImage(currentVideoImage, uri);
    }

    @Override
    public void setMinimizeAction(ViewAction action) {
        minimizeButtonContainer.setOnClickListener(view -> runAction(action, view));
    }

    @Override
    public void showNextVideo() {
        nextVideoContainer.setVisibility(View.VISIBLE);
        // preview is no longer centered vertically
        ((RelativeLayout.LayoutParams) videoEndContainer.getLayoutParams()).removeRule(RelativeLayout.CENTER_VERTICAL);
    }

    private static void dispatchClick(View view) {
        // Reached from the root's click listener; the click goes only to this hook and nothing
        // else is done with it.
        ViewSwazzledHooks.OnClickListener._preOnClick(null, view);
    }

    /**
     * The tapped view is ignored; only the action runs.
     */
    private static void runAction(ViewAction action, View view) {
        action.call();
    }

    private void finishAndRun(ViewAction action, View view) {
        nextVideoOverlay.cancelCountdown();
        action.call();
    }

    private void loadImage(ImageView imageView, String imgUrl) {
        // fit() resizes the image to the view's measured size, and a solid colour placeholder
        // shows until the image arrives.
        Picasso.get()
                .load(imgUrl)
                .fit()
                .placeholder(ResourceDrawables.get(imageView.getContext(), R.color.ds_times_black))
                .into(imageView);
    }

    private void setSquareSize(ViewGroup viewGroup, int size) {
        // Width and height get the same value, and the params are set back so the new size is laid
        // out.
        ViewGroup.LayoutParams vp = viewGroup.getLayoutParams();
        vp.height = size;
        vp.width = size;
        viewGroup.setLayoutParams(vp);
    }
}
