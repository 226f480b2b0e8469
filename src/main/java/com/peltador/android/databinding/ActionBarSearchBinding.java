/*
 * Holds typed references into the action_bar_search layout, whose root is an androidx SearchView,
 * and exposes the view with the search id. The inflate methods build the layout and hand it to
 * bind. bind looks up the child, throws NullPointerException if it is missing, and otherwise
 * creates the holder.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class ActionBarSearchBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  @NonNull
  public final SearchView search;

  private ActionBarSearchBinding(@NonNull SearchView rootView, @NonNull SearchView search) {
    this.rootView = rootView;
    this.search = search;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarSearchBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets the inflater derive the root's layout params
    // without adding the root; any add is done on the next line.
    View root = inflater.inflate(R.layout.action_bar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarSearchBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // A missing search id leaves null here and sends control to the throw, whose message then
      // ends in "search".
      SearchView search = rootView.findViewById(R.id.search);
      if (search == null) {
        missingId = "search";
        break missingId;
      }
      // The root is cast to SearchView, so the layout's root must be that exact androidx type.
      return new ActionBarSearchBinding((SearchView) rootView, search);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
