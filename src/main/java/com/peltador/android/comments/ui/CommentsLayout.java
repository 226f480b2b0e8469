/*
 * A comments screen that pairs a TabHost header row with a ViewPager holding the actual pages. The
 * adapter and presenter are set in the superclass constructor before this class's field
 * initializers run. onFinishInflate then looks up the child views, attaches the adapter and builds
 * four tabs. Selecting a tab moves the pager. resetTabSelection re-attaches the adapter only on
 * the first call or when the presenter reports a different article URL, then moves both the pager
 * and the tabs to the presenter's stored position.
 */
package com.peltador.android.comments.ui;

import com.peltador.android.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.peltador.android.comments.CommentsPagerAdapter;
import com.peltador.android.comments.presenter.CommentLayoutPresenter;


public class CommentsLayout extends Hilt_CommentsLayout implements TabHost.OnTabChangeListener {

    CommentsPagerAdapter adapter;
    CommentLayoutPresenter commentLayoutPresenter;

    private ViewPager viewPager;
    private View writeFAB;
    private TabHost tabHost;

    /**
     * Stays false until the first call to resetTabSelection. That first call always re-attaches
     * the adapter, even when the URL has not changed.
     */
    private boolean isLoaded = false;
    //This field is here to determine if we need to reset the adapter:
    //if the article URL changes we have to reset the adapter of the underlying tabs.
    private String lastLoadedArticleUrl = commentLayoutPresenter.getArticleUrl();

    public CommentsLayout(Context context) {
        this(context, null);
    }

    public CommentsLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * super() runs inject() before this class's field initializers, so commentLayoutPresenter is
     * already set when lastLoadedArticleUrl reads getArticleUrl(). Giving adapter or
     * commentLayoutPresenter an initializer here would overwrite the injected value.
     */
    public CommentsLayout(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
    }

    /**
     * Inflates a custom indicator view holding the title text. Hiding that view hides the tab's
     * header while the tab stays in the TabHost, so tab indexes stay the same for showTab and
     * setCurrentTab.
     */
    private TabHost.TabSpec createTab(String title, TabFactory factory, Boolean visible) {
        TabHost.TabSpec spec = tabHost.newTabSpec(title).setContent(factory);
        View tabs = LayoutInflater.from(getContext())
                .inflate(R.layout.comments_single_tab_view, tabHost.getTabWidget(), false);
        ((TextView) tabs.findViewById(R.id.tabsText)).setText(title);
        spec.setIndicator(tabs);
        tabs.setVisibility(visible ? View.VISIBLE : View.GONE);
        return spec;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Reads the title from the adapter for the pager's current page, not from the TabHost. Both
     * only agree when the pager and the tabs are in sync.
     */
    public String getCurrentTabName() {
        return adapter.getPageTitle(viewPager.getCurrentItem()).toString();
    }

    public int getCurrentTabPosition() {
        return tabHost.getCurrentTab();
    }

    /**
     * Child views can only be found once inflation has finished, so all the lookups happen here
     * rather than in the constructor.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Attaches the injected adapter before the tabs are created.
        resetAdapter();
        writeFAB = findViewById(R.id.write_fab);

        TabFactory factory = new TabFactory(getContext());
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() has to run before addTab on a TabHost that was found with findViewById.
        tabHost.setup();
        // Four tabs are added. Only the first starts visible; the other three stay hidden until
        // showTab makes them visible.
        tabHost.addTab(createTab("ALL", factory, true));
        tabHost.addTab(createTab("READER PICKS", factory, false));
        tabHost.addTab(createTab("NYT REPLIES", factory, false));
        tabHost.addTab(createTab("NYT PICKS", factory, false));
        tabHost.setOnTabChangedListener(this);
        tabHost.getTabWidget().setDividerDrawable(null);
    }

    @Override
    public void onTabChanged(String tabId) {
        // Captures the index now and applies it to the pager on a later pass of the view's message
        // queue, after the tab-change callback has returned.
        final int pos = tabHost.getCurrentTab();
        viewPager.post(() -> viewPager.setCurrentItem(pos));
    }

    public void removeOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        viewPager.removeOnPageChangeListener(onPageChangeListener);
    }

    public void resetAdapter() {
        viewPager.setAdapter(adapter);
    }

    /**
     * For example, with the stored URL "a" and the presenter now returning "b", the adapter is
     * re-attached and the stored URL becomes "b". A second call while the URL is still "b" skips
     * the reset and only re-selects the tab.
     */
    public void resetTabSelection() {
        String lastUrl = commentLayoutPresenter.getArticleUrl();
        boolean isNewArticle = !lastLoadedArticleUrl.equals(lastUrl);
        if(!isLoaded || isNewArticle) {
            isLoaded = true;
            lastLoadedArticleUrl = lastUrl;
            resetAdapter();
        }
        // The same index is applied to both the pager and the TabHost so the header and the
        // content match.
        int index = commentLayoutPresenter.getTabletTabPosition();
        viewPager.setCurrentItem(index);
        tabHost.setCurrentTab(index);
    }

    public void setTabPosition(int index) {
        tabHost.setCurrentTab(index);
    }

    public void setWriteClickListener(View.OnClickListener click) {
        writeFAB.setOnClickListener(click);
    }

    /**
     * The tab index counts hidden tabs too, because hiding only changes the indicator's
     * visibility.
     */
    public void showTab(int tab, Boolean visible) {
        int vis = visible ? View.VISIBLE : View.GONE;
        tabHost.getTabWidget().getChildTabViewAt(tab).setVisibility(vis);
    }

    public void showWriteFAB(boolean visible) {
        writeFAB.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns empty zero-size views, because the ViewPager shows the real content and the TabHost
     * is used only for its header row.
     */
    class TabFactory implements TabHost.TabContentFactory {

        private final Context mContext;

        public TabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }

    }
}
