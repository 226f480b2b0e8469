/*
 * RecyclerView adapter for a section front list that chooses a row layout and view holder from
 * each item's type. getItemViewType returns the item type's enum ordinal, and onCreateViewHolder
 * maps that number back through ItemTypes.sectionItemTypes, so the enum order links the two. Types
 * without a case of their own fall through to createDefaultViewHolder. Binding goes through
 * bindItemViewHolder, which handles the books row itself and sends every other holder to the base
 * class. Dependencies given to the constructor are kept in final fields and handed to each view
 * holder as it is built.
 */
package unnamed;

import com.peltador.android.utils.NetworkStatus;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.ads.SectionFrontAdsViewModel;
import com.peltador.android.latestfeed.feed.FeedStore;
import com.peltador.android.media.common.MediaPlayerStore;
import com.peltador.android.media.util.AudioFileVerifier;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.sectionfront.SectionFrontPageEventSender;
import com.peltador.android.sectionfront.adapter.model.SectionAdapterItemType;
import com.peltador.android.sectionfront.adapter.viewholder.BaseLedeViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.AudioViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.InlineVideoViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.LedePhonePackageVerticalOrNoImageViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.LedeViewHolder;

public final class SectionFrontAdapter2 extends BaseSectionFrontAdapter {
    /**
     * Passed only to audio view holders.
     */
    public final AudioFileVerifier audioFileVerifier;

    public final BookListener bookListener;
    public final ViewHolderSupport viewHolderSupport;
    public final FeedStore feedStore;
    public final EventLogger eventLogger;
    public final Tracker sectionTracker;
    public final SectionFrontFooter navigator;
    public final RecentlyViewedManager recentlyViewed;
    /**
     * Given to the section-front, vertical lede and package-vertical lede holders.
     */
    public final NestedFlagStore imageLoader;
    /**
     * Used by the audio and video holders; sectionTracker goes to the article and lede holders.
     */
    public final Tracker mediaTracker;
    public final MediaPlayerStore mediaPlayerStore;

    /**
     * Set only by setAdsModel, so it stays null until that method has been called.
     */
    public SectionFrontPageEventSender pageEventSender;


    /**
     * The fragment is used only for its layout inflater, read once here; the base class receives
     * null as its third argument.
     */
    public SectionFrontAdapter2(final Activity activity, NetworkStatus networkMonitor,
                                final FeatureFlags featureFlags, final Tracker sectionTracker,
                                final SectionFrontFooter navigator,
                                final RecentlyViewedManager recentlyViewed, ViewHolderSupport viewHolderSupport,
                                NestedFlagStore imageLoader, Tracker mediaTracker,
                                final MediaPlayerStore mediaPlayerStore, AudioFileVerifier audioFileVerifier, BookListener bookListener, FeedStore feedStore, EventLogger eventLogger, Fragment fragment
    ) {
        super(
                activity,
                networkMonitor,
                null,
                featureFlags,
                fragment.getLayoutInflater()
        );
        this.sectionTracker = sectionTracker;
        this.navigator = navigator;
        this.recentlyViewed = recentlyViewed;
        this.viewHolderSupport = viewHolderSupport;
        this.imageLoader = imageLoader;
        this.mediaTracker = mediaTracker;
        this.mediaPlayerStore = mediaPlayerStore;
        this.audioFileVerifier = audioFileVerifier;
        this.bookListener = bookListener;
        this.feedStore = feedStore;
        this.eventLogger = eventLogger;

        // With stable ids on, RecyclerView matches items across updates by getItemId, so the id
        // for a given item must not change.
        setHasStableIds(true);
    }

    @Override
    public void bindItemViewHolder(ViewHolder2 holder, int position) {
        // Books rows bind without position or item data; every other holder type goes to the base
        // class binding.
        if (holder instanceof BooksViewHolder) {
            BooksViewHolder booksViewHolder = (BooksViewHolder) holder;
            booksViewHolder.bindBooks();
        } else {
            super.bindItemViewHolder(holder, position);
        }
    }

    /**
     * Article and photospot rows both use this holder, built on the plain section-front row
     * layout.
     */
    public final SectionFrontViewHolder createSectionFrontViewHolder(ViewGroup parent) {
        return new SectionFrontViewHolder(getInflater()
                        .inflate(LayoutIds.row_section_front,
                                parent,
                                false),
                imageLoader,
                recentlyViewed,
                navigator,
                sectionTracker);
    }

    public final ViewHolder2 createDefaultViewHolder(
            ViewGroup parent,
            int viewType) {
        ViewHolder2 viewHolder;
        // viewType is an ordinal from getItemViewType; get maps it back to its enum constant.
        SectionAdapterItemType sectionAdapterItemType = (SectionAdapterItemType) ItemTypes.sectionItemTypes.get(viewType);
        // config stays null for every type except the flex-frame ad, so in the default case
        // applyConfiguration receives null.
        Configuration config = null;
        switch (sectionAdapterItemType) {
            case FLEX_FRAME_AD:
                config = getConfiguration();
                viewHolder = new FlexFrameAdViewHolder(getInflater()
                        .inflate(LayoutIds.row_section_front_flexframe_advertisement, parent, false)
                        , getAdConfig());
                break;
            default:
                viewHolder = new BlankHeaderViewHolder(getInflater()
                        .inflate(LayoutIds.row_section_blank_header, parent, false));
                break;
        }
        // Runs for both branches, after the holder has been created.
        applyConfiguration(config);

        return viewHolder;
    }

    public abstract static class ItemTypes {
        /**
         * Built from values(), so index i holds the constant whose ordinal is i, which is the
         * number getItemViewType returns.
         */
        public static final EnumEntryList sectionItemTypes = kotlin.enums.a.a(SectionAdapterItemType.values());

    }

    /**
     * The daily briefing holder gets only the activity, the recently-viewed manager and the
     * navigator.
     */
    public final DailyBriefingViewHolder createDailyBriefingViewHolder(
            ViewGroup parent) {
        return new DailyBriefingViewHolder(getInflater()
                .inflate(LayoutIds.row_section_front_daily_briefing,
                        parent,
                        false),
                getActivity(),
                recentlyViewed,
                navigator);
    }

    /**
     * The ads model, section config and event sender are set together; configId is a field
     * inherited from the base class.
     */
    public final void setAdsModel(SectionFrontAdsViewModel sectionFrontAdsViewModel, SectionConfig sectionConfig, SectionFrontPageEventSender pageEventSender) {
        attachAdsModel(sectionFrontAdsViewModel);
        this.configId = sectionConfig;
        this.pageEventSender = pageEventSender;
    }

    /**
     * This lede holder and the package-horizontal one also receive the base class's activity and
     * styler, plus the feed store and event logger.
     */
    public final BaseLedeViewHolder createLedeImageViewHolder(ViewGroup parent) {
        return new BaseLedeViewHolder(getInflater()
                .inflate(LayoutIds.row_section_front_lede_image,
                        parent,
                        false),
                getActivity(),
                sectionTracker,
                navigator,
                getStyler(),
                recentlyViewed,
                viewHolderSupport, feedStore, eventLogger);
    }

    public final LedeViewHolder createLedePackageHorizontalViewHolder(
            ViewGroup parent) {
        return new LedeViewHolder(getInflater()
                .inflate(
                        LayoutIds.row_section_front_pkg_lede_horizontal,
                        parent,
                        false),
                getActivity(),
                sectionTracker,
                navigator,
                getStyler(),
                recentlyViewed,
                viewHolderSupport, feedStore, eventLogger);
    }

    /**
     * The package-vertical lede holder gets the image loader and no styler or activity, unlike the
     * horizontal lede holders.
     */
    public final LedePhonePackageVerticalOrNoImageViewHolder createLedePackageVerticalViewHolder(
            ViewGroup parent) {

        return new LedePhonePackageVerticalOrNoImageViewHolder(getInflater()
                .inflate(LayoutIds.row_section_front_lede_vertical_image, parent, false),
                imageLoader,
                recentlyViewed,
                navigator,
                sectionTracker);
    }

    /**
     * Uses the same layout as createSectionFrontViewHolder but builds a LedeVerticalViewHolder.
     */
    public final LedeVerticalViewHolder createLedeVerticalViewHolder(ViewGroup parent) {

        return new LedeVerticalViewHolder(getInflater()
                .inflate(LayoutIds.row_section_front, parent, false),
                imageLoader,
                recentlyViewed,
                navigator,
                sectionTracker);
    }

    @Override
    public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Example: an item of type DAILY_BRIEFING gives a viewType equal to that constant's
        // ordinal, which maps back here to DAILY_BRIEFING and yields a DailyBriefingViewHolder.
        final SectionAdapterItemType sectionAdapterItemType = (SectionAdapterItemType) ItemTypes.sectionItemTypes.get(viewType);
        switch (sectionAdapterItemType) {
            case ARTICLE_LEDE_HORIZONTAL_IMAGE:
                return createLedeImageViewHolder(parent);
            case ARTICLE_LEDE_VERTICAL_OR_NO_IMAGE:
                return createLedeVerticalViewHolder(parent);
            case ARTICLE_LEDE_PACKAGE_HORIZONTAL_IMAGE:
                return createLedePackageHorizontalViewHolder(parent);
            case ARTICLE_LEDE_PACKAGE_VERTICAL_OR_NO_IMAGE:
                return createLedePackageVerticalViewHolder(parent);
            case DAILY_BRIEFING:
                return createDailyBriefingViewHolder(parent);
            case PHOTOSPOT:
            case ARTICLE:
                return createSectionFrontViewHolder(parent);
            case AUDIO:
                return createAudioViewHolder(parent);
            case VIDEO:
            case VIDEO_LEDE:
                // Both video types share one layout; the view is inflated here and passed in,
                // while the other factories take the parent instead.
                return createVideoViewHolder(getInflater().inflate(LayoutIds.sf_video_view_holder, parent, false));
            case BEST_SELLERS:
                // Books rows are built inline with the book listener, and their binding is handled
                // separately in bindItemViewHolder.
                return new BooksViewHolder(getInflater().inflate(LayoutIds.books_button_sf, parent, false), bookListener);
        }
        // Types with no case above, such as FLEX_FRAME_AD, are built by createDefaultViewHolder.
        return createDefaultViewHolder(parent, viewType);
    }

    /**
     * Audio rows get the media player store and file verifier as well as the navigator, media
     * tracker and recently-viewed manager.
     */
    public final AudioViewHolder createAudioViewHolder(ViewGroup parent) {
        return new AudioViewHolder(getInflater().inflate(LayoutIds.sf_audio_view_holder, parent, false), navigator, mediaTracker, mediaPlayerStore, audioFileVerifier, recentlyViewed);
    }

    public final InlineVideoViewHolder createVideoViewHolder(View itemView) {
        // Video holders get the media tracker but not the section tracker.
        return new InlineVideoViewHolder(itemView, mediaTracker, recentlyViewed, viewHolderSupport, feedStore, eventLogger);
    }

    @Override
    public int getItemViewType(final int position) {
        final SectionAdapterItem item = getItem(position);
        // The ordinal serves as the view type, so it only has to match the index in
        // ItemTypes.sectionItemTypes, which comes from the same enum.
        return item.type.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast requires every holder made by onCreateViewHolder to be a ViewHolder2.
        bindItemViewHolder((ViewHolder2) viewHolder, position);
    }
}
