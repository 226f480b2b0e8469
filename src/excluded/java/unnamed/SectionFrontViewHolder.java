/*
 * Binds one section-front article row in a recycled list. bind casts the item to SectionItem, then
 * fills kicker, headline, byline, summary, ordered number, thumbnail, activated state and footer,
 * colouring text by whether the asset's URI was recently viewed. Thumbnails load through
 * ImageLoader, and the loaded URL is kept as the ImageView tag so that a rebind to the same URL
 * skips reloading. Many views are optional and null-checked, but kicker, headline and thumbnail
 * are used unchecked, so every layout must supply them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.sectionfront.layoutmanager.SpannableGridLayoutManager;
import com.peltador.android.sectionfront.ui.FooterView;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

public class SectionFrontViewHolder extends ViewHolder2 implements TextHeightMeasurable,
        SectionFrontListener2, ImageHolder {

    public final NestedFlagStore selectionManager;
    public final RecentlyViewedManager recentlyViewedManager;
    public final SectionFrontFooter footerPresenter;
    public final SummaryPresenter summaryPresenter;

    /**
     * Holds the footer binding's subscription, not the thumbnail load; it is disposed before each
     * footer rebind and in releaseImage.
     */
    public Disposable imageDisposable;

    public TextView kickerView;
    public TextView headlineView;
    public TextView bylineView;
    public TextView orderedNumberView;
    public SummaryView summaryView;
    public ImageView thumbnail;
    public FrameLayout mediaContainer;
    public View thumbnailContainer;
    public FooterView footerView;
    public final MediaOverlayPresenter imageBinder;
    /**
     * Copied from SpannableGridLayoutManager layout params on bind; when true the thumbnail is
     * suppressed. It keeps its previous value if the params are of another type.
     */
    public boolean expanded = false;
    /**
     * Set by bindThumbnail and loadImage; updateImageVisibility combines it with expanded.
     */
    public boolean hasImage = false;

    public SectionFrontViewHolder(View v, final NestedFlagStore selectionManager,
                           RecentlyViewedManager recentlyViewedManager,
                           SectionFrontFooter footerPresenter,
                           SummaryPresenter summaryPresenter) {
        super(v);
        this.selectionManager = selectionManager;
        this.recentlyViewedManager = recentlyViewedManager;
        this.footerPresenter = footerPresenter;
        this.summaryPresenter = summaryPresenter;

        // Views are looked up once here, and every later bind reuses the cached references.
        findViews();

        imageBinder = new MediaOverlayPresenter(v, false, 1);
    }

    /**
     * Shows a 1-based number only for visually numbered items, e.g. position 2 shows "3.";
     * otherwise the number view is removed from layout.
     */
    private void bindOrderedSection(SectionItem sectionItem) {
        if (orderedNumberView == null) {
            return;
        }
        final boolean isOrderedSection = sectionItem.visuallyNumbered;
        if (isOrderedSection) {
            final int orderedNumber = sectionItem.position + 1; // position is 0-indexed
            setOrderedNumber(orderedNumber);
            orderedNumberView.setVisibility(View.VISIBLE);
        } else {
            orderedNumberView.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels any pending thumbnail load first, so a recycled row does not receive the previous
     * item's image.
     */
    @Override
    public void bind(ViewItem item) {
        clearImageRequest();
        SectionItem sectionItem = (SectionItem) item;
        final AssetSource assetSource = sectionItem.assetSource;
        final Asset asset = sectionItem.asset;
        final SectionFront sectionFront = sectionItem.sectionFront;
        boolean isRecentlyViewed = recentlyViewedManager.isRecentlyViewed(asset.getSafeUri());
        bindKicker(assetSource, sectionFront, isRecentlyViewed);
        bindHeadline(assetSource, sectionFront, isRecentlyViewed);
        bindByline(assetSource, sectionFront, isRecentlyViewed);
        bindSummary(assetSource, isRecentlyViewed);
        bindOrderedSection(sectionItem);
        setOrderedNumberColor(isRecentlyViewed);
        // expanded must be updated before bindThumbnail, which hides the image for expanded cells.
        final ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof SpannableGridLayoutManager.LayoutParams) {
            expanded = ((SpannableGridLayoutManager.LayoutParams) layoutParams).expanded;
        }

        bindThumbnail(assetSource, sectionFront, expanded, Optional.b(sectionItem.getImageDimension()));
        // The activated state comes from the selection flag stored under the section name and
        // asset id.
        boolean isSelected = selectionManager.getBooleanFlag(sectionFront.getName(),
                asset.getAssetId());
        itemView.setActivated(isSelected);

        // hasSummaryContent is evaluated after bindSummary has run, so it reflects this item's
        // summary.
        if (footerView != null) {
            // make sure we clear the imageDisposable
            if (imageDisposable != null && !imageDisposable.isDisposed()) {
                imageDisposable.dispose();
            }
            // bind footer
            imageDisposable = footerPresenter.bind(footerView, sectionItem, hasSummaryContent());
        }
        // Runs even when the layout has no footer; the timestamp text is combined with the text
        // views and applied to itemView.
        applyDescription(SectionFrontFooterHelper.getTimestampText(footerView, footerPresenter, sectionItem));
    }

    /**
     * Only top padding is set; the other three sides are reset to zero.
     */
    @Override
    public void setThumbnailTopPadding(int padding) {
        if (thumbnailContainer != null) {
            thumbnailContainer.setPadding(0, padding, 0, 0);
        }
    }

    @Override
    public void onRecycled() {
        clearImageRequest();
        super.onRecycled();
    }

    /**
     * Comment data is bound only when a footer exists and the summary has content, matching the
     * condition passed to the footer at bind.
     */
    @Override
    public void updateFooter(final ItemDisplay itemDisplay) {
        if (footerView != null && hasSummaryContent()) {
            footerPresenter.bindComments(footerView, itemDisplay.getTitle(),
                    itemDisplay.getSubtitle(), itemDisplay.getCount());
        }
    }

    /**
     * Unlike setImageVisibility, this leaves visibility as is. It disposes the footer subscription
     * without nulling it, so bind's isDisposed check skips a second dispose.
     */
    @Override
    public void releaseImage() {
        thumbnail.setImageDrawable(null);
        thumbnail.setTag(null);
        if (imageDisposable != null) {
            imageDisposable.dispose();
        }
    }

    @Override
    public int computeTextHeight() {
        // Only kicker and headline are measured; byline and summary do not count.
        return TextHeightMeasurable.Helper.computeHeight(kickerView, headlineView);
    }

    public SummaryPresenter getSummaryPresenter() {
        return summaryPresenter;
    }

    @Override
    public void clearThumbnailPadding() {
        if (thumbnailContainer != null) {
            thumbnailContainer.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public boolean isImageVisible() {
        return thumbnail != null && thumbnail.getVisibility() == View.VISIBLE;
    }

    /**
     * Rebinds the text in the read colours regardless of the recently viewed lookup, leaving
     * thumbnail, selection and footer untouched.
     */
    @Override
    public void onSectionLoaded(AssetSource assetSource, SectionFront sectionFront) {
        bindKicker(assetSource, sectionFront, true);
        bindHeadline(assetSource, sectionFront, true);
        bindByline(assetSource, sectionFront, true);
        bindSummary(assetSource, true);
        setOrderedNumberColor(true);
    }

    public final void applyDescription(String timestampText) {
        final TextBinder textBinder = new TextBinder()
                .withView(orderedNumberView)
                .withView(kickerView)
                .withView(headlineView)
                .withView(bylineView)
                .withSummary(summaryView)
                .text(timestampText);
        textBinder.apply(itemView);
    }

    /**
     * Uses the upper-cased kicker unless the asset is section-branded and its content section
     * differs, case-insensitively, from this front's name. Example: a branded asset whose content
     * name is "sports", shown on front "home", displays its section display name upper-cased
     * instead.
     */
    public final SpannableStringBuilder buildKicker(Asset asset, String kicker, SectionFront sectionFront) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (!asset.getSectionBranded() || sectionFront.getName().equalsIgnoreCase(asset.getSectionContentName())) {
            ssb.append(kicker.toUpperCase(Locale.getDefault()));
        } else {
            ssb.append(asset.getSectionDisplayName().toUpperCase(Locale.getDefault()));
        }
        return ssb;
    }

    public void hideImage() {
        setImageVisibility(View.GONE);
    }

    /**
     * Adds the subpixel flag to the byline paint and sets the thumbnail to fit-start with adjusted
     * bounds; ViewSetup.setup runs last, after all lookups.
     */
    public final void findViews() {
        kickerView = itemView.findViewById(R.id.row_sf_kicker);
        headlineView = itemView.findViewById(R.id.row_sf_headline);
        bylineView = itemView.findViewById(R.id.row_sf_byline_and_timestamp);
        if (bylineView != null) {
            bylineView.setPaintFlags(bylineView.getPaintFlags()
                    | Paint.SUBPIXEL_TEXT_FLAG);
        }
        summaryView = itemView.findViewById(R.id.row_sf_summary);
        thumbnail = itemView.findViewById(R.id.row_sf_thumbnail);
        thumbnail.setScaleType(ImageView.ScaleType.FIT_START);
        thumbnail.setAdjustViewBounds(true);
        mediaContainer = itemView.findViewById(R.id.media_component);
        thumbnailContainer = itemView.findViewById(R.id.thumbnail_container);
        orderedNumberView = itemView.findViewById(R.id.row_sf_ordered_section_number);
        footerView = itemView.findViewById(R.id.footer_view);

        ViewSetup.setup(itemView);
    }

    /**
     * True when the byline contains the kicker upper-cased in the default locale. The check is
     * case-sensitive: kicker "Sports" matches byline "BY SPORTS DESK" but not "Sports desk". An
     * empty kicker or byline gives false.
     */
    public final boolean isBylineDuplicate(AssetSource assetSource, SectionFront sectionFront) {
        String cleanedKicker = getKicker(assetSource, sectionFront);
        if (StringUtils.isEmpty(cleanedKicker)) {
            return false;
        } else {
            cleanedKicker = cleanedKicker.toUpperCase(Locale.getDefault());
        }

        String cleanedByline = assetSource.getAsset().getByline();
        return !StringUtils.isEmpty(cleanedByline) && cleanedByline.contains(cleanedKicker);
    }

    /**
     * Marks the row as having an image and shows it before the cache check, so a skipped reload
     * still leaves the thumbnail visible. The check needs both a matching tag and a BitmapDrawable
     * currently shown.
     */
    public final void loadImage(final Asset asset, final SectionFront sectionFront, final String imageUrl) {
        hasImage = true;
        setImageVisibility(View.VISIBLE);

        if (thumbnail.getTag() != null && imageUrl.equals(thumbnail.getTag())
                && thumbnail.getDrawable() instanceof BitmapDrawable) {
            return;
        }

        ImageLoader.with()
                .load(imageUrl)
                .placeholder(PlaceholderDrawables.get(itemView.getContext(), R.attr.image_placeholder))
                .noTransition()
                .centerCrop()
                .into(thumbnail, new ImageLoadCallback() {
                    @Override
                    public void onError(Exception e) {
                        // Errors are only logged; the tag stays unset, so the next bind tries
                        // again.
                        Logger.logInfoThrowable(e);
                    }

                    @Override
                    public void onSuccess() {
                        // The URL is recorded only after success, and the media overlay is bound
                        // only then.
                        thumbnail.setTag(imageUrl);
                        imageBinder.bindOverlay(asset, sectionFront);
                    }
                });
    }

    /**
     * Hidden when the asset has a column display name or the byline repeats the kicker. Video
     * bylines go through formatVideoByline, and two trailing spaces are appended before the whole
     * string gets the byline style.
     */
    public void bindByline(final AssetSource assetSource, SectionFront sectionFront, boolean isRecentlyViewed) {
        final Asset asset = assetSource.getAsset();
        if (bylineView == null) {
            return;
        }

        final boolean individualByline = !StringUtils.isEmpty(assetSource.getAsset().getColumnDisplayName());
        if (individualByline || isBylineDuplicate(assetSource, sectionFront)) {
            bylineView.setVisibility(View.GONE);
        } else {
            // A null byline becomes empty, so the concatenation below cannot produce the text
            // "null".
            final String byline = asset.getByline() == null ? "" : asset.getByline();
            String bylineText;
            if ("video".equals(asset.getAssetType())) {
                bylineText = formatVideoByline(byline);
            } else {
                bylineText = byline;
            }
            SpannableStringBuilder styledByline = new SpannableStringBuilder(bylineText + "  ");
            int spanStart, spanEnd;

            spanStart = 0;
            spanEnd = styledByline.length();
            SpanUtils.applyTextStyle(context,
                    styledByline, StyleIds.TextView_Section_BylineAndTimestamp_Byline,
                    FontResources.font_chelt_sh_medium,
                    spanStart,
                    spanEnd);

            // Trimming discards the two appended spaces, so an empty or whitespace-only byline
            // hides the view instead of showing only spaces.
            if (TextUtils.isEmpty(styledByline.toString().trim())) {
                bylineView.setVisibility(View.GONE);
            } else {
                bylineView.setText(styledByline);
                bylineView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Chooses the read or unread headline colour before setting the display title.
     */
    public void bindHeadline(final AssetSource assetSource, SectionFront sectionFront, boolean isRecentlyViewed) {
        final Asset asset = assetSource.getAsset();
        if (isRecentlyViewed) {
            headlineView.setTextColor(ci4.c(context,
                    ColorIds.headline_text_read));
        } else {
            headlineView.setTextColor(ci4.c(context,
                    ColorIds.headline_text));
        }
        headlineView.setText(asset.getDisplayTitle());
    }

    /**
     * Hides the kicker when getKicker yields empty text; otherwise it sets colour, text and a left
     * icon chosen by the asset's runtime class and read state.
     */
    public void bindKicker(final AssetSource assetSource, SectionFront sectionFront,
                    boolean isRecentlyViewed) {
        final Asset asset = assetSource.getAsset();

        String kicker = getKicker(assetSource, sectionFront);
        if (TextUtils.isEmpty(kicker)) {
            kickerView.setVisibility(View.GONE);
        } else {
            final Context context = itemView.getContext();

            kickerView.setTextColor(AssetStyles.getTextColor(context, isRecentlyViewed));
            kickerView.setText(buildKicker(asset, kicker, sectionFront));

            Drawable icon = AssetStyles.getIconDrawable(itemView, asset.getClass(), isRecentlyViewed);

            kickerView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            kickerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads only when the cell is not expanded and a dimension with a non-null URL is present;
     * otherwise clears hasImage and hides both thumbnail and media container.
     */
    public void bindThumbnail(final AssetSource assetSource, SectionFront sectionFront, boolean expanded,
                       Optional<ImageDimension> imageDimension) {
        final Asset asset = assetSource.getAsset();
        boolean hasThumbnail = !expanded && imageDimension.isPresent();

        if (hasThumbnail && imageDimension.c().getUrl() != null) {
            loadImage(asset, sectionFront, imageDimension.c().getUrl());
        } else {
            hasImage = false;
            setImageVisibility(View.GONE);
        }
    }

    public void bindSummary(final AssetSource assetSource, boolean isRecentlyViewed) {
        getSummaryPresenter().bind(summaryView, assetSource, isRecentlyViewed);
    }

    /**
     * Reapplies visibility from expanded and hasImage. Showing here starts no load; only loadImage
     * fetches the image.
     */
    public void updateImageVisibility() {
        if (!expanded && hasImage) {
            setImageVisibility(View.VISIBLE);
        } else {
            setImageVisibility(View.GONE);
        }
    }

    /**
     * Any value other than VISIBLE clears drawable and tag, so a later loadImage with the same URL
     * reloads instead of passing the tag check. The media container follows the same visibility.
     */
    public void setImageVisibility(int visibility) {
        if (thumbnail != null) {
            if (visibility != View.VISIBLE) {
                thumbnail.setImageDrawable(null);
                thumbnail.setTag(null);
            }
            thumbnail.setVisibility(visibility);
        }
        if (mediaContainer != null) {
            mediaContainer.setVisibility(visibility);
        }
    }

    /**
     * Renders e.g. 3 as "3.".
     */
    public final void setOrderedNumber(int number) {
        if (orderedNumberView != null) {
            orderedNumberView.setText(number + ".");
        }
    }

    public final void setOrderedNumberColor(boolean isRecentlyViewed) {
        if (orderedNumberView != null) {
            orderedNumberView.setTextColor(ci4.c(context,
                    isRecentlyViewed ? ColorIds.ordered_section_number_read : ColorIds.ordered_section_number));
        }
    }

    public boolean hasSummaryContent() {
        return summaryView != null && summaryView.hasContent();
    }

    /**
     * Cancels the loader's work for the thumbnail; bind and onRecycled both call this first.
     */
    public final void clearImageRequest() {
        ImageLoader.clear(thumbnail);
    }
}
