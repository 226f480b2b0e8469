/*
 * Supplies one article fragment for each asset of a section to a swiping view pager, so the page
 * count is the size of the section's asset list. Each page is built by ArticleFragmentFactory from
 * the injected network status, the asset, a flag for the page at the initial position, the page's
 * place in the strip, and the following asset when that asset is an article.
 */
package com.peltador.android.adapter;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.peltador.android.NYTApplication;
import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Section;
import com.peltador.android.articlefront.RelativeLocation;
import com.peltador.android.fragment.ArticleFragmentFactory;
import com.peltador.android.utils.NetworkStatus;

import javax.inject.Inject;

public class ArticleFrontSwipeAdapter extends FragmentStatePagerAdapter {
	private final Section section;
	@Inject protected NetworkStatus networkStatus;
    private final int initialPosition;

	public ArticleFrontSwipeAdapter(Application application, FragmentManager fm, Section section, int initialViewId) {
		super(fm);
		this.section = section;
        ((NYTApplication)application).getComponent().inject(this);
        // initialViewId is used as a page index, and only the page whose index equals it is
        // flagged as initial.
        initialPosition = initialViewId;
	}

	@Override
	public Fragment getItem(int i) {
        boolean isInitial = i == initialPosition;
        Asset asset = section.getAssets().get(i);
        RelativeLocation relativeLocation = RelativeLocation.NONE;

        // With one asset the page keeps NONE; with three, index 0 is LEFT_MOST, 2 is RIGHT_MOST
        // and 1 is MIDDLE.
        final int swipeSize = getCount();
        if (swipeSize > 1 && i == 0) {
            relativeLocation = RelativeLocation.LEFT_MOST;
        } else if (swipeSize > 1 && i == swipeSize - 1) {
            relativeLocation = RelativeLocation.RIGHT_MOST;
        } else if (swipeSize > 1) {
            relativeLocation = RelativeLocation.MIDDLE;
        }

        Asset nextAsset= null;
        // A next asset is passed only when one exists and is an ArticleAsset; on the last page, or
        // before a non-article asset, it stays null.
        if (i + 1 < section.getAssets().size() && section.getAssets().get(i + 1) instanceof ArticleAsset) {
            nextAsset = section.getAssets().get(i + 1);
        }

        Fragment fragment = ArticleFragmentFactory.create(networkStatus, asset, section, isInitial, relativeLocation, nextAsset);
		return fragment;
	}

	@Override
	public int getCount() {
		return this.section.getAssets().size();
	}

}
