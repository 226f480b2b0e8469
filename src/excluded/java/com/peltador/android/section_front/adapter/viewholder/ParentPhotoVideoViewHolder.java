/*
 * Shared base for front-page photo and video cells. The constructor looks up the title, kicker and
 * media views, records the screen width and whether the device is a tablet, and then injects the
 * formatter through the application component. Subclasses call bindCaption while binding to build
 * a styled kicker caption and to pick a media overlay icon from the asset type. overlayImage is
 * not looked up here, so a subclass must assign it for any overlay to show.
 */
package com.peltador.android.section_front.adapter.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.android.utils.DeviceUtils;
import com.peltador.android.utils.FormatterHelper;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;
import com.peltador.android.widget.CustomFontTextView;

import javax.inject.Inject;

public abstract class ParentPhotoVideoViewHolder extends BaseViewHolder {

    /**
     * Field-injection target that stays null until injectDependencies runs as the last step of the
     * constructor; bindCaption depends on it.
     */
    @Inject
    FormatterHelper formatterHelper;

    /**
     * Screen width in pixels, taken once at construction; subclasses divide it among grid columns
     * to size images.
     */
    protected int screenWidth;

    protected CustomFontTextView titleView;
    protected CustomFontTextView kickerView;
    protected ImageView overlayImage;
    protected AspectRatioImageView photoVideoView;
    /**
     * Fixed at construction, and selects the longer three-part video caption in bindCaption.
     */
    private final boolean tablet;

    public ParentPhotoVideoViewHolder(View itemView) {
        super(itemView);

        screenWidth = DeviceUtils.getScreenWidth(itemView.getContext());

        titleView = (CustomFontTextView) this.itemView.findViewById(R.id.title);
        kickerView = (CustomFontTextView) this.itemView.findViewById(R.id.kicker);
        photoVideoView = (AspectRatioImageView) this.itemView.findViewById(R.id.sf_photo_video);
        tablet = DeviceUtils.isTablet(itemView.getContext());

        // Injection runs after the views are found, and the cast requires the application context
        // to be the app's NYTApplication.
        injectDependencies(itemView.getContext());
    }

    /**
     * Builds the kicker text span by span: each segment is appended, then styled over the range
     * from its start offset to the new length, so styles never overlap. A video on a tablet with a
     * non-empty show gives "CHANNEL  SHOW  |  duration", any other video gives "CHANNEL  |
     * duration", and a slideshow gives the uppercased section name. Asset types are matched
     * case-insensitively.
     */
    protected void bindCaption(final Asset asset) {
        SpannableStringBuilder caption = new SpannableStringBuilder();
        // Stays -1 for asset types other than video or imageslideshow, and is passed to the
        // overlay as is, while the kicker gets an empty caption.
        int overlayResId = -1;

        if (asset.getAssetType().equalsIgnoreCase("video")) {
            String programName = ((VideoAsset) asset).getShow();
            if (tablet && !TextUtils.isEmpty(programName)) {
                // channel, program name, duration
                caption.append(((VideoAsset) asset).getChannel().toUpperCase()).append("  ");
                // The prefix style covers the channel and its two trailing spaces, starting at
                // offset 0.
                formatterHelper.applyTextAppearance(caption, R.style.TextView_SFPhotoVideoCaption_Prefix, 0, caption.length());

                int start = caption.length();
                caption.append(programName.toUpperCase());
                formatterHelper.applyTextAppearance(caption, R.style.TextView_SFPhotoVideoCaption_Show, start, caption.length());

                start = caption.length();
                String formattedDuration = ((VideoAsset) asset).getVideoDurationFormatted();
                caption.append("  |  ").append(formattedDuration);
                formatterHelper.applyTextAppearance(caption, R.style.TextView_SFPhotoVideoCaption_Duration, start, caption.length());

            } else {
                // channel | duration
                caption.append(((VideoAsset) asset).getChannel().toUpperCase()).append("  |  ");
                formatterHelper.applyTextAppearance(caption, R.style.TextView_SFPhotoVideoCaption_Prefix, 0, caption.length());

                int start = caption.length();
                caption.append(((VideoAsset) asset).getVideoDurationFormatted());
                formatterHelper.applyTextAppearance(caption, R.style.TextView_SFPhotoVideoCaption_Duration, start, caption.length());
            }
            overlayResId = R.drawable.ic_media_overlay_video_lg;
        } else if (asset.getAssetType().equalsIgnoreCase("imageslideshow")) {
            overlayResId = R.drawable.ic_media_overlay_slideshow_lg;

            // section name
            caption = new SpannableStringBuilder(asset.getSectionDisplayName().toUpperCase());
            // The builder is replaced rather than appended to, because it is still empty on this
            // branch.
            formatterHelper.applyTextAppearance(caption, R.style.TextView_SFPhotoVideoCaption_Prefix, 0, caption.length());
        }

        // Both views are null-checked because a layout may not contain them; overlayImage is set
        // only by subclasses such as PhotoVideoViewHolder.
        if (overlayImage != null) {
            overlayImage.setImageResource(overlayResId);
        }

        if (kickerView != null) {
            kickerView.setText(caption);
        }
    }

    private void injectDependencies(final Context context) {
        ((NYTApplication) context.getApplicationContext()).getComponent().inject(this);
    }
}
