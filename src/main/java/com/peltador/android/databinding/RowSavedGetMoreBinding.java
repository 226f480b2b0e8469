/*
 * Wraps the row_saved_get_more layout, a FrameLayout root that holds a load-more button and a
 * progress indicator. Inflation and binding follow the same path as the other row bindings:
 * inflate builds the row detached, optionally adds it to the parent, and hands it to bind. bind
 * fails fast with a NullPointerException naming the first missing child.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class RowSavedGetMoreBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button loadMoreButton;

  public final ProgressBar loadMoreIndicator;

  private RowSavedGetMoreBinding(FrameLayout rootView, Button loadMoreButton,
      ProgressBar loadMoreIndicator) {
    this.rootView = rootView;
    this.loadMoreButton = loadMoreButton;
    this.loadMoreIndicator = loadMoreIndicator;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RowSavedGetMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowSavedGetMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is always inflated detached; the parent, if any, only shapes its layout parameters.
    // With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.row_saved_get_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowSavedGetMoreBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If both the button and the indicator are absent, the message
      // names load_more_button only, because the first failure breaks out before the second lookup
      // runs.
      Button loadMoreButton = rootView.findViewById(R.id.load_more_button);
      if (loadMoreButton == null) {
        id = R.id.load_more_button;
        break missingId;
      }

      ProgressBar loadMoreIndicator = rootView.findViewById(R.id.load_more_indicator);
      if (loadMoreIndicator == null) {
        id = R.id.load_more_indicator;
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RowSavedGetMoreBinding((FrameLayout) rootView, loadMoreButton, loadMoreIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
