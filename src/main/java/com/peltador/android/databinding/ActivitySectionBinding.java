/*
 * Wraps the inflated section activity layout: a CoordinatorLayout root that doubles as the content
 * frame, holding a FrameLayout container and a CustomSwipeRefreshLayout found by id. The inflate
 * overloads inflate without attaching, add the root to the parent only when asked, and hand it to
 * bind. bind builds the binding only when both lookups succeed.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomSwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;


public final class ActivitySectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout contentFrame;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private ActivitySectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout contentFrame,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.contentFrame = contentFrame;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error naming its id.
    int id;
    // Lookups run container first, then the swipe layout. id keeps the last one tried, so when
    // both are missing the error names the container.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A root that is not a CoordinatorLayout
      // therefore throws ClassCastException after the container is found but before the swipe
      // layout is checked.
      CoordinatorLayout contentFrame = (CoordinatorLayout) rootView;

      id = R.id.swipe_refresh_layout;
      CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivitySectionBinding((CoordinatorLayout) rootView, container, contentFrame,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
