/*
 * Lede row used on section fronts, which sets the lede image's aspect-ratio option by device type.
 * It replaces the base headline binding with the section-front tone and reads colors from
 * resources.
 */
package com.peltador.android.sectionfront.adapter.viewholder;

import android.app.Activity;
import android.view.View;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.latestfeed.feed.FeedStore;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;

import unnamed.SummaryStyler;
import unnamed.VideoPlaybackController;
import com.peltador.android.utils.NetworkStatus;
import unnamed.AssetSource;
import unnamed.ColorIds;
import unnamed.SectionFrontFooter;
import unnamed.VideoConfig;

public class SectionFrontLedeViewHolder extends BaseLedeViewHolder {

    public SectionFrontLedeViewHolder(View view, Activity activity, final boolean isTablet, final SummaryStyler styler, final SectionFrontFooter sectionFrontFooterPresenter, final NetworkStatus networkMonitor, final RecentlyViewedManager recentlyViewedManager, final VideoPlaybackController videoPlaybackController, final FeedStore feedStore, final VideoConfig videoConfig) {
        super(view, activity, styler, sectionFrontFooterPresenter, networkMonitor, recentlyViewedManager, videoPlaybackController, feedStore, videoConfig);
        // Aspect-ratio option 3 is used on tablets and 1 otherwise.
        ledeImage.setAspectRatioOption(isTablet ? 3 : 1);
    }

    @Override
    public void bindHeadline(final AssetSource assetSource, final SectionFront sectionFront, final boolean recentlyViewed) {
        final Asset asset = assetSource.getAsset();
        // Uses the SECTION_FRONT tone layout instead of the base class's SECTION_FRONT_LEDE.
        final ToneDecorator.ToneLayout toneLayout = ToneDecorator.ToneLayout.SECTION_FRONT;
        ToneDecorator.applyTone(repository.getContext(), sectionFront, toneLayout, headline);
        headline.setText(asset.getDisplayTitle());
        // Read items get the read headline color, looked up from the headline view's own
        // resources.
        if (recentlyViewed) {
            headline.setTextColor(headline.getContext().getResources().getColor(ColorIds.headline_text_read));
        } else {
            headline.setTextColor(headline.getContext().getResources().getColor(ColorIds.headline_text));
        }
    }
}
