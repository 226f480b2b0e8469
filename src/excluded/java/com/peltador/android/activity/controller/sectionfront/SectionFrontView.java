/*
 * Base class for section front screens. The constructor finds the header, empty and bottom
 * container views in the root view and applies the theme's dark flag. bindSectionFront fills the
 * container with a divider and a tab bar built by TabBarPresenter. buildItems turns
 * SectionFrontItem blocks into SearchResult rows, and subclasses display them through showItems.
 * setTabsEnabled and attachTabs use tabsContainer and presenter, so bindSectionFront must run
 * before them.
 */
package com.peltador.android.activity.controller.sectionfront;

import android.support.v7.app.ActionBar;
import android.support.v7.internal.widget.ScrollingTabContainerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.activity.ThemeManager;
import com.peltador.android.activity.controller.articlefront.view.ImageEntity2;
import com.peltador.android.activity.controller.articlefront.view.PendingViewAction;
import com.peltador.android.activity.controller.articlefront.view.ScrollPosition;
import com.peltador.android.activity.controller.sectionfront.items.SectionArticleItem;
import com.peltador.android.core.EventBus;
import com.peltador.android.core.ListenerList;
import com.peltador.android.widget.extrastates.ExtraStates;
import com.peltador.android.widget.extrastates.ExtraStatesTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionFrontView
{

	private final EventBus viewSettings;
	final LinearLayout contentLayout;
	private final ListenerList<PendingViewAction> pendingViewActions;
	protected final ThemeManager host;
	private final View rootView;
	private final LayoutInflater inflater;
	View headerView;
	View emptyView;
	SectionFrontAdapter adapter;
	View tabsContainer;
	final ActionBar actionBar;
	View dividerView;
	com.peltador.android.activity.controller.tabs.TabBarPresenter presenter;

	public SectionFrontView(View rootView, ActionBar bar, LayoutInflater inflater, ThemeManager themeManager, EventBus eventBus)
	{
		this.pendingViewActions = new ListenerList<PendingViewAction>();
		this.inflater = inflater;
		this.viewSettings = eventBus;
		this.actionBar = bar;
		this.rootView = rootView;
		this.host = themeManager;
		headerView = rootView.findViewById(R.id.section_header_summary);
		// The container found by this id must be a LinearLayout.
		contentLayout = (LinearLayout) rootView.findViewById(R.id.ad_bottom_container);
		emptyView = rootView.findViewById(R.id.section_empty_view);
		// The root view must implement ExtraStates or this cast throws.
		ExtraStates sectionView = (ExtraStates) rootView;
		sectionView.setDark(themeManager.isDarkTheme());
	}

	public void refreshAdapter()
	{
		adapter.refresh();
	}

	/**
	 * Removes whatever the container held, so calling this again rebuilds the divider and tabs
	 * from scratch.
	 */
	public void bindSectionFront(com.peltador.android.activity.controller.tabs.TabBindings bindings)
	{
		// The divider color follows night mode from AppConfig, not the ThemeManager flag used in
		// the constructor.
		boolean darkTheme = AppConfig.getInstance().isNightMode();
		contentLayout.removeAllViews();
		this.dividerView = new View(inflater.getContext());
		// A width of -1 is MATCH_PARENT and the height is one pixel.
		dividerView.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, 1));
		dividerView.setBackgroundColor(darkTheme ? 0xff444444 : 0xffcccccc);
		// The divider is added before the tabs, so it sits above them in the container.
		contentLayout.addView(dividerView);
		presenter = new com.peltador.android.activity.controller.tabs.TabBarPresenter(bindings, actionBar, host);
		tabsContainer = presenter.createTabsView(inflater);
		presenter.attachTabsView(tabsContainer);
		contentLayout.addView(tabsContainer);
		// Tabs are initialised only after the view is attached and added. Both views then start
		// hidden.
		presenter.initTabs();
		tabsContainer.setVisibility(View.GONE);
		dividerView.setVisibility(View.GONE);
	}

	public abstract void setTabIndex(int i);

	public abstract void setArticleAdapter(ImageEntity2 imageEntity);

	public abstract void setArticleView(ScrollPosition scrollPosition);

	abstract void addItem(SearchResult searchResult);

	public abstract void updateItem(SearchResult searchResult, boolean flag);

	public abstract void setItems(List<SearchResult> items);

	public abstract void setLoading(boolean flag);

	public abstract void refreshView();

	public abstract void setTabsVisible(boolean tabsVisible);

	/**
	 * Assumes a fixed hierarchy: a FrameLayout whose first child is the tab strip, which holds a
	 * LinearLayout of TabViews, each with an ExtraStatesTextView first. Any other layout throws a
	 * ClassCastException, and an empty container does nothing. The strip, every tab and every
	 * title are all enabled or disabled together.
	 */
	public void setTabsEnabled(boolean tabsEnabled)
	{
		ScrollingTabContainerView tabs = (ScrollingTabContainerView) ((android.widget.FrameLayout) tabsContainer).getChildAt(0);
		if (tabs != null)
		{
			LinearLayout tabParent = (LinearLayout) tabs.getChildAt(0);
			tabs.setEnabled(tabsEnabled);
			for (int i = 0; i < tabParent.getChildCount(); i++)
			{
				ScrollingTabContainerView.TabView tab = (ScrollingTabContainerView.TabView) tabParent.getChildAt(i);
				tab.setEnabled(tabsEnabled);
				ExtraStatesTextView title = (ExtraStatesTextView) tab.getChildAt(0);
				title.setEnabled(tabsEnabled);
			}
		}
	}

	public void hideViews(boolean hideTabs, boolean hideHeader)
	{
		// The hideTabs flag hides emptyView, not tabsContainer.
		if (hideTabs)
			emptyView.setVisibility(View.GONE);
		if (hideHeader)
			headerView.setVisibility(View.GONE);
	}

	public abstract ScrollPosition getArticleView();

	abstract List<SearchResult> getArticleItems();

	abstract List<SearchResult> getSavedItems();

	abstract void clearItems();

	public void setOnItemLongClickListener(android.widget.AdapterView.OnItemLongClickListener onItemLongClickListener)
	{
	}

	public void setOnItemClickListener(android.widget.AdapterView.OnItemClickListener onItemClickListener)
	{
	}

	/**
	 * Each row gets the block's index in the input list, so skipped entries leave gaps. An empty
	 * AssetBlock at index 2 adds nothing, and the next row carries 3. Items that are neither
	 * blocks nor headers are dropped.
	 */
	public void buildItems(List<SectionFrontItem> items, ItemLayoutOptions options, float density)
	{
		List<SearchResult> searchItems = new ArrayList<SearchResult>();
		for (int i = 0; i < items.size(); i++)
		{
			if (items.get(i) instanceof AssetBlock)
			{
				AssetBlock asset = (AssetBlock) items.get(i);
				// Only non-empty asset blocks become rows, and a block with a lead item becomes a
				// featured row.
				if (asset.getItems().length > 0)
					if (asset.getLeadItem() != null)
					{
						searchItems.add(new FeaturedBlockResult(asset, options, density, i, viewSettings));
					} else
					{
						searchItems.add(new AssetBlockResult(asset, options, density, i, viewSettings));
					}
			} else if (items.get(i) instanceof HeaderBlock)
			{
				searchItems.add(new HeaderBlockResult((HeaderBlock) items.get(i), options, density, i, viewSettings));
			}
		}
		showItems(searchItems);
	}

	protected abstract void showItems(List<SearchResult> searchItems);

	public void onPageHidden()
	{

	}

	public void onPageShown()
	{

	}

	public void onTabChanged(int i, SectionArticleItem selectedItem)
	{

	}

	/**
	 * The tab must implement ExtraStates; a null tab is ignored.
	 */
	public void setTabActivated(View tab, SectionArticleItem item) {
		if (tab != null) {
			ExtraStates title = (ExtraStates) tab;
			title.setActivated(item.isSelected());
		}
	}

	public void postEnabled(boolean enabled)
	{
		// Posting to the root view runs the change on the UI thread after work already queued
		// there.
		rootView.post(new PostEnabledRunnable(this, enabled));
	}

	public void postLayoutReady()
	{
		// Runs LayoutReadyRunnable 200 ms later on the root view's queue.
		rootView.postDelayed(new LayoutReadyRunnable(this), 200L);
	}

   /**
    * Re-attaches the existing tab view, so it needs bindSectionFront to have run first.
    */
   public void attachTabs() {
      presenter.attachTabsView(tabsContainer);
   }

	/**
	 * Enum for the 2 tabs of SAVED ARTICLES, SAVED SECTIONS
	 */
	public enum SavedTabs {

		ARTICLE, SECTIONS_AND_BLOGS;
	}

}
