/*
 * Fills a section-front row from an Asset: kicker, headline, byline with timestamp, summary with
 * comment count, and an optional thumbnail. The row is colored by whether HistoryManager reports
 * the asset as read, and its background reflects whether SelectionManager has it selected. The
 * managers are injected from the application component in the constructor, so they are available
 * only after construction finishes. Each bind also recomputes lede membership from the section's
 * lede package and records whether a thumbnail was found. The LedeAware and GridAwareViewHolder
 * methods expose this state and let padding and thumbnail visibility be adjusted after binding.
 */
package com.peltador.android.viewholder.sectionfront;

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
import com.peltador.android.api.cms.Section;
import com.peltador.android.comments.CommentManager;
import com.peltador.android.paywall.HistoryManager;
import com.peltador.android.section_front.SpannableGridLayoutManager;
import com.peltador.android.utils.DateHelper;
import com.peltador.android.utils.ImageCropConfig;
import com.peltador.android.utils.TextFormatter;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.android.viewholder.SectionNumberBinder;
import com.peltador.android.viewholder.SelectionManager;
import com.peltador.android.widget.CustomFontTextView;
import com.peltador.android.widget.SectionFrontLayoutManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class ArticleViewHolder extends BaseViewHolder implements SectionNumberBinder, LedeAware, GridAwareViewHolder {

    protected CustomFontTextView kicker;
    protected CustomFontTextView headline;
    protected CustomFontTextView byline;
    protected CustomFontTextView summary;
    protected ImageView thumbnail;
    protected View thumbnailContainer;
    protected CustomFontTextView orderedSectionNumber;
    /**
     * Lede flags are recomputed on every bindAsset by updateLedeState.
     */
    private boolean isLede = false;
    private boolean isLedeLast = false;
    /**
     * Set from the item's layout params during bindAsset. It suppresses the thumbnail both at bind
     * time and in updateThumbnailVisibility.
     */
    private boolean isSpanSmallerThanDefault = false;
    // this is false until we determine that we have a thumnail
    private boolean hasThumbnail = false;

    /**
     * Tone layout passed to ToneDecorator when styling the headline; the two-argument constructor
     * uses SECTION_FRONT.
     */
    private final ToneDecorator.ToneLayout toneLayout;

    @Inject
    protected CommentManager commentManager;
    @Inject
    protected SelectionManager selectionManager;
    @Inject
    protected HistoryManager historyManager;

    @Override
    public void bind(Object model, Section section) {
        Asset asset = (Asset) model;
        bindAsset(asset, section);
    }

    public ArticleViewHolder(View itemView, Activity activity) {
        this(itemView, activity, ToneDecorator.ToneLayout.SECTION_FRONT);
    }

    public ArticleViewHolder(View itemView, Activity activity, ToneDecorator.ToneLayout toneLayout) {
        super(itemView);

        kicker = (CustomFontTextView) itemView.findViewById(R.id.row_sf_kicker);
        headline = (CustomFontTextView) itemView.findViewById(R.id.row_sf_headline);
        byline = (CustomFontTextView) itemView.findViewById(R.id.row_sf_byline_and_timestamp);
        // The byline view may be absent from the layout; bindByline and bindSummary both check for
        // null to choose where the timestamp goes.
        if (byline != null) {
            byline.setPaintFlags(byline.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        summary = (CustomFontTextView) itemView.findViewById(R.id.row_sf_summary);
        // summary is used without a null check here and in bindSummary, so every layout for this
        // holder needs the summary view.
        summary.setPaintFlags(summary.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        thumbnail = (ImageView) itemView.findViewById(R.id.row_sf_thumbnail);
        thumbnailContainer = itemView.findViewById(R.id.thumbnail_container);
        orderedSectionNumber = (CustomFontTextView) itemView.findViewById(R.id.row_sf_ordered_section_number);

        this.toneLayout = toneLayout;
        // Fills the @Inject fields; bindAsset reads historyManager, selectionManager and
        // commentManager, so it must not run before this.
        injectDependencies(activity);
    }

    @Override
    public void bindAsRead(Asset asset, Section section) {
        bindKicker(asset, true);
        bindHeadline(asset, section, true);
        bindByline(asset, true);
        bindSummary(asset, true);
        // Has an effect only once setOrderedSectionNumber has made the number visible.
        setNumberColor(true);
    }

    public void bindAsset(final Asset asset, Section section) {
        boolean hasBeenRead = historyManager.hasBeenRead(asset.getAssetId());
        bindKicker(asset, hasBeenRead);
        bindHeadline(asset, section, hasBeenRead);
        bindByline(asset, hasBeenRead);
        bindSummary(asset, hasBeenRead);
        setNumberColor(hasBeenRead);

        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof SpannableGridLayoutManager.SpannableLayoutParams) {
            // Only these two layout-param types set the flag. Any other type keeps the value from
            // this holder's previous bind, because the field is not reset.
            isSpanSmallerThanDefault = ((SpannableGridLayoutManager.SpannableLayoutParams) layoutParams).isFooterSpan;
        } else if (layoutParams instanceof SectionFrontLayoutManager.LayoutParams) {
            isSpanSmallerThanDefault = ((SectionFrontLayoutManager.LayoutParams) layoutParams).isSpanSmallerThanDefault;
        }
        bindThumbnail(asset, isSpanSmallerThanDefault);

        updateLedeState(asset, section);

        boolean isSelected = selectionManager.isSelected(section.getName(), asset.getAssetId());
        itemView.setActivated(isSelected);
        // Activation state and background drawable are set together, so a reused row drops an
        // earlier selection background.
        if (isSelected) {
            itemView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.section_front_background_selected));
        } else {
            itemView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.section_front_background));
        }
    }

    /**
     * Both flags are cleared first, so an asset outside the lede package, or a section without
     * one, ends with both false. The ids are compared after unboxing, so the test is by value.
     * With ids [5, 9, 12], asset 12 gives isLede and isLedeLast true, while asset 9 gives isLede
     * true and isLedeLast false. If an id appears twice, the loop keeps going, and the last match
     * decides isLedeLast.
     */
    private void updateLedeState(Asset asset, Section section) {
        isLede = false;
        isLedeLast = false;
        if (section.getLedePackage() != null) {
            boolean isLedeAsset = false;
            long assetId = asset.getAssetId();
            List<Long> ledeIds = section.getLedePackage().getAssetIds();
            for (int j = 0; j < ledeIds.size(); j++) {
                if (ledeIds.get(j) == assetId) {
                    isLede = true;
                    isLedeAsset = true;
                    if (j + 1 == ledeIds.size()) {
                        isLedeLast = true;
                    } else {
                        isLedeLast = false;
                    }
                }
            }

            if (!isLedeAsset) {
                isLedeLast = false;
                isLede = false;
            }
        }
    }

    private void setNumberColor(boolean hasBeenRead) {
        // The color changes only while the number is visible.
        if (orderedSectionNumber != null && orderedSectionNumber.getVisibility() == View.VISIBLE) {
            if (hasBeenRead) {
                int readColor = orderedSectionNumber.getContext().getResources().getColor(R.color.gray30);
                orderedSectionNumber.setTextColor(readColor);
            } else {
                orderedSectionNumber.setTextColor(orderedSectionNumber.getContext().getResources().getColor(R.color.black));
            }
        }
    }

    private void bindKicker(Asset asset, boolean hasBeenRead) {
        String kickerText = TextFormatter.clean(asset.getKicker());
        if (!TextUtils.isEmpty(kickerText)) {
            // The text is uppercased and cleaned again, so the result of clean is applied to the
            // uppercase form as well.
            SpannableStringBuilder sb = new SpannableStringBuilder(TextFormatter.clean(kickerText.toUpperCase()));

            // When unread, readColor stays 0, but it is then unused, because the icon's color
            // filter is cleared instead.
            int readColor = 0;
            if (hasBeenRead) {
                readColor = kicker.getContext().getResources().getColor(R.color.gray30);
                kicker.setTextColor(readColor);
            } else {
                kicker.setTextColor(kicker.getContext().getResources().getColor(R.color.black));
            }

            if (asset instanceof InteractiveAsset) {
                // mutate gives this row its own drawable state, so tinting the icon does not
                // change other users of the same resource.
                Drawable imageResource = kicker.getContext().getResources().getDrawable(R.drawable.ic_interactive_kicker).mutate();
                if (hasBeenRead) {
                    imageResource.setColorFilter(readColor, PorterDuff.Mode.SRC_IN);
                } else {
                    imageResource.setColorFilter(null);
                }
                kicker.setCompoundDrawablesWithIntrinsicBounds(imageResource, null, null, null);
            } else {
                // Clearing the compound drawables stops a reused view from keeping the interactive
                // icon of an earlier asset.
                kicker.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            kicker.setText(sb);
            kicker.setVisibility(View.VISIBLE);
        } else {
            kicker.setVisibility(View.GONE);
        }
    }

    protected void bindHeadline(Asset asset, Section section, boolean hasBeenRead) {
        // The read or unread color is set after applyTone, so it is the final text color whatever
        // the tone step did.
        ToneDecorator.applyTone(itemView.getContext(), section, toneLayout, headline);

        if (hasBeenRead) {
            headline.setTextColor(headline.getContext().getResources().getColor(R.color.gray35));
        } else {
            headline.setTextColor(headline.getContext().getResources().getColor(R.color.black));
        }
        headline.setText(TextFormatter.clean(asset.getTitle()));
    }

    private void bindByline(Asset asset, boolean hasBeenRead) {
        if (byline != null) {
            String authorNames = TextFormatter.clean(asset.getByline());
            String lastModifiedTimestamp = DateHelper.formatLastModified(asset.getLastModified());

            // The two trailing spaces separate names from the timestamp. length marks where the
            // byline style ends and the timestamp style begins.
            SpannableStringBuilder sb = new SpannableStringBuilder(authorNames + "  ");
            int length = sb.length();
            SpannableStyler.applyStyleWithFont(sb, R.style.TextView_Section_BylineAndTimestamp_Byline, byline.getContext().getString(R.string.font_chelt_sh_medium), 0, length);

            if (DateHelper.shouldShowTimestamp(asset.getLastModified())) {
                sb.append(TextFormatter.formatTimestamp(lastModifiedTimestamp));
                int style = hasBeenRead ? R.style.TextView_Section_BylineAndTimestamp_Timestamp_Read : R.style.TextView_Section_BylineAndTimestamp_Timestamp;
                SpannableStyler.applyStyleWithFont(sb, style, byline.getContext().getString(R.string.font_franklin_medium), length, sb.length());
            }

            // When there are no author names and the timestamp is not shown, only whitespace
            // remains, so the view is hidden rather than showing blank space.
            if (TextUtils.isEmpty(sb.toString().trim())) {
                byline.setVisibility(View.GONE);
            } else {
                byline.setText(sb);
                byline.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindSummary(Asset asset, boolean hasBeenRead) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int length = sb.length();
        // Without a byline view, the timestamp moves into the summary, followed by a styled pipe
        // divider. length then points past that prefix, so the caption style covers only the
        // summary. For example, a 6-character timestamp fills 0 to 6, the 5-character divider 6 to
        // 11, and the summary starts at 11.
        if (byline == null && DateHelper.shouldShowTimestamp(asset.getLastModified())) {
            String lastModifiedTimestamp = DateHelper.formatLastModified(asset.getLastModified());
            int style = hasBeenRead ? R.style.TextView_Section_BylineAndTimestamp_Timestamp_Read : R.style.TextView_Section_Lede_BylineAndTimestamp_Timestamp;
            sb.append(lastModifiedTimestamp);
            SpannableStyler.applyStyle(sb, style, 0, sb.length());
            int verticalPipeStart = sb.length();
            sb.append("  |  ");
            SpannableStyler.applyStyle(sb, R.style.TextView_Section_Lede_DividingPipe, verticalPipeStart, sb.length());
            length = sb.length();
        }

        int numberOfComments = commentManager.getCommentCount(asset.getUrl());
        sb.append(TextFormatter.clean(asset.getSummary()));
        int style = hasBeenRead ? R.style.TextView_Section_Caption_Read : R.style.TextView_Section_Caption;
        SpannableStyler.applyStyleWithFont(sb, style, summary.getContext().getString(R.string.font_imperial_regular), length, sb.length());

        // length is moved to the end of the summary so the comment-count style starts after it.
        length = sb.length();
        // The count line, with a newline, icon, number and label, is added only for a positive
        // count; zero adds nothing.
        if (numberOfComments > 0) {
            sb.append("\n");
            SpannableStyler.appendDrawable(sb, R.drawable.ic_comment_number_sf);
            sb.append(" ")
                    .append(formatCount(numberOfComments))
                    .append(" ")
                    .append(getCommentsLabel(numberOfComments));
            SpannableStyler.applyStyleWithFont(sb, R.style.TextView_Article_CommentsAndIcon, summary.getContext().getString(R.string.font_franklin_medium), length, sb.length());
        }
        summary.setText(sb);
    }

    protected void bindThumbnail(Asset asset, boolean isSpanSmallerThanDefault) {
        // If there is no media image, the fallback is the promotional media's own promotional
        // media, and only when that is an ImageAsset.
        ImageAsset imageAsset = asset.getMediaImage();
        if (imageAsset == null) {
            Asset promotionalMedia = asset.getPromotionalMedia();
            Asset promotionalMediaMedia = promotionalMedia != null ? promotionalMedia.getPromotionalMedia() : null;
            if (promotionalMediaMedia instanceof ImageAsset) {
                imageAsset = (ImageAsset) promotionalMediaMedia;
            }
        }

        ImageDimension imageDimension = null;
        String url = null;
        // A span narrower than the default never loads an image, and url stays null so the
        // thumbnail is hidden below.
        if (!isSpanSmallerThanDefault && imageAsset != null) {
            if (imageAsset.getImage() != null) {
                imageDimension = ImageCropConfig.SF_ARTICLE.getDimension(itemView.getContext(), imageAsset.getImage());
            }
            if (imageDimension != null) {
                url = imageDimension.getUrl();
                if (url != null) {
                    thumbnail.setVisibility(View.VISIBLE);
                    Picasso.with(itemView.getContext()).load(url)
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

        // hasThumbnail records whether a URL was found, for later calls to
        // updateThumbnailVisibility.
        if (url == null) {
            hasThumbnail = false;
            thumbnail.setVisibility(View.GONE);
        } else {
            hasThumbnail = true;
            thumbnail.setVisibility(View.VISIBLE);
        }
    }

    private void injectDependencies(Activity activity) {
        // The activity's application must be an NYTApplication, or the cast throws
        // ClassCastException.
        NYTApplication application = (NYTApplication) activity.getApplication();
        application.getComponent().inject(this);
    }

    public boolean isLedeLastItem() {
        return isLedeLast;
    }

    public boolean isLedeItem() {
        return isLede;
    }

    /**
     * Only hides the view; hasThumbnail is kept, so updateThumbnailVisibility can show it again.
     */
    public void hideThumbnail() {
        thumbnail.setVisibility(View.GONE);
    }

    public void updateThumbnailVisibility() {
        if (!isSpanSmallerThanDefault && hasThumbnail) {
            thumbnail.setVisibility(View.VISIBLE);
        } else {
            thumbnail.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isThumbnailVisible() {
        return thumbnail != null && thumbnail.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getLineCount() {
        // Counts only the kicker and headline lines; byline and summary are not included.
        return GridAwareViewHolder.LineCounter.countLines(kicker, headline);
    }

    @Override
    public void setTextPaddingTop(int paddingTop) {
        // Only the top padding is set; the other three sides are reset to zero.
        thumbnailContainer.setPadding(0, paddingTop, 0, 0);
    }

    @Override
    public void resetPadding() {
        thumbnailContainer.setPadding(0, 0, 0, 0);
    }

    @Override
    public void setOrderedSectionNumber(int orderedSectionNumber) {
        if (this.orderedSectionNumber != null) {
            // The number is shown as, for example, "3."; nothing in this class hides it again.
            this.orderedSectionNumber.setText(orderedSectionNumber + ".");
            this.orderedSectionNumber.setVisibility(View.VISIBLE);
        }
    }
}
