/*
 * Cover image for a video, with optional duration, compass and play-icon overlays. onFinishInflate
 * looks up the child views, and the three visibility methods switch the overlays between none,
 * compass only and all. bind sets the duration text and then loads the thumbnail with Picasso. On
 * detach, any pending Picasso request for the image view is cancelled.
 */
package com.peltador.android.video.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peltador.android.R;
import com.peltador.android.video.ui.viewmodels.VideoItem;
import com.peltador.android.widget.CustomFontTextView;
import com.squareup.picasso.Picasso;

public class SFVideoImageCover extends RelativeLayout {

    ImageView imageView;
    CustomFontTextView durationView;
    ImageView compassIndicator;
    ImageView playIcon;

    public SFVideoImageCover(Context context) {
        this(context, null);
    }

    public SFVideoImageCover(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SFVideoImageCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.sf_video_image_cover_contents, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = (ImageView) findViewById(R.id.video_image);
        durationView = (CustomFontTextView) findViewById(R.id.video_duration);
        compassIndicator = (ImageView) findViewById(R.id.compassIndicator);
        playIcon = (ImageView) findViewById(R.id.play_icon);
    }

    public void hideOverlays() {
        compassIndicator.setVisibility(GONE);
        playIcon.setVisibility(GONE);
        durationView.setVisibility(GONE);
    }

    public void showCompassOnly() {
        compassIndicator.setVisibility(VISIBLE);
        playIcon.setVisibility(GONE);
        durationView.setVisibility(GONE);
    }

    public void showAllOverlays() {
        durationView.setVisibility(VISIBLE);
        compassIndicator.setVisibility(VISIBLE);
        playIcon.setVisibility(VISIBLE);
    }

    public void bind(VideoItem videoItem) {
        // A missing duration sets empty text, so the previous item's duration does not remain.
        durationView.setText(videoItem.getDurationText().or(""));
        loadCover(videoItem);
    }

    private void loadCover(VideoItem videoItem) {
        // Picasso's load rejects an empty path, so a fixed non-empty literal is requested whenever
        // no thumbnail source is present.
        String imageUrl = videoItem.getThumbnailSource().isPresent() ? videoItem.getThumbnailSource().get().url()
                : "invalid url because it bombs with empty string";
        Picasso.with(getContext())
               .load(imageUrl)
               .oj(R.color.black)
               .into(imageView);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling before detaching stops a late load from writing into a view that is no longer
        // on screen.
        Picasso.with(getContext()).cancelRequest(imageView);
        super.onDetachedFromWindow();
    }
}
