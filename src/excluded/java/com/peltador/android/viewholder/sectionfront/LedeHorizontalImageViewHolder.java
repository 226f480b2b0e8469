/*
 * Fills the large lead-story row of a section front with the asset's kicker, headline, byline or
 * timestamp, summary, comment count, lead image and its caption and credit. A bind looks up
 * whether the asset has been read and passes that flag to each text binder, which switches text
 * styles and colours between read and unread variants. The image path picks a landscape crop
 * dimension and loads it with Picasso at the view's measured width, deferring the load until
 * layout when the view has no width yet. Whether an image was set then decides whether the credit
 * and caption views are shown.
 */
package com.peltador.android.viewholder.sectionfront;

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
import com.peltador.android.api.cms.Caption;
import com.peltador.android.api.cms.Image;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.InteractiveAsset;
import com.peltador.android.api.cms.Section;
import com.peltador.android.comments.CommentManager;
import com.peltador.android.paywall.HistoryManager;
import com.peltador.android.utils.AssetUtil;
import com.peltador.android.utils.DateHelper;
import com.peltador.android.utils.ImageCropConfig;
import com.peltador.android.utils.ImageResizeTransformation;
import com.peltador.android.utils.TextFormatter;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.android.viewholder.SectionNumberBinder;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;
import com.peltador.android.widget.CustomFontTextView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;

/**
 * Row holder shared by several layouts: any of the text views except the headline may be absent
 * from a layout, so those are null-checked before use, while the headline and lead image views are
 * used without a check and must exist.
 */
public class LedeHorizontalImageViewHolder extends BaseViewHolder implements SectionNumberBinder, LedeAware {

    /**
     * Injected by injectDependencies in the constructor; bindAsset queries it by asset id, so
     * injection has to finish before the first bind.
     */
    @Inject protected HistoryManager historyManager;
    /**
     * Injected alongside the history manager; both summary binders ask it for a comment count
     * keyed by the asset URL.
     */
    @Inject protected CommentManager commentManager;

    protected AspectRatioImageView ledeImage;
    protected CustomFontTextView imageCredit;
    protected CustomFontTextView captionAndCredit;
    protected CustomFontTextView kicker;
    protected CustomFontTextView headline;
    protected CustomFontTextView bylineTimestamp;
    protected CustomFontTextView summary;
    protected CustomFontTextView timestampSummary;
    protected CustomFontTextView sectionNumber;
    protected Activity activity;

    /**
     * Picasso reports only success or failure here; on failure the image view gets a gray
     * background so the reserved slot is not left transparent, and success needs no extra work.
     */
    private final Callback imageCallback = new Callback() {
        @Override public void onSuccess() {
        }

        @Override public void onError() {
            ledeImage.setBackgroundColor(ledeImage.getContext().getResources().getColor(R.color.gray80));
        }
    };

    /**
     * Looks up every child view by id once, so later binds reuse the same references; views
     * missing from the inflated layout stay null and are skipped by the binders that check them.
     */
    public LedeHorizontalImageViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        this.ledeImage = (AspectRatioImageView) itemView.findViewById(R.id.row_sf_lede_image);
        this.imageCredit = (CustomFontTextView) itemView.findViewById(R.id.row_sf_lede_image_credit);
        this.captionAndCredit = (CustomFontTextView) itemView.findViewById(R.id.row_sf_lede_image_caption_and_credit);
        this.kicker = (CustomFontTextView) itemView.findViewById(R.id.row_sf_lede_kicker);
        this.headline = (CustomFontTextView) itemView.findViewById(R.id.row_sf_lede_headline);
        this.bylineTimestamp = (CustomFontTextView) itemView.findViewById(R.id.row_sf_lede_byline_timestamp);
        this.summary = (CustomFontTextView) itemView.findViewById(R.id.row_sf_lede_summary);
        this.timestampSummary = (CustomFontTextView) itemView.findViewById(R.id.row_sf_lede_timestamp_summary);
        this.sectionNumber = (CustomFontTextView) itemView.findViewById(R.id.row_sf_ordered_section_number);
        injectDependencies(activity);
    }

    /**
     * Entry point from the base holder: the object is cast without a check, so callers must pass
     * an Asset or a ClassCastException is thrown.
     */
    @Override
    @SuppressWarnings({"WeakerAccess", "unchecked"})
    protected void bind(Object asset, Section section) {
        Asset data = (Asset) asset;
        bindAsset(data, section);
    }

    /**
     * Restyles an already bound row as read without reloading the image or querying history; the
     * text views are rebuilt because their spans, not just their colours, carry the read state.
     */
    @Override
    public void showAsRead(Asset data, Section section) {
        if(timestampSummary != null) {
            bindTimestampSummary(data, true);
        }
        if(bylineTimestamp != null) {
            bindByline(data, true);
        }
        if(summary != null) {
            bindSummary(data, true);
        }
        bindKicker(data, true);
        bindHeadline(data, section, true);
        updateSectionNumberColor(true);
    }

    /**
     * Runs every binder with the same read flag from history; bindImage comes before kicker and
     * headline but after the summary binders, and the image binder has no dependency on that flag.
     */
    protected void bindAsset(Asset data, Section section) {
        boolean hasBeenRead = historyManager.hasBeenRead(data.getAssetId());
        if(timestampSummary != null) {
            bindTimestampSummary(data, hasBeenRead);
        }
        if(bylineTimestamp != null) {
            bindByline(data, hasBeenRead);
        }
        if(summary != null) {
            bindSummary(data, hasBeenRead);
        }
        bindImage(data, section);
        bindKicker(data, hasBeenRead);
        bindHeadline(data, section, hasBeenRead);
        updateSectionNumberColor(hasBeenRead);
    }

    /**
     * Only recolours the number when setSectionNumber has made it visible, so a number set after
     * this bind keeps its previous colour until the next bind or showAsRead.
     */
    private void updateSectionNumberColor(boolean hasBeenRead) {
        if(sectionNumber == null || sectionNumber.getVisibility() != View.VISIBLE) {
            return;
        }
        if(hasBeenRead) {
            int textColor = sectionNumber.getContext().getResources().getColor(R.color.gray30);
            sectionNumber.setTextColor(textColor);
        } else {
            sectionNumber.setTextColor(sectionNumber.getContext().getResources().getColor(R.color.black));
        }
    }

    /**
     * The kicker text is sanitized, uppercased and sanitized again; an empty result hides the view
     * instead of showing a blank line.
     */
    private void bindKicker(Asset data, boolean hasBeenRead) {
        if (kicker != null) {
            String kickerStr = TextFormatter.sanitize(data.getKicker());
            if (!TextUtils.isEmpty(kickerStr)) {
                SpannableStringBuilder builder = new SpannableStringBuilder(TextFormatter.sanitize(kickerStr.toUpperCase()));
                // Stays zero when unread, but the unread branch below clears the filter instead of
                // using it.
                int grey30 = 0;
                if (hasBeenRead) {
                    grey30 = kicker.getContext().getResources().getColor(R.color.gray30);
                    kicker.setTextColor(grey30);
                } else {
                    kicker.setTextColor(kicker.getContext().getResources().getColor(R.color.black));
                }
                // Each branch resets what the other sets, because the same holder can be bound to
                // an interactive asset and then to a plain one, which would otherwise keep the
                // stale icon.
                if (data instanceof InteractiveAsset) {
                    // mutate() gives this view its own drawable state, so the gray tint does not
                    // spread to other users of the same resource.
                    Drawable interactiveKicker = kicker.getContext().getResources().getDrawable(R.drawable.ic_interactive_kicker).mutate();
                    if(hasBeenRead) {
                        interactiveKicker.setColorFilter(grey30, PorterDuff.Mode.SRC_IN);
                    } else {
                        interactiveKicker.setColorFilter(null);
                    }
                    kicker.setCompoundDrawablesWithIntrinsicBounds(interactiveKicker, null, null, null);
                } else {
                    kicker.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                kicker.setText(builder);
                kicker.setVisibility(View.VISIBLE);
            } else {
                kicker.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the summary as one spannable: the summary text styled as a caption, then, only for a
     * positive comment count, a new line with an icon, the formatted count and its label in a
     * second style.
     */
    private void bindSummary(Asset data, boolean hasBeenRead) {
        String summaryStr = TextFormatter.sanitize(data.getSummary());

        SpannableStringBuilder builder = new SpannableStringBuilder(summaryStr);
        int length = builder.length();

        int captionStyleRes = hasBeenRead ? R.style.TextView_Section_Lede_Caption_Read : R.style.TextView_Section_Lede_Caption;
        final Context context = summary.getContext();
        // Styles characters 0 to length, the summary alone, before anything is appended, so length
        // marks where the comment block will start.
        SpannableStyler.applyFontStyle(builder, captionStyleRes, context.getString(R.string.font_imperial_regular), 0, length);

        int commentCount = commentManager.getCommentCount(data.getUrl());
        if(commentCount > 0) {
            String commentStr = getCommentLabel(commentCount);
            builder.append("\n");
            SpannableStyler.appendIcon(builder, R.drawable.ic_comment_number_sf);
            builder.append(" ").append(formatCommentCount(commentCount)).append(" ").append(commentStr);
            // The range starts at length, so the inserted new line is styled with the comment
            // block.
            SpannableStyler.applyFontStyle(builder, R.style.TextView_Article_CommentsAndIcon,
                    context.getString(R.string.font_franklin_medium), length, builder.length());
        }

        summary.setText(builder);

    }

    /**
     * The view is hidden only when both the byline is empty and lastModified is not positive;
     * either one alone keeps it visible.
     */
    private void bindByline(Asset data, boolean hasBeenRead) {
        if(TextUtils.isEmpty(data.getByline()) && data.getLastModified() <= 0) {
            bylineTimestamp.setVisibility(View.GONE);
        } else {
            bylineTimestamp.setVisibility(View.VISIBLE);
            String byline = TextFormatter.sanitize(data.getByline());
            String timeStamp = data.getLastModified() > 0 ? DateHelper.formatTimestamp(data.getLastModified()) : "";

            // Two trailing spaces separate the byline from the timestamp, and length includes
            // them, so they take the byline style; for a 9-character byline the timestamp starts
            // at index 11.
            SpannableStringBuilder builder = new SpannableStringBuilder(byline + "  ");
            int length = builder.length();

            SpannableStyler.applyFontStyle(builder, R.style.TextView_Section_BylineAndTimestamp_Byline,
                    bylineTimestamp.getContext().getString(R.string.font_chelt_sh_medium), 0, length);

            int timeStampStyle = R.style.TextView_Section_BylineAndTimestamp_Timestamp;
            if (hasBeenRead) {
                timeStampStyle = R.style.TextView_Section_BylineAndTimestamp_Timestamp_Read;
            }
            // With no positive lastModified the byline is shown on its own and no timestamp span
            // is added.
            if(!TextUtils.isEmpty(timeStamp)) {
                builder.append(TextFormatter.toStyledText(timeStamp));
                SpannableStyler.applyFontStyle(builder, timeStampStyle,
                        bylineTimestamp.getContext().getString(R.string.font_franklin_medium), length, builder.length());
            }

            bylineTimestamp.setText(builder);
        }
    }

    /**
     * The image binder decides visibility first; credit and caption then follow the returned flag
     * rather than the mere presence of an image, since an image whose crop is missing or portrait
     * is not shown.
     */
    private void bindImage(Asset data, Section section) {
        final ImageAsset imageAsset = AssetUtil.getImageAsset(data);
        Image image = null;
        if (imageAsset != null) {
            image = imageAsset.getImage();
        }
        boolean imageSet = setupImageView(data, section);
        if (imageCredit != null) {
            bindCredit(image, imageSet);
        }
        if (captionAndCredit != null) {
            bindCaption(image, imageSet);
        }
    }

    /**
     * Shows caption and credit together only when an image was set; either part may be empty, and
     * a separating space is added only when both are present.
     */
    private void bindCaption(Image image, boolean imageSet) {
        if (imageSet && image != null) {
            captionAndCredit.setVisibility(View.VISIBLE);

            String captionStr = null;
            Caption caption = image.getCaption();
            if (caption != null) {
                captionStr = TextFormatter.sanitize(caption.getFull());
            }

            String trimmedCaption = TextUtils.isEmpty(captionStr) ? "" : captionStr.trim();
            String creditStr = TextFormatter.sanitize(image.getCredit());
            String trimmedCredit = TextUtils.isEmpty(creditStr) ? "" : creditStr.trim();

            if (!TextUtils.isEmpty(trimmedCaption) && !TextUtils.isEmpty(trimmedCredit)) {
                trimmedCaption += " ";
            }

            // For caption "Rain falls" and credit "Staff", the text is "Rain falls Staff": the
            // caption style covers 0 to 11, including the space, and the credit style covers 11 to
            // 16.
            SpannableStringBuilder builder = new SpannableStringBuilder(trimmedCaption + trimmedCredit);

            int captionEnd = trimmedCaption.length();
            SpannableStyler.applyStyle(builder, R.style.TextView_Section_Lede_Photo_Caption, 0, captionEnd);
            SpannableStyler.applyStyle(builder, R.style.TextView_Section_Lede_Photo_Credit, captionEnd, captionEnd + trimmedCredit.length());

            captionAndCredit.setText(builder);
        } else {
            captionAndCredit.setVisibility(View.GONE);
        }
    }

    /**
     * Overridable hook for subclasses that choose a different dimension; the default uses the
     * activity as context and rejects portrait crops.
     */
    protected ImageDimension getImageDimension(Asset data) {
        return getLedeImageDimension(activity, data);
    }

    /**
     * Returns true whenever a usable dimension exists, even though the actual load may be deferred
     * until the view has been laid out.
     */
    @SuppressWarnings({"NullableProblems", "deprecation", "ConstantConditions"})
    protected boolean setupImageView(Asset data, Section section) {
        final ImageDimension imageDimension = getImageDimension(data);

        boolean imageSet;
        if (imageDimension != null) {
            //Image view has already been laid out
            if (ledeImage.getWidth() > 0) {
                loadImage(imageDimension, ledeImage);
            } else {
                // A view hidden by an earlier bind gets no width from layout, so it is shown first.
                ledeImage.setVisibility(View.VISIBLE);
                // For aspect-ratio options 0 and 2 the view takes the crop's width to height ratio
                // before layout, so its measured height matches the image it will receive.
                if (ledeImage.getAspectRatioOption() == 0 ||
                        ledeImage.getAspectRatioOption() == 2) {
                    ledeImage.setAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
                }

                // Waits for a layout that gives the view a width, removes itself so the load
                // happens once, and posts the load so it runs after the current layout pass.
                ledeImage.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        if (ledeImage.getWidth() != 0) {
                            ledeImage.removeOnLayoutChangeListener(this);
                            ledeImage.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadImage(imageDimension, ledeImage);
                                }
                            });
                        }
                    }
                });
            }
            imageSet = true;
        } else {
            // No usable dimension, so the view is hidden; a later bind with an image shows it
            // again before measuring.
            ledeImage.setVisibility(View.GONE);
            imageSet = false;
        }
        return imageSet;
    }

    /**
     * Sizes the request to the view's current width and scales the height by the crop's ratio, so
     * the width must already be positive; a 1200 by 800 crop in a 600-pixel view yields a 600 by
     * 400 request.
     */
    protected void loadImage(ImageDimension imageDimension, AspectRatioImageView imageView) {
        int width = imageView.getWidth();
        // The division is done in double, so an integer ratio does not truncate to zero for
        // landscape images.
        int height = (int) ((double) imageDimension.getHeight() / imageDimension.getWidth() * width);
        RequestCreator requestCreator =
            Picasso.with(imageView.getContext())
                    .load(imageDimension.getUrl())
                    .transform(new ImageResizeTransformation(width, height, imageDimension.getUrl()))
                    .resize(width, height);

        imageView.getContext();
        // Options 0 and 2 keep the view's own scale type; other options switch it to center crop
        // before the request is set up.
        if (imageView.getAspectRatioOption() == 0 ||
                imageView.getAspectRatioOption() == 2) {
            requestCreator.uf();
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            requestCreator.ue();
        }

        requestCreator.into(imageView, imageCallback);

        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * The credit is hidden when no image was set, when there is no image, or when the credit is
     * empty; otherwise it is shown uppercased and sanitized.
     */
    private void bindCredit(Image image, boolean imageSet) {
        if (!imageSet || image == null || TextUtils.isEmpty(image.getCredit())) {
            imageCredit.setVisibility(View.GONE);
        } else {
            imageCredit.setText(TextFormatter.sanitize(image.getCredit().toUpperCase()));
            imageCredit.setVisibility(View.VISIBLE);
        }
    }

    public static ImageDimension getLedeImageDimension(Context context, Asset asset) {
        return resolveImageDimension(context, asset, false);
    }

    /**
     * Returns null when the asset has no image asset, no image, or no lede crop dimension, and
     * also when the crop is portrait unless allowPortrait is true.
     */
    static ImageDimension resolveImageDimension(Context context, Asset data, boolean allowPortrait) {
        final ImageAsset imageAsset = AssetUtil.getImageAsset(data);
        ImageDimension imageDimension = null;
        if (imageAsset != null && imageAsset.getImage() != null) {
            Image image = imageAsset.getImage();
            imageDimension = ImageCropConfig.SF_LEDE_HORIZONTAL_IMAGE.getDimension(context, image);
            if (imageDimension == null || (!allowPortrait && imageDimension.isPortrait())) {
                imageDimension = null;
            }
        }
        return imageDimension;
    }

    /**
     * The tone decorator is applied before the text and colour are set, so the read and unread
     * colours set here take precedence over any colour it sets.
     */
    protected void bindHeadline(Asset data, Section section, boolean hasBeenRead) {
        ToneDecorator.ToneLayout tone = ToneDecorator.ToneLayout.SECTION_FRONT_LEDE;
        ToneDecorator.decorate(itemView.getContext(), section, tone, headline);
        headline.setText(TextFormatter.sanitize(data.getTitle()));
        if (hasBeenRead) {
            headline.setTextColor(headline.getContext().getResources().getColor(R.color.gray35));
        } else {
            headline.setTextColor(headline.getContext().getResources().getColor(R.color.black));
        }
    }

    /**
     * Lays out timestamp, divider and summary in one string, with each part styled by its own
     * offset range; when the timestamp should not be shown, both it and the divider are empty, and
     * their ranges collapse to zero length.
     */
    private void bindTimestampSummary(Asset data, boolean hasBeenRead) {
        String divider = "";
        String timeStamp = "";
        if (DateHelper.shouldShowTimestamp(data.getLastModified())) {
            timeStamp = DateHelper.formatTimestamp(data.getLastModified());
            divider = "  |  ";
        }

        String summary = TextFormatter.sanitize(data.getSummary());

        // With a 6-character timestamp the ranges are 0 to 6 for the timestamp, 6 to 11 for the
        // five-character divider, and 11 onward for the summary.
        SpannableStringBuilder builder = new SpannableStringBuilder(timeStamp + divider + summary);

        final Context context = itemView.getContext();

        int headerTextStyle = hasBeenRead ? R.style.TextView_Section_Lede_BylineAndTimestamp_Timestamp_Read :
                R.style.TextView_Section_Lede_BylineAndTimestamp_Timestamp;
        int end = timeStamp.length();
        SpannableStyler.applyFontStyle(builder, headerTextStyle,
                context.getString(R.string.font_franklin_medium), 0, end);

        int dividerEnd = end + divider.length();
        SpannableStyler.applyFontStyle(builder, R.style.TextView_Section_Lede_DividingPipe,
                context.getString(R.string.font_imperial_regular), end, dividerEnd);

        int summaryStyle = hasBeenRead ? R.style.TextView_Section_Lede_Caption_Read : R.style.TextView_Section_Lede_Caption;
        end = dividerEnd + summary.length();
        SpannableStyler.applyFontStyle(builder, summaryStyle,
                context.getString(R.string.font_imperial_regular), dividerEnd, end);

        int commentCount = commentManager.getCommentCount(data.getUrl());
        if(commentCount > 0) {
            builder.append("\n");
            SpannableStyler.appendIcon(builder, R.drawable.ic_comment_number_sf);
            builder.append(" ").append(formatCommentCount(commentCount)).append(" ").append(getCommentLabel(commentCount));
            SpannableStyler.applyFontStyle(builder, R.style.TextView_Article_CommentsAndIcon,
                    context.getString(R.string.font_franklin_medium), end + 1, builder.length());
        }

        timestampSummary.setText(builder);
    }

    /**
     * Gets the dependency graph from the application object and fills the two injected fields.
     */
    private void injectDependencies(Activity activity) {
        ((NYTApplication)activity.getApplication()).getComponent().inject(this);
    }

    /**
     * Sets text such as "3." and makes the view visible; layouts without the view ignore the call.
     */
    @Override
    public void setSectionNumber(int num) {
        if (sectionNumber != null) {
            sectionNumber.setText(num + ".");
            sectionNumber.setVisibility(View.VISIBLE);
        }
    }
}
