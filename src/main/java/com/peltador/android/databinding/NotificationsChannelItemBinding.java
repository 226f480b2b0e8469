/*
 * Wraps an inflated notifications_channel_item layout, a LinearLayout root holding two TextViews
 * and a Switch, in one object with typed fields. Both inflate overloads end in bind, which finds
 * each child by id and passes them to the private constructor, so every instance holds views that
 * were found under its root.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.peltador.android.R;

public final class NotificationsChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelDescription;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final Switch channelToggle;

  /**
   * Only bind calls this, and only after each of the three lookups has returned a view.
   */
  private NotificationsChannelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView channelDescription, @NonNull TextView channelTitle, @NonNull Switch channelToggle) {
    this.rootView = rootView;
    this.channelDescription = channelDescription;
    this.channelTitle = channelTitle;
    this.channelToggle = channelToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params for that parent
    // without being added; addView adds it only when asked. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.notifications_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsChannelItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first missing view.
    missingId: {
      id = R.id.channel_description;
      TextView channelDescription = rootView.findViewById(id);
      if (channelDescription == null) {
        break missingId;
      }

      id = R.id.channel_title;
      TextView channelTitle = rootView.findViewById(id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.channel_toggle;
      Switch channelToggle = rootView.findViewById(id);
      if (channelToggle == null) {
        break missingId;
      }

      return new NotificationsChannelItemBinding((LinearLayout) rootView, channelDescription, channelTitle, channelToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
