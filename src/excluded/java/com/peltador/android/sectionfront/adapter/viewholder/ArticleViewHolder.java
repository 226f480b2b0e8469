/*
 * Binds one article row of a section front: kicker, headline, byline and timestamp, summary,
 * ordered number, comment count, thumbnail and selection state. Colors follow whether the history
 * manager marks the asset as read. bind is the full path. bindAsset only fills the text parts and
 * styles them as read. Lede-package and thumbnail flags set during bind are later read by layout
 * code through isInLede, isLastInLede, showThumbnailIfAllowed and the padding methods. The
 * constructor injects the managers from the activity's component before any bind runs.
 */
package com.peltador.android.sectionfront.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.BlogpostAsset;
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
import com.peltador.android.sectionfront.adapter.viewholder.PaddedViewHolder.TextLayoutUtils;
import com.peltador.android.sectionfront.layoutmanager.SpannableGridLayoutManager;
import com.peltador.android.utils.DateUtils;
import com.peltador.android.utils.ImageCropConfig;
import com.peltador.android.utils.SpanUtils;
import com.peltador.android.utils.TimeUtils;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.android.viewholder.SelectableViewHolder;
import com.peltador.android.viewholder.SelectionManager;
import com.peltador.android.widget.CustomFontTextView;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ArticleViewHolder extends BaseViewHolder implements PaddedViewHolder, SelectableViewHolder {
    /**
     * Kicker texts listed here drop the kicker after the live-blog label. For a live blog whose
     * kicker is "News", only the label is shown.
     */
    private static Map<String, String> labelOverrides = new HashMap<>();

    static {
        labelOverrides.put("News", "News");
    }

    protected CustomFontTextView kicker;
    protected CustomFontTextView headline;
    protected CustomFontTextView byline;
    protected CustomFontTextView summary;

    protected ImageView thumbnail;
    protected View thumbnailContainer;
    protected CustomFontTextView orderedSectionNumber;
    protected CustomFontTextView commentCountText;
    protected ImageView commentImage;

    private final ToneDecorator.ToneLayout toneLayout;
    private String liveBlogLabel;

    @Inject CommentManager commentManager;
    @Inject SelectionManager selectionManager;
    @Inject
    HistoryManager historyManager;

    /**
     * Set from the row's layout params during bind. A lede row never shows a thumbnail.
     */
    boolean isLede = false;
    /**
     * Records whether the last bindThumbnail found a loadable URL, so showThumbnailIfAllowed can
     * restore the image after hideThumbnail.
     */
    boolean hasThumbnail = false;
    private boolean isInLedePackage = false;
    private boolean isLastInLedePackage = false;

    public ArticleViewHolder(View itemView, Activity activity) {
        this(itemView, activity, ToneDecorator.ToneLayout.SECTION_FRONT);
    }

    public ArticleViewHolder(View itemView, Activity activity,
                             ToneDecorator.ToneLayout toneLayout) {
        super(itemView);
        // Injection runs first so the managers exist before any bind call uses them.
        injectDependencies(activity);
        kicker = (CustomFontTextView)itemView.findViewById(R.id.row_sf_kicker);
        headline = (CustomFontTextView)itemView.findViewById(R.id.row_sf_headline);
        byline = (CustomFontTextView)itemView.findViewById(R.id.row_sf_byline_and_timestamp);

        // The byline view is optional in the layout. Without it, bindSummary puts the timestamp in
        // front of the summary instead.
        if (byline != null){
            byline.setPaintFlags(byline.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

        summary = (CustomFontTextView)itemView.findViewById(R.id.row_sf_summary);
        summary.setPaintFlags(summary.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        thumbnail = (ImageView)itemView.findViewById(R.id.row_sf_thumbnail);
        thumbnailContainer = itemView.findViewById(R.id.thumbnail_container);
        orderedSectionNumber = (CustomFontTextView)itemView.findViewById(R.id.row_sf_ordered_section_number);

        commentCountText = (CustomFontTextView)itemView.findViewById(R.id.row_sf_comment_number_text);
        commentImage = (ImageView)itemView.findViewById(R.id.row_sf_comment_image);
        this.toneLayout = toneLayout;
        liveBlogLabel = itemView.getContext().getString(R.string.live_blog_coverage);
    }

    @Override
    public void bindAsset(Asset asset, Section section) {
        bindKicker(asset, section, true);
        bindHeadline(asset, section, true);
        bindByline(asset, section, true);
        bindSummary(asset, section, true);
        updateNumberColor(true);
    }

    @Override
    public void bind(SectionItem sectionItem) {
        ArticleItem item = (ArticleItem)sectionItem;
        Asset asset = item.asset;
        Section section = item.section;
        // A single lookup by asset id drives the read or unread styling of every part below.
        boolean hasBeenRed = historyManager.hasBeenRead(asset.getAssetId());
        bindKicker(asset, section, hasBeenRed);
        bindHeadline(asset, section, hasBeenRed);
        bindByline(asset, section, hasBeenRed);
        bindSummary(asset, section, hasBeenRed);
        bindNumber(item);
        updateNumberColor(hasBeenRed);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // With any other kind of layout params, isLede keeps the value from this holder's previous
        // bind.
        if(params instanceof SpannableGridLayoutManager.LayoutParams){
            isLede = ((SpannableGridLayoutManager.LayoutParams) params).lede;
        }
        bindThumbnail(asset,section,isLede);
        updateLedeStatus(asset, section);
        // The activated state mirrors selection for this section name and asset id pair.
        boolean selected = selectionManager.isSelected(section.getName(), asset.getAssetId());
        itemView.setActivated(selected);
    }

    /**
     * Without a lede package, or with an empty id list, both flags are false.
     * indexOf gives -1 for absent ids, so "last" needs membership. For ids [5, 7, 9], asset 9 is
     * in and last, and asset 7 is in but not last.
     */
    private void updateLedeStatus(Asset asset, Section section) {
        // Both flags are reset on every bind, because a reused holder may have been a lede-package
        // row before.
        isInLedePackage = false;
        isLastInLedePackage = false;
        if (section.getLedePackage() != null) {
            long assetId = asset.getAssetId();
            List<Long> assets = section.getLedePackage().getAssetIds();
            if (!assets.isEmpty()) {
                isInLedePackage = assets.contains(assetId);
                isLastInLedePackage = assets.indexOf(assetId) == assets.size() - 1;
            }
        }
    }

    private void updateNumberColor(boolean hasBeenRead) {
        // bind runs bindNumber first, so the visibility checked here is current for this item.
        if (orderedSectionNumber != null && orderedSectionNumber.getVisibility() == View.VISIBLE) {
            if(hasBeenRead) {
                int color = orderedSectionNumber.getContext().getResources().getColor(R.color.gray30);
                orderedSectionNumber.setTextColor(color);
            } else {
                orderedSectionNumber.setTextColor(orderedSectionNumber.getContext().getResources().getColor(R.color.black));
            }
        }
    }

    private int getKickerColor(boolean hasBeenRead, Context context, Asset asset){
        // Live blogs get the red kicker whether or not they have been read.
        if(isLiveBlog(asset)){
            return context.getResources().getColor(R.color.red10);
        }
        return hasBeenRead ? context.getResources().getColor(R.color.kickerTextRead) : context.getResources().getColor(R.color.kickerText);
    }

    void bindKicker(Asset asset, Section section, boolean hasBeenRead) {
        String kickerText = getKickerText(asset,section);
        // A null or empty kicker hides the view.
        if(TextUtils.isEmpty(kickerText)){
            kicker.setVisibility(View.GONE);
        }else{
            kicker.setTextColor(getKickerColor(hasBeenRead, kicker.getContext(), asset));
            kicker.setText(buildKickerText(asset, kickerText, section));

            Drawable drawable = getKickerDrawable(asset, hasBeenRead);
            // A null drawable clears any icon left from an earlier bind of this holder.
            kicker.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            kicker.setVisibility(View.VISIBLE);
        }
    }

    private SpannableStringBuilder buildKickerText(Asset asset, String kickerText, Section section) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Example: a live blog with kicker "Politics" shows the live-blog label, "  |  ", then
        // "POLITICS". For other assets, the kicker text is used when the asset is not
        // section-branded or the section name matches its content name, ignoring case. Otherwise
        // the asset's section display name is used.
        if(isLiveBlog(asset)) {
            sb.append(liveBlogLabel.toUpperCase());
            if (labelOverrides.get(kickerText) == null) {
                sb.append("  |  ")
                  .append(kickerText.toUpperCase());
            }
        } else if (!asset.getSectionBranded() || section.getName().equalsIgnoreCase(asset.getSectionContentName())) {
            sb.append(kickerText.toUpperCase());
        } else {
            sb.append(asset.getSectionDisplayName().toUpperCase());
        }
        return sb;
    }

    private boolean isLiveBlog(Asset asset){
        return asset instanceof BlogpostAsset && ((BlogpostAsset) asset).isLiveBlog();
    }

    private Drawable getKickerDrawable(Asset asset, boolean hasBeenRead){
        Drawable drawable = null;
        if (asset instanceof InteractiveAsset) {
            // mutate() gives this row its own drawable state, so the color filter does not tint
            // other uses of the same resource.
            drawable = kicker.getContext().getResources().getDrawable(R.drawable.ic_interactive_kicker).mutate();
            if(hasBeenRead) {
                drawable.setColorFilter(getKickerColor(hasBeenRead, kicker.getContext(), asset), PorterDuff.Mode.SRC_IN);
            }else {
                drawable.setColorFilter(null);
            }
        }
        // Video assets get their icon with no tint. If an asset were both types, the video icon
        // would replace the interactive one.
        if (asset instanceof VideoAsset) {
            drawable = kicker.getContext().getResources().getDrawable(R.drawable.ic_video_kicker);
        }
        return drawable;
    }

    protected void bindHeadline(Asset asset, Section section, boolean hasBeenRead) {
        // Any text color the tone decoration sets is overridden by the read or unread color set
        // just below.
        ToneDecorator.decorate(itemView.getContext(),section, toneLayout, headline);
        if(hasBeenRead){
            headline.setTextColor(headline.getContext().getResources().getColor(R.color.headlineTextRead));
        } else{
            headline.setTextColor(headline.getContext().getResources().getColor(R.color.headlineText));
        }
        headline.setText(asset.getTitle());
    }

    void bindByline(Asset asset, Section section, boolean hasBeenRead) {
        if (byline != null) {
            String rawByline = asset.getByline();
            String timestamp =  DateUtils.formatDate(asset.getLastModified());
            String bylineText = asset.getAssetType().equals("video") ? getVideoByline(rawByline) : rawByline;
            // Two spaces separate byline from timestamp. start marks the end of the byline span.
            // With byline "By X", the text is 6 characters, the byline style covers 0 to 6, and
            // the timestamp style runs from 6 to the end.
            SpannableStringBuilder sb = new SpannableStringBuilder(bylineText + "  ");
            int start = sb.length();
            SpanUtils.applyStyleWithFont(context, sb, R.style.TextView_Section_BylineAndTimestamp_Byline,
                                         byline.getContext().getString(R.string.font_chelt_sh_medium),
                                         0, start);
            // The timestamp is added only when its date is displayable, so the byline can stand
            // alone.
            if (DateUtils.isDisplayable(asset.getLastModified())) {
                sb.append(TimeUtils.formatTimestamp(timestamp));
                int resId;
                if (hasBeenRead)
                    resId = R.style.TextView_Section_BylineAndTimestamp_Timestamp_Read;
                else
                    resId = R.style.TextView_Section_BylineAndTimestamp_Timestamp;

                SpanUtils.applyStyleWithFont(context, sb, resId,
                                             byline.getContext().getString(R.string.font_franklin_medium),
                                             start, sb.length());
            }
            // Trimming hides the row when only the two separator spaces remain, for example an
            // empty byline with no displayable date.
            if (TextUtils.isEmpty(sb.toString().trim())) {
                byline.setVisibility(View.GONE);
            } else {
                byline.setText(sb);
                byline.setVisibility(View.VISIBLE);
            }
        }
    }

    void bindSummary(Asset asset, Section section, boolean hasBeenRead){
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int normalStart = sb.length();

        // Only layouts without a byline view carry the timestamp here. normalStart moves past the
        // timestamp and the pipe, so the summary style covers only the summary text. For a
        // 5-character timestamp it becomes 10.
        if(byline == null && DateUtils.isDisplayable(asset.getLastModified())) {
            String timeStamp = DateUtils.formatDate(asset.getLastModified());
            int resId;
            if(hasBeenRead)
                resId = R.style.TextView_Section_BylineAndTimestamp_Timestamp_Read;
            else
                resId = R.style.TextView_Section_Lede_BylineAndTimestamp_Timestamp;

            sb.append(timeStamp);
            SpanUtils.applyStyle(context, sb, resId, 0, sb.length());

            int pipeDividerStart = sb.length();
            sb.append("  |  ");

            SpanUtils.applyStyle(context, sb, R.style.TextView_Section_Lede_DividingPipe,
                                 pipeDividerStart, sb.length());
            normalStart = sb.length();
        }

        // Text, style and styling come from overridable methods, so a subclass can change the
        // summary without rewriting this layout.
        sb.append(getSummaryText(asset, section));

        int style = getSummaryStyle(asset, section, hasBeenRead);
        appendSummaryStyle(asset, section, sb, style, normalStart);

        summary.setText(sb);

        // Promo and interactive assets pass a count of zero.
        int commentCount = getCommentCount(asset);
        bindNumberStatus(commentCount, commentCountText, commentImage);
    }

    String getSummaryText(Asset asset, Section section){ return asset.getSummary(); }

    int getSummaryStyle(Asset asset, Section section, boolean hasBeenRead) {
        return hasBeenRead ? R.style.TextView_Section_Caption_Read : R.style.TextView_Section_Caption;
    }

    void appendSummaryStyle(Asset asset, Section section, SpannableStringBuilder sb, int style, int start) {
        SpanUtils.applyStyleWithFont(context, sb, style, summary.getContext().getString(R.string.font_imperial_regular), start, sb.length());
    }

    protected void bindThumbnail(Asset asset, Section section, boolean lede) {
        // Falls back to the promotional media's own promotional media, but only when that is an
        // ImageAsset.
        ImageAsset image = asset.getMediaImage();
        if (image == null) {
            Asset promotionalMedia = asset.getPromotionalMedia();
            if (promotionalMedia != null) {
                image = (promotionalMedia.getPromotionalMedia() instanceof ImageAsset)
                        ? (ImageAsset) promotionalMedia.getPromotionalMedia()
                        : null;
            }
        }
        String url = null;
        // Lede rows, missing images, a null crop dimension or a null URL all leave url null, and
        // the thumbnail is then hidden below.
        if (!lede && image != null) {
            ImageDimension dimension = image.getImage() != null ? ImageCropConfig.SF_ARTICLE.getDimension(itemView.getContext(), image.getImage()) : null;
            if (dimension != null) {
                url = dimension.getUrl();
                if (url != null) {
                    thumbnail.setVisibility(View.VISIBLE);
                    // A gray placeholder shows until Picasso finishes loading into the thumbnail.
                    Picasso.with(itemView.getContext()).load(url).placeholder(R.color.gray80).into(thumbnail);
                }

            }
        }
        if(url == null){
            hasThumbnail = false;
            thumbnail.setVisibility(View.GONE);
        }else{
            hasThumbnail = true;
            thumbnail.setVisibility(View.VISIBLE);
        }
    }

    private void injectDependencies(Activity activity) {
        ((ActivityComponentHost) activity).getActivityComponent().inject(this);
    }

    public boolean isLastInLede() {
        return isLastInLedePackage;
    }

    public boolean isInLede() {
        return isInLedePackage;
    }

    /**
     * hasThumbnail is left unchanged, so showThumbnailIfAllowed can bring the image back.
     */
    public void hideThumbnail() {
        thumbnail.setVisibility(View.GONE);
    }

    public void showThumbnailIfAllowed() {
        // Shown only when the last bind found a URL and the row is not a lede.
        if(!isLede && hasThumbnail) {
            thumbnail.setVisibility(View.VISIBLE);
        }else{
            thumbnail.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean hasVisibleThumbnail() {
        // Unlike the other thumbnail methods, this one tolerates a layout without a thumbnail
        // view.
        return thumbnail != null && thumbnail.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getTextHeight() {
        // Only kicker and headline count toward the text height.
        return TextLayoutUtils.measureTextHeight(kicker, headline);
    }

    @Override
    public void setTopPadding(int topPadding) {
        // Sets only the top padding and resets the other three sides to zero.
        thumbnailContainer.setPadding(0, topPadding, 0, 0);
    }

    @Override
    public void clearTopPadding() {
        thumbnailContainer.setPadding(0, 0, 0, 0);
    }

    protected void bindNumber(ArticleItem item) {
        if (orderedSectionNumber == null) {
            return;
        }
        if (item.showOrderedNumber) {
            // The stored index is zero-based. Index 0 is shown as "1.".
            setNumberText(item.orderedSectionIndex + 1);
            orderedSectionNumber.setVisibility(View.VISIBLE);
        } else {
            orderedSectionNumber.setVisibility(View.GONE);
        }
    }

    private void setNumberText(int index) {
        if (orderedSectionNumber != null) {
            orderedSectionNumber.setText(index + ".");
        }
    }

    protected int getCommentCount(Asset asset){
        int commentCount = 0;
        // Comment counts are looked up by asset URL. Promo and interactive assets skip the lookup
        // and report 0.
        if (!(asset instanceof PromoAsset) && !(asset instanceof InteractiveAsset)) {
            commentCount = commentManager.getCommentCount(asset.getUrl());
        }
        return commentCount;
    }
}
