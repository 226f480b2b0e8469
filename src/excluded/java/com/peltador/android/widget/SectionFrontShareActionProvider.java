/*
 * Supplies the items selected in a section front's action mode to the multi-share base class. Each
 * index-based getter reads the model's selected-items list and casts the item at that index to
 * SectionArticleItem. setArticleModeData must be called before a share, since every getter except
 * isEmpty uses the model without a null check. After a share target is chosen, an active action
 * mode is finished, which closes the selection.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.content.Intent;

import com.peltador.android.activity.controller.sectionfront.SectionActionModeModel;
import com.peltador.android.activity.controller.sectionfront.item.SectionArticleItem;
import com.peltador.android.persistence.Asset;
import com.peltador.android.persistence.Section;
import com.peltador.android.util.ReportFacade;

public class SectionFrontShareActionProvider extends NYTMultiShareActionProvider {

    /**
     * Creates a new instance.
     *
     * @param context Context for accessing resources.
     */
    public SectionFrontShareActionProvider(Context context) {
        super(context);
    }

    private SectionActionModeModel actionModeModel;

    /**
     * Keeps the model and passes the section title on as the section name used when shares are
     * reported.
     */
    public void setArticleModeData(SectionActionModeModel carrier, Section section, ReportFacade.ACTION_SOURCE source) {
        this.actionModeModel = carrier;
        setShareData(section.getTitle(), source);
    }

    /**
     * Returns empty when there is no model, no selection, or a null first item; the first item
     * matters because the base class's single-item getters all read index 0.
     */
    @Override
    boolean isEmpty() {
        return this.actionModeModel == null
                || this.actionModeModel.getSelectedItems().isEmpty()
                || this.actionModeModel.getSelectedItems().get(0) == null;
    }

    @Override
    int getNumShared() {
        return actionModeModel.getSelectedItems().size();
    }

    @Override
    String getTitle(int i) {
        // The cast requires every selected item to be a SectionArticleItem; any other type throws
        // ClassCastException.
        return ((SectionArticleItem) actionModeModel.getSelectedItems().get(i)).getTitle();
    }

    @Override
    CharSequence getSummary(int i) {
        return ((SectionArticleItem) actionModeModel.getSelectedItems().get(i)).getSummary();
    }

    @Override
    String getTinyUrl(int i) {
        return ((SectionArticleItem) actionModeModel.getSelectedItems().get(i)).getTinyUrl();
    }

    @Override
    String getUrl(int i) {
        return ((SectionArticleItem) actionModeModel.getSelectedItems().get(i)).getUrl();
    }

    @Override
    Asset.AssetType getAssetType(int i) {
        return ((SectionArticleItem) actionModeModel.getSelectedItems().get(i)).getAssetType();
    }

    @Override
    public boolean onShareTargetSelected(ShareTarget shareTarget, Intent intent) {
        // The base class handles the share first; its result is returned unchanged after the
        // action mode ends.
        boolean handled = super.onShareTargetSelected(shareTarget, intent);
        if (actionModeModel.isActive()) {
            actionModeModel.finish();
        }
        return handled;
    }
}
