/*
 * Wires up the main activity's navigation drawer. It builds a drawer toggle on the toolbar and
 * fills an expandable list with three groups from the injected SectionListManager: top sections,
 * all sections and blogs. Child clicks either move the activity's view pager or start a
 * SectionActivity, and each choice then sends analytics events. The pendingHamburgerOpen flag is
 * set when the toolbar button or an options item opens the drawer, and onDrawerOpened reads it to
 * log the opening as a hamburger click or an edge swipe. The constructor looks up views by id, so
 * the activity's layout must already contain the drawer, toolbar and list views.
 */
package com.peltador.android.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import com.peltador.android.MainActivity;
import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.SectionActivity;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.analytics.event.AnalyticsEvent;
import com.peltador.android.analytics.event.EventBuilder;
import com.peltador.android.analytics.event.EventFactory;
import com.peltador.android.api.cms.Blog;
import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.push.MessagingHelper;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.search.SearchActivity;
import com.peltador.android.utils.AppUtils;
import com.peltador.android.utils.DateFormatter;
import com.peltador.android.utils.DeviceUtils;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.SectionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * This class is intended to handle tasks relating to the Navigation drawer
 *
 */
public class DrawerManager implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

    /**
     * Source of the rows for every drawer group and of the latest feed. The SectionAdapter is
     * built on this same instance.
     */
    @Inject
    protected SectionListManager sectionListManager;

    @Inject
    protected NetworkStatus networkStatus;

    @Inject
    protected AnalyticsClient analyticsManager;

    /**
     * Created once in the constructor. Its slide, open and close overrides drive group expansion
     * and navigation tracking.
     */
    private ActionBarDrawerToggle drawerToggle;

    private DrawerLayout drawerLayout;

    private Toolbar toolbar;

    private ExpandableListView listView;

    private SectionAdapter sectionAdapter;

    /**
     * True from a hamburger-style open request until the next onDrawerOpened or onDrawerClosed. It
     * decides which navigation type gets logged.
     */
    private boolean pendingHamburgerOpen;

    MainActivity activity;

    public DrawerManager(MainActivity activity) {
        ((NYTApplication) activity.getApplication()).getComponent().inject(this);
        // Injection has already run, so setupDrawerList below can rely on sectionListManager and
        // networkStatus.
        this.activity = activity;
        drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // Both accessibility description strings are the app name. The anonymous subclass adds
        // behaviour on slide, open and close.
        drawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Expanding on every slide means the first two groups are open whenever the drawer
                // appears, even if group 1 was collapsed earlier.
                expandGroups();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The flag is cleared after use so that a later edge swipe is not reported as a
                // hamburger click.
                if (pendingHamburgerOpen) {
                    trackNavigationType(true);
                    pendingHamburgerOpen = false;
                } else {
                    trackNavigationType(false);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Clearing here also drops a hamburger request whose drawer closed without
                // reaching the open state.
                pendingHamburgerOpen = false;
            }
        };
        drawerToggle.setHomeAsUpIndicator(R.drawable.ic_app_bar_drawer);
        // With the drawer indicator off, the toolbar shows the icon set above, and taps on it
        // reach the listener below instead of the toggle's own handling.
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDrawerOpen()) {
                    closeDrawer();
                } else {
                    openDrawer();
                    // Setting the flag after openDrawer still works because onDrawerOpened fires
                    // only once the opening has finished.
                    pendingHamburgerOpen = true;
                }
                drawerToggle.syncState();
            }
        });

        // Registering the toggle as the drawer listener is what makes the slide, open and close
        // overrides above run.
        drawerLayout.setDrawerListener(drawerToggle);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        drawerLayout.setScrimColor(activity.getResources().getColor(R.color.drawer_overlay));
        setupDrawerList();
    }

    /**
     * Updates the manager first and then redraws the adapter, which shares that manager.
     */
    public void onFeedUpdated(LatestFeed feed){
        sectionListManager.setLatestFeed(feed);
        sectionAdapter.notifyDataSetChanged();
    }

    public void syncDrawerState() {
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Returns true only when the toggle handled the item. In that case the next opening counts as
     * a hamburger click, and if the drawer closes instead, onDrawerClosed clears the flag.
     */
    public Boolean handleOptionsItem(MenuItem item) {
        if (drawerToggle.onOptionsItemSelected(item)) {
            pendingHamburgerOpen = true;
            return true;
        }
        return false;
    }

    /**
     * Returns null when index is at or past the end of the top-section list. For example, index 5
     * with 5 sections gives null.
     */
    public DrawerSection getSectionAt(int index){
        if(index>=getSections().size()){
            return null;
        }
        return sectionListManager.getTopSections().get(index);
    }

    public List<DrawerSection> getSections() {
        return sectionListManager.getTopSections();
    }

    /**
     * Group positions must match those handled in onChildClick: 0 has an empty title and holds top
     * sections, 1 holds all sections and 2 holds blogs.
     */
    private void setupDrawerList() {
        List<String> groups = new ArrayList<String>();
        groups.add("");
        groups.add(activity.getResources().getString(R.string.sections));
        groups.add(activity.getResources().getString(R.string.blogs));
        listView = (ExpandableListView) activity.findViewById(R.id.drawer_list);
        sectionAdapter = new SectionAdapter(activity, sectionListManager, groups);
        listView.setAdapter(sectionAdapter);

        listView.setOnChildClickListener(this);
        listView.setOnGroupClickListener(this);

        activity.findViewById(R.id.drawer_search_relative_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search opens only while connected. When offline, a message is shown and the
                // drawer stays open.
                if (networkStatus.isConnected()) {
                    view.getContext().startActivity(SearchActivity.createIntent(view.getContext()));
                    drawerLayout.closeDrawers();
                } else {
                    AppUtils.showOfflineMessage(view.getContext());
                }
            }
        });
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // The title shown before this click is kept so that a started SectionActivity receives it
        // as previousSectionHeader.
        String previousTitle = SectionHelper.getCurrentSectionTitle();
        // A top-section click normally just switches the main activity's pager to childPosition,
        // so the top-section order must match the pager's page order. The saved section is the
        // exception and opens its own activity.
        if (groupPosition == 0) {
            DrawerSection section = sectionListManager.getTopSections().get(childPosition);
            SectionHelper.setCurrentSectionTitle(section.getTitle());
            if (SavedManager.isSavedSection(section.getName())) {
                openSection(section.getName(), section.getTitle(), previousTitle);
            } else {
                activity.updateViewPager(childPosition);
            }
        } else if (groupPosition == 1) {
            // Every child in the all-sections group starts a SectionActivity.
            DrawerSection section = sectionListManager.getAllSections().get(childPosition);
            SectionHelper.setCurrentSectionTitle(section.getTitle());
            openSection(section.getName(), section.getTitle(), previousTitle);
        } else {
            DrawerItem drawerItem = sectionListManager.getBlogItems().get(childPosition);
            SectionHelper.setCurrentSectionTitle(drawerItem.getTitle());
            if (drawerItem instanceof BlogItem) {
                String path = ((BlogItem) drawerItem).getPath();
                Blog blog = sectionListManager.findBlog(path);
                // If no blog matches the path, nothing opens, but the drawer still closes and the
                // analytics below still fire with the title set above.
                if (blog != null) {
                    openSection(blog.getName(), blog.getTitle(), previousTitle);
                }
            }
        }

        drawerLayout.closeDrawers();
        // Each child click sends three reports: this 'Section' event naming the drawer as its
        // source, the detailed event from reportSectionETEvent, and SectionHelper's section view.
        EventBuilder
                .forEvent("Section")
                .put("Referring Source", "Drawer")
                .put("Section Name", SectionHelper.getCurrentSectionTitle())
                .send(analyticsManager);
        reportSectionETEvent();
        SectionHelper.reportSectionView(analyticsManager);
        // Returning true marks the click as handled by this listener.
        return true;
    }

    private void openSection(String sectionName, String sectionTitle, String previousSectionTitle) {
        Intent intent = new Intent(activity, SectionActivity.class);
        intent.putExtra("sectionName", sectionName);
        intent.putExtra("sectionHeader", sectionTitle);
        intent.putExtra("previousSectionHeader", previousSectionTitle);
        // Setting the title again makes the current title match the opened section, even where the
        // caller set a different one, such as a blog item's drawer title.
        SectionHelper.setCurrentSectionTitle(sectionTitle);
        activity.startActivity(intent);
    }

    /**
     * Only the first two groups are expanded here. The blogs group keeps whatever state the user
     * left it in.
     */
    public void expandGroups() {
        listView.expandGroup(0);
        listView.expandGroup(1);
    }

    public boolean isDrawerOpen() {
        // Only the start-side drawer is checked, while closeDrawer closes every drawer.
        return drawerLayout.isDrawerOpen(Gravity.START);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawers();
    }

    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        // Clicks on the first group are consumed, so it cannot be collapsed.
        if (i == 0) {
            return true;
        }
        return false;
    }

    /**
     * Generate a click event relating to the navigation drawer
     *  @param isHamburgerClick ...true if its triggered by hamburger click, otherwise edge swipe
     */
    private void trackNavigationType(boolean isHamburgerClick) {
        Map<String, String> map = new HashMap<>();
        if (isHamburgerClick) {
            map.put("Navigation Type", "Hamburger");
        } else {
            map.put("Navigation Type", "Edge Swipe");
        }
        // The event is named "Drawer" and carries one entry, "Navigation Type".
        AnalyticsEvent event = EventFactory.create("Drawer", map);
        analyticsManager.logEvent(event);
    }

    private void reportSectionETEvent() {
        // One timestamp fills both appDatumStarted and lastUpdate, so the two are equal. The event
        // is sent when the section is chosen, with totalTime fixed at "0".
        String millis = String.valueOf(System.currentTimeMillis());
        AnalyticsEvent event =
                EventBuilder
                        .forEvent("Section")
                        .put("Section".toLowerCase(Locale.US), SectionHelper.getCurrentSectionTitle())
                        .put("subject", "page")
                        .put("appDatumStarted", millis)
                        .put("lastUpdate", millis)
                        .put("timezone", String.valueOf(DateFormatter.getTimezoneOffset()))
                        .put("deviceOrientation", DeviceUtils.getOrientation(activity))
                        .put("totalTime", "0")
                        .put("pageType", "Section Front")
                        .build();
        analyticsManager.logEvent(event);
    }

    /**
     * These static getters read values from the given context or helpers and hold no drawer state.
     */
    public static String getProtString(Context appContext) {
        return appContext.getString(R.string.prot);
    }

    public static String getMobileYString(Context appContext) {
        return appContext.getString(R.string.mobileY);
    }

    public static String getClientType(Context appContext) {
        final StringBuilder builder = new StringBuilder();
        builder.append(MessagingHelper.getAlphaRndr(appContext));
        builder.append(AppUtils.getClientTypeSuffix(appContext));
        builder.append(DeviceUtils.getScreenType(appContext));
        // The resource string is the fallback only when the combined text of all three parts is
        // empty.
        if (builder.length() == 0) {
            return appContext.getString(R.string.client_type);
        } else {
            return builder.toString();
        }
    }

    public static String getClientCode() {
        return "BKS";
    }

    public static String getBuildName(Context appContext) {
        return appContext.getString(R.string.builda);
    }

    public static String getLheadString(Context appContext) {
        return appContext.getString(R.string.lhead);
    }
}
