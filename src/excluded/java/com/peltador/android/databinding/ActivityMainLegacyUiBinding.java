/*
 * Binds the views of the activity_main_legacy_ui layout to typed fields, so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by ID in a fixed order and builds the object only when every one is
 * found. The root itself is a DrawerLayout and is exposed both as drawerLayout and through
 * getRoot.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.peltador.android.R;
import com.peltador.android.now.view.NowStickyTab;
import com.peltador.android.widget.CustomSwipeRefreshLayout;
import com.peltador.android.widget.SFTabLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainLegacyUiBinding implements ViewBinding {
    public final CoordinatorLayout contentFrame;
    public final DrawerLayout drawerLayout;
    public final AppBarLayout headerContainer;
    public final CollapsingToolbarLayout mainCollapsing;
    public final FrameLayout mainContent;
    public final NowStickyTab nowStickyTab;
    public final SFTabLayout slidingTabs;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Root of the inflated tree; it is the same object as drawerLayout, since bind casts the
     * passed view for both.
     */
    private final DrawerLayout rootView;

    private ActivityMainLegacyUiBinding(DrawerLayout rootView, CoordinatorLayout contentFrame, DrawerLayout drawerLayout, AppBarLayout headerContainer, CollapsingToolbarLayout mainCollapsing, FrameLayout mainContent, NowStickyTab nowStickyTab, SFTabLayout slidingTabs, CustomSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.headerContainer = headerContainer;
        this.mainCollapsing = mainCollapsing;
        this.mainContent = mainContent;
        this.nowStickyTab = nowStickyTab;
        this.slidingTabs = slidingTabs;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static ActivityMainLegacyUiBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the root is
        // left unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityMainLegacyUiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attach, so a parent, when given, only supplies layout
        // params. Attaching is done by the explicit addView below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main_legacy_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainLegacyUiBinding bind(View rootView) {
        // id always holds the ID being looked up at that moment, so a null lookup leads to an
        // exception naming that view. For example, when main_collapsing is absent, id is
        // R.id.main_collapsing when the throw is reached.
        int id = R.id.content_frame;
        CoordinatorLayout contentFrame = (CoordinatorLayout) rootView.findViewById(R.id.content_frame);
        if (contentFrame != null) {
            // drawerLayout needs no lookup because it is the root; the cast throws
            // ClassCastException if the root is not a DrawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            id = R.id.header_container;
            AppBarLayout headerContainer = (AppBarLayout) rootView.findViewById(R.id.header_container);
            if (headerContainer != null) {
                id = R.id.main_collapsing;
                CollapsingToolbarLayout mainCollapsing = (CollapsingToolbarLayout) rootView.findViewById(R.id.main_collapsing);
                if (mainCollapsing != null) {
                    id = R.id.main_content;
                    FrameLayout mainContent = (FrameLayout) rootView.findViewById(R.id.main_content);
                    if (mainContent != null) {
                        id = R.id.nowStickyTab;
                        NowStickyTab nowStickyTab = (NowStickyTab) rootView.findViewById(R.id.nowStickyTab);
                        if (nowStickyTab != null) {
                            id = R.id.sliding_tabs;
                            SFTabLayout slidingTabs = (SFTabLayout) rootView.findViewById(R.id.sliding_tabs);
                            if (slidingTabs != null) {
                                id = R.id.swipe_refresh_layout;
                                CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
                                if (swipeRefreshLayout != null) {
                                    return new ActivityMainLegacyUiBinding((DrawerLayout) rootView, contentFrame, drawerLayout, headerContainer, mainCollapsing, mainContent, nowStickyTab, slidingTabs, swipeRefreshLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required view is missing; getResourceName turns the tracked
        // numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public DrawerLayout getRoot() {
        return this.rootView;
    }
}
