/*
 * Adds a single "get more items" entry to the saved section's list and publishes an empty list for
 * every other section. setSection records the section name and republishes on every call, even
 * when the name has not changed. toAdapterItems picks either the one-element list or the empty
 * list and wraps it as VIEW_TYPE_SAVED_GET_MORE items.
 */
package com.peltador.android.adapter.sectionfront;

import android.content.Context;

import com.google.common.collect.Lists;
import com.peltador.android.NYTApplication;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Section;
import com.peltador.android.saved.GetMoreItemsAsset;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.saved.SavedSectionHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used to add the saved section's "get more items" entry to a coalescing section parent adapter.
 *
 */
public class GetMoreItemsCoalescerSource extends SectionFrontCoalescerSource {
    private static final Logger logger = LoggerFactory.getLogger(GetMoreItemsCoalescerSource.class)
            ;
    private String sectionName ;

    protected Context context ;

    @Inject
    protected SavedSectionHelper savedSectionHelper ;

    private List<Asset> emptyList;

    private List<Asset> getMoreItemsAssetList;

    public GetMoreItemsCoalescerSource(Context context) {
        this.context = context.getApplicationContext();
        savedSectionHelper = ((NYTApplication) this.context).getComponent().getSavedSectionHelper();
        emptyList = new ArrayList<Asset>();
        // Guava's asList joins the first element with the empty array, which gives a one-element
        // list holding a GetMoreItemsAsset.
        getMoreItemsAssetList = Lists.<Asset>asList(new GetMoreItemsAsset(), new Asset[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public Object setSection(Section section) {
        this.sectionName = section.getName() ;
        notifyDataChanged(toAdapterItems());
        return null;
    }

    private List<SectionAdapterItem> toAdapterItems() {
        // Both conditions must hold: the name must be the saved section, and the helper must allow
        // the button. Otherwise the empty list clears any entry shown before. sectionName is set
        // by setSection, which always runs before this.
        return toAdapterItems(SavedManager.isSavedSection(this.sectionName) && this.savedSectionHelper.addGetMoreButton() ? getMoreItemsAssetList : emptyList, AbstractSectionFrontAdapter.VIEW_TYPE_SAVED_GET_MORE);
    }

    public List<Asset> getEmptyList() {
        return emptyList;
    }

    public List<Asset> getGetMoreItemsAssetList() {
        return getMoreItemsAssetList;
    }

    /**
     * Setters replace the lists that toAdapterItems chooses between. The change shows only at the
     * next setSection call, because nothing else republishes.
     */
    public void setEmptyList(List<Asset> emptyList) {
        this.emptyList = emptyList;
    }

    public void setGetMoreItemsAssetList(List<Asset> getMoreItemsAssetList) {
        this.getMoreItemsAssetList = getMoreItemsAssetList;
    }

}
