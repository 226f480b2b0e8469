/*
 * Binds an article asset and its section into one section-front row: kicker, headline, byline with
 * timestamp, a styled summary with a comment count, an optional ordered number and a thumbnail.
 * bindItem looks up once whether the asset has been read and passes that flag to every setter, so
 * all parts switch between read and unread colors or styles together. bindAsset redraws the text
 * parts as read. Each bindItem also records layout size, thumbnail presence and lede-package
 * membership in fields that the thumbnail and lede accessors report later. The @Inject fields are
 * filled only at the end of the constructor, so no bind may run before construction finishes.
 */
package com.peltador.android.section_front.adapter.viewholder;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.InteractiveAsset;
import com.peltador.android.api.cms.PromoAsset;
import com.peltador.android.api.cms.Section;
import com.peltador.android.comments.CommentManager;
import com.peltador.android.selection.BaseViewHolder;
import com.peltador.android.selection.SelectableHolder;
import com.peltador.android.selection.SelectionManager;
import com.peltador.android.paywall.HistoryManager;
import com.peltador.android.section_front.adapter.model.AdapterItem;
import com.peltador.android.section_front.adapter.model.ArticleItem;
import com.peltador.android.section_front.layout_manager.SpannableGridLayoutManager;
import com.peltador.android.utils.DateFormatter;
import com.peltador.android.utils.FormatterHelper;
import com.peltador.android.utils.ImageCropConfig;
import com.peltador.android.utils.TimestampFormatter;
import com.peltador.android.widget.CustomFontTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class ArticleViewHolder extends BaseViewHolder implements SelectableHolder, ThumbnailHolder {
    @Inject
    CommentManager commentManager;

    protected CustomFontTextView kickerView;
    protected CustomFontTextView headlineView;
    protected CustomFontTextView bylineView;
    protected CustomFontTextView summaryView;
    protected CustomFontTextView orderedSectionNumberView;
    protected ImageView thumbnailView;
    protected View thumbnailContainer;

    /**
     * Set from the grid layout params on each bindItem. When the params are of another type, it
     * keeps the value from this holder's previous bind. Large rows never load a thumbnail.
     */
    boolean isLargeLayout = false;
    /**
     * True only when the last setThumbnail found an image URL. updateThumbnailVisibility reads it
     * to show the thumbnail again after hideThumbnail.
     */
    boolean hasThumbnail = false;

    /**
     * Both lede flags are recomputed on every bindItem by setLedeFlags; bindAsset leaves them as
     * they were.
     */
    private boolean isInLede = false;
    private boolean isLastInLede = false;

    @Inject
    HistoryManager historyManager;
    @Inject
    FormatterHelper formatterHelper;
    @Inject
    SelectionManager selectionManager;

    /**
     * Passed to ToneDecorator.applyTone for every headline. The two-argument constructor uses
     * SECTION_FRONT.
     */
    private final ToneDecorator.ToneLayout toneLayout;

    public ArticleViewHolder(View itemView, Activity activity) {
        this(itemView, activity, ToneDecorator.ToneLayout.SECTION_FRONT);
    }

    public ArticleViewHolder(View itemView, Activity activity, ToneDecorator.ToneLayout toneLayout) {
        super(itemView);
        this.kickerView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_kicker);
        this.headlineView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_headline);
        this.bylineView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_byline_and_timestamp);
        // The byline view is optional in the row layouts, and every later use checks it for null.
        // When it is missing, setSummary puts the timestamp at the start of the summary instead.
        if (bylineView != null) {
            bylineView.setPaintFlags(bylineView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        this.summaryView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_summary);
        // The summary view is used without a null check here and in setSummary, so every layout
        // given to this holder needs it.
        summaryView.setPaintFlags(summaryView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        this.thumbnailView = (ImageView) itemView.findViewById(R.id.row_sf_thumbnail);
        this.thumbnailContainer = itemView.findViewById(R.id.thumbnail_container);
        this.orderedSectionNumberView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_ordered_section_number);
        this.toneLayout = toneLayout;
        // Fills the @Inject fields: commentManager, historyManager, formatterHelper and
        // selectionManager stay null until this call returns.
        injectDependencies(activity);
    }


    /**
     * Redraws kicker, headline, byline, summary and number color as read, without consulting
     * history. The ordered number text, thumbnail, lede flags and activated state keep the values
     * from the last bindItem.
     */
    @Override
    public void bindAsset(final Asset asset, final Section section) {
        setKicker(asset, section, true);
        setHeadline(asset, section, true);
        setByline(asset, true);
        setSummary(asset, section, true);
        updateSectionNumberColor(true);
    }


    @Override
    public void bindItem(AdapterItem adapterItem) {

        ArticleItem item = (ArticleItem) adapterItem;
        Asset asset = item.asset;
        Section section = item.section;

        // Looked up once so every part of the row uses the same read state.
        final boolean read = historyManager.hasBeenRead(asset.getAssetId());

        setKicker(asset, section, read);
        setHeadline(asset, section, read);
        setByline(asset, read);
        setSummary(asset, section, read);
        // Must run before updateSectionNumberColor, which only colors the number view when it is
        // visible; visibility is set here.
        updateOrderedNumber(item);
        updateSectionNumberColor(read);

        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params instanceof SpannableGridLayoutManager.LayoutParams) {
            isLargeLayout = ((SpannableGridLayoutManager.LayoutParams) params).isLarge;
        }

        // Runs after isLargeLayout is updated, because large rows skip the image.
        setThumbnail(asset, section, isLargeLayout);
        setLedeFlags(asset, section);

        // The row is shown activated when the selection manager holds this pair of section name
        // and asset id.
        final boolean isSelected = selectionManager.isSelected(section.getName(), asset.getAssetId());
        itemView.setActivated(isSelected);
    }

    /**
     * Example with lede ids [10, 20, 30]: asset 30 gives indexOf 2 == size - 1, so it is both in
     * the lede and last. Asset 40 gives indexOf -1, so both flags stay false. With a duplicate id
     * only the first position counts, so in [5, 7, 5] asset 5 is not last.
     */
    private void setLedeFlags(Asset asset, Section section) {
        // Reset first so the holder does not keep flags from a previous asset when the section has
        // no lede package or an empty one.
        isInLede = false;
        isLastInLede = false;
        if (section.getLedePackage() != null) {
            long assetId = asset.getAssetId();
            List<Long> ledePackageAssetIds = section.getLedePackage().getAssetIds();
            if (!ledePackageAssetIds.isEmpty()) {
                isInLede = ledePackageAssetIds.contains(assetId);
                isLastInLede = ledePackageAssetIds.indexOf(assetId) == ledePackageAssetIds.size() - 1;
            }
        }
    }

    /**
     * Does nothing when the layout has no number view or the number is hidden. Read numbers are
     * gray, unread ones black.
     */
    private void updateSectionNumberColor(boolean isRead) {
        if (orderedSectionNumberView != null && orderedSectionNumberView.getVisibility() == View.VISIBLE) {
            if (isRead) {
                int readColor = orderedSectionNumberView.getContext().getResources().getColor(R.color.gray30);
                orderedSectionNumberView.setTextColor(readColor);
            } else {
                orderedSectionNumberView.setTextColor(orderedSectionNumberView.getContext().getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * Shows the kicker only when getKickerText returns non-empty text, otherwise hides the view.
     * The displayed text is upper-cased.
     */
    void setKicker(Asset asset, Section section, boolean isRead) {

        String kicker = getKickerText(asset);

        if (!TextUtils.isEmpty(kicker)) {

            SpannableStringBuilder s = new SpannableStringBuilder();

            // Stays 0 for unread rows; it is only read in the isRead branch below.
            int  readColor = 0;
            if(isRead){
                readColor = kickerView.getContext().getResources().getColor(R.color.kickerTextRead);
                kickerView.setTextColor(readColor);
            }else{
                kickerView.setTextColor(kickerView.getContext().getResources().getColor(R.color.kickerText));
            }

            if (asset instanceof InteractiveAsset) {
                // mutate gives this row its own drawable state, so the color filter does not tint
                // the same icon elsewhere it is loaded from the resource.
                Drawable drawable = kickerView.getContext().getResources().getDrawable(R.drawable.ic_interactive_kicker).mutate();
                if(isRead){
                    drawable.setColorFilter(readColor, PorterDuff.Mode.SRC_IN);
                } else{
                    drawable.setColorFilter(null);
                }

                kickerView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                // Clears an icon the view may still show from an earlier interactive asset.
                kickerView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // For a section-branded asset shown in a different section (names compared ignoring
            // case), the asset's section display name replaces the kicker text. This only happens
            // when a kicker exists at all.
            if (asset.getSectionBranded() && !section.getName().equalsIgnoreCase(asset.getSectionContentName())) {
                s.append(asset.getSectionDisplayName().toUpperCase());
            } else {
                s.append(kicker.toUpperCase());
            }

            kickerView.setText(s);
            kickerView.setVisibility(View.VISIBLE);

        } else {
            kickerView.setVisibility(View.GONE);
        }
    }

    /**
     * applyTone runs first, and the read or unread headline color is set after it.
     */
    protected void setHeadline(final Asset asset, final Section section, boolean isRead) {

        ToneDecorator.applyTone(itemView.getContext(), section, toneLayout, headlineView);

        if (isRead) {
            headlineView.setTextColor(headlineView.getContext().getResources().getColor(R.color.headlineTextRead));
        } else {
            headlineView.setTextColor(headlineView.getContext().getResources().getColor(R.color.headlineText));
        }

        headlineView.setText(asset.getTitle());

    }

    /**
     * Builds the byline plus two spaces in the byline typeface, then, when DateFormatter allows,
     * the formatted timestamp in its own style. len marks where the timestamp range starts.
     * Example: a 10-character byline gives len 12, so the byline style covers 0 to 12 and the
     * timestamp style covers 12 to the new end.
     */
    private void setByline(Asset article, boolean isRead) {
        if (bylineView != null) {

            final String byline = article.getByline();
            final String lastModified = DateFormatter.formatTimestamp(article.getLastModified());

            SpannableStringBuilder s = new SpannableStringBuilder(byline + "  ");

            int len = s.length();
            formatterHelper.applyTypeface(s, R.style.TextView_Section_BylineAndTimestamp_Byline, bylineView.getContext().getString(R.string.font_chelt_sh_medium), 0, len);

            if (DateFormatter.shouldShowTimestamp(article.getLastModified())) {
                String formattedTimestamp = TimestampFormatter.format(lastModified);
                s.append(formattedTimestamp);
                int style = isRead    ? R.style.TextView_Section_BylineAndTimestamp_Timestamp_Read
                                        : R.style.TextView_Section_BylineAndTimestamp_Timestamp;
                formatterHelper.applyTypeface(s, style, bylineView.getContext().getString(R.string.font_franklin_medium), len, s.length());
            }

            // Hides the view when the result is only whitespace, such as an empty byline with no
            // timestamp, which leaves just the two spaces.
            if (TextUtils.isEmpty(s.toString().trim())) {
                bylineView.setVisibility(View.GONE);
            } else {
                bylineView.setText(s);
                bylineView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * mark always holds the start of the next range to style. Example: a 5-character timestamp
     * fills 0 to 5, the divider "  |  " fills 5 to 10, and a 40-character summary ends at 50. The
     * caption style then runs from 10 to 50, or to 51 when a line break is added for comments.
     */
    void setSummary(Asset asset, Section section, boolean isRead) {
        SpannableStringBuilder s = new SpannableStringBuilder();

        int mark = s.length();
        // Without a byline view, the timestamp and a dividing pipe lead the summary instead;
        // otherwise mark stays 0.
        if (bylineView == null && DateFormatter.shouldShowTimestamp(asset.getLastModified())) {
            String lastModified = DateFormatter.formatTimestamp(asset.getLastModified());
            int style = isRead  ?
                    R.style.TextView_Section_BylineAndTimestamp_Timestamp_Read :
                    R.style.TextView_Section_Lede_BylineAndTimestamp_Timestamp;
            s.append(lastModified);
            formatterHelper.applyTextAppearance(s, style, 0, s.length());

            mark = s.length();
            s.append("  |  ");
            formatterHelper.applyTextAppearance(s, R.style.TextView_Section_Lede_DividingPipe, mark, s.length());
            mark = s.length();
        }

        int commentsCount = getCommentCount(asset);

        s.append(getSummaryText(asset, section));

        int captionStyle = getCaptionStyle(asset, section, isRead);

        // The line break comes before appendCaption, so it gets the caption style and the comment
        // count starts on a new line.
        if (commentsCount > 0) {
            s.append("\n");
        }

        // appendCaption adds no text. It styles everything from mark to the current end, which
        // covers the summary text and the line break.
        appendCaption(asset, section, s, captionStyle, mark);

        // Only the comment icon, count and label appended after this point get the comments
        // typeface.
        mark = s.length();

        if (commentsCount > 0) {
            formatterHelper.appendDrawable(s, R.drawable.ic_comment_number_sf);
            s.append(" ").append(formatCommentCount(commentsCount)).append(" ").append(getCommentLabel(commentsCount));
            formatterHelper.applyTypeface(s, R.style.TextView_Article_CommentsAndIcon, summaryView.getContext().getString(R.string.font_franklin_medium), mark, s.length());
        }

        summaryView.setText(s);
    }

    /**
     * Overridable hook. Here the section is ignored and the asset's own summary is returned.
     */
    String getSummaryText(final Asset asset, final Section section) {
        return asset.getSummary();
    }

    /**
     * Overridable hook that chooses the caption style from the read flag alone.
     */
    int getCaptionStyle(final Asset asset, final Section section, final boolean read) {
        return read ? R.style.TextView_Section_Caption_Read : R.style.TextView_Section_Caption;
    }

    void appendCaption(final Asset asset, final Section section, final SpannableStringBuilder builder, int captionStyle, int mark) {
        formatterHelper.applyTypeface(builder, captionStyle, summaryView.getContext().getString(R.string.font_imperial_regular), mark, builder.length());
    }

    /**
     * Takes the asset's media image or, failing that, an image found two levels down its
     * promotional media. The image is loaded with Picasso only for small rows; the load is
     * asynchronous, and a failed load leaves a gray background.
     */
    protected void setThumbnail(final Asset asset, final Section section, final boolean isLarge) {
        ImageAsset mediaImage = asset.getMediaImage();
        if (mediaImage == null) {
            // If the asset itself has no media image, search in its promotional media
            Asset firstAsset = asset.getPromotionalMedia();
            if (firstAsset != null) {
                Asset secondAsset = firstAsset.getPromotionalMedia();
                if (secondAsset instanceof ImageAsset) {
                    mediaImage = (ImageAsset) secondAsset;
                }
            }
        }

        String urlString = null;

        // Large rows never get a URL here, so they always end with the thumbnail hidden and
        // hasThumbnail false.
        if (!isLarge && mediaImage != null) {
            ImageDimension imageDimension = null;
            if (mediaImage.getImage() != null) {
                imageDimension = ImageCropConfig.SF_ARTICLE.getImageDimension(itemView.getContext(), mediaImage.getImage());
            }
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

        // hasThumbnail records whether a URL was found, not whether the load succeeded.
        if (urlString == null) {
            hasThumbnail = false;
            thumbnailView.setVisibility(View.GONE);
        } else  {
            hasThumbnail = true;
            thumbnailView.setVisibility(View.VISIBLE);
        }
    }

    private void injectDependencies(Activity activity){
        ((NYTApplication) activity.getApplication()).getComponent().inject(this);
    }

    public boolean isLastInLedeItem() {
        return isLastInLede;
    }

    public boolean isInLedeItem(){
        return isInLede;
    }

    /**
     * Only changes visibility. hasThumbnail is kept, so updateThumbnailVisibility can show the
     * thumbnail again.
     */
    public void hideThumbnail() {
        thumbnailView.setVisibility(View.GONE);
    }

    /**
     * Shows the thumbnail only for small rows that found an image URL in the last bind.
     */
    public void updateThumbnailVisibility() {
        if (!isLargeLayout && hasThumbnail) {
            thumbnailView.setVisibility(View.VISIBLE);
        } else {
            thumbnailView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isThumbnailVisible() {
        return thumbnailView != null && thumbnailView.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getTextHeight() {
        // Delegates to TextMeasure with the kicker and headline only.
        return TextMeasure.measure(kickerView, headlineView);
    }

    @Override
    public void setContainerPadding(int padding) {
        // Pads only the top of the thumbnail container. resetContainerPadding sets all four sides
        // back to zero.
        thumbnailContainer.setPadding(0, padding, 0, 0);
    }

    @Override
    public void resetContainerPadding() {
        thumbnailContainer.setPadding(0, 0, 0, 0);
    }

    /**
     * orderedPosition is zero-based and is shown one higher with a trailing period, so position 0
     * reads "1.".
     */
    protected void updateOrderedNumber(ArticleItem item) {
        if (orderedSectionNumberView == null) {
            return;
        }
        if (item.showOrderedNumber) {
            setOrderedNumber(item.orderedPosition + 1);
            orderedSectionNumberView.setVisibility(View.VISIBLE);

        } else {
            orderedSectionNumberView.setVisibility(View.GONE);
        }
    }

    private void setOrderedNumber(int orderedNumber) {
        if (orderedSectionNumberView != null) {
            orderedSectionNumberView.setText(orderedNumber + ".");
        }
    }

    /**
     * Promo and interactive assets count as zero comments without asking the comment manager, so
     * setSummary adds no comment line for them.
     */
    protected int getCommentCount(final Asset asset) {
        if (asset instanceof PromoAsset) {
            return 0;
        }

        if (asset instanceof InteractiveAsset) {
            return 0;
        }

        return commentManager.getCommentCount(asset.getUrl());
    }
}
