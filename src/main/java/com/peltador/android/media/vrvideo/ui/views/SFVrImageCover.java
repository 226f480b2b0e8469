/*
 * Cover shown over an inline VR player: a still image, a duration label, a compass icon and a play
 * icon. bind fills the label and starts the image load. Three methods choose which of the three
 * overlays are visible: none, all, or the compass alone. A pending image load is cancelled when
 * the view leaves the window.
 */
package com.peltador.android.media.vrvideo.ui.views;

import com.squareup.picasso.Picasso;

import com.peltador.android.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;

import androidx.appcompat.content.res.AppCompatResources;
import unnamed.VideoIds;
import unnamed.VideoLayouts;

public class SFVrImageCover extends RelativeLayout {
    ImageView videoImage;
    TextView durationText;
    ImageView compassIndicator;
    ImageView playIcon;

    public SFVrImageCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), VideoLayouts.sf_video_image_cover_contents, this);
    }

    public SFVrImageCover(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void loadImage(VrItem item) {
        String imgUrl;
        if (item.getImage() == null) {
            // With no image, a non-URL text is loaded instead, so the load cannot succeed and the
            // black placeholder is what shows.
            imgUrl = "invalid url because it bombs with empty string";
        } else {
            imgUrl = item.getImage().getUrl();
        }
        Picasso.get()
                .load(imgUrl)
                .placeholder(AppCompatResources.getDrawable(getContext(), R.color.ds_times_black))
                .into(videoImage);
    }

    public void bind(VrItem item) {
        // A null duration becomes empty text, so the label shows nothing.
        String dur = item.getDuration() == null ? "" : item.getDuration();
        durationText.setText(dur);
        loadImage(item);
    }

    public void hideControls() {
        compassIndicator.setVisibility(View.GONE);
        playIcon.setVisibility(View.GONE);
        durationText.setVisibility(View.GONE);
    }

    public void showAll() {
        durationText.setVisibility(View.VISIBLE);
        compassIndicator.setVisibility(View.VISIBLE);
        playIcon.setVisibility(View.VISIBLE);
    }

    public void showCompassOnly() {
        compassIndicator.setVisibility(View.VISIBLE);
        playIcon.setVisibility(View.GONE);
        durationText.setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a pending load, so Picasso does not set an image on a detached cover.
        Picasso.get().cancelRequest(videoImage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        videoImage = (ImageView) findViewById(VideoIds.video_image);
        durationText = (TextView) findViewById(VideoIds.video_duration);
        compassIndicator = (ImageView) findViewById(VideoIds.compassIndicator);
        playIcon = (ImageView) findViewById(VideoIds.play_icon);
    }
}
