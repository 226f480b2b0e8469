/*
 * Wraps the ad module ViewGroup as an item of type VIEW_TYPE_AD_MODULE. Every instance uses the
 * same fixed id, 1000.
 */
package com.peltador.android.adapter.sectionfront;

import android.view.ViewGroup;

class AdItem extends SectionAdapterItem {
    private static final long AD_ITEM_ID = 1000;

    public AdItem(ViewGroup adModule) {
        super(adModule, AbstractSectionFrontAdapter.VIEW_TYPE_AD_MODULE, AD_ITEM_ID);
    }

    public ViewGroup asViewGroup() {
        return (ViewGroup) item;
    }

    @Override
    public boolean isAd() {
        return true;
    }

}
