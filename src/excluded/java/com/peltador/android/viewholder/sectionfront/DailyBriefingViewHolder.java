/*
 * Binds a section-front article asset into a row of kicker, headline, optional byline, summary and
 * thumbnail, dimming the text when the history manager reports the asset as read. The constructor
 * looks up the child views and then fills historyManager through injection, which bindAsset relies
 * on. bindAsset first reads the row's layout params to decide whether the cell is narrower than
 * default, then styles each view; bindAsRead reapplies only the read styling and leaves the byline
 * and thumbnail alone. The remaining methods report thumbnail visibility and headline line count
 * and set the thumbnail container's top padding.
 */
package com.peltador.android.viewholder.sectionfront;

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
import com.peltador.android.paywall.HistoryManager;
import com.peltador.android.section_front.SpannableGridLayoutManager;
import com.peltador.android.utils.ImageCropConfig;
import com.peltador.android.utils.TextFormatter;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.android.viewholder.SectionNumberBinder;
import com.peltador.android.widget.CustomFontTextView;
import com.peltador.android.widget.SectionFrontLayoutManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class DailyBriefingViewHolder extends BaseViewHolder
        implements SectionNumberBinder, GridAwareViewHolder {
    @Inject
    protected HistoryManager historyManager;
    protected ImageView thumbnail;
    private CustomFontTextView headlineView;
    private CustomFontTextView bylineView;
    private CustomFontTextView summaryView;
    private CustomFontTextView kickerView;
    protected View thumbnailContainer;
    /**
     * Updated on each bindAsset from the layout params; if the params are neither known type it
     * keeps its last value. True means no thumbnail is loaded.
     */
    private boolean spanSmallerThanDefault = false;

    public DailyBriefingViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.kickerView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_dailybriefing_kicker);
        this.headlineView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_dailybriefing_headline);
        this.bylineView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_dailybriefing_byline);
        this.summaryView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_dailybriefing_summary);
        // Bitwise OR adds subpixel text positioning while keeping the summary's existing paint
        // flags.
        this.summaryView.setPaintFlags(summaryView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        this.thumbnail = (ImageView) itemView.findViewById(R.id.row_sf_dailybriefing_thumbnail);
        this.thumbnailContainer = itemView.findViewById(R.id.thumbnail_container);
        // Must run before any bind call, since historyManager stays null until the application
        // component injects it.
        injectDependencies(activity);
    }

    @Override
    public void bind(Object data, Section section) {
        // Any data that is not an Asset throws ClassCastException here.
        bindAsset((Asset) data, section);
    }

    public void bindAsset(Asset asset, Section section) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof SectionFrontLayoutManager.LayoutParams) {
            final SectionFrontLayoutManager.LayoutParams sectionFrontLayoutParams
                    = (SectionFrontLayoutManager.LayoutParams) layoutParams;
            spanSmallerThanDefault = sectionFrontLayoutParams.isSpanSmallerThanDefault;
        } else if (layoutParams instanceof SpannableGridLayoutManager.SpannableLayoutParams) {
            final SpannableGridLayoutManager.SpannableLayoutParams sectionFrontLayoutParams
                    = (SpannableGridLayoutManager.SpannableLayoutParams) layoutParams;
            // In the spannable grid a footer span counts as smaller than default, so footer cells
            // never load a thumbnail.
            spanSmallerThanDefault = sectionFrontLayoutParams.isFooterSpan;
        }
        // Read state is looked up once and passed to every styling step so the kicker, headline
        // and summary agree.
        boolean read = historyManager.hasBeenRead(asset.getAssetId());
        applyKickerStyle(asset, read);
        bindHeadline(asset, read);
        bindByline(asset);
        bindSummary(asset, read);
        bindThumbnail(asset, spanSmallerThanDefault);
    }

    @Override
    public void bindAsRead(Asset asset, Section section) {
        applyKickerStyle(asset, true);
        bindHeadline(asset, true);
        bindSummary(asset, true);
    }

    private void applyKickerStyle(Asset asset, boolean isRead) {
        if (isRead) {
            // SRC_IN tints each compound drawable with this grey while keeping its alpha shape, so
            // icons match the greyed text. getCompoundDrawables returns four slots, with null for
            // unset sides.
            int color = kickerView.getContext().getResources().getColor(R.color.gray35);
            kickerView.setTextColor(color);
            Drawable[] drawables = kickerView.getCompoundDrawables();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            }
        } else {
            kickerView.setTextColor(headlineView.getContext().getResources().getColor(R.color.black));
            Drawable[] drawables = kickerView.getCompoundDrawables();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    // Removing the filter matters when a recycled holder that showed a read item
                    // is rebound to an unread one; otherwise the grey tint would stay.
                    drawable.setColorFilter(null);
                }
            }
        }
    }

    private void bindHeadline(Asset asset, boolean isRead) {
        headlineView.setText(TextFormatter.format(asset.getTitle()));
        if (isRead) {
            headlineView.setTextColor(headlineView.getContext().getResources().getColor(R.color.gray35));
        } else {
            headlineView.setTextColor(headlineView.getContext().getResources().getColor(R.color.black));
        }
    }

    private void bindSummary(Asset asset, boolean isRead) {
        summaryView.setText(TextFormatter.format(asset.getSummary()));
        if (isRead) {
            // Summary uses its own greys: gray40 when read, gray30 when unread, rather than the
            // headline's gray35 and black.
            summaryView.setTextColor(summaryView.getContext().getResources().getColor(R.color.gray40));
        } else {
            summaryView.setTextColor(summaryView.getContext().getResources().getColor(R.color.gray30));
        }
    }

    private void bindByline(Asset asset) {
        // The byline view may be absent from the inflated layout. A null or empty byline hides it
        // with GONE so it takes no space.
        if (bylineView != null) {
            String byline = asset.getByline();
            if (TextUtils.isEmpty(byline)) {
                bylineView.setVisibility(View.GONE);
            } else {
                bylineView.setVisibility(View.VISIBLE);
                bylineView.setText(byline);
            }
        }
    }

    private void bindThumbnail(Asset asset, boolean isSpanSmallerThanDefault) {
        ImageAsset imageAsset = asset.getMediaImage();
        // Fall back to an image nested in the promotional media
        if (imageAsset == null) {
            // Looks two levels deep, taking the promotional media's own promotional media only
            // when it is an ImageAsset.
            Asset promotionalMedia = asset.getPromotionalMedia();
            if (promotionalMedia != null) {
                Asset mediaAsset = promotionalMedia.getPromotionalMedia();
                if (mediaAsset instanceof ImageAsset) {
                    imageAsset = (ImageAsset) mediaAsset;
                }
            }
        }
        // Stays null unless every step below yields a crop URL. For example, a narrow span with a
        // valid image leaves url null, so the thumbnail is hidden.
        String url = null;
        if (!isSpanSmallerThanDefault) {
            if (imageAsset != null) {
                ImageDimension imageDimension = ImageCropConfig.SF_DAILY_BRIEFING.getDimension(thumbnail.getContext(), imageAsset.getImage());
                if (imageDimension != null) {
                    url = imageDimension.getUrl();
                    if (url != null) {
                        // Shown before loading starts so a failed load still shows the grey
                        // background set in onError.
                        thumbnail.setVisibility(View.VISIBLE);
                        Picasso.with(itemView.getContext())
                                .load(url)
                                .into(thumbnail, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                    }

                                    @Override
                                    public void onError() {
                                        thumbnail.setBackgroundColor(thumbnail.getContext().getResources().getColor(R.color.gray80));
                                    }
                                });
                    }
                }
            }
        }
        // Covers every path without a URL: narrow span, no image, no crop dimension for this
        // config, or a dimension with a null URL.
        if (url == null) {
            thumbnail.setVisibility(View.GONE);
        }
    }

    private void injectDependencies(Activity hostActivity) {
        ((NYTApplication) hostActivity.getApplication()).getComponent().inject(this);
    }

    @Override
    public boolean isThumbnailVisible() {
        // Null-safe, so it returns false if the layout has no thumbnail view.
        return thumbnail != null && thumbnail.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getHeadlineLines() {
        // Kicker and headline are counted together by LineCounter.
        return LineCounter.countLines(kickerView, headlineView);
    }

    @Override
    public void setContentTopPadding(int padding) {
        if (thumbnailContainer != null) {
            // Overwrites all four sides: left, right and bottom become zero, and only the top
            // takes the given value.
            thumbnailContainer.setPadding(0, padding, 0, 0);
        }
    }

    @Override
    public void resetContentTopPadding() {
        if (thumbnailContainer != null) {
            // Zeros every side, undoing setContentTopPadding.
            thumbnailContainer.setPadding(0, 0, 0, 0);
        }
    }
}
