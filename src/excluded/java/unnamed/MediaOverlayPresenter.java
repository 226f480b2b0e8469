/*
 * Decorates a row's media with an overlay for video, slideshow and interactive-graphic assets.
 * bindOverlay decides whether an overlay applies, then picks a layout. If the root view has an
 * overlay container, showOverlay makes it visible, sets a small lede icon and, when showKicker is
 * set, fills in kicker and title text. Otherwise only a large icon is put on the embedded
 * large-media view. Views, strings and pixel sizes are looked up once in the constructor, and
 * index 0 is the only position where lead and promoted videos get video icons.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.AssetUtils;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.api.cms.SlideshowAsset;
import com.peltador.android.api.cms.VideoAsset;

public class MediaOverlayPresenter {

	public int leftMargin;
	public int bottomMargin;
	public TextView titleView;

	public final String overlaySeparator;
	public final String slideshowLabel;
	public final String slideshowPrepend;
	public final String videoPrepend;

	public Context context;
    /**
     * Row position; the video checks in isLeadVideo and isPromotedVideo are true only when it is
     * 0.
     */
    public final int index;
    public final boolean showKicker;
    public ImageView overlayImage;
	public ImageView largeMediaView;
	public TextView kickerView;
    public View overlayContainer;
    public final String bylineFormat;
        public Space overlaySpace;
        public final int defaultLeftMargin;
        public final int insetLeftMargin;
        public final int rowPadding;

    /**
     * A null asset leaves every view untouched.
     */
    public void bindOverlay(Asset asset, SectionFront sectionFront) {
        if (asset != null) {
            if (shouldShowOverlay(asset, sectionFront)) {
                if (overlayContainer == null) {
                    applyOverlayIcon(asset, sectionFront, largeMediaView);
                }
                else {
                    showOverlay(asset, sectionFront);
                }
            }
            else {
                // Assets that get no overlay hide whichever of the two overlay views this row has.
                if (overlayContainer != null) {
                    overlayContainer.setVisibility(View.GONE);
                }
                else {
                    if (largeMediaView != null) {
                        largeMediaView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public void showOverlay(Asset asset, SectionFront sectionFront) {
        overlayContainer.setVisibility(View.VISIBLE);
		applyLedeIcon(asset, sectionFront, overlayImage);

        if (showKicker) {
			setOverlayTitle(asset, kickerView);
		}
	}

    public MediaOverlayPresenter(View rootView, boolean showKicker, int index) {
        {
            // findViewById returns null when the layout has no such view; bindOverlay uses that
            // null to choose the large-icon path.
            overlayContainer = rootView.findViewById(ViewIds.mediaOverlayContainer);
            this.showKicker = showKicker;
            this.context = rootView.getContext();
            this.index = index;
            overlaySeparator = rootView.getContext().getResources().getString(com.peltador.android.R.string.top_region_overlay_sep);
            overlaySpace = rootView.findViewById(ViewIds.overlaySpace);
            slideshowLabel = rootView.getContext().getResources().getString(com.peltador.android.R.string.top_region_overlay_slideshow);
            slideshowPrepend = rootView.getContext().getResources().getString(com.peltador.android.R.string.imageslideshow_overlay_prepend);
            videoPrepend = rootView.getContext().getResources().getString(com.peltador.android.R.string.video_overlay_prepend);
            titleView= rootView.findViewById(ViewIds.title);
            largeMediaView = rootView.findViewById(ViewIds.embedded_large_media_overlay);
            // The overlay icon and kicker are looked up inside the container, so they stay null
            // when the container is absent.
            if (overlayContainer != null) {
                overlayImage = overlayContainer.findViewById(ViewIds.overlay);
                kickerView = overlayContainer.findViewById(ViewIds.kicker);
            }
            leftMargin = rootView.getContext().getResources().getDimensionPixelSize(DimenIds.media_overlay_left_margin);
            bottomMargin = rootView.getContext().getResources().getDimensionPixelSize(DimenIds.media_overlay_bottom_margin);
            bylineFormat = rootView.getContext().getString(com.peltador.android.R.string.fullscreen_video_byline);
            defaultLeftMargin = rootView.getContext().getResources().getDimensionPixelSize(DimenIds.media_overlay_left_margin);
            insetLeftMargin = rootView.getContext().getResources().getDimensionPixelSize(DimenIds.media_overlay_left_margin_inset);
            rowPadding = rootView.getContext().getResources().getDimensionPixelSize(DimenIds.row_search_padding_left_right);
        }
    }

    public boolean shouldShowOverlay(Asset asset, SectionFront sectionFront) {
        // Any video qualifies here, even though the icon methods treat videos outside index 0
        // differently.
        return AssetUtils.isVideo(asset) || AssetUtils.isSlideshow(asset) || AssetUtils.isInteractiveGraphic(asset) ||
            isPromotedVideo(asset, sectionFront);
    }

    public void applyOverlayIcon(Asset asset, SectionFront sectionFront, ImageView imageView) {
        // -1 marks "no icon chosen"; the check below then leaves the view as it was.
        int resId = -1;
        if (AssetUtils.isSlideshow(asset)) {
            resId = DrawableIds.ic_media_overlay_slideshow_lg;
        } else if (isLeadVideo(asset) || isPromotedVideo(asset, sectionFront)) {
            resId = DrawableIds.ic_media_overlay_video_lg;
        }
        else if (AssetUtils.isInteractiveGraphic(asset)) {
            resId = BaseDrawableIds.ic_media_overlay_interactive_sm;
        }
        if (imageView != null && resId > -1) {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void applyLedeIcon(Asset asset, SectionFront sectionFront, ImageView imageView) {
        int resId = -1;
        if (AssetUtils.isSlideshow(asset)) {
            resId = DrawableIds.ic_lede_media_overlay_slideshow_sm;
        } else if (AssetUtils.isVideo(asset) || isPromotedVideo(asset, sectionFront)) {
            resId = DrawableIds.ic_lede_media_overlay_video_sm;
        }
        else if (AssetUtils.isInteractiveGraphic(asset)) {
            resId = DrawableIds.ic_media_overlay_interactive_lg;
            // Only interactive graphics change the container padding (left and bottom margins) and
            // hide the spacer; the other branches leave both as they are.
            overlayContainer.setPadding(leftMargin, 0, 0, bottomMargin);
            overlaySpace.setVisibility(View.GONE);
        }
        if (imageView != null && resId > -1) {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isLeadVideo(Asset asset) {
        return AssetUtils.isVideo(asset) && index == 0;
    }

    public boolean isPromotedVideo(Asset asset, SectionFront sectionFront) {
        if (sectionFront != null && asset != null) {
            // An override from the section front for this asset's ID takes precedence over the
            // asset's own promotional media.
            Asset overrideAsset = sectionFront.getPromotionalMediaOverride(asset.getAssetId());
            // Example: if the override is an image and the asset's own promotional media is a
            // video, the result is false, because the override is checked.
            boolean isVideoOverride = overrideAsset == null ?
                asset.getPromotionalMedia() instanceof VideoAsset :
                overrideAsset instanceof VideoAsset;
            if (isVideoOverride && index == 0) {
                return true;
            }
        }
        return false;
    }

    public void setOverlayTitle(Asset asset, TextView kicker) {
		if (AssetUtils.isVideo(asset)) {
			// The cast throws ClassCastException if an asset passing isVideo is not a VideoAsset;
			// the slideshow branch has the same dependency on SlideshowAsset.
			setVideoText((VideoAsset) asset, kicker);
            titleView.setText(asset.getDisplayTitle());
		} else if (AssetUtils.isSlideshow(asset)) {
			setSlideshowText((SlideshowAsset)asset, kicker);
            titleView.setText(asset.getDisplayTitle());
		}
	}

	public void setSlideshowText(SlideshowAsset slideshowAsset, TextView kicker) {
		int slideCount = slideshowAsset.getSlideshow().getSlides().size();
		// With 12 slides this is the separator, then "12", then slideshowLabel.
		String slideshowInfoText = overlaySeparator + slideCount + slideshowLabel;
		SpannableStringBuilder text = new SpannableStringBuilder();
		int pos = 0;
		// appendStyled returns the position where the appended text ends, and passing it on makes
		// each styled span start after the previous one.
		pos = SpanUtils.appendStyled(context, getPrependText(slideshowAsset), text, pos, StyleIds.TextView_OverlayPrependAction, "");
		SpanUtils.appendStyled(context, slideshowInfoText, text, pos, StyleIds.TextView_OverlayPrependInfo, "");
		kicker.setText(text);
	}

	public void setVideoText(VideoAsset videoAsset, TextView kicker) {
		String videoDurationText;
		String videoText;

		SpannableStringBuilder text = new SpannableStringBuilder();
		int pos = 0;
		pos = SpanUtils.appendStyled(context, getPrependText(videoAsset), text, pos, StyleIds.TextView_OverlayPrependAction, "");
		// The separator and the formatted byline are added only when the byline is non-empty.
		if (!TextUtils.isEmpty(videoAsset.getByline())) {
			pos = SpanUtils.appendStyled(context, overlaySeparator, text, pos, StyleIds.TextView_Overlay_PhotoVideo, "");
			videoText = String.format(bylineFormat, videoAsset.getByline());
			pos = SpanUtils.appendStyled(context, videoText, text, pos, StyleIds.TextView_Overlay_PhotoVideo_Byline, "");
		}


		// Live videos get no duration part.
		if (!videoAsset.isLive()) {
			videoDurationText = formatDuration(videoAsset.getVideoDuration());

			SpanUtils.appendStyled(context, overlaySeparator + videoDurationText, text, pos, StyleIds.TextView_Overlay_PhotoVideo, "");
		}


		kicker.setText(text);
	}

	public String formatDuration(long duration) {
		// Minutes are not wrapped into hours: 125 seconds gives "2:05" and 3725 seconds gives
		// "62:05".
		final int totalSeconds = (int) DurationConverter.toWholeSeconds(duration);
		final int seconds = totalSeconds % 60;
		final int minutes = totalSeconds / 60;
		StringBuilder sb = new StringBuilder();
		// Seconds below 10 are zero-padded to two digits; minutes are not padded.
		sb.append(minutes).append(":").append((seconds < 10) ? "0" + seconds : seconds);
		return sb.toString();
	}

	public String getPrependText(Asset asset) {
		// Stays empty for assets that are neither slideshow nor video, which then get no prepend
		// text.
		String prependText = "";
		if (AssetUtils.isSlideshow(asset)) {
			prependText = slideshowPrepend;
		} else if (AssetUtils.isVideo(asset)) {
			prependText = videoPrepend;
		}
		return prependText;
	}
}
