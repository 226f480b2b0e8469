/*
 * Wraps the notifications_fragment layout, whose root is itself a RecyclerView, and exposes the
 * RecyclerView with the notifications_list id. Inflating and binding follow the same steps as the
 * other bindings here: inflate, optionally attach by hand, then one checked lookup.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class NotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * findViewById also matches the root, so when the root carries notifications_list, this field
   * and getRoot() return the same RecyclerView.
   */
  @NonNull
  public final RecyclerView notificationsList;

  private NotificationsFragmentBinding(@NonNull RecyclerView rootView,
                                       @NonNull RecyclerView notificationsList) {
    this.rootView = rootView;
    this.notificationsList = notificationsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
    // The parent gives layout params only; the root is added on the next lines, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      RecyclerView notificationsList = rootView.findViewById(R.id.notifications_list);
      if (notificationsList == null) {
        missingId = "notificationsList";
        break missingId;
      }
      // The cast requires the root to be a RecyclerView; any other root type fails with
      // ClassCastException.
      return new NotificationsFragmentBinding((RecyclerView) rootView, notificationsList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
