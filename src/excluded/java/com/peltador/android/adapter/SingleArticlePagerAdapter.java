/*
 * Shows one given article as a single-page pager: getCount is fixed at one, and each page request
 * builds a fragment for that asset, marked as initial, with no relative location and no next
 * asset. The network status is injected from the application component in the constructor, after
 * the fields are set.
 */
package com.peltador.android.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.peltador.android.NYTApplication;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Section;
import com.peltador.android.articlefront.RelativeLocation;
import com.peltador.android.fragment.ArticleFragmentFactory;
import com.peltador.android.utils.NetworkStatus;

import javax.inject.Inject;

public class SingleArticlePagerAdapter extends FragmentStatePagerAdapter {
    private final Asset asset;
    private final Section section;
    @Inject protected NetworkStatus networkStatus;

    public SingleArticlePagerAdapter(Context context, FragmentManager fm, Section section, Asset asset) {
        super(fm);
        this.asset = asset;
        this.section = section;
        ((NYTApplication) context.getApplicationContext()).getComponent().inject(this);
    }

    @Override
    public Fragment getItem(int i) {
        // The index is ignored, since page 0 is the only page.
        return ArticleFragmentFactory.create(networkStatus, this.asset, this.section, true, RelativeLocation.NONE, null);
    }

    @Override
    public int getCount() {
        return 1;
    }
}
