/*
 * Binds one section-front row for an audio asset, and hides the row unless the asset is an
 * AudioAsset that the audio verifier supports. The constructor looks up the child views once and
 * reads three pixel sizes from resources. bind then resets the group header, fills the thumbnail,
 * kicker, headline and summary, and subscribes the footer. Last, it passes the card and an audio
 * item built by the factory to the audio control. The footer subscription is kept in a
 * CompositeDisposable, which is cleared on each resubscribe and in unbindImage. updateFooter
 * pushes comment data into the footer, but only while a summary is showing.
 */
package com.peltador.android.sectionfront.adapter.viewholder;

import com.squareup.picasso.Picasso;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.AudioAsset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.media.audio.views.SfAudioControl;
import com.peltador.android.media.common.AudioItemFactory;
import com.peltador.android.media.util.AudioFileVerifier;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.sectionfront.ui.FooterView;
import com.peltador.android.sectionfront.ui.HomepageGroupHeaderView;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.AccessibilitySetup;
import unnamed.ArticleSummary;
import unnamed.DimenResourceIds;
import unnamed.FooterUpdatable;
import unnamed.DrawableIds;
import unnamed.ItemDisplay;
import unnamed.ItemState;
import unnamed.ListItem;
import unnamed.ViewIds;
import unnamed.SectionFrontFooter;
import unnamed.SectionItem;
import unnamed.StringUtils;
import unnamed.SummaryBinder;
import unnamed.ViewAccessibility;
import unnamed.SectionFrontViewHolder;

public class AudioViewHolder extends SectionFrontViewHolder implements FooterUpdatable {
    public final SfAudioControl audioControl;
    public final CardView cardView;
    public final TextView kickerView;
    public final TextView headlineView;
    public final ArticleSummary summaryView;
    public final RecentlyViewedManager recentlyViewedManager;
    public final FooterView footerView;
    public final SummaryBinder summaryBinder;
    public final SectionFrontFooter sectionFrontFooter;
    public final View preKickerSpace;
    public final ImageView thumbnailView;
    public final FrameLayout mediaContainer;
    public final AudioFileVerifier audioVerifier;
    public final AudioItemFactory audioItemFactory;
    /**
     * Holds the footer binding; subscribeAudioState clears it before adding a new one, so the
     * holder keeps at most one footer subscription at a time.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final HomepageGroupHeaderView groupHeaderView;
    public final View groupHeaderSeparator;
    public final View ruleView;
    /**
     * These sizes are read once in the constructor. Search-style rows use searchThumbSize for the
     * square media box and rowSpacing as top padding; other rows use sectionThumbSize and no
     * padding.
     */
    public final int searchThumbSize;
    public final int sectionThumbSize;
    public final int rowSpacing;

    public AudioViewHolder(View view, final SectionFrontFooter sectionFrontFooter, SummaryBinder summaryBinder,
                           AudioItemFactory audioItemFactory,
                           AudioFileVerifier audioVerifier,
                           final RecentlyViewedManager recentlyViewedManager) {
        super(view);
        this.sectionFrontFooter = sectionFrontFooter;
        this.summaryBinder = summaryBinder;
        this.audioItemFactory = audioItemFactory;
        this.audioVerifier = audioVerifier;
        this.recentlyViewedManager = recentlyViewedManager;

        audioControl = (SfAudioControl) itemView.findViewById(ViewIds.audio_view);
        cardView = (CardView) itemView.findViewById(ViewIds.card_view);
        kickerView = (TextView) itemView.findViewById(ViewIds.row_sf_kicker);
        headlineView = (TextView) itemView.findViewById(ViewIds.row_sf_headline);
        summaryView = (ArticleSummary) itemView.findViewById(ViewIds.row_sf_summary);
        thumbnailView = (ImageView) itemView.findViewById(ViewIds.row_sf_thumbnail);


        thumbnailView.setScaleType(ImageView.ScaleType.FIT_START);
        thumbnailView.setAdjustViewBounds(true);
        mediaContainer = (FrameLayout) itemView.findViewById(ViewIds.media_component);
        footerView = (FooterView) itemView.findViewById(ViewIds.footer_view);
        groupHeaderView = (HomepageGroupHeaderView) view.findViewById(ViewIds.row_group_header);
        groupHeaderSeparator = view.findViewById(ViewIds.row_group_header_separator);
        ruleView = itemView.findViewById(ViewIds.rule);
        preKickerSpace = itemView.findViewById(ViewIds.row_pre_kicker_space);
        // The byline and timestamp view is optional in the layout; when it is present it is hidden
        // here, and nothing in this class makes it visible again.
        View searchByline = itemView.findViewById(ViewIds.row_sf_byline_and_timestamp);
        if (searchByline != null)
            searchByline.setVisibility(View.GONE);


        final Resources resources = itemView.getContext().getResources();
        searchThumbSize = resources.getDimensionPixelSize(DimenResourceIds.search_thumbnail_width_and_height);
        sectionThumbSize = resources.getDimensionPixelSize(DimenResourceIds.section_front_thumbnail_width_and_height_annex);
        rowSpacing = resources.getDimensionPixelSize(DimenResourceIds.row_section_front_spacing_top_bottom);


        ViewAccessibility.setupAccessibility(itemView);
    }

    /**
     * Marks the kicker and headline as headings on the row; bind calls this last on the supported
     * path, after both texts are set.
     */
    private void setupAccessibility() {
        AccessibilitySetup accessibilitySetup = new AccessibilitySetup();
        accessibilitySetup
                .addHeading(kickerView)
                .addHeading(headlineView)
                .apply(itemView);
    }

    @Override
    public void bind(ListItem listItem) {
        // The adapter must pass a SectionItem; any other ListItem type throws ClassCastException
        // here.
        SectionItem item = (SectionItem) listItem;
        Asset asset = item.asset;
        // Both checks gate the row, so a non-audio asset or an audio asset the verifier rejects
        // collapses the whole row to GONE instead of showing an empty card.
        if (asset instanceof AudioAsset && audioVerifier.isSupported((AudioAsset) asset)) {
            itemView.setVisibility(View.VISIBLE);
            resetGroupHeader();
            SectionFront sectionFront = item.sectionFront;
            AudioAsset audioAsset = (AudioAsset) asset;
            // The read state is looked up by the asset's safe URI and passed to bindHeadline,
            // which chooses the headline styling from it.
            boolean viewed = recentlyViewedManager.isViewed(audioAsset.getSafeUri());
            hideViews(ruleView);
            // Reads the group header's current visibility, so it works on whatever state
            // resetGroupHeader left just above.
            setPreKickerVisibility();

            bindThumbnail(audioAsset.seriesThumbUrl(), item.assetSource);

            bindKicker(audioAsset.getKicker());
            bindHeadline(audioAsset, viewed);
            // The summary must be bound before subscribeAudioState, because that call passes
            // hasSummaryContent(), which reads the summary view's current content.
            bindSummary(item.getItemState());
            subscribeAudioState(item);

            footerView.reset();
            footerView.refresh();
            footerView.resetIcons();
            footerView.resetText();

            // For example, a search-style row gives the audio control a top padding of rowSpacing
            // pixels, while a section-front row gets 0. Setting the padding on every bind means a
            // recycled holder never keeps padding from an earlier row.
            int rowPadding = item.assetSource.isSearchStyle() ? rowSpacing : 0;
            audioControl.setPaddingRelative(0, rowPadding, 0, 0);
            audioControl.bind(audioItemFactory.create(audioAsset, sectionFront), cardView);
            setupAccessibility();
        } else {
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears any earlier footer subscription before binding the new item, and stores the returned
     * disposable so that unbindImage can cancel it. hasSummaryContent() is evaluated once, at
     * subscribe time. When the layout has no footer view, nothing is subscribed.
     */
    public final void subscribeAudioState(final SectionItem item) {
        if (footerView != null) {
            disposables.clear();
            disposables.add(sectionFrontFooter.bind(footerView, item, hasSummaryContent()));
            footerView.refresh();
        }
    }

    /**
     * The spacer follows the group header: it is shown when the header is VISIBLE, and hidden when
     * the header is INVISIBLE or GONE.
     */
    public final void setPreKickerVisibility() {
        if(groupHeaderView.getVisibility() == View.VISIBLE) {
            showViews(preKickerSpace);
        } else {
            hideViews(preKickerSpace);
        }
    }

    /**
     * Returns false when the layout has no summary view.
     */
    public boolean hasSummaryContent() {
        return summaryView != null && summaryView.hasSummary();
    }

    /**
     * The decorator's styling depends on the viewed flag and is applied before the title text is
     * set.
     */
    public final void bindHeadline(AudioAsset audioAsset, boolean viewed) {
        SectionTextDecorator.decorate(context, SectionTextDecorator.Text.HEADLINE, headlineView, viewed);
        headlineView.setGravity(Gravity.NO_GRAVITY);
        headlineView.setText(audioAsset.getDisplayTitle());
    }

    /**
     * The media box is sized before the URL check, so even a box that ends up hidden gets the
     * right size. A search row gets searchThumbSize by searchThumbSize, any other row
     * sectionThumbSize squared. The cast requires the container's parent to be a RelativeLayout.
     */
    public final void bindThumbnail(String thumbnailUrl, ItemState assetSource) {
        if (mediaContainer != null) {
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) mediaContainer.getLayoutParams();
            params.height = assetSource.isSearchStyle() ? searchThumbSize
                    : sectionThumbSize;
            params.width = assetSource.isSearchStyle() ? searchThumbSize
                    : sectionThumbSize;
            mediaContainer.setLayoutParams(params);
        }

        // A null URL hides both the thumbnail and its container and skips the image load.
        if (thumbnailUrl == null) {
            hideViews(thumbnailView, mediaContainer);
            return;
        }
        // Picasso shows the placeholder drawable until the image arrives, then fits and
        // center-crops it into the thumbnail view.
        Picasso.get()
                .load(thumbnailUrl)
                .placeholder(DrawableIds.image_placeholder)
                .fit().centerCrop()
                .into(thumbnailView);

        showViews(thumbnailView, mediaContainer);
    }

    public final void bindKicker(String kickerText) {
        // A null or empty kicker hides the view; otherwise the text is set before the view is
        // shown.
        if (StringUtils.isNullOrEmpty(kickerText)) {
            hideViews(kickerView);
        } else {
            kickerView.setText(kickerText);
            showViews(kickerView);
        }
    }

    /**
     * The third argument is fixed to false here, while the inline video holder passes its viewed
     * flag.
     */
    public final void bindSummary(ItemState itemState) {
        summaryBinder.bind(summaryView, itemState, false);
    }

    @Override
    public void unbindImage() {
        // Cancels the footer subscription held in disposables.
        disposables.clear();
    }

    /**
     * bind calls this first on the supported path; it hides the separator and clears the header
     * content.
     */
    public final void resetGroupHeader() {
        groupHeaderSeparator.setVisibility(View.GONE);
        groupHeaderView.clearGroupHeader();
    }

    @Override
    public void updateFooter(ItemDisplay itemDisplay) {
        // When the layout has no footer view, the update is ignored.
        if (footerView == null) return;

        // Comment data reaches the footer only while a summary is showing; otherwise the given
        // item display is dropped.
        if (hasSummaryContent()) {
            sectionFrontFooter.bindComments(footerView, itemDisplay.getTitle(), itemDisplay.getSubtitle(), itemDisplay.getCount());
        }
    }
}
