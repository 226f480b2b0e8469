/*
 * Binds the view_action_comments layout's single TextView by inflating the layout into a required
 * parent, then looking that view up inside the parent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

import java.util.Objects;

public final class ViewActionCommentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnCommentsAction;

  private ViewActionCommentsBinding(@NonNull View rootView, @NonNull TextView btnCommentsAction) {
    this.rootView = rootView;
    this.btnCommentsAction = btnCommentsAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null: the layout's views are attached to it, and it becomes the binding's
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_action_comments, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActionCommentsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnCommentsAction;
      TextView btnCommentsAction = rootView.findViewById(id);
      if (btnCommentsAction == null) {
        break missingId;
      }

      return new ViewActionCommentsBinding(rootView, btnCommentsAction);
    }
    // Only one ID is looked up before this point, so the message can only ever name
    // btnCommentsAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
