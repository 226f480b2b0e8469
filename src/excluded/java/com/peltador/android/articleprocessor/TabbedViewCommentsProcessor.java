/*
 * Keeps a three-tab TabHost and a ViewPager in step on the comments screen and reports user tab
 * changes to analytics. The TabHost only provides a row of labelled indicators with empty
 * placeholder content, while the pager, given its adapter by setupAdapter, holds the real pages.
 * Choosing a tab moves the pager and selecting a page moves the tab, so the two listeners call
 * into each other. Page selections reach this class only after setupAdapter registers it as the
 * pager's listener.
 */
package com.peltador.android.articleprocessor;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.adapter.CommentTabsPagerAdapter;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.share.ShareViewUtils;

import javax.inject.Inject;

public class TabbedViewCommentsProcessor implements ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener {
    private final ViewPager viewPager;
    private final Context context;
    private final TabHost tabHost;
    @Inject
    protected AnalyticsClient analyticsClient;
    // Set when the page is changed programmatically so that the change is not reported
    private boolean suppressNextAnalytics;

    public TabbedViewCommentsProcessor(Activity context, View view) {
        this.context = context;
        PlaceholderTabContentFactory tabContentFactory = new PlaceholderTabContentFactory(context);

        tabHost = (TabHost) view.findViewById(android.R.id.tabhost);
        // A TabHost found by id needs setup before tabs can be added to it.
        tabHost.setup();
        tabHost.addTab(createTabSpec(R.string.all, tabContentFactory));
        tabHost.addTab(createTabSpec(R.string.reader_pics, tabContentFactory));
        tabHost.addTab(createTabSpec(R.string.nyt_pics, tabContentFactory));
        tabHost.setOnTabChangedListener(this);
        // Passing null removes the dividers between tab indicators.
        tabHost.getTabWidget().setDividerDrawable(null);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        ((NYTApplication) context.getApplication()).getComponent().inject(this);
    }

    private TabHost.TabSpec createTabSpec(int labelId, PlaceholderTabContentFactory tabContentFactory) {
        String labelTxt = context.getString(labelId);
        // The label text also serves as the tab's tag.
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(labelTxt).setContent(tabContentFactory);
        View v = LayoutInflater.from(context).inflate(R.layout.view_tab_comments, tabHost.getTabWidget(), false);
        ((TextView) v.findViewById(R.id.tabsText)).setText(labelTxt);
        ShareViewUtils.setViewLabel(v, labelTxt, "");
        tabSpec.setIndicator(v);
        return tabSpec;
    }

    public void setupAdapter(FragmentManager fragmentManager) {
        CommentTabsPagerAdapter adapter = new CommentTabsPagerAdapter(fragmentManager);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
    }

    public void resetToFirstTab() {
        // The flag is set only when the pager is away from page 0, because moving to the page
        // already shown fires no selection, and a flag left set would hide the next real change.
        suppressNextAnalytics = viewPager.getCurrentItem() != 0;
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Moving the tab fires onTabChanged, which sets the pager to the page it already shows.
        tabHost.setCurrentTab(i);
        // A suppressed programmatic reset is consumed here, so only that one selection goes
        // unreported.
        if (suppressNextAnalytics){
            suppressNextAnalytics = false;
        }else {
            analyticsClient.trackCommentsTab(tabNameFor(i));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onTabChanged(String tabId) {
        int tab = tabHost.getCurrentTab();
        // A tapped tab moves the pager, and onPageSelected then reports the change to analytics.
        viewPager.setCurrentItem(tab);
    }

    private String tabNameFor(int i) {
        String tabName;
        switch (i) {
            case 1:
                tabName = "READER PICKS";
                break;
            case 2:
                tabName = "STAFF PICKS";
                break;
            // Page 0 and any unexpected index are reported as ALL.
            default:
                tabName = "ALL";
        }
        return tabName;
    }

    class PlaceholderTabContentFactory implements TabHost.TabContentFactory {
        private final Context mContext;

        public PlaceholderTabContentFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            // An empty zero-size view gives TabHost the content it requires, while the pager shows
            // the actual comments.
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }

    }
}
