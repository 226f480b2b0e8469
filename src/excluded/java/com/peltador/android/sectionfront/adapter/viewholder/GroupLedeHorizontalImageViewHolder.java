/*
 * Group variant of the lede row with a horizontal image. bindItem resets group views, runs the
 * parent binding, records two group flags and binds the group header. It then adjusts the
 * separator and the bottom credit space from what ended up visible. Overrides let section group
 * settings hide the kicker, headline, summary or image, choose between the package headline and
 * the regular headline, and apply GroupStylesheet text styles. setupImageLayout stores a
 * LargeImageStyle from the group manager, which is then read by the margin, height and comment
 * logic. For inset styles, the row's horizontal padding is subtracted from the image size.
 */
package com.peltador.android.sectionfront.adapter.viewholder;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import com.google.common.base.Strings;
import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Caption;
import com.peltador.android.api.cms.Group;
import com.peltador.android.api.cms.Image;
import com.peltador.android.api.cms.Section;
import com.peltador.android.sectionfront.GroupManager;
import com.peltador.android.sectionfront.adapter.model.ArticleItem;
import com.peltador.android.sectionfront.adapter.model.SectionItem;
import com.peltador.android.viewholder.SelectableViewHolder;
import com.peltador.android.widget.CustomFontTextView;

import javax.inject.Inject;

public class GroupLedeHorizontalImageViewHolder extends LedeHorizontalImageViewHolder implements SelectableViewHolder {
    @Inject
    GroupManager groupManager;
    private final View groupHeaderSeparator;
    private final Space kickerTopSpace;
    private final Space creditBottomSpace;
    private final CustomFontTextView packageHeadlineView;
    private final int horizontalPadding;
    private GroupStylesheet.LargeImageStyle largeImageStyle;
    private boolean groupTrail;
    private boolean groupLead;

    public GroupLedeHorizontalImageViewHolder(View itemView, final Activity activity) {
        super(itemView, activity);

        injectDependencies(activity);

        groupHeaderView = (CustomFontTextView) itemView.findViewById(R.id.row_group_header);
        groupHeaderSeparator = itemView.findViewById(R.id.row_group_header_separator);

        kickerTopSpace = (Space) itemView.findViewById(R.id.kicker_top_space);
        creditBottomSpace = (Space) itemView.findViewById(R.id.credit_bottom_space);

        packageHeadlineView = (CustomFontTextView) itemView.findViewById(R.id.row_sf_package_headline);
        // Row side padding in pixels, reused for image margins, the width reduction and the height
        // trim.
        horizontalPadding = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.row_section_front_padding_left_right);
    }

    @Override
    protected void bindItem(SectionItem item) {
        // Reset before the parent binding so that visibility left from a previous item cannot leak
        // into this one.
        setupGroupViews();
        super.bindItem(item);

        Asset asset = ((ArticleItem) item).asset;
        Section section = ((ArticleItem) item).section;

        groupTrail = groupManager.getGroupInfo(section, asset.getAssetId()).isLead();
        groupLead = groupManager.getGroupInfo(section, asset.getAssetId()).isActive();

        // Must run after the parent binding; the separator and credit-space checks below read the
        // final visibility the header and text bindings leave.
        groupManager.bindGroupHeader(itemView.getContext(), asset, section, groupHeaderView, groupHeaderSeparator);

        updateSeparatorVisibility(asset, section);
        updateCreditSpace();
    }

    @Override
    protected String getKicker(Asset asset, Section section) {
        String kicker = section.getGroupAssetKicker(asset.getAssetId());
        return Strings.isNullOrEmpty(kicker) ? super.getKicker(asset, section) : kicker;
    }

    @Override
    void bindKicker(final Asset asset, final Section section, boolean hasBeenRead) {
        // The kicker also counts as hidden when both the group kicker and the parent kicker are
        // null or empty; its top spacer hides with it.
        if (isKickerHidden(section, asset)) {
            hideViews(kickerView, kickerTopSpace);
        } else {
            super.bindKicker(asset, section, hasBeenRead);
            // The parent binding may still leave the kicker hidden, and the top spacer mirrors
            // that outcome.
            if (isShown(kickerView)) {
                showViews(kickerTopSpace);
                int color = GroupStylesheet.getTextColor(kickerView.getContext(),
                        GroupStylesheet.Text.KICKER, hasBeenRead);
                kickerView.setTextColor(color);
            } else {
                hideViews(kickerTopSpace);
            }
        }
    }

    @Override
    protected void bindHeadline(final Asset asset, final Section section, final boolean hasBeenRead) {
        long assetId = asset.getAssetId();
        Group.Type groupType = section.getGroupType(assetId);
        if (section.isGroupTitleHidden(assetId)) {
            // Hiding the title also hides the kicker.
            hideViews(headlineView, packageHeadlineView, kickerView);
        } else {
            showViews(kickerView);
            String headlineText = groupManager.getGroupHeadline(section, asset);
            // When packageFirst is true, the group headline goes into the package headline view
            // instead of the regular headline view, and only one of the two is shown.
            boolean packageFirst = groupManager.isGroupTitleFirst(groupType, section, asset);

            // Both headline views are styled before one of them receives text.
            GroupStylesheet.applyHeadlineStyle(itemView.getContext(), section.getGroupType(assetId),
                    section.getGroupStatus(assetId), groupManager.getAssetGroup(section, asset),
                    headlineView, packageHeadlineView, hasBeenRead, packageFirst);

            if (packageFirst) {
                showViews(packageHeadlineView);
                hideViews(headlineView);
                setTextIfPresent(packageHeadlineView, headlineText);
            } else {
                showViews(headlineView);
                hideViews(packageHeadlineView);
                setTextIfPresent(headlineView, headlineText);
            }
        }
    }

    @Override
    void bindTimestampSummary(final Asset asset, final Section section, final boolean hasBeenRead) {
        long assetId = asset.getAssetId();
        if (section.isGroupSummaryHidden(assetId)) {
            // Summary visibility also drives the kicker: hiding the summary hides the kicker, and
            // showing it shows the kicker view again.
            hideViews(timestampSummaryView, kickerView);
        } else {
            showViews(timestampSummaryView, kickerView);
            super.bindTimestampSummary(asset, section, hasBeenRead);
            timestampSummaryView.setTextColor(GroupStylesheet.getTextColor(timestampSummaryView.getContext(),
                    GroupStylesheet.Text.SUMMARY, hasBeenRead));
            // The type style is applied after the colour and is keyed only by group type.
            GroupStylesheet.applyTypeStyle(section.getGroupType(assetId), timestampSummaryView);
        }
    }

    @Override
    void bindSummary(Asset asset, Section section, boolean hasBeenRead) {
        long assetId = asset.getAssetId();
        if (section.isGroupSummaryHidden(assetId)) {
            hideViews(summaryView, kickerView);
        } else {
            showViews(summaryView, kickerView);
            super.bindSummary(asset, section, hasBeenRead);
            summaryView.setTextColor(GroupStylesheet.getTextColor(summaryView.getContext(), GroupStylesheet.Text.SUMMARY, hasBeenRead));
            GroupStylesheet.applyTypeStyle(section.getGroupType(assetId), summaryView);
        }
    }

    @Override
    String getSummaryText(Asset asset, Section section) {
        return groupManager.getGroupSummary(section, asset);
    }

    @Override
    int getSummaryStyle(Asset asset, Section section, boolean hasBeenRead) {
        if (asset != null && section != null) {
            final long assetId = asset.getAssetId();
            return GroupStylesheet.getGroupTextColor(section.getGroupType(assetId), section.getGroupStatus(assetId),
                    groupManager.getAssetGroup(section, asset), GroupStylesheet.Text.SUMMARY);
        } else {
            return GroupStylesheet.getDefaultColor();
        }
    }

    @Override
    void styleTimestampText(Asset asset, Section section, SpannableStringBuilder timestampedSummary, int summaryTextStart, int hiddenTimestampLength, int color) {
        // Prefers the summary view and styles the timestamp summary only when there is no summary
        // view; the span offsets and colour arguments are not used.
        if (summaryView != null) {
            setSummaryStyle(asset, section, summaryView);
        } else if (timestampSummaryView != null) {
            setSummaryStyle(asset, section, timestampSummaryView);
        }
    }

    @Override
    protected boolean setupImageLayout(Asset asset, Section section) {
        long assetId = asset.getAssetId();
        boolean isHidden = section.isPromotionalMediaHidden(assetId);
        if (isHidden) {
            // Returns false without reading a style when the section hides promotional media for
            // this asset.
            return false;
        } else {
            // The style must be stored before the margins are applied and before scaleHeight reads
            // it.
            largeImageStyle = groupManager.getLargeImageStyle(section, asset);
            applyImageMargins();
            Asset promotionalMedia = section.getPromotionalMediaOverride(assetId);
            // A section-level media override replaces the asset when computing the image layout.
            return promotionalMedia == null ? super.setupImageLayout(asset, section) : super.setupImageLayout(promotionalMedia, section);
        }
    }

    @Override
    int getImageWidth() {
        // Removes the padding from both sides, for example 1080 - 2 × 32 = 1016 pixels.
        return imageView.getWidth() - horizontalPadding * 2;
    }

    @Override
    int scaleHeight(double aspectRatio, int imageWidth) {
        // LEDE_NO_LABEL_INSET also trims one padding from the height, matching its top margin. For
        // example, 0.5 × 1016 = 508, minus 32 gives 476. The cast truncates any fraction.
        return largeImageStyle == GroupStylesheet.LargeImageStyle.LEDE_NO_LABEL_INSET ?
                (int) (aspectRatio * imageWidth) - horizontalPadding : (int) (aspectRatio * imageWidth);
    }

    @Override
    Caption getCaption(Image image) {
        // Returning null means the image is bound without a caption.
        return null;
    }

    @Override
    void bindComments(Asset asset) {
        // Comments are told whether an inset-style image is in use.
        commentsHelper.bind(asset, hasLargeImageStyle());
    }

    // The bottom space is only shown when neither headline nor kicker is visible
    private void updateCreditSpace() {
        if (!isShown(headlineView) && !isShown(packageHeadlineView) && !isShown(kickerView)) {
            showViews(creditBottomSpace);
        } else {
            hideViews(creditBottomSpace);
        }
    }

    private void setSummaryStyle(final Asset asset, final Section section, final CustomFontTextView summaryView) {
        long assetId = asset.getAssetId();
        GroupStylesheet.applyGroupTextStyle(itemView.getContext(), section.getGroupType(assetId),
                section.getGroupStatus(assetId), groupManager.getAssetGroup(section, asset),
                GroupStylesheet.Text.SUMMARY, summaryView);
    }

    private boolean hasLargeImageStyle() {
        // A null style, set before any image layout or when media is hidden, counts as not large,
        // as does FULL_SPAN.
        return largeImageStyle != null && largeImageStyle != GroupStylesheet.LargeImageStyle.FULL_SPAN;
    }

    // If we have an INSET, set left/right margins, if we have a LEDE_NO_LABEL_INSET set margins for top and left/right
    private void applyImageMargins() {
        // The cast requires the image to sit inside a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        if (largeImageStyle == GroupStylesheet.LargeImageStyle.INSET) {
            lp.setMargins(horizontalPadding, 0, horizontalPadding, 0);
        } else if (largeImageStyle == GroupStylesheet.LargeImageStyle.LEDE_NO_LABEL_INSET) {
            lp.setMargins(horizontalPadding, horizontalPadding, horizontalPadding, 0);
        } else {
            // Any other style clears the margins, so a recycled holder drops earlier inset
            // margins.
            lp.setMargins(0, 0, 0, 0);
        }
        // Setting the params again makes the new margins take effect in layout.
        imageView.setLayoutParams(lp);
    }

    private void setupGroupViews() {
        resetViews(groupHeaderView, kickerView, headlineView, timestampSummaryView, summaryView, commentCountText);
        // Removes compound drawables a previous binding may have put on the kicker.
        kickerView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        hideViews(commentImage, groupHeaderSeparator, kickerTopSpace, creditBottomSpace);
    }

    /**
     * True when either group flag recorded in bindItem is set.
     */
    public boolean isGroupActive() {
        return groupLead || groupTrail;
    }

    private void setTextIfPresent(CustomFontTextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void updateSeparatorVisibility(Asset asset, Section section) {
        // The separator stays visible only if the group title comes first and the group header
        // binding already left it visible; otherwise it is hidden.
        if (groupManager.isGroupTitleFirst(section.getGroupType(asset.getAssetId()), section, asset)
                && groupHeaderSeparator.getVisibility() == View.VISIBLE) {
            showViews(groupHeaderSeparator);
        } else {
            hideViews(groupHeaderSeparator);
        }
    }

    private boolean isKickerHidden(Section section, Asset asset) {
        // Combines the group manager's hide rule with an empty-text check on the resolved kicker.
        return groupManager.isKickerHidden(section, asset)
                || Strings.isNullOrEmpty(getKicker(asset, section));
    }

    private void injectDependencies(final Activity activity) {
        ((ActivityComponentHost) activity).getActivityComponent().inject(this);
    }
}
