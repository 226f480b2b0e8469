/*
 * Fills a card's caption line and overlay icon from an asset. Videos get a video icon and a styled
 * channel, show and duration caption. Slideshows get a slideshow icon and their upper-cased
 * section name. Any other asset leaves the icon alone and gets an empty caption.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.AssetUtils;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;

import java.util.Locale;

public abstract class MediaOverlayViewHolder extends ViewHolder2 {
    public TextView kickerView;
    public TextView titleView;
    public final boolean showShowCaption = TabletChecker.isTablet(context);
    /**
     * Field initializers like this run after super(view) and before the constructor body, so they
     * read repository and context as ViewHolder2 left them.
     */
    public AspectRatioImageView photoVideoImage = (AspectRatioImageView) repository.findViewById(ViewIds.sf_photo_video);
    public int captionStyle = TabletChecker.captionStyle(context);
    public ImageView overlayImage;

    public MediaOverlayViewHolder(View view) {
        super(view);
        this.titleView = (TextView) repository.findViewById(ViewIds.title);
        this.kickerView = (TextView) repository.findViewById(ViewIds.kicker);
        this.overlayImage = (ImageView) repository.findViewById(ViewIds.overlay);
        ViewPreparer.prepare(repository);
    }

    public void bindOverlay(Asset asset) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // -1 means no overlay icon applies; it keeps that value for assets that are neither video
        // nor slideshow.
        int i = -1;
        if (AssetUtils.isVideo(asset)) {
            i = DrawableIds.ic_media_overlay_video_lg;
            VideoAsset videoAsset = (VideoAsset) asset;
            String show = videoAsset.getShow();
            // The show layout needs showShowCaption and a non-empty show name. Otherwise the
            // shorter channel-only layout below is used, even when showShowCaption is true.
            if (this.showShowCaption && !TextUtils.isEmpty(show)) {
                spannableStringBuilder.append(videoAsset.getChannel().toUpperCase(Locale.getDefault())).append("  ");
                SpanUtils.applyStyle(context, spannableStringBuilder, StyleIds.TextView_SFPhotoVideoCaption_Prefix, 0, spannableStringBuilder.length());
                int length = spannableStringBuilder.length();
                spannableStringBuilder.append(show.toUpperCase(Locale.getDefault()));
                SpanUtils.applyStyle(context, spannableStringBuilder, StyleIds.TextView_SFPhotoVideoCaption_Show, length, spannableStringBuilder.length());
                if (!videoAsset.isLive()) {
                    // For channel news, show daily and duration 3:45 the text is NEWS  DAILY  |
                    // 3:45. The prefix style covers 0 to 6, the show style 6 to 11 and the
                    // duration style 11 to 20, so the separator takes the duration style.
                    int length2 = spannableStringBuilder.length();
                    String videoDurationFormatted = videoAsset.getVideoDurationFormatted();
                    spannableStringBuilder.append("  |  ").append(videoDurationFormatted);
                    SpanUtils.applyStyle(context, spannableStringBuilder, StyleIds.TextView_SFPhotoVideoCaption_Duration, length2, spannableStringBuilder.length());
                }
            } else {
                // Here the separator belongs to the prefix span: channel news and duration 3:45
                // give NEWS  |  3:45, with the prefix style on 0 to 9 and the duration style on 9
                // to 13.
                spannableStringBuilder.append(videoAsset.getChannel().toUpperCase(Locale.getDefault()));
                // A live video gets neither separator nor duration, which leaves only the
                // upper-cased channel.
                if (!videoAsset.isLive()) {
                    spannableStringBuilder.append("  |  ");
                }
                SpanUtils.applyStyle(context, spannableStringBuilder, StyleIds.TextView_SFPhotoVideoCaption_Prefix, 0, spannableStringBuilder.length());
                if (!videoAsset.isLive()) {
                    int length3 = spannableStringBuilder.length();
                    spannableStringBuilder.append(videoAsset.getVideoDurationFormatted());
                    SpanUtils.applyStyle(context, spannableStringBuilder, StyleIds.TextView_SFPhotoVideoCaption_Duration, length3, spannableStringBuilder.length());
                }
            }
        } else if (AssetUtils.isSlideshow(asset)) {
            i = DrawableIds.ic_media_overlay_slideshow_lg;
            spannableStringBuilder = new SpannableStringBuilder(asset.getSectionDisplayName().toUpperCase(Locale.getDefault()));
            SpanUtils.applyStyle(context, spannableStringBuilder, StyleIds.TextView_SFPhotoVideoCaption_Prefix, 0, spannableStringBuilder.length());
        }
        ImageView imageView = this.overlayImage;
        if (!(imageView == null || i == -1)) {
            imageView.setImageResource(i);
        }
        // The kicker is set in every case, so an asset of another type clears it with the empty
        // builder.
        TextView textView = this.kickerView;
        if (textView != null) {
            textView.setText(spannableStringBuilder);
        }
    }
}
