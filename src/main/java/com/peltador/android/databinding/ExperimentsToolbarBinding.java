/*
 * Binds the collapsing header of the experiments screen: the collapsing layout root, a Toolbar, a
 * title and summary, a divider and a separate toolbar title. inflate builds the header, adding it
 * to a parent only on request, and calls bind. bind casts the root to CollapsingToolbarLayout,
 * then finds five children in order. It returns the holder, or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.peltador.android.R;

public final class ExperimentsToolbarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * Obtained by casting the root, not by ID lookup, so it always refers to the same object as
   * rootView.
   */
  @NonNull
  public final CollapsingToolbarLayout experimentsCollapsingToolbar;

  /**
   * Declared as a plain View, so any view class under this ID is accepted without a type check.
   */
  @NonNull
  public final View experimentsDivider;

  @NonNull
  public final TextView experimentsSummary;

  @NonNull
  public final TextView experimentsTitle;

  @NonNull
  public final Toolbar experimentsToolbar;

  /**
   * A TextView distinct from experimentsTitle, found under its own ID. bind requires both to be
   * present.
   */
  @NonNull
  public final TextView toolbarTitle;

  private ExperimentsToolbarBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout experimentsCollapsingToolbar,
      @NonNull View experimentsDivider, @NonNull TextView experimentsSummary,
      @NonNull TextView experimentsTitle, @NonNull Toolbar experimentsToolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.experimentsCollapsingToolbar = experimentsCollapsingToolbar;
    this.experimentsDivider = experimentsDivider;
    this.experimentsSummary = experimentsSummary;
    this.experimentsTitle = experimentsTitle;
    this.experimentsToolbar = experimentsToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperimentsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperimentsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below, while parent still provides layout parameters.
    // Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.experiments_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperimentsToolbarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The root must be a CollapsingToolbarLayout, otherwise ClassCastException is thrown before
      // any child lookup.
      CollapsingToolbarLayout experimentsCollapsingToolbar = (CollapsingToolbarLayout) rootView;

      // Lookup order is divider, summary, title, toolbar, toolbar title, and only the first
      // missing one is reported. For example, if summary and toolbar are both absent, the message
      // names experiments_summary.
      id = R.id.experiments_divider;
      View experimentsDivider = rootView.findViewById(id);
      if (experimentsDivider == null) {
        break missingId;
      }

      id = R.id.experiments_summary;
      TextView experimentsSummary = rootView.findViewById(id);
      if (experimentsSummary == null) {
        break missingId;
      }

      id = R.id.experiments_title;
      TextView experimentsTitle = rootView.findViewById(id);
      if (experimentsTitle == null) {
        break missingId;
      }

      id = R.id.experiments_toolbar;
      // Typed as the androidx Toolbar, so a view of another class under this ID throws
      // ClassCastException at this assignment.
      Toolbar experimentsToolbar = rootView.findViewById(id);
      if (experimentsToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ExperimentsToolbarBinding((CollapsingToolbarLayout) rootView,
          experimentsCollapsingToolbar, experimentsDivider, experimentsSummary, experimentsTitle,
          experimentsToolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
