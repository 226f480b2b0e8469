/*
 * Binds an article item into a compact briefing row with a kicker colour, headline, byline,
 * summary and an optional thumbnail. bind reads the wide-span flag from the grid layout params and
 * asks the injected history manager whether the asset was read. It then passes that read flag to
 * each setter, which switches between normal and "Read" colour resources. bindAsset restyles
 * kicker, headline and summary as read but leaves byline and thumbnail untouched. The padding
 * methods let the layout measure the kicker-to-headline offset and push the thumbnail container
 * down.
 */
package com.peltador.android.sectionfront.adapter.viewholder;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.Section;
import com.peltador.android.paywall.HistoryManager;
import com.peltador.android.sectionfront.adapter.model.ArticleItem;
import com.peltador.android.sectionfront.adapter.model.SectionItem;
import com.peltador.android.sectionfront.layoutmanager.SpannableGridLayoutManager;
import com.peltador.android.utils.ImageCropConfig;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.android.viewholder.SelectableViewHolder;
import com.peltador.android.widget.CustomFontTextView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class DailyBriefingViewHolder extends BaseViewHolder implements PaddedViewHolder, SelectableViewHolder {
    @Inject
    HistoryManager historyManager;
    CustomFontTextView kickerView;
    CustomFontTextView headlineView;
    CustomFontTextView summaryView;
    protected ImageView thumbnailView;
    protected View thumbnailContainer;
    /**
     * Wide flag from the last bind; it is only updated when the params are the spannable grid
     * type, so otherwise a recycled holder keeps its previous value.
     */
    boolean spanWide = false;
    private final CustomFontTextView bylineView;

    public DailyBriefingViewHolder(View itemView, final Activity activity) {
        super(itemView);

        // Injection must happen in the constructor because bind reads historyManager.
        injectDependencies(activity);

        kickerView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_dailybriefing_kicker);
        headlineView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_dailybriefing_headline);
        bylineView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_dailybriefing_byline);
        summaryView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_dailybriefing_summary);
        // OR-ing keeps every existing paint flag and only adds subpixel positioning for the
        // summary text.
        summaryView.setPaintFlags(summaryView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        thumbnailView = (ImageView) itemView.findViewById(R.id.row_sf_dailybriefing_thumbnail);
        thumbnailContainer = itemView.findViewById(R.id.thumbnail_container);
    }

    @Override
    public void bind(SectionItem sectionItem) {
        ArticleItem item = (ArticleItem) sectionItem;
        final Asset asset = item.asset;
        final Section section = item.section;

        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // Other layout managers supply plain params, and in that case spanWide stays as it was.
        if (lp instanceof SpannableGridLayoutManager.LayoutParams) {
            spanWide = ((SpannableGridLayoutManager.LayoutParams) lp).isWide;
        }

        // A single read lookup per bind drives the colour choice in every setter below.
        boolean read = historyManager.hasBeenRead(asset.getAssetId());
        setKickerStyle(asset, section, read);

        setHeadline(asset, section, read);
        setByline(asset);
        setSummary(asset, section, read);
        setThumbnail(asset, section, this.spanWide);
    }

    @Override
    public void bindAsset(final Asset asset, final Section section) {
        // Always styled as read; the byline and the thumbnail keep whatever the last bind set.
        setKickerStyle(asset, section, true);
        setHeadline(asset, section, true);
        setSummary(asset, section, true);
    }

    void setKickerStyle(Asset asset, Section section, boolean hasBeenRead) {
        if (hasBeenRead) {
            int summaryReadTextColor = kickerView.getContext().getResources().getColor(R.color.kickerTextRead);
            kickerView.setTextColor(summaryReadTextColor);
            Drawable[] compoundDrawables = kickerView.getCompoundDrawables();
            for (Drawable d : compoundDrawables) {
                if (d != null) {
                    // SRC_IN paints the read colour over each drawable's shape, so kicker icons
                    // match the greyed text.
                    d.setColorFilter(summaryReadTextColor, PorterDuff.Mode.SRC_IN);
                }
            }
        } else {
            int headlineTextColor = headlineView.getContext().getResources().getColor(
                    R.color.kickerText);
            kickerView.setTextColor(headlineTextColor);
            Drawable[] compoundDrawables = kickerView.getCompoundDrawables();
            for (Drawable d : compoundDrawables) {
                if (d != null) {
                    // Clearing the filter undoes a read tint left on a recycled holder.
                    d.setColorFilter(null);
                }
            }
        }
    }

    void setHeadline(Asset asset, Section section, boolean hasBeenRead) {
        headlineView.setText(asset.getTitle());
        if (hasBeenRead) {
            headlineView.setTextColor(headlineView.getContext().getResources().getColor(R.color.headlineTextRead));
        } else {
            headlineView.setTextColor(headlineView.getContext().getResources().getColor(R.color.headlineText));
        }
    }

    void setSummary(Asset asset, Section section, boolean hasBeenRead) {
        summaryView.setText(asset.getSummary());
        if (hasBeenRead) {
            summaryView.setTextColor(summaryView.getContext().getResources().getColor(R.color.summaryTextRead));
        } else {
            summaryView.setTextColor(summaryView.getContext().getResources().getColor(R.color.summaryText));
        }
    }

    private void setByline(Asset asset) {
        // findViewById returns null when the inflated layout has no byline view, and then the
        // byline step does nothing.
        if (bylineView != null) {
            final String byline = asset.getByline();

            if (TextUtils.isEmpty(byline)) {
                bylineView.setVisibility(View.GONE);
            } else {
                // Only an asset type of exactly "video" routes the byline through
                // formatVideoByline; all others show it as is.
                final String formattedByline = asset.getAssetType().equals("video") ? formatVideoByline(byline) : byline;
                bylineView.setText(formattedByline);
                bylineView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The hero image is the asset's media image, or else the image nested in its promotional
     * media. Wide rows never resolve a URL, so their thumbnail is always hidden.
     */
    void setThumbnail(Asset asset, Section section, boolean wideId) {
        ImageAsset heroImage = asset.getMediaImage();

        if (heroImage == null) {
            Asset promotionalMedia = asset.getPromotionalMedia();
            if (promotionalMedia != null) {
                Asset mediaAsset = promotionalMedia.getPromotionalMedia();
                // A non-image nested asset is ignored and leaves heroImage null.
                if (mediaAsset instanceof ImageAsset) {
                    heroImage = (ImageAsset) mediaAsset;
                }
            }
        }

        String imageUrl = null;
        if (!wideId && heroImage != null) {
            ImageDimension cropImage = ImageCropConfig.SF_DAILY_BRIEFING.cropFor(thumbnailView.getContext(), heroImage.getImage());
            if (cropImage != null) {
                imageUrl = cropImage.getUrl();

                if (imageUrl != null) {
                    thumbnailView.setVisibility(View.VISIBLE);
                    Picasso.with(itemView.getContext())
                            .load(imageUrl)
                            .bO(R.color.gray80);
                }
            }
        }

        // This covers every failed path: a wide row, no hero image, no crop for this context, or a
        // crop with no URL.
        if (imageUrl == null) {
            thumbnailView.setVisibility(View.GONE);
        }
    }

    private void injectDependencies(final Activity activity) {
        ((ActivityComponentHost) activity).getActivityComponent().inject(this);
    }

    @Override
    public boolean hasThumbnail() {
        // Counts only a currently visible thumbnail, so the result reflects the last setThumbnail
        // call.
        return thumbnailView != null && thumbnailView.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getTextOffset() {
        return PaddedViewHolder.TextLayoutUtils.measureOffset(kickerView, headlineView);
    }

    @Override
    public void applyTopPadding(int height) {
        // The container is optional in the layout; without it padding requests are ignored.
        if (thumbnailContainer != null) {
            thumbnailContainer.setPadding(0, height, 0, 0);
        }
    }

    @Override
    public void clearTopPadding() {
        if (thumbnailContainer != null) {
            thumbnailContainer.setPadding(0, 0, 0, 0);
        }
    }
}
