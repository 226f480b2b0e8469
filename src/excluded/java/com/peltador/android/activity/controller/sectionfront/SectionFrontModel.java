/*
 * Holds the state and background loading for a section front screen. It builds feed tasks that
 * refresh a feed, fetch section items or load the front's item list, and hands them to a
 * TaskRunner. Listener objects are built with this model and receive each task's outcome. The
 * current saved-section tab lives in AppConfig, while tab titles stay here in insertion order. The
 * model also turns a section's last-updated time into display text plus a delay until that text
 * should change. checkSectionChanged compares an incoming feed index with the controller's section
 * and can post a SectionChangedRunnable to the main thread.
 */
package com.peltador.android.activity.controller.sectionfront;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.peltador.android.AppConfig;
import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.access.AccessController;
import com.peltador.android.activity.controller.FeedOptionsProvider;
import com.peltador.android.activity.controller.SectionController;
import com.peltador.android.activity.controller.articlefront.view.ScrollPosition;
import com.peltador.android.core.EventBus;
import com.peltador.android.core.ListenerList;
import com.peltador.android.core.RefreshDownloadStartedEvent;
import com.peltador.android.core.TaskExecutor;
import com.peltador.android.feed.FeedIndex;
import com.peltador.android.persistence.AssetPreview;
import com.peltador.android.persistence.PersistenceManager;
import com.peltador.android.persistence.Section;
import com.peltador.android.persistence.tasks.FeedTaskFactory;
import com.peltador.android.service.TaskRunner;
import com.peltador.android.service.task.FeedIndexResult;
import com.peltador.android.service.task.FeedTask;
import com.peltador.android.util.Callback;
import com.peltador.android.util.DateFormatter;
import com.peltador.android.util.DeviceInfo;
import com.peltador.android.util.ValueProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SectionFrontModel
{
    /**
     * The array order fixes the indices from getSectionIndexMap, so "opinion" is 0 and "arts" is
     * 6. A feed URI equal to one of these names never marks the section as changed in
     * checkSectionChanged.
     */
    public static final String[] sectionNames = { 
        "opinion", "world", "us", "us.politics", "business", "sports", "arts"
     };
    
    private final TaskRunner taskService;
    private final FeedRefresher loader;
    private final PersistenceManager storage;
    private final TaskExecutor handler;
    private final AppConfig tabState;
    /**
     * Runnables queued through postRunnable.
     */
    private final ListenerList<Runnable> pendingRunnables; 
    final AccessController accessPolicy;
    private final FeedTaskFactory taskFactory;
    private final FeedOptionsProvider optionsProvider;
    final SectionController sectionController;
    final EventBus sectionSettings;
    /**
     * The LinkedHashMap keeps insertion order, so getTabTitles and tabForTitle see the tabs in the
     * order the constructor added them.
     */
    final Map<SavedSectionTab, String> tabTitles;
    private final DeviceInfo configManager;
    
    /**
     * Set true by checkSectionChanged and set back to false only when a refresh download starts.
     */
    private boolean sectionChanged;
    private String lastUpdatedText;
    private final DateFormatter dateFormatter;

    private boolean tabEnabled;
    com.peltador.android.activity.controller.tabs.TabChangeListener tabListener = new SavedTabChangeListener(this);
    /**
     * Package-visible and possibly null. getAssets returns it as is, and clearAssets and
     * containsAsset check for null first.
     */
    List<?> items;
    /**
     * Replaced with a fresh empty list at the start of every loadSectionFront call.
     */
    List<SectionFrontItem> sectionItems;
    private FeedIndex feedIndex;
    private ScrollPosition frontView;
    /**
     * Changed only through setRefreshing; refreshFeed does not touch it.
     */
    private boolean refreshing = false;
    
    public SectionFrontModel(
    		SectionController sectionController,
    		TaskRunner taskRunner,
    		FeedRefresher sectionFeed,
    		PersistenceManager sectionStorage,
    		TaskExecutor taskExecutor,
    		DateFormatter dateFormatter,
    		AppConfig sectionTabState,
    		FeedOptionsProvider feedOptionsProvider,
    		EventBus eventBus,
    		AccessController accessControl,
    		DeviceInfo config, 
    		Resources resources)
    {
    	pendingRunnables = new ListenerList<Runnable>();
        this.taskService = taskRunner;
        this.sectionController = sectionController;
        this.loader = sectionFeed;
        this.storage = sectionStorage;
        this.handler = taskExecutor;
        this.taskFactory = new FeedTaskFactory(taskService);
        this.tabState = sectionTabState;
        this.dateFormatter = dateFormatter;
        this.optionsProvider = feedOptionsProvider;
        this.sectionChanged = false;
        // A snapshot of the controller's setting taken at construction; later changes come only
        // through setTabEnabled.
        this.tabEnabled = sectionController.isTabEnabled();
        this.sectionSettings = eventBus;
        this.accessPolicy = accessControl;
        tabTitles = new LinkedHashMap<SavedSectionTab, String>();
        this.configManager = config;
        // There are always two tabs. With annotation support they are ARTICLES and
        // ANNOTATED_ARTICLES; without it they are ARTICLES and SECTIONS. Both titles are read from
        // resources once.
        if (configManager.supportsAnnotations()) {
        	tabTitles.put(SavedSectionTab.ARTICLES, resources.getString(R.string.action_saved_articles));
        	tabTitles.put(SavedSectionTab.ANNOTATED_ARTICLES, resources.getString(R.string.action_annotated_articles));
        } else {
        	tabTitles.put(SavedSectionTab.ARTICLES, resources.getString(R.string.action_articles));
        	tabTitles.put(SavedSectionTab.SECTIONS, resources.getString(R.string.action_sections_blogs));
        }
    }
    
	/**
	 * Copies the titles in map order, so without annotation support the result is the articles
	 * title followed by the sections/blogs title.
	 */
	public String[] getTabTitles() {
		String[] tabTitleArray = new String[tabTitles.size()];
		int i = 0;
		for (Iterator iterator = tabTitles.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<SavedSectionTab, String> tab = (Map.Entry<SavedSectionTab, String>) iterator.next();
			tabTitleArray[i++] = tab.getValue();
		}
		return tabTitleArray;
	}
    
    /**
     * Fills the other dependencies from singletons plus a new TaskExecutor and DateFormatter.
     * Resources come from NYTApplication.instance, which must already be set.
     */
    public SectionFrontModel(SectionController sectionController, TaskRunner taskRunner, PersistenceManager storage, FeedOptionsProvider feedOptionsProvider, EventBus eventBus, AccessController accessPolicy)
    {
       this(sectionController, taskRunner, FeedRefresher.getInstance(), storage, new TaskExecutor(), new DateFormatter(), AppConfig.getInstance(), feedOptionsProvider, eventBus, accessPolicy, DeviceInfo.getInstance(), NYTApplication.instance.getResources());   	
    }
    
    public boolean isSectionChanged()
    {
       return sectionChanged;
    }
    
    public boolean isTabEnabled()
    {
        return tabEnabled;
    }
    
    public void setTabEnabled(boolean enabled)
    {
        this.tabEnabled = enabled;
    }
    
    /**
     * Creates a new paging adapter
     */
    PageAdapter<?> createPageAdapter(Section section)
    {
       // A saved section gets a SavedPageAdapter that does not use the section; every other
       // section gets a SectionPageAdapter bound to it.
       return section.isSavedSection() ? new SavedPageAdapter() : new SectionPageAdapter(section);
    }

    /**
     * For a saved section nothing is queued and the callback is never called.
     */
    public void refreshFeed(FeedIndex newFeedIndex, Callback<Boolean> callback)
    {
       // don't allow refresh for saved articles section
       if (!newFeedIndex.getSection().isSavedSection())
       {
          // The second argument is true only when the section type equals 2.
          FeedTask task = taskFactory.createRefreshTask(newFeedIndex, newFeedIndex.getSection().getSectionType() == 2);
          // The result listener forwards to the caller's callback. The success and error listeners
          // get the feed index, and all three get this model.
          task.setResultListener(new RefreshResultListener(this, callback));
          task.setSuccessListener(new RefreshSuccessListener(this, newFeedIndex));
          task.setErrorListener(new RefreshErrorListener(this, newFeedIndex));
          // Refreshes go through executeRefresh, while the item loads below use execute.
          taskService.executeRefresh(task);
       }
    }

    /**
     * The SectionItemsLoader does the work on the task runner, and SectionItemsListener delivers
     * the list to the callback.
     */
    public void fetchSectionItems(Section selectedSection, final Callback<List<?>> callback)
    {
       FeedIndexResult<List<Object>> sectionTask = new FeedIndexResult<List<Object>>();
       sectionTask.setLoader(new SectionItemsLoader(this, selectedSection));
       FeedTask task = new FeedTask(sectionTask);
       task.setResultListener(new SectionItemsListener(this, callback));
       taskService.execute(task);
    }

    /**
     * A linear scan that compares CMS ids of AssetPreview entries only and skips other element
     * types. A null or empty list gives false.
     */
    private boolean containsAsset(long id)
    {
        if (items != null && items.size() > 0) {
            for (Object obj : items) {
                if (obj instanceof AssetPreview) {
                    if (((AssetPreview) obj).getCmsId() == id) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }    
    
    /**
     * Saved and media sections get an empty list through the callback at once, without any task.
     * Others load in the background with the top-news loader or the per-section loader.
     */
    public void loadSectionFront(Section section, final ValueProvider<Integer> width, final ValueProvider<Integer> height,  final View.OnClickListener moreHeader, final Callback<List<SectionFrontItem>> sectionFrontCallback) {
    	sectionItems = new ArrayList<SectionFrontItem>();
    	if (section.isSavedSection() || section.isMedia()) {
    		sectionFrontCallback.onResult(sectionItems);
    	} else {
    		FeedIndexResult<List<SectionFrontItem>> sectionTask = section.isTopNews() ? createTopNewsTask() :  createSectionTask(section);
    		FeedTask task = new FeedTask(sectionTask);		
    		// The listener keeps the size providers and header click listener so it can build
    		// items once the task finishes.
    		task.setResultListener(new SectionFrontLoadedListener(this, section, height, width, moreHeader, sectionFrontCallback));
    		taskService.execute(task);
    	}
    }
    
    /**
     * Uses the caller's TaskRunner rather than this model's taskService.
     */
    public void requestRefresh(Callback<Boolean> callback, TaskRunner taskRunner) {
    	loader.refresh(callback, taskRunner);
    }

    /**
     * Clearing the flag lets a later checkSectionChanged flip it to true again and post another
     * notification.
     */
    @com.b.a.l public void onRefreshDownloadStarted(RefreshDownloadStartedEvent event) {
    	sectionChanged = false;
    }

	/**
	 * Sets both together; setFrontView changes only the view.
	 */
	public void setFeedIndexAndView(FeedIndex feedIndex, ScrollPosition articleView) {
		this.feedIndex = feedIndex;
		frontView = articleView;
	}

	public List<?> getAssets() {
		return items;
	}
	
    public List<SectionFrontItem> getSectionItems() {
		return sectionItems;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	public void setRefreshing(boolean refreshing) {
		this.refreshing = refreshing;
	}

	public void setFrontView(ScrollPosition view) {
		this.frontView = view;
	}
	
	public ScrollPosition getFrontView() {
		return frontView;
	}
	
	public void clearAssets() {
		if (items != null) {
			items.clear();
		}
	}
	
    public Section getSection() {
		return sectionController.getSection();
	}
    
    /**
     * The tab is stored in AppConfig, so it is shared with anything else that reads that setting.
     */
    public SavedSectionTab getCurrentTab() {
   	 	return tabState.getSavedSectionTab();
    }
    
    public void setCurrentTab(SavedSectionTab tab) {
    	tabState.setSavedSectionTab(tab);
    }
    
    public boolean isArticlesTab() {
    	return getCurrentTab() == SavedSectionTab.ARTICLES;
    }
    
    public boolean isSectionsTab() {
    	return getCurrentTab() == SavedSectionTab.SECTIONS;
    }
    
    public boolean isAnnotatedArticlesTab() {
    	return getCurrentTab() == SavedSectionTab.ANNOTATED_ARTICLES;
    }
    
    /**
     * Needs an exact equals match and returns null when no title matches, for example a title from
     * the other tab set.
     */
    public SavedSectionTab tabForTitle(String title) {
		for (Map.Entry<SavedSectionTab, String> tab : tabTitles.entrySet()) {
			if (tab.getValue().equals(title)) {
				return tab.getKey();
			}
		}
		return null;
    }
    
    public com.peltador.android.activity.controller.tabs.TabChangeListener getTabListener() {
    	return tabListener;
    }
    
	public void clearSectionItems() {
		if (sectionItems != null) {
			sectionItems.clear();
		}
	}
    
    private FeedIndexResult<List<SectionFrontItem>> createTopNewsTask() {
    	FeedIndexResult<List<SectionFrontItem>> sectionTask = new FeedIndexResult<List<SectionFrontItem>>();
    	sectionTask.setLoader(new TopNewsItemsLoader(this));
    	return sectionTask;
    }
    
    private FeedIndexResult<List<SectionFrontItem>> createSectionTask(final Section section) {
    	FeedIndexResult<List<SectionFrontItem>> sectionTask = new FeedIndexResult<List<SectionFrontItem>>();
    	sectionTask.setLoader(new SectionFrontItemsLoader(this, section));
    	return sectionTask;
    }
    

    
    /**
     * Produces a Map containing the section names as keys and their index position as the value.
     */
    public static HashMap<String, Integer> getSectionIndexMap() {   
    	// A new map is built on each call, for example "us.politics" maps to 3.
    	HashMap<String, Integer> sectionIndexMap = new HashMap<String, Integer>();
		for (int i = 0; i < sectionNames.length; i++) {
			sectionIndexMap.put(sectionNames[i], new Integer(i));
		}
		return sectionIndexMap;
    }
    
    
    /**
     * Sets sectionChanged to true only when three things hold: the incoming feed URI differs from
     * the current section's, the incoming section is not top news, and its URI is not one of
     * sectionNames. It never sets the flag to false.
     */
    protected void checkSectionChanged(final FeedIndex feedIndex)
    {    
       final boolean oldSectionChanged = sectionChanged;
       HashMap<String, Integer> sectionIndexMap = getSectionIndexMap();
       if (!feedIndex.getSection().getFeedUri().equals(sectionController.getSection().getFeedUri()) && !feedIndex.getSection().isTopNews() && !sectionIndexMap.containsKey(feedIndex.getSection().getFeedUri())) {
          sectionChanged = true;
       }
       
       // Continues only when the current section is top news and the flag went from false to true
       // in this call. For example, old false, new true and a top-news section lead to the post; a
       // flag that was already true does not.
       if (!sectionController.getSection().isTopNews()
             || (!sectionChanged || oldSectionChanged == sectionChanged)) {
          return;
       }
       // Posting through the main looper makes the runnable run on the UI thread whatever thread
       // called this.
       new Handler(Looper.getMainLooper()).post(new SectionChangedRunnable(this));
    }
    
    public void postRunnable(Runnable runnable)
    {
        pendingRunnables.add(runnable);
    }
    
    public String getLastUpdatedText() {
    	return lastUpdatedText;
    }
    
    /**
     * Also refreshes lastUpdatedText for the controller's current section as a side effect.
     */
    public long getRefreshDelay() {
    	return updateLastUpdated(getSection());
    }
    
	/**
	 * Returns -1 when the section or its date is missing, and when the date is older than
	 * RELATIVE_INTERVAL, because the formatted date then stays fixed. In that first case
	 * lastUpdatedText is left unchanged.
	 */
	public long updateLastUpdated(Section section) {
		long refreshDelay = -1;
		if (section != null && section.getLastUpdated() != null) {

			String timePhrase;
			long now = System.currentTimeMillis();
			long then = section.getLastUpdated().getTime();
			long delta = now - then;

			if (delta > DateFormatter.RELATIVE_INTERVAL) {
				timePhrase = dateFormatter.formatDate(then);
			} else if (delta > DateFormatter.RECENT_INTERVAL * 2) {
				timePhrase = dateFormatter.formatRelative(then);
				// This is the time left until delta passes RELATIVE_INTERVAL and the text switches
				// to an absolute date.
				refreshDelay = DateFormatter.RELATIVE_INTERVAL + then - now;
			} else {
				timePhrase = "Just now";
				// If delta equals RECENT_INTERVAL, the delay is 2*RECENT_INTERVAL -
				// RECENT_INTERVAL = RECENT_INTERVAL, which is when "Just now" becomes relative
				// text.
				refreshDelay = DateFormatter.RECENT_INTERVAL * 2 + then - now;
			}

			lastUpdatedText = String.format("Last updated: %s", timePhrase);
		}
		return refreshDelay;
	}

    /**
     * The constructor uses only two of the three values, depending on annotation support.
     */
    public enum SavedSectionTab
    {
        /**
         * Enumerated value for the first tab of SAVED ARTICLES, SAVED SECTIONS
         */
        ARTICLES, ANNOTATED_ARTICLES, SECTIONS;
    }
}
