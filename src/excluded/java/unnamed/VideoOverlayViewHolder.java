/*
 * Fills a media overlay with a video's text. applyOverlayIcon writes the asset's display title
 * into the item's title view. setVideoText builds one styled SpannableStringBuilder of channel,
 * show, optional byline and, for non-live videos, duration, chaining SpanUtils.append through a
 * running index. The context, separator, byline format and formatDuration come from
 * MediaOverlayPresenter.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.api.cms.VideoAsset;

import java.util.Locale;

public class VideoOverlayViewHolder extends MediaOverlayPresenter {
    public final TextView titleView2;

    public VideoOverlayViewHolder(View itemView) {
        super(itemView, true, 0);
        this.titleView2 = itemView.findViewById(ResourceIds6.title);
    }

    @Override
    public void applyOverlayIcon(Asset asset, SectionFront sectionFront, ImageView overlayImage) {
        // Only the title is set here, and overlayImage is left untouched.
        titleView2.setText(asset.getDisplayTitle());
    }

    @Override
    public void setVideoText(VideoAsset video, TextView overlayText) {
        String channelAndShow = video.getChannel();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Each append returns the index where the next span starts, so the parts must be appended
        // in order.
        int index = 0;
        index = SpanUtils.append(context, channelAndShow.toUpperCase(Locale.getDefault()), builder, index, StyleIds.TextView_Overlay_PhotoVideo, "");

        String show = video.getShow().toUpperCase(Locale.getDefault());
        // The two-space gap appears only when a show exists. A video without one leaves just the
        // channel text.
        String showSeparator = TextUtils.isEmpty(show) ? "" : "  ";
        index = SpanUtils.append(context, showSeparator + show, builder, index, StyleIds.TextView_Overlay_PhotoVideo_Show, "");

        String byline = video.getByline();
        if (!TextUtils.isEmpty(byline)) {
            // The byline adds the shared separator plus the formatted byline, and is skipped when
            // empty.
            index = SpanUtils.append(context, overlaySeparator, builder, index, StyleIds.TextView_Overlay_PhotoVideo, "");
            index = SpanUtils.append(context, String.format(bylineFormat, video.getByline()), builder, index, StyleIds.TextView_Overlay_PhotoVideo_Byline, "");
        }

        if (!video.isLive()) {
            String videoDuration = formatDuration(video.getVideoDuration());
            // The return value is dropped because duration is the last part. For a non-live video
            // with an empty show and byline, the text is the uppercased channel, then the
            // separator and duration.
            SpanUtils.append(context, overlaySeparator + videoDuration, builder, index, StyleIds.TextView_Overlay_PhotoVideo, "");
        }

        overlayText.setText(builder);

    }

}
