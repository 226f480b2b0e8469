/*
 * Article list entry of type AD_MODULE that carries the ViewGroup holding an ad module and reports
 * itself as an ad.
 */
package com.peltador.android.sectionfront.adapter.model;

import android.view.ViewGroup;

import unnamed.ArticleItem;

public class AdModuleItem extends ArticleItem {
    public final ViewGroup container;

    public AdModuleItem(ViewGroup container) {
        super(SectionAdapterItemType.AD_MODULE, 1000L);
        this.container = container;
    }

    @Override
    public boolean isAd() {
        return true;
    }
}
