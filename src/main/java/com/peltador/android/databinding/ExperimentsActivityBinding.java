/*
 * Wraps the experiments screen layout: a coordinator root, its app bar and its list, exposed as
 * typed fields. The one-argument inflate builds the layout with no parent. The three-argument form
 * inflates against a parent for layout parameters and adds the root to it only when asked. Both
 * paths end in bind, which checks each required child and throws with the resource name of the
 * first one missing.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.peltador.android.R;

public final class ExperimentsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Taken from the root by a cast rather than by an ID lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout contentFrame;

  @NonNull
  public final AppBarLayout experimentsAppBar;

  @NonNull
  public final RecyclerView experimentsList;

  private ExperimentsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentFrame, @NonNull AppBarLayout experimentsAppBar,
      @NonNull RecyclerView experimentsList) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.experimentsAppBar = experimentsAppBar;
    this.experimentsList = experimentsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperimentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperimentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, though a non-null parent still
    // supplies its layout parameters. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.experiments_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperimentsActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The root must be a CoordinatorLayout, or this cast throws ClassCastException before any
      // child ID is checked.
      CoordinatorLayout contentFrame = (CoordinatorLayout) rootView;

      id = R.id.experiments_app_bar;
      AppBarLayout experimentsAppBar = rootView.findViewById(id);
      if (experimentsAppBar == null) {
        break missingId;
      }

      id = R.id.experiments_list;
      RecyclerView experimentsList = rootView.findViewById(id);
      if (experimentsList == null) {
        break missingId;
      }

      // The root is cast a second time here for the constructor's parameter type. This succeeds
      // because the earlier cast on the same view already passed.
      return new ExperimentsActivityBinding((CoordinatorLayout) rootView, contentFrame,
          experimentsAppBar, experimentsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
