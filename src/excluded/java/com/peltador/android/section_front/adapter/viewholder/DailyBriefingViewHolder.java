/*
 * Binds an article item in the daily-briefing row style: kicker color, headline, byline, summary
 * and a thumbnail. bindItem reads the layout size and the read state first, then passes the read
 * flag to the color setters so kicker, headline and summary change color together. The kicker text
 * itself is never set here, only its color and the tint of any compound drawables already on the
 * view. Thumbnails load with Picasso for small rows only, using the daily-briefing crop.
 */
package com.peltador.android.section_front.adapter.viewholder;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.Section;
import com.peltador.android.selection.BaseViewHolder;
import com.peltador.android.selection.SelectableHolder;
import com.peltador.android.paywall.HistoryManager;
import com.peltador.android.section_front.adapter.model.AdapterItem;
import com.peltador.android.section_front.adapter.model.ArticleItem;
import com.peltador.android.section_front.layout_manager.SpannableGridLayoutManager;
import com.peltador.android.utils.ImageCropConfig;
import com.peltador.android.widget.CustomFontTextView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class DailyBriefingViewHolder extends BaseViewHolder implements SelectableHolder, ThumbnailHolder {

    /**
     * Updated only when the item view carries grid layout params; otherwise it keeps the value
     * from this holder's previous bind.
     */
    boolean isLargeLayout = false;

    CustomFontTextView kickerView;
    CustomFontTextView headlineView;
    private CustomFontTextView bylineView;
    CustomFontTextView summaryView;
    protected ImageView thumbnailView;
    protected View thumbnailContainer;
    @Inject
    HistoryManager historyManager;

    public DailyBriefingViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.kickerView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_dailybriefing_kicker);
        this.headlineView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_dailybriefing_headline);
        // The byline view may be absent, which setByline checks. The summary view is used
        // unchecked and must exist.
        this.bylineView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_dailybriefing_byline);
        this.summaryView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_dailybriefing_summary);
        summaryView.setPaintFlags(summaryView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        thumbnailView = (ImageView) itemView.findViewById(R.id.row_sf_dailybriefing_thumbnail);
        thumbnailContainer = itemView.findViewById(R.id.thumbnail_container);
        // Fills historyManager, which every bindItem needs.
        injectDependencies(activity);
    }

    @Override
    public void bindItem(AdapterItem adapterItem) {
        ArticleItem item = (ArticleItem) adapterItem;
        Asset asset = item.asset;
        Section section = item.section;

        // Read before setThumbnail, which skips image loading for large rows.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params instanceof SpannableGridLayoutManager.LayoutParams) {
            isLargeLayout = ((SpannableGridLayoutManager.LayoutParams) params).isLarge;
        }

        final boolean read = historyManager.hasBeenRead(asset.getAssetId());

        setKickerColor(asset, section, read);
        setHeadline(asset, section, read);
        setByline(asset);
        setSummary(asset, section, read);
        // The byline has no read style, so it is bound the same way whatever the read state.
        setThumbnail(asset, section, isLargeLayout);
    }

    /**
     * Binds only kicker, headline and summary, in read colors. Byline and thumbnail stay as they
     * were.
     */
    @Override
    public void bindAsset(final Asset asset, final Section section) {
        setKickerColor(asset, section, true);
        setHeadline(asset, section, true);
        setSummary(asset, section, true);
    }

    /**
     * Colors the kicker text and tints each non-null compound drawable with the same read color.
     * Unread rows get the normal kicker color and have any tint removed.
     */
    void setKickerColor(Asset asset, Section section, boolean isRead) {
        int readColor;
        if(isRead){
            readColor = kickerView.getContext().getResources().getColor(R.color.kickerTextRead);
            kickerView.setTextColor(readColor);
            // getCompoundDrawables returns four slots (start or left, top, end or right, bottom),
            // and unused slots are null.
            for (Drawable drawable : kickerView.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(readColor, PorterDuff.Mode.SRC_IN);
                }
            }
        }else{
            kickerView.setTextColor(headlineView.getContext().getResources().getColor(R.color.kickerText));
            for (Drawable drawable : kickerView.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(null);
                }
            }
        }
    }

    void setHeadline(final Asset asset, final Section section, boolean isRead) {
        headlineView.setText(asset.getTitle());
        if(isRead){
            headlineView.setTextColor(headlineView.getContext().getResources().getColor(R.color.headlineTextRead));
        }else{
            headlineView.setTextColor(headlineView.getContext().getResources().getColor(R.color.headlineText));
        }
    }

    /**
     * Plain-text summary, unlike the styled article row summary; the read flag only changes its
     * color.
     */
    void setSummary(Asset asset, Section section, boolean isRead) {
        summaryView.setText(asset.getSummary());
        if(isRead){
            summaryView.setTextColor(summaryView.getContext().getResources().getColor(R.color.summaryTextRead));
        }else {
            summaryView.setTextColor(summaryView.getContext().getResources().getColor(R.color.summaryText));
        }
    }

    /**
     * Hides the byline when it is null or empty. Does nothing when the layout lacks the view.
     */
    private void setByline(Asset article) {
        if (bylineView != null) {
            final String byline = article.getByline();
            if (TextUtils.isEmpty(byline)) {
                bylineView.setVisibility(View.GONE);
            } else {
                bylineView.setText(byline);
                bylineView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Takes the asset's media image or, failing that, an image found two levels down its
     * promotional media. Only small rows look up a crop and load it, and a failed load shows a
     * gray background.
     */
    void setThumbnail(final Asset asset, final Section section, boolean isLargeLayout) {
        ImageAsset mediaImage = asset.getMediaImage();
        if (mediaImage == null) {
            Asset firstAsset = asset.getPromotionalMedia();
            if (firstAsset != null) {
                Asset secondAsset = firstAsset.getPromotionalMedia();
                if (secondAsset instanceof ImageAsset) {
                    mediaImage = (ImageAsset) secondAsset;
                }
            }
        }

        String urlString = null;

        // Large rows skip this block, so urlString stays null and the thumbnail ends hidden.
        if (!isLargeLayout && mediaImage != null) {
            ImageDimension imageDimension = ImageCropConfig.SF_DAILY_BRIEFING.getImageDimension(thumbnailView.getContext(),
                    mediaImage.getImage());
            if (imageDimension != null) {
                urlString = imageDimension.getUrl();
                if (urlString != null) {
                    thumbnailView.setVisibility(View.VISIBLE);
                    Picasso.with(itemView.getContext()).load(urlString).into(thumbnailView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            thumbnailView.setBackgroundColor(thumbnailView.getContext().getResources().getColor(R.color.gray80));
                        }
                    });
                }
            }
        }

        // The thumbnail is hidden when no URL was found. There is no hasThumbnail field here, so
        // the view's visibility is the only record, and isThumbnailVisible reads it.
        if (urlString == null) {
            thumbnailView.setVisibility(View.GONE);
        }
    }

    private void injectDependencies(Activity activity){
        ((NYTApplication) activity.getApplication()).getComponent().inject(this);
    }

    @Override
    public boolean isThumbnailVisible() {
        return thumbnailView != null && thumbnailView.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getTextHeight() {
        // Measures only the kicker and headline, via ThumbnailHolder's TextMeasure.
        return ThumbnailHolder.TextMeasure.measure(kickerView, headlineView);
    }

    @Override
    public void setContainerPadding(int padding) {
        // The container is optional in this layout, so both padding methods check it for null.
        // Only the top is padded; reset zeroes all four sides.
        if (thumbnailContainer != null) {
            thumbnailContainer.setPadding(0, padding, 0, 0);
        }
    }

    @Override
    public void resetContainerPadding() {
        if (thumbnailContainer != null) {
            thumbnailContainer.setPadding(0, 0, 0, 0);
        }
    }
}
