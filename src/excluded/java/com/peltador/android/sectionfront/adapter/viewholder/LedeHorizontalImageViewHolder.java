/*
 * Binds one lede row of a section front, with a horizontal image, caption and credit, kicker,
 * headline, byline, summary, optional section number and comment count, into views looked up once
 * in the constructor. The full path is bindItem, which asks the injected HistoryManager whether
 * the asset was read and passes that flag to every text binder to pick read or unread colours and
 * styles. The image path runs through setupImageLayout: a crop dimension is resolved first, and
 * the image loads at once if the view already has a width, or after layout otherwise. Several
 * views are optional in the layout, so most binders check for null before touching them.
 */
package com.peltador.android.sectionfront.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Caption;
import com.peltador.android.api.cms.Image;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.InteractiveAsset;
import com.peltador.android.api.cms.PromoAsset;
import com.peltador.android.api.cms.Section;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.comments.CommentManager;
import com.peltador.android.paywall.HistoryManager;
import com.peltador.android.sectionfront.adapter.model.ArticleItem;
import com.peltador.android.sectionfront.adapter.model.SectionItem;
import com.peltador.android.utils.AssetUtils;
import com.peltador.android.utils.DateUtils;
import com.peltador.android.utils.ImageCropConfig;
import com.peltador.android.utils.ResizeTransformation;
import com.peltador.android.utils.SpanUtils;
import com.peltador.android.utils.TimeUtils;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.android.viewholder.CommentsHelper;
import com.peltador.android.viewholder.SelectableViewHolder;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;
import com.peltador.android.widget.CustomFontTextView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;

/**
 * A ViewHolder of a horizontally oriented lede. This
 * section front lede holder shows
 *  <ul>
 *   <li> A Horizontally oriented Image </li>
 *   <li> Image Credit </li>
 *   <li> An optional Kicker </li>
 *   <li> Headline </li>
 *   <li> Byline And Timestamp </li>
 *   <li> A summary. </li>
 *  </ul>
 *
 */

public class LedeHorizontalImageViewHolder extends BaseViewHolder implements SelectableViewHolder {
    /**
     * Filled by the activity component injection in the constructor; getCommentCount reads it, so
     * it must not be used before construction ends.
     */
    @Inject
    CommentManager commentManager;
    /**
     * Filled by injection; bindItem asks it by asset id whether the asset was read, and that
     * answer drives the read/unread styling.
     */
    @Inject
    HistoryManager historyManager;
    protected AspectRatioImageView imageView;

    /**
     * Each of these text views may be missing from the inflated layout; binders that touch them
     * either check for null or are only called after their caller has checked.
     */
    protected CustomFontTextView imageCreditView;
    protected CustomFontTextView imageCaptionView;
    protected CustomFontTextView kickerView;
    protected CustomFontTextView headlineView;
    protected CustomFontTextView bylineView;
    protected CustomFontTextView summaryView;
    protected CustomFontTextView timestampSummaryView;

    protected CustomFontTextView sectionNumberView;
    protected CustomFontTextView commentNumberView;
    protected ImageView commentImageView;
    /**
     * Created once per holder and handed a new asset on every bind through bindComments.
     */
    final CommentsHelper commentsHelper;

    /**
     * The activity must implement ActivityComponentHost, or the cast below throws
     * ClassCastException.
     */
    public LedeHorizontalImageViewHolder(View itemView, final Activity activity) {
        super(itemView);
        ((ActivityComponentHost) activity).getActivityComponent().inject(this);
        this.imageView = (AspectRatioImageView) itemView.findViewById(R.id.row_sf_lede_image);
        this.imageCreditView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_lede_image_credit);
        this.imageCaptionView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_lede_image_caption_and_credit);
        this.kickerView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_lede_kicker);
        this.headlineView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_lede_headline);
        this.bylineView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_lede_byline_timestamp);
        this.summaryView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_lede_summary);
        this.timestampSummaryView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_lede_timestamp_summary);
        this.sectionNumberView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_ordered_section_number);
        this.commentNumberView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_comment_number_text);
        this.commentImageView = (ImageView) itemView.findViewById(R.id.row_sf_comment_image);
        // Views are looked up only here, so later binds reuse the same references when the holder
        // is recycled.
        this.commentsHelper =  new CommentsHelper(itemView, false);
    }

    @Override
    public void bind(Asset asset, Section section) {
        if (timestampSummaryView != null) {
            bindTimestampSummary(asset, section, true);
        }

        if (bylineView != null) {
            bindByline(asset, true);
        }

        if (summaryView != null) {
            bindSummary(asset, section, true);
        }

        bindKicker(asset, section, true);
        bindHeadline(asset, section, true);
        // Only recolours the number if it is already visible, because this path never calls
        // bindSectionNumber.
        setSectionNumberColor(true);
    }

    @Override
    protected void bindItem(SectionItem sectionItem) {
        // Throws ClassCastException for any item that is not an ArticleItem.
        ArticleItem item = (ArticleItem) sectionItem;
        Asset asset = item.asset;
        final Section section = item.section;
        // The same read flag is passed to every binder below, so all text on the row switches
        // colour together.
        boolean hasBeenRead = historyManager.hasBeenRead(asset.getAssetId());

        if (timestampSummaryView != null) {
            bindTimestampSummary(asset, section, hasBeenRead);
        }

        if (bylineView != null) {
            bindByline(asset, hasBeenRead);
        }

        if (summaryView != null) {
            bindSummary(asset, section, hasBeenRead);
        }

        bindImage(asset, section);
        bindKicker(asset, section, hasBeenRead);
        bindHeadline(asset, section, hasBeenRead);
        // Must run before setSectionNumberColor, which skips the view unless it is VISIBLE, a
        // state this call sets or clears.
        bindSectionNumber(item);
        setSectionNumberColor(hasBeenRead);
        bindComments(asset);
    }

    /**
     * Grey for read items and black for unread, applied only when the number view exists and is
     * showing.
     */
    private void setSectionNumberColor(final boolean hasBeenRead) {
        if (sectionNumberView != null && sectionNumberView.getVisibility() == View.VISIBLE) {
            if (hasBeenRead) {
                int color = sectionNumberView.getContext().getResources().getColor(R.color.gray30);
                sectionNumberView.setTextColor(color);
            } else {
                sectionNumberView.setTextColor(sectionNumberView.getContext().getResources().getColor(R.color.black));
            }
        }
    }

    void bindComments(Asset asset) {
        commentsHelper.setAsset(asset);
    }

    /**
     * The kicker is hidden when its text is empty or the asset is a video; otherwise it is
     * upper-cased and shown, with an icon only for interactive assets.
     */
    void bindKicker(Asset asset, Section section, boolean hasBeenRead) {
        if (kickerView != null) {
            String text = getKickerText(asset, section);
            if (!TextUtils.isEmpty(text) && !(asset instanceof VideoAsset)) {
                SpannableStringBuilder formattedText = new SpannableStringBuilder(text.toUpperCase());
                // Stays 0 on the unread path; there the icon's filter is cleared, so the value is
                // not used.
                int color = 0;

                if (hasBeenRead) {
                    color = kickerView.getContext().getResources().getColor(R.color.kickerTextRead);
                    kickerView.setTextColor(color);
                } else {
                    kickerView.setTextColor(kickerView.getContext().getResources().getColor(R.color.kickerText));
                }

                if (asset instanceof InteractiveAsset) {
                    // mutate() lets this drawable carry its own colour filter instead of sharing
                    // filter state with other drawables loaded from the same resource.
                    Drawable drawable = kickerView.getContext().getResources().getDrawable(R.drawable.ic_interactive_kicker).mutate();
                    if (hasBeenRead) {
                        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    } else {
                        drawable.setColorFilter(null);
                    }

                    kickerView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    // The icon is cleared explicitly because a recycled holder may still show the
                    // one from an earlier interactive asset.
                    kickerView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                kickerView.setText(formattedText);
                kickerView.setVisibility(View.VISIBLE);
            } else {
                kickerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callers check summaryView for null first; the whole summary gets one style span, read or
     * unread, and the comment count is bound afterwards.
     */
    void bindSummary(Asset asset, Section section, boolean hasBeenRead) {
        String text = asset.getSummary();

        SpannableStringBuilder coloredText = new SpannableStringBuilder(text);
        final int textLength = coloredText.length();

        int style = hasBeenRead ? R.style.TextView_Section_Lede_Caption_Read : R.style.TextView_Section_Lede_Caption;
        Context context = summaryView.getContext();
        SpanUtils.applyFontStyle(
                context,
                coloredText,
                style,
                context.getString(R.string.font_imperial_regular), 0, textLength);

        summaryView.setText(coloredText);
        bindCommentCount(getCommentCount(asset), commentNumberView, commentImageView);
    }

    private void bindByline(Asset asset, boolean hasBeenRead) {
        // The byline row is shown if there is either a byline or a positive last-modified time;
        // only when both are absent is it hidden.
        boolean showByline = !TextUtils.isEmpty(asset.getByline()) || asset.getLastModified() > 0;

        if (showByline) {
            bylineView.setVisibility(View.VISIBLE);

            String byline = asset.getByline();
            if (asset.getAssetType().equals("video")) {
                byline = formatVideoByline(byline);
            }

            final String timeStamp = (asset.getLastModified() > 0)
                    ? DateUtils.formatLastModified(asset.getLastModified()) : "";

            // The two trailing spaces separate byline from timestamp and fall inside the byline
            // span. For example, a four-character byline gives length 6, so the timestamp span
            // starts at index 6.
            SpannableStringBuilder formattedByline = new SpannableStringBuilder(byline + "  ");
            final int bylineLength = formattedByline.length();

            SpanUtils.applyFontStyle(
                    context, formattedByline,
                    R.style.TextView_Section_BylineAndTimestamp_Byline,
                    bylineView.getContext().getString(R.string.font_chelt_sh_medium), 0, bylineLength);

            int style = R.style.TextView_Section_BylineAndTimestamp_Timestamp;
            if (hasBeenRead) {
                style = R.style.TextView_Section_BylineAndTimestamp_Timestamp_Read;
            }

            // The timestamp is appended and styled only when a positive last-modified time
            // produced one; its span runs from the end of the byline to the end of the text.
            if (!TextUtils.isEmpty(timeStamp)) {
                formattedByline.append(TimeUtils.formatTimestamp(timeStamp));
                SpanUtils.applyFontStyle(
                        context, formattedByline,
                        style,
                        bylineView.getContext().getString(R.string.font_franklin_medium),
                        bylineLength,
                        formattedByline.length());
            }

            bylineView.setText(formattedByline);
        } else {
            bylineView.setVisibility(View.GONE);
        }
    }

    /**
     * The image view, credit and caption are bound together, so credit and caption appear only
     * when setupImageLayout accepted the image.
     */
    void bindImage(Asset asset, final Section section) {
        ImageAsset imageAsset = AssetUtils.getImageAsset(asset);
        Image image = null;

        if (imageAsset != null) {
            image = imageAsset.getImage();
        }

        boolean isImageLoadEnabled = setupImageLayout(asset, section);

        if (imageCreditView != null) {
            bindImageCredit(image, isImageLoadEnabled);
        }

        if (imageCaptionView != null) {
            bindCaption(image, isImageLoadEnabled);
        }
    }

    private void bindCaption(final Image image, final boolean isImageLoadEnabled) {
        boolean showCaption = isImageLoadEnabled && image != null;

        if (showCaption) {
            imageCaptionView.setVisibility(View.VISIBLE);
            Caption caption = getCaption(image);
            // A missing caption object and a missing full text are both treated as empty below.
            String captionText = caption == null ? null : caption.getFull();

            if (TextUtils.isEmpty(captionText)) {
                captionText = "";
            } else {
                captionText = captionText.trim();
            }

            String credit = image.getCredit();
            if (TextUtils.isEmpty(credit)) {
                credit = "";
            } else {
                credit = credit.trim();
            }

            // Add a space between the caption and the credit if both are present.
            if (!TextUtils.isEmpty(captionText) && !TextUtils.isEmpty(credit)) {
                captionText += " ";
            }

            // Caption and credit share one string. For example, caption "Rain." and credit "Staff"
            // give "Rain. Staff", with the caption span covering 0 to 6, including the added
            // space, and the credit span covering 6 to 11.
            SpannableStringBuilder formattedCaptionCredit = new SpannableStringBuilder(captionText + credit);

            final int captionLength = captionText.length();
            final int creditLength = credit.length();

            SpanUtils.applyStyle(
                    context, formattedCaptionCredit,
                    R.style.TextView_Section_Lede_Photo_Caption,
                    0, captionLength);

            SpanUtils.applyStyle(
                    context, formattedCaptionCredit,
                    R.style.TextView_Section_Lede_Photo_Credit,
                    captionLength, captionLength + creditLength);

            imageCaptionView.setText(formattedCaptionCredit);
        } else {
            imageCaptionView.setVisibility(View.GONE);
        }
    }

    /**
     * Kept separate from bindCaption so the caption source can be overridden.
     */
    Caption getCaption(Image image) {
        return image.getCaption();
    }

    /**
     * Passes false, so portrait crops are rejected here and such assets show no image.
     */
    public static ImageDimension getImageDimension(final Context context, final Asset asset) {
        final boolean isAcceptingLandscapeImages = false;
        return computeImageDimension(context, asset, isAcceptingLandscapeImages);
    }

    /**
     * Returns the lede crop dimension when there is one and either the flag is true or the crop is
     * not portrait. In every other case it returns null, including assets with no image asset or
     * no image.
     */
    static ImageDimension computeImageDimension(final Context context, final Asset asset, boolean isSectionListsViewType) {
        ImageDimension imageDimension = null;
        ImageAsset imageAsset = AssetUtils.getImageAsset(asset);

        if (imageAsset != null && imageAsset.getImage() != null) {
            Image image = imageAsset.getImage();
            imageDimension = ImageCropConfig.SF_LEDE_HORIZONTAL_IMAGE.getImageDimension(context, image);

            if(imageDimension !=null && (isSectionListsViewType || !imageDimension.isPortrait())) {
                return imageDimension;
            } else {
                return null;
            }
        }

        return imageDimension;
    }

    /**
     * Overridable hook used by setupImageLayout; the default applies the portrait rule of
     * getImageDimension.
     */
    protected ImageDimension resolveImageDimension(final Asset asset) {
        return getImageDimension(context, asset);
    }

    /**
     * Returns true whenever a dimension was resolved, even if the actual load is deferred until
     * layout. It returns false and hides the view when there is no usable dimension.
     */
    protected boolean setupImageLayout(final Asset asset, Section section) {
        final ImageDimension imageDimension = resolveImageDimension(asset);

        if (imageDimension != null) {
            final int loadedImageWidth = imageView.getWidth();

            if (loadedImageWidth > 0) {
                loadImage(imageDimension, imageView);
                applyAspectRatio(imageDimension);
            } else {
                // The view has no width yet: apply the ratio now and load the image once it is laid out.
                applyAspectRatio(imageDimension);
                // INVISIBLE keeps the view's space in the layout so it can still be measured,
                // while the old image stays hidden until the load finishes.
                imageView.setVisibility(View.INVISIBLE);
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        if (imageView.getWidth() != 0) {
                            // The listener removes itself on the first layout with a non-zero
                            // width, so the image loads only once for this bind.
                            imageView.removeOnLayoutChangeListener(this);

                            // Posting defers the load until after the current layout pass, when
                            // getWidth reflects the new size.
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadImage(imageDimension, imageView);
                                }
                            });
                        }
                    }
                });
            }

            return true;
        }

        imageView.setVisibility(View.GONE);

        return false;
    }

    /**
     * The ratio is applied only when the view's aspect-ratio option is 0 or 2; any other option
     * keeps its current ratio.
     */
    void applyAspectRatio(ImageDimension imageDimension) {
        if (imageView.getAspectRatioOption() == 0
                || imageView.getAspectRatioOption() == 2) {
            imageView.setAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
        }
    }

    protected void loadImage(ImageDimension imageDimension, AspectRatioImageView imageView) {
        // The width comes from the laid-out view, and the height keeps the crop's proportions. For
        // example, a 600x400 crop in a 1080-pixel view gives a ratio of 0.667 and a height of 720.
        final int width = getImageWidth();
        final int height = scaleHeight((double) imageDimension.getHeight() / imageDimension.getWidth(), width);

        final RequestCreator requestCreator = Picasso.with(imageView.getContext())
                .load(imageDimension.getUrl())
                .b(new ResizeTransformation(width, height, imageDimension.getUrl()))
                .l(width, height);

        // Uses the same option values as applyAspectRatio; for any other option the view is set to
        // center-crop before the request is finished.
        if (imageView.getAspectRatioOption() == 2 ||
                imageView.getAspectRatioOption() == 0) {
            requestCreator.uf();
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            requestCreator.ue();
        }

        requestCreator.bO(R.color.gray80)
                .into(imageView);

        // Undoes the INVISIBLE set on the deferred path, and on the immediate path leaves the view
        // showing.
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Package-level hooks for the load size; scaleHeight truncates toward zero, so a width of 0
     * gives a height of 0.
     */
    int getImageWidth() {
        return imageView.getWidth();
    }

    int scaleHeight(double ratio, int width) {
        return  (int) (width * ratio);
    }

    private void bindImageCredit(final Image image, final boolean isImageLoadEnabled) {
        boolean showCredit = isImageLoadEnabled && image != null && !TextUtils.isEmpty(image.getCredit());
        if (showCredit) {
            // The credit is shown upper-cased and only when the image is accepted and its credit
            // is non-empty.
            imageCreditView.setText(image.getCredit().toUpperCase());
            imageCreditView.setVisibility(View.VISIBLE);
        } else {
            imageCreditView.setVisibility(View.GONE);
        }
    }

    /**
     * The tone is applied before the text and colour; setTextColor runs last, so the read or
     * unread colour is what stays on the headline.
     */
    protected void bindHeadline(Asset asset, final Section section, boolean hasBeenRead) {
        ToneDecorator.ToneLayout layout = ToneDecorator.ToneLayout.SECTION_FRONT_LEDE;
        ToneDecorator.applyTone(itemView.getContext(), section, layout, headlineView);
        headlineView.setText(asset.getTitle());

        if (hasBeenRead) {
            headlineView.setTextColor(headlineView.getContext().getResources().getColor(R.color.headlineTextRead));
        } else {
            headlineView.setTextColor(headlineView.getContext().getResources().getColor(R.color.headlineText));
        }
    }

    void bindTimestampSummary(Asset asset, Section section, boolean hasBeenRead) {
        //Get timestamp
        String timestamp = "";
        String divider = "";
        // The timestamp and its divider are added only together, so without a timestamp the text
        // is just the summary.
        if (DateUtils.shouldShowTimestamp(asset.getLastModified())) {
            timestamp = DateUtils.formatLastModified(asset.getLastModified());
            divider = "  |  ";
        }
        String summaryText = getSummaryText(asset, section);

        SpannableStringBuilder formattedTimestampText = new SpannableStringBuilder(timestamp + divider + summaryText);
        Context context = itemView.getContext();
        final int timestampStyle = hasBeenRead
                ? R.style.TextView_Section_Lede_BylineAndTimestamp_Timestamp_Read
                : R.style.TextView_Section_Lede_BylineAndTimestamp_Timestamp;

        // Three back-to-back spans cover the timestamp, the five-character divider and the
        // summary. For example, an 8-character timestamp and a 40-character summary give spans 0
        // to 8, 8 to 13 and 13 to 53; with no timestamp the first two are empty ranges at 0.
        int dividerStart = 0;
        int dividerEnd = timestamp.length();
        SpanUtils.applyFontStyle(
                context,
                formattedTimestampText,
                timestampStyle,
                context.getString(R.string.font_franklin_medium),
                dividerStart, dividerEnd);

        dividerStart = dividerEnd;
        dividerEnd = dividerStart + divider.length();
        SpanUtils.applyFontStyle(
                context,
                formattedTimestampText,
                R.style.TextView_Section_Lede_DividingPipe,
                context.getString(R.string.font_imperial_regular),
                dividerStart, dividerEnd);

        dividerStart = dividerEnd;
        dividerEnd = dividerStart + summaryText.length();
        styleTimestampText(asset, section, formattedTimestampText, getTimestampStyle(asset, section, hasBeenRead),  dividerStart, dividerEnd);
        timestampSummaryView.setText(formattedTimestampText);
        bindCommentCount(getCommentCount(asset), commentNumberView, commentImageView);
    }

    /**
     * This method and the two that follow are the overridable pieces of the summary part: its
     * text, its style and how the span is applied.
     */
    String getSummaryText(Asset asset, Section section) {
        return asset.getSummary();
    }

    int getTimestampStyle(Asset asset, Section section, boolean hasBeenRead) {
        return hasBeenRead
                ? R.style.TextView_Section_Lede_Caption_Read
                : R.style.TextView_Section_Lede_Caption;
    }

    void styleTimestampText(Asset asset, Section section, SpannableStringBuilder formattedTimestampText, int timestampStyle, int dividerStart, int dividerEnd) {
        SpanUtils.applyFontStyle(context, formattedTimestampText, timestampStyle, timestampSummaryView.getContext().getString(R.string.font_imperial_regular), dividerStart, dividerEnd);
    }

    /**
     * The stored section number is zero-based and is shown one-based with a period, so 0 displays
     * as "1.".
     */
    protected void bindSectionNumber(final ArticleItem item) {
        if (sectionNumberView == null) {
            return;
        }
        if (item.showSectionNumber) {
            setSectionNumberText(item.sectionNumber + 1);
            sectionNumberView.setVisibility(View.VISIBLE);
        } else {
            sectionNumberView.setVisibility(View.GONE);
        }
    }

    private void setSectionNumberText(int sectionNumber) {
        if (sectionNumberView != null) {
            sectionNumberView.setText(sectionNumber + ".");
        }
    }

    /**
     * Promo and interactive assets always report 0 without querying; all other assets are looked
     * up by URL.
     */
    protected int getCommentCount(final Asset asset) {
        return (asset instanceof PromoAsset) || (asset instanceof InteractiveAsset) ? 0 : commentManager.getCommentCount(asset.getUrl());
    }
}
