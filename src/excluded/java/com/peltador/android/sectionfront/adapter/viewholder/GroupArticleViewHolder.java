/*
 * Extends the article row holder for assets that belong to a section group. Each bind resets the
 * shared text views and hides the comment icon and header separator. It then records two group
 * flags, lets the injected GroupManager fill the group header, and finishes with the parent bind.
 * The kicker, headline, summary and thumbnail hooks are overridden here so that section-level
 * group settings can hide each part or supply group text. GroupStylesheet supplies colours and
 * text styles by group type, status and read state.
 */
package com.peltador.android.sectionfront.adapter.viewholder;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.common.base.Strings;
import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Section;
import com.peltador.android.sectionfront.GroupManager;
import com.peltador.android.sectionfront.adapter.model.ArticleItem;
import com.peltador.android.sectionfront.adapter.model.SectionItem;
import com.peltador.android.viewholder.SelectableViewHolder;
import com.peltador.android.widget.CustomFontTextView;

import javax.inject.Inject;

public class GroupArticleViewHolder extends ArticleViewHolder implements PaddedViewHolder, SelectableViewHolder {
    @Inject
    GroupManager groupManager;
    private final CustomFontTextView groupHeaderView;
    private final View groupHeaderSeparator;
    private final View preKickerSpace;
    private boolean groupTrail;
    private boolean groupLead;

    public GroupArticleViewHolder(View itemView, final Activity activity) {
        super(itemView, activity);

        injectDependencies(activity);

        groupHeaderView = (CustomFontTextView) itemView.findViewById(R.id.row_group_header);
        groupHeaderSeparator = itemView.findViewById(R.id.row_group_header_separator);
        preKickerSpace = itemView.findViewById(R.id.row_pre_kicker_space);
    }

    @Override
    public void bind(SectionItem sectionItem) {
        setupGroupViews();

        ArticleItem item = (ArticleItem) sectionItem;
        Asset asset = item.asset;
        Section section = item.section;
        // Both flags come from separate getGroupInfo calls, and isGroupActive treats either one as
        // active.
        groupTrail = groupManager.getGroupInfo(section, asset.getAssetId()).isLead();
        groupLead = groupManager.getGroupInfo(section, asset.getAssetId()).isActive();

        // bindKicker reads the header's visibility, so the header is bound before the parent bind
        // to keep that check current.
        groupManager.bindGroupHeader(itemView.getContext(), asset, section, groupHeaderView, groupHeaderSeparator);

        super.bind(sectionItem);
    }

    @Override
    void bindKicker(Asset asset, Section section, boolean hasBeenRead) {
        // Reset kicker drawables
        kickerView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        // A hidden kicker skips the parent binding entirely, so no kicker text or colour is set.
        if (groupManager.isKickerHidden(section, asset)) {
            hideViews(kickerView);
        } else {
            showViews(kickerView);
            super.bindKicker(asset, section, hasBeenRead);
            // The group kicker colour is set after the parent binding so that it replaces whatever
            // colour the parent applied.
            kickerView.setTextColor(GroupStylesheet.getTextColor(kickerView.getContext(),
                    GroupStylesheet.Text.KICKER, hasBeenRead));
        }

        // The spacer above the kicker follows the header: it is shown only when a group header is
        // visible.
        if (groupHeaderView.getVisibility() == View.VISIBLE) {
            showViews(preKickerSpace);
        } else {
            hideViews(preKickerSpace);
        }
    }

    @Override
    protected void bindHeadline(Asset asset, Section section, boolean hasBeenRead) {
        long assetId = asset.getAssetId();
        if (section.isGroupTitleHidden(assetId)) {
            hideViews(headlineView);
        } else {
            showViews(headlineView);
            String headlineText = groupManager.getGroupHeadline(section, asset);
            // Style is applied before setting text, and the text comes from the group manager
            // rather than the asset title.
            GroupStylesheet.applyTextStyle(itemView.getContext(),
                    section.getGroupType(assetId), section.getGroupStatus(assetId),
                    groupManager.getAssetGroup(section, asset), GroupStylesheet.Text.HEADLINE,
                    headlineView, hasBeenRead);
            headlineView.setText(headlineText);
        }
    }

    @Override
    protected String getKicker(Asset asset, Section section) {
        String groupKicker = section.getGroupAssetKicker(asset.getAssetId());
        // A null or empty group kicker falls back to the parent's kicker for the asset.
        return Strings.isNullOrEmpty(groupKicker) ? super.getKicker(asset, section) : groupKicker;
    }

    @Override
    void bindSummary(final Asset asset, final Section section, final boolean hasBeenRead) {
        if (section.isGroupSummaryHidden(asset.getAssetId())) {
            hideViews(summaryView);
        } else {
            showViews(summaryView);
            super.bindSummary(asset, section, hasBeenRead);
            // As with the kicker, the group summary colour overrides the parent's colour after the
            // parent binding.
            summaryView.setTextColor(GroupStylesheet.getTextColor(summaryView.getContext(),
                    GroupStylesheet.Text.SUMMARY, hasBeenRead));
        }
    }

    @Override
    String getSummaryText(Asset asset, Section section) {
        // Summary text always comes from the group manager, never directly from the asset.
        return groupManager.getGroupSummary(section, asset);
    }

    @Override
    int getSummaryStyle(Asset asset, Section section, boolean hasBeenRead) {
        // Either argument being null falls back to the stylesheet's default colour.
        if (asset != null && section != null) {
            final long assetId = asset.getAssetId();
            return GroupStylesheet.getGroupTextColor(section.getGroupType(assetId), section.getGroupStatus(assetId),
                    groupManager.getAssetGroup(section, asset), GroupStylesheet.Text.SUMMARY);
        } else {
            return GroupStylesheet.getDefaultColor();
        }
    }

    @Override
    void appendSummaryStyle(Asset asset, Section section, SpannableStringBuilder timestampedSummary, int summaryTextStart, int hiddenTimestampLength) {
        final long assetId = asset.getAssetId();
        // The span offsets are ignored; the group style is applied to the whole summary view
        // instead.
        GroupStylesheet.applyGroupTextStyle(summaryView.getContext(), section.getGroupType(assetId),
                section.getGroupStatus(assetId), groupManager.getAssetGroup(section, asset),
                GroupStylesheet.Text.SUMMARY, summaryView);
    }

    @Override
    protected void bindThumbnail(Asset asset, Section section, boolean spanningWide) {
        long assetId = asset.getAssetId();
        if (section.isPromotionalMediaHidden(assetId)) {
            hideViews(thumbnailView);
        } else {
            // The stylesheet can suppress the image for a group type, status and group, even when
            // promotional media is not hidden.
            boolean isExternal = GroupStylesheet.shouldHideImage(section.getGroupType(assetId),
                    section.getGroupStatus(assetId), groupManager.getAssetGroup(section, asset));

            if (isExternal) {
                hideViews(thumbnailView);
            } else {
                showViews(thumbnailView);
                // Passes false so that group thumbnails are always bound as non-wide, whatever
                // spanningWide was.
                super.bindThumbnail(asset, section, false);
            }
        }
    }

    public boolean isGroupActive() {
        return groupLead || groupTrail;
    }

    private void setupGroupViews() {
        // Clears state a recycled holder may carry from a previous group or non-group binding
        // before anything is rebound.
        resetViews(groupHeaderView, kickerView, headlineView, summaryView, commentCountText);
        hideViews(commentImage, groupHeaderSeparator);
    }

    private void injectDependencies(final Activity activity) {
        ((ActivityComponentHost) activity).getActivityComponent().inject(this);
    }
}
