/*
 * Binds the notifications_group_header_item layout, whose root view is itself the group title, so
 * bind looks nothing up and the binding's root and groupTitle are the same TextView.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.peltador.android.R;

public final class NotificationsGroupHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView groupTitle;

  private NotificationsGroupHeaderItemBinding(@NonNull TextView rootView, @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsGroupHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsGroupHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by addView below, so a null parent only fails when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notifications_group_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsGroupHeaderItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root that is not a TextView fails at
    // the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView groupTitle = (TextView) rootView;
    return new NotificationsGroupHeaderItemBinding((TextView) rootView, groupTitle);
  }
}
