/*
 * Binds one lede row of a section front from a SectionItem: byline, summary, kicker, headline, an
 * optional ordered-section number, a footer, and either an inline video or a lede image. bind
 * resets the state left by the previous item, fills each view, binds the footer, then writes a
 * combined text of the row's views onto the item view. Its caption presenter calls back to rewrite
 * that text whenever the caption changes. onSectionLoaded later re-renders the text views with
 * their read colors. Subclasses can override the create and bind hooks.
 */
package com.peltador.android.sectionfront.adapter.viewholder;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.InteractiveAsset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;
import com.peltador.android.latestfeed.feed.FeedStore;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.sectionfront.ui.FooterView;
import com.peltador.android.video.views.InlineVideoView;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import unnamed.SpanUtils;
import unnamed.ci4;
import unnamed.SummaryView;
import unnamed.SummaryStyler;
import unnamed.VideoPlaybackController;
import com.peltador.android.utils.NetworkStatus;
import unnamed.ImageViews;
import unnamed.DrawableIds;
import unnamed.CaptionPresenter;
import unnamed.SectionImagePresenter;
import unnamed.SectionItem;
import unnamed.InlineVideoPromoController;
import unnamed.FontResources;
import unnamed.StyleIds;
import unnamed.ViewHolder2;
import unnamed.ViewSetup;
import unnamed.ViewTextBuilder;
import unnamed.ResourceIds6;
import unnamed.AttachState;
import unnamed.AssetSource;
import unnamed.SectionFrontListener2;
import unnamed.SectionFrontFooterHelper;
import unnamed.ColorIds;
import unnamed.SectionFrontFooter;
import unnamed.ItemDisplay;
import unnamed.AssetUtils2;
import unnamed.SectionListItem;
import unnamed.VideoConfig;
import unnamed.FooterUpdateListener;
import unnamed.MediaOverlayPresenter;

public class BaseLedeViewHolder extends ViewHolder2 implements SectionFrontListener2, FooterUpdateListener {
    public final MediaOverlayPresenter assetFilter;
    public final SummaryStyler styler;
    public final SectionFrontFooter footerPresenter;
    public final NetworkStatus imageLoader;
    public final RecentlyViewedManager recentlyViewedManager;
    public final InlineVideoPromoController videoPresenter;
    public final VideoPlaybackController videoPlaybackController;
    public FooterView footerView;
    public SummaryView summary;
    public TextView kicker;
    public InlineVideoView inlineVideoView;
    public TextView headline;
    public TextView byline;
    public TextView ledeImageCredit;
    public TextView ledeImageCaption;
    public AspectRatioImageView ledeImage;
    public TextView sectionNumber;
    public SectionImagePresenter imagePresenter;
    public CaptionPresenter captionPresenter;
    /**
     * Footer subscription from the last footer bind; it is disposed before a rebind and in
     * unbindImage.
     */
    public Disposable pendingDisposable;
    /**
     * Id of the video bound to this row, or -1 when the row shows an image; onViewDetached uses it
     * to stop only this row's playback.
     */
    public long currentVideoId = -1;

    public BaseLedeViewHolder(View repository, Activity activity, SummaryStyler styler, SectionFrontFooter footerPresenter, NetworkStatus imageLoader, RecentlyViewedManager recentlyViewedManager, VideoPlaybackController videoPlaybackController, FeedStore feedStore, VideoConfig videoConfig) {
        super(repository);
        this.styler = styler;
        this.footerPresenter = footerPresenter;
        this.imageLoader = imageLoader;
        this.recentlyViewedManager = recentlyViewedManager;
        this.videoPlaybackController = videoPlaybackController;
        // Must run before the presenters are built, because the video presenter takes
        // inlineVideoView and the caption presenter takes the credit and caption views.
        initializeViews(repository);

        videoPresenter = new InlineVideoPromoController(activity, getCaptionPresenter(), inlineVideoView, feedStore, videoConfig);
        assetFilter = new MediaOverlayPresenter(repository, false, 0);
        ViewSetup.apply(repository);
    }

    /**
     * Undoes the previous bind so a recycled holder does not keep the old item's video
     * subscription, image load or caption callback.
     */
    private void releaseResources() {
        if (videoPresenter != null) {
            videoPresenter.clear();
        }
        getImagePresenter().dispose();
        getCaptionPresenter().setCallback(null);
        ImageViews.clear(ledeImage);
    }

    /**
     * Each view may be absent from a given layout, so most bind code checks for null before using
     * it.
     */
    private void initializeViews(View rootView) {
        ledeImage = (AspectRatioImageView) rootView.findViewById(ResourceIds6.row_sf_lede_image);
        ledeImageCredit = (TextView) rootView.findViewById(ResourceIds6.row_sf_lede_image_credit);
        ledeImageCaption = (TextView) rootView.findViewById(ResourceIds6.row_sf_lede_image_caption_and_credit);
        kicker = (TextView) rootView.findViewById(ResourceIds6.row_sf_lede_kicker);
        headline = (TextView) rootView.findViewById(ResourceIds6.row_sf_lede_headline);
        byline = (TextView) rootView.findViewById(ResourceIds6.row_sf_lede_byline_timestamp);
        summary = (SummaryView) rootView.findViewById(ResourceIds6.row_sf_lede_summary);
        sectionNumber = (TextView) rootView.findViewById(ResourceIds6.row_sf_ordered_section_number);
        footerView = (FooterView) repository.findViewById(ResourceIds6.footer_view);
        inlineVideoView = (InlineVideoView) repository.findViewById(ResourceIds6.sf_inline_video_view);
    }

    // Collects the text of the row's views plus the timestamp and applies it to the item view.
    private void applyTrackingText(final String timestampText) {
        new ViewTextBuilder().addView(sectionNumber).addView(ledeImageCredit).addView(ledeImageCaption).addView(kicker).addView(headline).addView(byline).addSummary(summary).addText(timestampText).applyTo(repository);
    }

    private void setSectionNumber(int position) {
        if (sectionNumber != null) {
            // The position is zero-based, so a priority of 0 shows as "1.".
            sectionNumber.setText((position + 1) + ".");
        }
    }

    private void applySectionNumberColor(final boolean recentlyViewed) {
        // The color is applied only when the number is visible, so this must run after
        // bindSectionNumber has set its visibility.
        if (sectionNumber != null && sectionNumber.getVisibility() == View.VISIBLE) {
            int sectionNumberTextColor = recentlyViewed ? ColorIds.ordered_section_number_read : ColorIds.ordered_section_number;
            sectionNumber.setTextColor(ci4.c(context, sectionNumberTextColor));
        }
    }

    @Override
    public void bind(final SectionListItem sectionItem) {
        // Clears the previous item's bindings first, since the holder is reused across items.
        releaseResources();

        if (inlineVideoView != null) {
            inlineVideoView.setActive(false);
        }
        final SectionItem item = (SectionItem) sectionItem;
        final AssetSource assetSource = item.assetSource;
        final Asset asset = item.asset;
        final SectionFront sectionFront = item.sectionFront;
        // Reset before bindMedia, which sets it again only when a video is bound.
        currentVideoId = -1;

        // Whether the article was already viewed picks the read colors used by the summary,
        // kicker, headline and section number.
        final boolean recentlyViewed = recentlyViewedManager.isRecentlyViewed(asset.getSafeUri());
        if (byline != null) {
            bindByline(asset);
        }
        if (summary != null) {
            bindSummary(assetSource, recentlyViewed);
        }

        bindMedia(assetSource, sectionFront, sectionItem);

        bindKicker(assetSource, sectionFront, recentlyViewed);
        bindHeadline(assetSource, sectionFront, recentlyViewed);

        bindSectionNumber(item);
        applySectionNumberColor(recentlyViewed);

        if (footerView != null) {
            // Disposes the earlier footer subscription so it does not keep running alongside the
            // new one for this holder.
            if (pendingDisposable != null && !pendingDisposable.isDisposed()) {
                pendingDisposable.dispose();
            }
            // isFooterVisible depends on the summary's visibility, so it is read after bindSummary
            // has styled the summary.
            pendingDisposable = footerPresenter.bind(footerView, item, isFooterVisible());
        }
        final String timestampText = SectionFrontFooterHelper.getTimestampText(footerView, footerPresenter, item);
        applyTrackingText(timestampText);
        // When the caption text changes, the tracking text is rebuilt with the same timestamp so
        // it includes the new caption.
        getCaptionPresenter().setCallback(() -> refreshTrackingText(timestampText));
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        if (inlineVideoView != null) {
            // Stops playback only when the playing video is this row's; with currentVideoId at -1
            // no video of this row is bound.
            if (videoPlaybackController.isPlaying(currentVideoId, null)) {
                videoPlaybackController.stop();
            }
        }
    }

    @Override
    public void onViewAttached(AttachState holder) {
        super.onViewAttached(holder);
        if (inlineVideoView != null) {
            inlineVideoView.reattach();
        }
    }

    @Override
    public void onViewRecycled() {
        // Releases this holder's resources before the superclass handles recycling.
        releaseResources();
        super.onViewRecycled();
    }

    @Override
    public void updateFooter(ItemDisplay itemWrapper) {
        // Comment details are shown only when the footer exists and the summary is visible.
        if (footerView != null && isFooterVisible()) {
            footerPresenter.bindComments(footerView,
                    itemWrapper.getTitle(),
                    itemWrapper.getSubtitle(),
                    itemWrapper.getCount());
        }
    }

    @Override
    public void unbindImage() {
        ledeImage.setImageDrawable(null);
        ledeImage.setTag(null);
        // Disposes the footer subscription, so no footer updates arrive after the image is
        // unbound.
        if (pendingDisposable != null) {
            pendingDisposable.dispose();
        }
    }

    @Override
    public void onSectionLoaded(final AssetSource assetSource, final SectionFront sectionFront) {
        final Asset asset = assetSource.getAsset();
        if (byline != null) {
            bindByline(asset);
        }
        if (summary != null) {
            bindSummary(assetSource, true);
        }
        bindKicker(assetSource, sectionFront, true);
        bindHeadline(assetSource, sectionFront, true);
        applySectionNumberColor(true);
    }

    public CaptionPresenter createCaptionPresenter() {
        return new CaptionPresenter(context, ledeImageCredit, ledeImageCaption);
    }

    public SectionImagePresenter createImagePresenter() {
        return new SectionImagePresenter(context, imageLoader, assetFilter, ledeImage, getCaptionPresenter());
    }

    public SummaryStyler getStyler() {
        return styler;
    }

    /**
     * Lazily created on first use and then reused; createImagePresenter can be overridden to
     * supply another presenter.
     */
    public final SectionImagePresenter getImagePresenter() {
        if (imagePresenter == null) {
            imagePresenter = createImagePresenter();
        }
        return imagePresenter;
    }

    /**
     * Lazily created, and shared with the image and video presenters, which both receive this
     * instance.
     */
    public CaptionPresenter getCaptionPresenter() {
        if (captionPresenter == null) {
            captionPresenter = createCaptionPresenter();
        }
        return captionPresenter;
    }

    public final void refreshTrackingText(final String timestampText) {
        applyTrackingText(timestampText);
    }

    public final void bindByline(final Asset asset) {
        // An empty or null byline hides the view; otherwise it is shown and styled.
        final boolean emptyByline = TextUtils.isEmpty(asset.getByline());
        if (emptyByline) {
            byline.setVisibility(View.GONE);
        } else {
            byline.setVisibility(View.VISIBLE);
            String bylineText = asset.getByline();
            if ("video".equals(asset.getAssetType())) {
                bylineText = formatVideoByline(bylineText);
            }

            // Two spaces are appended and the span covers the full length: "By A" becomes "By A
            // ", styled over 0 to 6.
            final SpannableStringBuilder builder = new SpannableStringBuilder(bylineText + "  ");
            final int builderLength = builder.length();
            SpanUtils.applyTextAppearance(context, builder, StyleIds.TextView_Section_BylineAndTimestamp_Byline, FontResources.font_chelt_sh_medium, 0, builderLength);
            byline.setText(builder);
        }
    }

    public void bindHeadline(final AssetSource assetSource, final SectionFront sectionFront, final boolean recentlyViewed) {
        final Asset asset = assetSource.getAsset();
        final ToneDecorator.ToneLayout toneLayout = ToneDecorator.ToneLayout.SECTION_FRONT_LEDE;
        // Applies the tone for the lede layout before the title and color are set.
        ToneDecorator.applyTone(repository.getContext(), sectionFront, toneLayout, headline);
        headline.setText(asset.getDisplayTitle());
        int headlineTextColor = recentlyViewed ? ColorIds.headline_text_read : ColorIds.headline_text;
        headline.setTextColor(ci4.c(context, headlineTextColor));
    }

    public final boolean canShowVideo(AssetSource asset, SectionFront sectionFront) {
        // Needs both an inline video view in this layout and support from the overlay presenter
        // for this asset in this section front.
        return (inlineVideoView != null) && assetFilter.supportsInlineVideo(asset.getAsset(), sectionFront);
    }

    // Plays video assets inline when possible, otherwise shows the lede image.
    public void bindMedia(AssetSource assetSource, SectionFront sectionFront, SectionListItem sectionWrapper) {
        if (canShowVideo(assetSource, sectionFront)) {
            // The media to show is resolved from the asset and section front; when it is not a
            // VideoAsset, nothing further is bound here.
            Asset asset = AssetUtils2.getMediaAsset(assetSource.getAsset(), sectionFront);
            if (!(asset instanceof VideoAsset)) {
                return;
            }
            final VideoAsset videoAsset = (VideoAsset) asset;
            showVideo();
            currentVideoId = videoAsset.getAssetId();
            // Records the id before subscribing so onViewDetached can match this row's playback.
            videoPresenter.subscribeLatestFeed(assetSource.getAsset(), videoAsset, sectionFront, Optional.b(sectionWrapper.getVideoOptions()));

        } else {
            showImage();
            // Image path: the video view is hidden and the image presenter loads the lede image
            // with the item's image options.
            getImagePresenter().bindImage(assetSource, sectionFront, Optional.b(sectionWrapper.getImageOptions()));
        }
    }

    public void bindKicker(final AssetSource assetSource, final SectionFront sectionFront, final boolean recentlyViewed) {
        // Layouts without a kicker view skip kicker binding entirely.
        if (kicker == null) return;

        Asset asset = assetSource.getAsset();
        String kickerText = getKickerText(assetSource, sectionFront);

        // Video assets never show a kicker, even when kicker text exists.
        if (TextUtils.isEmpty(kickerText) || (asset instanceof VideoAsset)) {
            kicker.setVisibility(View.GONE);
        } else {
            // The kicker is upper-cased with the device's default locale.
            SpannableStringBuilder kickerSpannableBuilder = new SpannableStringBuilder(kickerText.toUpperCase(Locale.getDefault()));
            int kickerTextColor = recentlyViewed ? ColorIds.kicker_text_read : ColorIds.kicker_text;
            int color = ci4.c(context, kickerTextColor);
            kicker.setTextColor(color);

            if (asset instanceof InteractiveAsset) {
                // mutate gives this view its own drawable state, so the color filter does not
                // change other uses of the same icon.
                Drawable drawable = repository.getContext().getResources().getDrawable(DrawableIds.ic_interactive_kicker).mutate();
                if (recentlyViewed) {
                    // The interactive icon is tinted with the read color only when the item was
                    // viewed; otherwise any earlier tint is cleared for reuse.
                    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                } else {
                    drawable.setColorFilter(null);
                }
                kicker.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                // Removes an icon left over from an earlier interactive item.
                kicker.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            kicker.setText(kickerSpannableBuilder);
            kicker.setVisibility(View.VISIBLE);
        }
    }

    public void bindSummary(AssetSource assetSource, boolean recentlyViewed) {
        getStyler().style(summary, assetSource, recentlyViewed);
    }

    public void bindSectionNumber(final SectionItem item) {
        // Featured items show their zero-based priority plus one and adjust the footer layout;
        // other items hide the number.
        if (item.featured) {
            setSectionNumber(item.priority);
            if (sectionNumber != null) {
                sectionNumber.setVisibility(View.VISIBLE);
            }
            if (footerView != null) {
                footerView.adjustForOrderedSection();
            }
        } else if (sectionNumber != null) {
            sectionNumber.setVisibility(View.GONE);
        }
    }

    public boolean isFooterVisible() {
        // The footer counts as visible only while the summary view exists and is shown.
        return summary != null && summary.getVisibility() == View.VISIBLE;
    }

    public final void showImage() {
        hideView(inlineVideoView);
        showView(ledeImage);
    }

    public final void showVideo() {
        hideView(ledeImage);
        showView(inlineVideoView);
    }
}
