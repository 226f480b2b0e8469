/*
 * bind runs the base binding, then records in singleAssetLede whether the section front's lede
 * package lists exactly one asset id. bindHeadline and bindMedia override hooks of the base class.
 * The headline hook applies tones depending on whether the banner is visible, then picks read or
 * unread colours. The media hook chooses between the package rule and the image space based on the
 * item's image dimension and whether the package has a banner.
 */
package com.peltador.android.sectionfront.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.latestfeed.feed.FeedStore;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;

import com.peltador.android.sectionfront.adapter.viewholder.BaseLedeViewHolder;
import unnamed.ColorResourceIds;
import unnamed.LedeTextBinder;
import unnamed.ListItem;
import unnamed.MediaItemFactory;
import com.peltador.android.utils.NetworkStatus;
import unnamed.PlayerManager;
import unnamed.ViewIds;
import unnamed.SectionFrontFooter;
import unnamed.SectionItem;
import unnamed.ItemState;
import unnamed.SummaryBinder;
import unnamed.TabletChecker;

/**
 * Lede view holder that shows either the horizontal package rule or the lede image space.
 */
public class LedeViewHolder extends BaseLedeViewHolder {
    /**
     * Both views are optional in the layout, so the two visibility setters check them for null and
     * otherwise do nothing.
     */
    public final LinearLayout packageContainer;
    public final View ledeImageSpace;
    /**
     * Reset to false on every bind; it becomes true only when the lede package's asset-id list has
     * exactly one entry.
     */
    public boolean singleAssetLede = false;

    public LedeViewHolder(final View view,
                          final Activity activity,
                          SummaryBinder summaryBinder,
                          SectionFrontFooter sectionFrontFooter,
                          NetworkStatus networkMonitor,
                          RecentlyViewedManager recentlyViewedManager,
                          PlayerManager playerManager,
                          FeedStore feedStore,
                          MediaItemFactory mediaItemFactory) {
        super(view,
                activity,
                summaryBinder,
                sectionFrontFooter,
                networkMonitor,
                recentlyViewedManager,
                playerManager,
                feedStore,
                mediaItemFactory);
        packageContainer = (LinearLayout) view.findViewById(ViewIds.horizPhonePackageRule);
        ledeImageSpace = view.findViewById(ViewIds.row_sf_lede_image_space);
    }

    /**
     * Width is set only when the rule is shown: a third of the screen width, using integer
     * division. For example, a 1080 px wide screen gives a 360 px rule.
     */
    public final void setPackageVisibility(int visibility) {
        if (packageContainer != null) {
            if (visibility == View.VISIBLE) {
                int width = TabletChecker.getScreenWidth(packageContainer.getContext());
                packageContainer.getLayoutParams().width = width / 3;
            }
            packageContainer.setVisibility(visibility);
        }
    }

    public final void setImageSpaceVisibility(int visibility) {
        if (ledeImageSpace != null) {
            ledeImageSpace.setVisibility(visibility);
        }
    }

    @Override
    public void bind(ListItem item) {
        super.bind(item);
        SectionItem sectionItem = (SectionItem) item;
        SectionFront sectionFront = sectionItem.sectionFront;
        Asset asset = sectionItem.asset;
        // Reset before the checks, so a recycled holder does not keep an earlier true. A null
        // section front, asset, package or id list, or a list of 3 ids, all leave it false.
        singleAssetLede = false;
        if (sectionFront != null && asset != null && sectionFront.getLedePackage() != null) {
            if (sectionFront.getLedePackage().getAssetIds() != null) {
                singleAssetLede = sectionFront.getLedePackage().getAssetIds().size() == 1;
            }
        }
    }

    @Override
    public void bindHeadline(ItemState item, SectionFront sectionFront, boolean viewed) {
        // The banner's visibility is read after LedeTextBinder, so the tone choice follows
        // whatever that call left. With the banner shown, the banner gets the lede tone and the
        // headline the section-front tone; otherwise the headline gets the lede tone.
        Asset asset = item.getAsset();
        LedeTextBinder.bindLedeText(banner, headline, asset, sectionFront);
        if (banner.getVisibility() == View.VISIBLE) {
            ToneDecorator.applyTone(itemView.getContext(), sectionFront, ToneDecorator.ToneLayout.SECTION_FRONT_LEDE, banner);
            ToneDecorator.applyTone(itemView.getContext(), sectionFront, ToneDecorator.ToneLayout.SECTION_FRONT, headline);
        } else {
            ToneDecorator.applyTone(itemView.getContext(), sectionFront, ToneDecorator.ToneLayout.SECTION_FRONT_LEDE, headline);
        }
        // Read or unread colours are set for both the banner and the headline, even when the
        // banner is hidden.
        if (viewed) {
            banner.setTextColor(banner.getContext().getResources().getColor(ColorResourceIds.banner_text_read));
            headline.setTextColor(headline.getContext().getResources().getColor(ColorResourceIds.headline_text_read));
        } else {
            banner.setTextColor(banner.getContext().getResources().getColor(ColorResourceIds.banner_text));
            headline.setTextColor(headline.getContext().getResources().getColor(ColorResourceIds.headline_text));
        }
    }

    @Override
    public void bindMedia(final ItemState item, final SectionFront sectionFront, final ListItem listItem) {
        // The banner layout is chosen only when the item has no image dimension and the lede
        // package has a banner. sectionFront is dereferenced here, so it must not be null. In the
        // banner case the base media binding is skipped entirely.
        if (listItem.getImageDimension() == null && sectionFront.getLedePackage() != null
                && sectionFront.getLedePackage().hasBanner()) {
            // Hide the space and show the horizontal package for Banner.
            setImageSpaceVisibility(View.GONE);
            setPackageVisibility(View.VISIBLE);
        } else {
            // Show the space and hide the horizontal package.
            setImageSpaceVisibility(View.VISIBLE);
            setPackageVisibility(View.GONE);
            super.bindMedia(item, sectionFront, listItem);
        }
    }
}
