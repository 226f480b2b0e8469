/*
 * Publishes a single AdModuleItem for the watching module each time attachAdContainer receives a
 * ViewGroup.
 */
package com.peltador.android.sectionfront.adapter.model;

import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;

import unnamed.ArticleItem;
import unnamed.CoalescerSource;
import unnamed.ViewIds;

public class WatchingModuleAdSource extends CoalescerSource<ArticleItem> {

    private ViewGroup container;
    private ViewGroup adContainer;

    public WatchingModuleAdSource() {
    }

    private void addAdModule(AdModuleItem adModuleItem) {
        setItems(ImmutableList.of(adModuleItem));
    }

    public void attachAdContainer(ViewGroup viewGroup) {
        // Before switching, the previous container's parent is emptied with removeAllViews, which
        // also drops any sibling views in that parent.
        if (container != null) {
            ViewGroup parent = (ViewGroup) container.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }
        container = viewGroup;
        adContainer = (ViewGroup) viewGroup.findViewById(ViewIds.section_front_watching_module_ad_containter);
        // The item wraps the outer group, not the ad container found by the lookup.
        AdModuleItem adModuleItem = new AdModuleItem(viewGroup);
        addAdModule(adModuleItem);
    }
}
