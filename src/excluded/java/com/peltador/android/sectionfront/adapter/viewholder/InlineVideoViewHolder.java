/*
 * Binds a section-front row that plays a video inline. The row's container is shown only for
 * VideoAsset items, and the constructor makes the row itself unclickable. bind first resets views
 * and drops earlier subscriptions, then binds the headline, summary and cover image right away.
 * The playable media item is built later: FeedStore's latest feed is fetched on an io thread and
 * delivered on the main thread. videoAssetId records the bound asset, so detaching the row
 * releases the player only when it holds this video. Subscriptions in disposables are cleared on
 * each bind and on recycle.
 */
package com.peltador.android.sectionfront.adapter.viewholder;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Image;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.latestfeed.feed.FeedStore;
import com.peltador.android.media.common.NYTMediaItem;
import com.peltador.android.media.video.VideoReferringSource;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.sectionfront.ui.DefaultArticleSummary;
import com.peltador.android.sectionfront.ui.HomepageGroupHeaderView;
import com.peltador.android.utils.ShareOrigin;
import com.peltador.android.video.views.InlineVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import unnamed.ImageAssetUtils;
import unnamed.InlineVideoBinding;
import unnamed.LayoutDimens;
import unnamed.ListItem;
import unnamed.Logger;
import unnamed.MediaItemFactory;
import unnamed.PlayerManager;
import unnamed.ViewIds;
import unnamed.SectionItem;
import unnamed.ItemState;
import unnamed.StringUtils;
import unnamed.SummaryBinder;
import unnamed.ViewAccessibility;
import unnamed.ViewAttachEvent;
import unnamed.SectionFrontViewHolder;

public class InlineVideoViewHolder extends SectionFrontViewHolder {
    public final InlineVideoView inlineVideoView;
    public final TextView headlineView;
    public final TextView creditsView;
    public final DefaultArticleSummary summaryView;
    public final SummaryBinder summaryBinder;
    public final RecentlyViewedManager recentlyViewedManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final PlayerManager playerManager;
    public final FeedStore feedStore;
    public final MediaItemFactory mediaItemFactory;
    public final LinearLayout containerView;
    public final Space spaceView;
    public final View ruleView;

    /**
     * Used as the edge inset of vertical videos and as the start and end padding of their credits.
     */
    public final int verticalInset;

    /**
     * Stays -1 until a video asset is bound; it is assigned only on the video path of bind.
     */
    public long videoAssetId = -1;


    public InlineVideoViewHolder(View view, SummaryBinder summaryBinder, RecentlyViewedManager recentlyViewedManager,
            PlayerManager playerManager, FeedStore feedStore, MediaItemFactory mediaItemFactory) {
        super(view);
        this.summaryBinder = summaryBinder;
        this.recentlyViewedManager = recentlyViewedManager;
        this.playerManager = playerManager;
        this.feedStore = feedStore;
        this.mediaItemFactory = mediaItemFactory;

        // Assigns the base class's groupHeader field, which resetViews clears on every bind.
        groupHeader = (HomepageGroupHeaderView) view.findViewById(ViewIds.row_group_header);
        inlineVideoView = (InlineVideoView) view.findViewById(ViewIds.sf_inline_video_view);
        headlineView = (TextView) view.findViewById(ViewIds.row_sf_lede_headline);
        creditsView = (TextView) view.findViewById(ViewIds.video_image_credits);
        summaryView = (DefaultArticleSummary) view.findViewById(ViewIds.video_summary);
        containerView = (LinearLayout)itemView.findViewById(ViewIds.container);
        spaceView = (Space)itemView.findViewById(ViewIds.space);
        ruleView = itemView.findViewById(ViewIds.rule);

        verticalInset = context.getResources().getDimensionPixelSize(LayoutDimens.vertical_video_sf_inset);


        // Turn off click events for the row
        itemView.setOnClickListener(null);
        itemView.setClickable(false);
        ViewAccessibility.clearAccessibility(itemView);
    }


    @Override
    public void bind(ListItem listItem) {
        // resetViews runs before the type check, so a non-video item still clears the previous
        // header, summary and pending subscriptions.
        resetViews();
        SectionItem item = (SectionItem) listItem;
        Asset asset = item.getAsset();
        if (asset instanceof VideoAsset) {
            containerView.setVisibility(View.VISIBLE);
            videoAssetId = asset.getAssetId();
            boolean viewed = recentlyViewedManager.isViewed(asset.getSafeUri());

            VideoAsset video = (VideoAsset) asset;
            // Starts the asynchronous feed fetch before the synchronous binds. The video itself is
            // bound later, in the callback; if the fetch fails, the error is only logged and
            // bindVideo is not called for this bind.
            subscribeToLatestFeed(video, item.sectionFront);
            bindHeadline(item.assetSource, viewed);
            bindSummary(item, viewed);

            hideViews(ruleView);

            bindImage(video, item);
            // Must run after bindSummary, because it reads summaryView.hasSummary() to decide
            // whether to keep the spacer.
            adjustForFontScale();
        } else {
            containerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // Releases the shared player only when its current video is this row's asset, so detaching
        // a row does not stop a video that another row is playing.
        if (playerManager.isCurrentVideo(videoAssetId, null)) {
            playerManager.release();
        }
    }

    @Override
    public void onViewAttached(ViewAttachEvent event) {
        super.onViewAttached(event);
        inlineVideoView.onAttached();
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Clears a pending latest-feed subscription, so a recycled holder cannot later bind a
        // video from its previous item.
        disposables.clear();
    }

    @Override
    public void onClick(View v) {
        // Click events are turned off for this row
    }

    /**
     * Nothing to unbind here; the cover is reset through showCover in resetViews at the next bind.
     */
    @Override
    public void unbindImage() {
    }

    /**
     * The title comes from the item state's asset; whether the headline is shown at all is decided
     * afterwards by adjustForFontScale.
     */
    public final void bindHeadline(ItemState item, boolean viewed) {
        Asset asset = item.getAsset();

        SectionTextDecorator.decorate(context, SectionTextDecorator.Text.HEADLINE, headlineView, viewed);
        headlineView.setGravity(Gravity.NO_GRAVITY);
        headlineView.setText(asset.getDisplayTitle());
    }

    public final void bindSummary(SectionItem item, boolean viewed) {
        // Unlike the audio holder, this passes the row's viewed flag through to the summary
        // binder.
        summaryBinder.bind(summaryView, item.getItemState(), viewed);
    }

    /**
     * Returns the row to a neutral state: header cleared, cover shown, summary emptied, spacer
     * visible and subscriptions dropped.
     */
    public final void resetViews() {
        groupHeader.clearGroupHeader();
        inlineVideoView.showCover();
        summaryView.clearViews();
        spaceView.setVisibility(View.VISIBLE);
        disposables.clear();
    }

    /**
     * For example, at fontScale 1.5 (above 1.3) the headline and the spacer are both shown. At
     * 1.0, or exactly 1.3, the headline is hidden, and the spacer is hidden too unless the summary
     * has content.
     */
    public void adjustForFontScale() {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale > 1.3f) {
            headlineView.setVisibility(View.VISIBLE);
            spaceView.setVisibility(View.VISIBLE);
        } else {
            headlineView.setVisibility(View.GONE);

            // Keep the space while a summary is shown
            if (!summaryView.hasSummary()) {
                spaceView.setVisibility(View.GONE);
            }
        }
    }

    public final void subscribeToLatestFeed(final VideoAsset asset, final SectionFront sectionFront) {
        // The feed is fetched on the io scheduler, and the result is handled on the main thread,
        // where views can be touched; the subscription is kept so that a bind or recycle can
        // cancel it.
        disposables.add(feedStore.getLatestFeed().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(latestFeed -> onLatestFeedReceived(asset, sectionFront, latestFeed),
                        throwable -> Logger.logInfoWithArgs(throwable, "Error fetching latest for inline video")));
    }

    public final void onLatestFeedReceived(VideoAsset videoAsset, SectionFront sectionFront, LatestFeed latestFeed) {
        bindVideo(videoAsset, sectionFront, latestFeed);
    }

    /**
     * The binding is created from the media item's unique id, which ties the playback handler to
     * this item. Vertical videos get verticalInset as their edge inset; all other videos get 0.
     */
    public final void bindVideo(VideoAsset videoAsset, SectionFront sectionFront, LatestFeed latestFeed) {
        NYTMediaItem mediaItem = mediaItemFactory.create(null, videoAsset, sectionFront,
                VideoReferringSource.SECTION_FRONT, latestFeed);
        InlineVideoBinding handler = mediaItemFactory.createBinding(videoAsset, ShareOrigin.SECTION_FRONT,
                mediaItem.getUniqueId(), false);
        inlineVideoView.bind(mediaItem, handler);
        inlineVideoView.setEdgeInset(videoAsset.isVertical() ? verticalInset : 0);
    }

    /**
     * Credits are bound from the same image that decides the cover. With no image, the cover is
     * set to null; otherwise the item's image dimension is passed, not the image.
     */
    public final void bindImage(VideoAsset video, SectionItem item) {
        ImageAsset imageAsset = ImageAssetUtils.findImageAsset(video, item.sectionFront);
        Image image = imageAsset == null ? null : imageAsset.getImage();
        bindCredits(image, video.isVertical());
        if (image == null) {
            inlineVideoView.setCoverImage(null);
        } else {
            inlineVideoView.setCoverImage(item.getImageDimension());
        }
    }

    public final void bindCredits(Image image, boolean isVertical) {
        // Credits are hidden when there is no image or the credit is null or empty.
        if (image == null || StringUtils.isNullOrEmpty(image.getCredit())) {
            creditsView.setVisibility(View.GONE);
        } else {
            // For example, a vertical video's credit gets verticalInset of padding at start and
            // end and none at top and bottom, and is upper-cased using the default locale.
            final int inset = isVertical ? verticalInset : 0;
            creditsView.setPaddingRelative(inset,0, inset,0);
            creditsView.setText(image.getCredit().toUpperCase(Locale.getDefault()));
            creditsView.setVisibility(View.VISIBLE);
        }
    }
}
