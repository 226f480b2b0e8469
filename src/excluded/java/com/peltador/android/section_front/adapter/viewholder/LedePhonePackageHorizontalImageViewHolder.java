/*
 * Binds a lede package row on a phone section front. The constructor looks up its optional views
 * and injects the group manager. bind either draws a group header or records whether the section's
 * lede package holds exactly one asset. bindAssetViews and applyBannerVisibility then set the text
 * tone and colors, and choose between showing the image space or a package rule. Because
 * singleAsset is reset on every bind, getSingleAsset reflects only the most recently bound item.
 */
package com.peltador.android.section_front.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Section;
import com.peltador.android.section_front.GroupManager;
import com.peltador.android.section_front.adapter.model.AssetSectionBinder;
import com.peltador.android.section_front.adapter.model.FrontItem;
import com.peltador.android.section_front.adapter.model.PackageFrontItem;
import com.peltador.android.utils.ScreenUtils;
import com.peltador.android.widget.CustomFontTextView;

import javax.inject.Inject;

public class LedePhonePackageHorizontalImageViewHolder extends SectionFrontViewHolder {

    private LinearLayout packageRuleLayout;
    private View imageSpaceView;
    /**
     * Set by bind and read through getSingleAsset; false unless the last bind found a one-asset
     * lede package.
     */
    private boolean singleAsset = false;
    protected CustomFontTextView groupHeader;
    protected View groupHeaderSeparator;

    /**
     * Stays null until injectDependencies runs at the end of the constructor, so bind and
     * shouldShowGroupHeader rely on construction having finished.
     */
    @Inject
    GroupManager groupManager;

    public LedePhonePackageHorizontalImageViewHolder(View itemView, Activity activity) {
        super(itemView, activity);
        packageRuleLayout = (LinearLayout) itemView.findViewById(R.id.horizPhonePackageRule);
        // Either view may be absent from the inflated layout, which is why the setters below check
        // for null.
        imageSpaceView = itemView.findViewById(R.id.row_sf_lede_image_space);
        groupHeader = (CustomFontTextView) this.itemView.findViewById(R.id.row_group_header);
        groupHeaderSeparator = this.itemView.findViewById(R.id.row_group_header_separator);
        injectDependencies(itemView.getContext());
    }

    @Override
    protected void bindAssetViews(Asset asset, Section section, boolean showImage) {
        AssetSectionBinder.bind(headline, summary, asset, section);
        // When the headline is hidden, the summary takes the lede tone in its place and gets no
        // section-front tone.
        if (headline.getVisibility() == View.VISIBLE) {
            ToneDecorator.applyTone(itemView.getContext(), section, ToneDecorator.ToneLayout.SECTION_FRONT_LEDE, headline);
            ToneDecorator.applyTone(itemView.getContext(), section, ToneDecorator.ToneLayout.SECTION_FRONT, summary);
        } else {
            ToneDecorator.applyTone(itemView.getContext(), section, ToneDecorator.ToneLayout.SECTION_FRONT_LEDE, summary);
        }

        // These colors are set after the tone calls, so they override any text color that
        // applyTone applied.
        if (showImage) {
            headline.setTextColor(headline.getContext().getResources().getColor(R.color.gray35));
            summary.setTextColor(summary.getContext().getResources().getColor(R.color.gray35));
        } else {
            headline.setTextColor(headline.getContext().getResources().getColor(R.color.black));
            summary.setTextColor(summary.getContext().getResources().getColor(R.color.black));
        }
    }

    @Override
    protected void bind(FrontItem packageFrontItem) {
        super.bind(packageFrontItem);

        // Only PackageFrontItem instances may reach this holder; any other FrontItem throws
        // ClassCastException here.
        PackageFrontItem frontItem = (PackageFrontItem) packageFrontItem;
        Section section = frontItem.section;
        Asset asset = frontItem.asset;

        // Reset first so a recycled holder does not keep the previous item's value when section or
        // asset is null or a header is shown.
        singleAsset = false;
        if (section != null && asset != null) {
            if (shouldShowGroupHeader(section)) {
                groupManager.bindGroupHeader(asset, section, groupHeader, groupHeaderSeparator);
            } else {
                if (section.getLedePackage() != null) {
                    // Updated only when the group header is hidden and a lede package exists;
                    // otherwise it stays false for this item.
                    singleAsset = section.getLedePackage().getAssetIds().size() == 1;
                }
            }

        }
    }
    /**
     * Shows the package rule instead of the image space when the lede package has a banner
     * but none is found for the asset; otherwise shows the image space and defers to the superclass.
     */
    @Override
    protected boolean applyBannerVisibility(Asset asset, Section section) {
        // Reads getLedePackage() without a null check, so this needs a section with a lede
        // package. The rule branch returns false; the other branch returns the superclass result.
        if (findBanner(asset) == null && section.getLedePackage().isHasBanner()) {
            setImageSpaceVisibility(View.GONE);
            setPackageRuleVisibility(View.VISIBLE);
        } else {
            setImageSpaceVisibility(View.VISIBLE);
            setPackageRuleVisibility(View.GONE);
            return super.applyBannerVisibility(asset, section);
        }
        return false;
    }

    private void setImageSpaceVisibility(int visibility) {
        // Skipped silently when the layout has no image space view.
        if (imageSpaceView != null) {
            imageSpaceView.setVisibility(visibility);
        }
    }

    private void setPackageRuleVisibility(int visibility) {
        if (packageRuleLayout != null){
            if (visibility == View.VISIBLE) {
                int width = ScreenUtils.getScreenWidth(packageRuleLayout.getContext());
                // The rule takes one third of the screen width using integer division, e.g. 1080
                // gives 360 and 1081 also gives 360. The width is only changed when showing the
                // rule.
                packageRuleLayout.getLayoutParams().width = width/3;
            }
            packageRuleLayout.setVisibility(visibility);
        }
    }

    public boolean getSingleAsset() {
        return singleAsset;
    }

    private void injectDependencies(Context context) {
        ((NYTApplication) context.getApplicationContext()).getAppComponent().inject(this);
    }

    /**
     * Delegates entirely to the group manager, using this row's context.
     */
    private boolean shouldShowGroupHeader(Section section) {
        return groupManager.isGroupHeaderVisible(itemView.getContext(), section);
    }
}
