/*
 * Binds the analytics-log list item layout. inflate builds the view tree from
 * R.layout.list_item_analytics_log, and bind looks up its three TextViews by ID, failing fast if
 * any is absent. The resulting object holds the root LinearLayout and the three views as fields.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.android.R;

public final class ListItemAnalyticsLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventParams;

  @NonNull
  public final TextView tvNumber;

  private ListItemAnalyticsLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEventName,
      @NonNull TextView tvEventParams, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvEventName = tvEventName;
    this.tvEventParams = tvEventParams;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAnalyticsLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAnalyticsLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root itself; with
    // true, LayoutInflater would return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.list_item_analytics_log, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAnalyticsLogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break out of this block leaves it naming the
    // first missing view.
    missingId: {
      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventParams;
      TextView tvEventParams = ViewBindings.findChildViewById(rootView, id);
      if (tvEventParams == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ListItemAnalyticsLogBinding((LinearLayout) rootView, tvEventName, tvEventParams,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
