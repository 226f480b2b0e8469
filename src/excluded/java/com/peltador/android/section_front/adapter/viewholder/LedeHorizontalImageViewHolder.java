/*
 * Binds one lede story row on a section front: headline, kicker, byline or timestamp line, summary
 * with a comment count, an optional ordered number, and a lead photo with its caption and credit.
 * Layouts differ in which of these views they contain, so each optional view is null-checked
 * before it is bound. Read state drives the colours and styles, and bindItem gets it from the
 * history manager while bindAsset always renders as read. The photo path runs through
 * getImageDimension, showImageIfAvailable and loadImage, and its result decides whether the credit
 * and caption appear. Dependencies are injected in the constructor, before any bind can run.
 */
package com.peltador.android.section_front.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Image;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.InteractiveAsset;
import com.peltador.android.api.cms.PromoAsset;
import com.peltador.android.api.cms.Section;
import com.peltador.android.comments.CommentManager;
import com.peltador.android.paywall.HistoryManager;
import com.peltador.android.section_front.adapter.model.AssetItem;
import com.peltador.android.section_front.adapter.model.SectionFrontItem;
import com.peltador.android.sectionfront.AssetBindable;
import com.peltador.android.sectionfront.SectionFrontViewHolder;
import com.peltador.android.utils.AssetUtils;
import com.peltador.android.utils.DateFormatter;
import com.peltador.android.utils.FormatterHelper;
import com.peltador.android.utils.ImageCropConfig;
import com.peltador.android.utils.ResizeTransformation;
import com.peltador.android.utils.TimestampFormatter;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;
import com.peltador.android.widget.CustomFontTextView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;

public class LedeHorizontalImageViewHolder extends SectionFrontViewHolder implements AssetBindable {

    protected Activity activity;
    protected AspectRatioImageView image;
    protected CustomFontTextView imageCredit;
    protected CustomFontTextView captionAndCredit;
    protected CustomFontTextView kicker;
    protected CustomFontTextView headline;
    protected CustomFontTextView bylineTimestamp;
    protected CustomFontTextView summary;
    protected CustomFontTextView timestampSummary;
    protected CustomFontTextView sectionNumber;
    @Inject
    FormatterHelper formatterHelper;
    @Inject
    CommentManager commentManager;
    @Inject
    HistoryManager historyManager;
    /**
     * On a failed load the image gets a gray background, so the slot still shows a block of colour
     * and not an empty space; success needs no action.
     */
    private final Callback imageCallback = new Callback() {
        @Override
        public void onSuccess() {}

        @Override
        public void onError() {
            image.setBackgroundColor(image.getContext().getResources().getColor(R.color.gray80));
        }
    };

    /**
     * Layouts that lack a view yield null from findViewById, which is why the bind methods check
     * for null. The injected fields stay null until injectDependencies runs, so it must finish
     * before any bind call.
     */
    public LedeHorizontalImageViewHolder(View view, Activity activity) {
        super(view);
        this.activity = activity;
        image = (AspectRatioImageView) view.findViewById(R.id.row_sf_lede_image);
        imageCredit = (CustomFontTextView) view.findViewById(R.id.row_sf_lede_image_credit);
        captionAndCredit = (CustomFontTextView) view.findViewById(R.id.row_sf_lede_image_caption_and_credit);
        kicker = (CustomFontTextView) view.findViewById(R.id.row_sf_lede_kicker);
        headline = (CustomFontTextView) view.findViewById(R.id.row_sf_lede_headline);
        bylineTimestamp = (CustomFontTextView) view.findViewById(R.id.row_sf_lede_byline_timestamp);
        summary = (CustomFontTextView) view.findViewById(R.id.row_sf_lede_summary);
        timestampSummary = (CustomFontTextView) view.findViewById(R.id.row_sf_lede_timestamp_summary);
        sectionNumber = (CustomFontTextView) view.findViewById(R.id.row_sf_ordered_section_number);
        injectDependencies(activity);
    }

    @Override
    public void bindAsset(Asset asset, Section section) {
        if (timestampSummary != null) {
            bindTimestampSummary(asset, section, true);
        }
        if (bylineTimestamp != null) {
            bindByline(asset, true);
        }
        if (summary != null) {
            bindSummary(asset, section, true);
        }
        bindKicker(asset, section, true);
        bindHeadline(asset, section, true);
        updateSectionNumberColor(true);
    }

    @Override
    protected void bindItem(SectionFrontItem item) {
        AssetItem articleItem = (AssetItem) item;
        Asset assetFront = articleItem.asset;
        boolean hasRead = historyManager.hasBeenRead(assetFront.getAssetId());
        if (timestampSummary != null) {
            bindTimestampSummary(assetFront, articleItem.section, hasRead);
        }
        if (bylineTimestamp != null) {
            bindByline(assetFront, hasRead);
        }
        if (summary != null) {
            bindSummary(assetFront, articleItem.section, hasRead);
        }
        bindPhoto(assetFront, articleItem.section);
        bindKicker(assetFront, articleItem.section, hasRead);
        bindHeadline(assetFront, articleItem.section, hasRead);
        bindSectionNumber(articleItem);
        updateSectionNumberColor(hasRead);
    }


    /**
     * Does nothing when the number view is absent or hidden, which keeps unordered rows from being
     * recoloured.
     */
    private void updateSectionNumberColor(boolean hasRead) {
        if (sectionNumber != null && sectionNumber.getVisibility() == View.VISIBLE) {
            if (hasRead) {
                int color = sectionNumber.getContext().getResources().getColor(R.color.gray30);
                sectionNumber.setTextColor(color);
            } else {
                sectionNumber.setTextColor(sectionNumber.getContext().getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * Shows the upper-cased kicker, or hides the view when the kicker is empty. The read colour is
     * kept in color because it also tints the interactive icon.
     */
    void bindKicker(Asset asset, Section parent, boolean hasRead) {
        if (kicker != null) {
            String kickerText = getKicker(asset);
            if (!TextUtils.isEmpty(kickerText)) {
                SpannableStringBuilder kickerBuilder =
                        new SpannableStringBuilder(kickerText.toUpperCase());
                int color = 0;
                if (hasRead) {
                    int readColor =
                            kicker.getContext().getResources().getColor(R.color.kickerTextRead);
                    kicker.setTextColor(readColor);
                    color = readColor;
                } else {
                    kicker.setTextColor(
                            kicker.getContext().getResources().getColor(R.color.kickerText));
                }
                if (asset instanceof InteractiveAsset) {
                    // mutate() gives this view its own drawable state, so the colour filter set
                    // below does not reach other users of the same icon resource.
                    Drawable icon =
                            kicker.getContext().getResources().getDrawable(R.drawable.ic_interactive_kicker).mutate();
                    if (hasRead) {
                        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    } else {
                        icon.setColorFilter(null);
                    }
                    kicker.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                } else {
                    // Clearing the compound drawables keeps an icon from an earlier interactive
                    // bind from staying on a non-interactive story.
                    kicker.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                kicker.setText(kickerBuilder);
                kicker.setVisibility(View.VISIBLE);
            } else {
                kicker.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the summary and, if the asset has comments, a second line with an icon, the formatted
     * count and a label. start marks where the summary ends, so the newline and the comment text
     * fall outside the summary style. For example, a 40-character summary with 12 comments is
     * styled over 0–40, and the comment style covers 40 to the end.
     */
    void bindSummary(Asset asset, Section parent, boolean hasRead) {
        String summaryText = asset.getSummary();
        SpannableStringBuilder summaryBuilder = new SpannableStringBuilder(summaryText);
        int start = summaryBuilder.length();
        int summaryStyle = R.style.TextView_Section_Lede_Caption;
        if (hasRead) {
            summaryStyle = R.style.TextView_Section_Lede_Caption_Read;
        }
        final int commentCount = getCommentCount(asset);
        if (commentCount > 0) {
            summaryBuilder.append("\n");
        }
        Context context = summary.getContext();
        formatterHelper.applyStyleWithFont(summaryBuilder, summaryStyle,
                context.getString(R.string.font_imperial_regular),
                0, start);

        if (commentCount > 0) {
            String countText = getCommentLabel(commentCount);
            formatterHelper.appendIcon(summaryBuilder, R.drawable.ic_comment_number_sf);
            summaryBuilder
                    .append(" ")
                    .append(formatCommentCount(commentCount))
                    .append(" ")
                    .append(countText);
            formatterHelper.applyStyleWithFont(summaryBuilder, R.style.TextView_Article_CommentsAndIcon,
                    context.getString(R.string.font_franklin_medium),
                    start, summaryBuilder.length());
        }
        summary.setText(summaryBuilder);
    }

    /**
     * Hides the line only when there is neither a byline nor a positive last-modified time.
     * Otherwise the byline text is followed by two spaces, which separate it from the timestamp.
     */
    private void bindByline(Asset asset, boolean hasRead) {
        if (TextUtils.isEmpty(asset.getByline()) && asset.getLastModified() <= 0) {
            bylineTimestamp.setVisibility(View.GONE);
            return;
        }
        bylineTimestamp.setVisibility(View.VISIBLE);
        String byline = asset.getByline();
        String timestamp = "";
        if (asset.getLastModified() > 0) {
            timestamp = DateFormatter.format(asset.getLastModified());
        }
        SpannableStringBuilder bylineAndTimestampBuilder =
                new SpannableStringBuilder(byline + "  ");

        // bylineLength includes the two spaces, so the timestamp style starts right after them and
        // does not cover the gap.
        int bylineLength = bylineAndTimestampBuilder.length();
        formatterHelper.applyStyleWithFont(bylineAndTimestampBuilder, R.style.TextView_Section_BylineAndTimestamp_Byline,
                bylineTimestamp.getContext().getString(R.string.font_chelt_sh_medium),
                0, bylineLength);

        int timeStyle = R.style.TextView_Section_BylineAndTimestamp_Timestamp;
        if (hasRead) {
            timeStyle = R.style.TextView_Section_BylineAndTimestamp_Timestamp_Read;
        }
        // The timestamp is decorated and styled only when lastModified was positive, so a row with
        // a byline and no time shows the byline alone.
        if (!TextUtils.isEmpty(timestamp)) {
            bylineAndTimestampBuilder.append(TimestampFormatter.decorate(timestamp));
            formatterHelper.applyStyleWithFont(bylineAndTimestampBuilder, timeStyle,
                    bylineTimestamp.getContext().getString(R.string.font_franklin_medium),
                    bylineLength, bylineAndTimestampBuilder.length());
        }
        bylineTimestamp.setText(bylineAndTimestampBuilder);
    }

    /**
     * The image data is looked up on its own so the credit and caption can use it, but whether
     * they show depends on showImageIfAvailable's result.
     */
    void bindPhoto(Asset asset, Section parent) {
        ImageAsset imageAsset = AssetUtils.getImageAsset(asset);
        Image image = null;
        if (imageAsset != null) {
            image = imageAsset.getImage();
        }
        boolean result = showImageIfAvailable(asset, parent);

        if (imageCredit != null) {
            bindCredit(image, result);
        }

        if (captionAndCredit != null) {
            bindCaption(image, result);
        }
    }

    /**
     * Caption and credit are trimmed and joined with one space only when both are non-empty. For
     * example, caption "Rain" and credit "Photo X" give "Rain Photo X", with the caption style
     * over 0–5 (space included) and the credit style over 5–12.
     */
    private void bindCaption(Image image, boolean shouldDisplay) {
        if (shouldDisplay && image != null) {
            captionAndCredit.setVisibility(View.VISIBLE);
            String caption = "";
            if (image.getCaption() != null) {
                String imageCaption = image.getCaption().getFull();
                caption = TextUtils.isEmpty(imageCaption) ? "" : imageCaption.trim();
            }

            String credit = image.getCredit();
            credit = TextUtils.isEmpty(credit) ? "" : credit.trim();
            caption = !TextUtils.isEmpty(caption) && !TextUtils.isEmpty(credit)
                    ? caption + " "
                    : caption;

            SpannableStringBuilder captionBuilder = new SpannableStringBuilder(caption + credit);
            int endCaption = caption.length();
            formatterHelper.applyStyle(captionBuilder, R.style.TextView_Section_Lede_Photo_Caption,
                    0, endCaption);
            int endCredit = endCaption + credit.length();
            formatterHelper.applyStyle(captionBuilder, R.style.TextView_Section_Lede_Photo_Credit,
                    endCaption, endCredit);
            captionAndCredit.setText(captionBuilder);
        } else {
            captionAndCredit.setVisibility(View.GONE);
        }
    }

    /**
     * Public static entry point for the lede crop. It passes false, so a portrait crop counts as
     * no image.
     */
    public static ImageDimension getLedeImageDimension(Context context, Asset asset) {
        return findImageDimension(context, asset, false);
    }

    /**
     * Returns null when the asset has no image, no dimension exists for the lede-horizontal crop,
     * or the crop is portrait and portrait is not allowed.
     */
    static ImageDimension findImageDimension(Context context, Asset asset, boolean isPortrait) {
        ImageAsset imageAsset = AssetUtils.getImageAsset(asset);
        ImageDimension imageDimension = null;
        if (imageAsset != null && imageAsset.getImage() != null) {
            Image image = imageAsset.getImage();
            imageDimension = ImageCropConfig.SF_LEDE_HORIZONTAL_IMAGE.getDimension(context, image);
            // portrait crops are only accepted when the flag allows them
            if (imageDimension != null
                    && (isPortrait || !imageDimension.isPortrait())) {
                return imageDimension;
            }
        }
        return null;
    }

    /**
     * Subclasses can override this to pick a different crop. The Activity serves as the Context
     * for the crop lookup.
     */
    protected ImageDimension getImageDimension(Asset asset) {
        return getLedeImageDimension(activity, asset);
    }

    /**
     * Returns true whenever a usable crop exists, even if loading waits for layout, so the caption
     * and credit appear at the same time as the image slot. With no crop the image view is hidden
     * and false is returned.
     */
    protected boolean showImageIfAvailable(Asset asset, final Section parent) {
        ImageDimension imageDimension = getImageDimension(asset);
        if (imageDimension != null) {
            if (image.getWidth() > 0) {
                // view has already been measured, so we don't need to add layout listener
                loadImage(imageDimension, image);
            } else {
                // A hidden view is never laid out, so it must be visible for the listener to fire.
                image.setVisibility(View.VISIBLE);
                //Set the aspect ratio of the view based on the dimension
                if (image.getAspectRatioOption() == 0
                        || image.getAspectRatioOption() == 2) {
                    image.setAspectRatio(imageDimension.getWidth(),
                            imageDimension.getHeight());
                }
                image.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // The listener removes itself on the first layout with a non-zero width,
                        // so the image is loaded only once. Posting the load runs it after the
                        // current layout pass and not inside the layout callback.
                        if (image.getWidth() != 0) {
                            image.removeOnLayoutChangeListener(this);
                            image.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadImage(imageDimension, image);
                                }
                            });
                        }
                    }
                });
            }
            return true;
        } else {
            image.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * The target height keeps the crop's ratio at the view's current width. For example, a 600×400
     * crop in a 1080-pixel-wide view gives (400/600)×1080 = 720. A view with zero width would give
     * a zero-sized request, which is why callers wait for measurement.
     */
    protected void loadImage(ImageDimension imageDimension, AspectRatioImageView image) {
        int width = image.getWidth();
        int height = (int) (((double) imageDimension.getHeight() / imageDimension.getWidth()) * width);

        RequestCreator creator = Picasso.with(image.getContext()).load(imageDimension.getUrl())
                .transform(new ResizeTransformation(width, height, imageDimension.getUrl()))
                .resize(width, height);

        if (image.getAspectRatioOption() == 2
                || image.getAspectRatioOption() == 0) {
            creator.nJ();
        } else {
            // For the other aspect-ratio options the view is set to CENTER_CROP before the request
            // is sent.
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            creator.nI();
        }

        creator.into(image, imageCallback);

        image.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the upper-cased credit only when the photo is shown and has a non-empty credit;
     * otherwise it hides the view.
     */
    private void bindCredit(Image image, boolean shouldShowImage) {
        if (shouldShowImage && image != null && !TextUtils.isEmpty(image.getCredit())) {
            imageCredit.setText(image.getCredit().toUpperCase());
            imageCredit.setVisibility(View.VISIBLE);
        } else {
            imageCredit.setVisibility(View.GONE);
        }
    }

    /**
     * The tone for the section is applied before the read or unread colour is set, so the colour
     * chosen here is the one that shows.
     */
    protected void bindHeadline(Asset asset, Section parent, boolean hasRead) {
        ToneDecorator.ToneLayout toneLayout = ToneDecorator.ToneLayout.SECTION_FRONT_LEDE;
        ToneDecorator.applyTone(itemView.getContext(), parent, toneLayout, headline);
        headline.setText(asset.getTitle());
        if (hasRead) {
            headline.setTextColor(headline.getContext().getResources().getColor(R.color.headlineTextRead));
        } else {
            headline.setTextColor(headline.getContext().getResources().getColor(R.color.headlineText));
        }
    }

    /**
     * Builds "timestamp | summary", plus an optional comment line, in one span. When the time is
     * not displayable, both the timestamp and the pipe are empty, so their style ranges shrink to
     * zero length and the summary starts at 0.
     */
    void bindTimestampSummary(Asset asset, Section parent, boolean hasRead) {
        boolean validForDisplay = DateFormatter.isDisplayable(asset.getLastModified());
        String timestamp = "";
        String dividingPipe = "";
        if (validForDisplay) {
            timestamp = DateFormatter.format(asset.getLastModified());
            dividingPipe = "  |  ";
        }
        String summary = asset.getSummary();
        SpannableStringBuilder builder = new SpannableStringBuilder(timestamp + dividingPipe + summary);

        Context context = itemView.getContext();

        int timeStyle = R.style.TextView_Section_Lede_BylineAndTimestamp_Timestamp;
        if (hasRead) {
            timeStyle = R.style.TextView_Section_Lede_BylineAndTimestamp_Timestamp_Read;
        }
        int length = timestamp.length();
        formatterHelper.applyStyleWithFont(builder, timeStyle,
                context.getString(R.string.font_franklin_medium),
                0, length);
        int end = length + dividingPipe.length();
        formatterHelper.applyStyleWithFont(builder, R.style.TextView_Section_Lede_DividingPipe,
                context.getString(R.string.font_imperial_regular),
                length, end);

        int summaryStyle = R.style.TextView_Section_Lede_Caption;
        if (hasRead) {
            summaryStyle = R.style.TextView_Section_Lede_Caption_Read;
        }

        // The newline is appended after the summary but before end is advanced. With a 6-character
        // timestamp, the 5-character pipe and a 20-character summary, end becomes 31, the newline
        // sits at index 31, and the comment style starts at 32.
        final int commentCount = getCommentCount(asset);
        if (commentCount > 0) {
            builder.append("\n");
        }
        end += summary.length();
        formatterHelper.applyStyleWithFont(builder, summaryStyle,
                context.getString(R.string.font_imperial_regular),
                length + dividingPipe.length(), end);
        if (commentCount > 0) {
            formatterHelper.appendIcon(builder, R.drawable.ic_comment_number_sf);
            builder.append(" ")
                    .append(formatCommentCount(commentCount))
                    .append(" ")
                    .append(getCommentLabel(commentCount));
            formatterHelper.applyStyleWithFont(builder, R.style.TextView_Article_CommentsAndIcon,
                    context.getString(R.string.font_franklin_medium),
                    end + 1, builder.length());
        }
        timestampSummary.setText(builder);
    }

    private void injectDependencies(Activity context) {
        ((NYTApplication) context.getApplication()).getApplicationComponent().injectLedeHorizontal(this);
    }

    /**
     * orderIndex is zero-based, so the first ordered item shows "1.".
     */
    protected void bindSectionNumber(AssetItem articleItem) {
        if (sectionNumber == null) {
            return;
        }
        if (articleItem.isOrdered) {
            setSectionNumberText(articleItem.orderIndex + 1);
            sectionNumber.setVisibility(View.VISIBLE);
        } else {
            sectionNumber.setVisibility(View.GONE);
        }
    }

    private void setSectionNumberText(int number) {
        if (sectionNumber != null) {
            sectionNumber.setText(number + ".");
        }
    }

    /**
     * Promo and interactive assets always report zero comments, so the summary views never add a
     * comment line for them. All other assets are looked up by URL in the comment manager.
     */
    protected int getCommentCount(Asset asset) {
        if ((asset instanceof PromoAsset) || (asset instanceof InteractiveAsset)) {
            return 0;
        } else {
            return commentManager.getCommentCount(asset.getUrl());
        }
    }
}
