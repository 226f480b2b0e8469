/*
 * Gives typed access to the views of the activity_main_bottom_nav_ui layout. Both inflate
 * overloads end in bind, which looks up each required child by id and builds a nested binding for
 * the notifications banner. If any view is missing, bind throws an exception naming the resource
 * id, so a binding exists only when all nine children were found.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBottomNavUiBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BottomNavigationView bottomNavigation;

  public final CoordinatorLayout contentFrame;

  public final AppBarLayout headerContainer;

  public final CollapsingToolbarLayout mainCollapsing;

  public final FrameLayout mainContent;

  public final ImageView nameplate;

  /**
   * Built by the banner layout's own bind from the view found under
   * notifications_banner_container, so views inside the banner must also be present.
   */
  public final LayoutNotificationsBannerBinding notificationsBannerContainer;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityMainBottomNavUiBinding(LinearLayout rootView,
      BottomNavigationView bottomNavigation, CoordinatorLayout contentFrame,
      AppBarLayout headerContainer, CollapsingToolbarLayout mainCollapsing,
      FrameLayout mainContent, ImageView nameplate,
      LayoutNotificationsBannerBinding notificationsBannerContainer,
      TextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
    this.headerContainer = headerContainer;
    this.mainCollapsing = mainCollapsing;
    this.mainContent = mainContent;
    this.nameplate = nameplate;
    this.notificationsBannerContainer = notificationsBannerContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBottomNavUiBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBottomNavUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the call returns the layout root itself rather than the
    // parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_main_bottom_nav_ui, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBottomNavUiBinding bind(View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in a fixed order, and the first null leaves the block with id still set to the
    // id that failed.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.content_frame;
      CoordinatorLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.header_container;
      AppBarLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.nameplate;
      ImageView nameplate = ViewBindings.findChildViewById(rootView, id);
      if (nameplate == null) {
        break missingId;
      }

      id = R.id.notifications_banner_container;
      View notificationsBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBannerContainer == null) {
        break missingId;
      }
      // May itself throw if a view inside the banner layout is missing.
      LayoutNotificationsBannerBinding binding_notificationsBannerContainer = LayoutNotificationsBannerBinding.bind(notificationsBannerContainer);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout; any other root type fails this cast.
      return new ActivityMainBottomNavUiBinding((LinearLayout) rootView, bottomNavigation,
          contentFrame, headerContainer, mainCollapsing, mainContent, nameplate,
          binding_notificationsBannerContainer, title, toolbar);
    }
    // Reached only through a break. Example: if bottom_navigation is found but content_frame is
    // not, id holds R.id.content_frame, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
