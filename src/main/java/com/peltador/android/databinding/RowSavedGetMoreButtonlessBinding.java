/*
 * Binds the row_saved_get_more_buttonless layout, which has a FrameLayout root and a single
 * progress indicator. It is the button-free counterpart of the load-more row. Callers inflate
 * through the overloads, or bind an existing view, and read loadMoreIndicator afterwards.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class RowSavedGetMoreButtonlessBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar loadMoreIndicator;

  private RowSavedGetMoreButtonlessBinding(FrameLayout rootView, ProgressBar loadMoreIndicator) {
    this.rootView = rootView;
    this.loadMoreIndicator = loadMoreIndicator;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RowSavedGetMoreButtonlessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowSavedGetMoreButtonlessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; attaching is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_saved_get_more_buttonless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowSavedGetMoreButtonlessBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With only one required child, the labeled block exits at most once. A missing
      // load_more_indicator id is reported by its full resource name.
      ProgressBar loadMoreIndicator = rootView.findViewById(R.id.load_more_indicator);
      if (loadMoreIndicator == null) {
        id = R.id.load_more_indicator;
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new RowSavedGetMoreButtonlessBinding((FrameLayout) rootView, loadMoreIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
