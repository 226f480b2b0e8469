/*
 * Wraps the inflated video action-bar layout: a LinearLayout root holding a by-line TextView and a
 * title TextView, both found by id. Both inflate overloads inflate without attaching, optionally
 * add the root to the parent, and pass it to bind. bind looks up the two views in turn and builds
 * the binding only when both exist.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import androidx.viewbinding.ViewBinding;


public final class ActionBarVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarByLine;

  @NonNull
  public final TextView actionBarTitle;

  private ActionBarVideoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarByLine, @NonNull TextView actionBarTitle) {
    this.rootView = rootView;
    this.actionBarByLine = actionBarByLine;
    this.actionBarTitle = actionBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_bar_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarVideoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error naming its id.
    int id;
    // The id variable always holds the id last tried, so the error names the first view that is
    // missing. For example, with the by-line present and the title absent, id is action_bar_title
    // when the block is left.
    missingId: {
      id = R.id.action_bar_by_line;
      TextView actionBarByLine = rootView.findViewById(id);
      if (actionBarByLine == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      TextView actionBarTitle = rootView.findViewById(id);
      if (actionBarTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups pass.
      return new ActionBarVideoViewBinding((LinearLayout) rootView, actionBarByLine, actionBarTitle
);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
