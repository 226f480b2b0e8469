/*
 * Wraps an inflated notifications_settings_item layout, a LinearLayout root with a title and a
 * detail TextView. Inflation goes through bind, which looks the two views up by id and hands them
 * to the private constructor.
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
import com.peltador.android.R;

public final class NotificationsSettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingsDetail;

  @NonNull
  public final TextView settingsTitle;

  private NotificationsSettingsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView settingsDetail, @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.settingsDetail = settingsDetail;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notifications_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run detail first, then title, and id is set before each, so when both are missing
    // the exception names settings_detail.
    missingId: {
      id = R.id.settings_detail;
      TextView settingsDetail = rootView.findViewById(id);
      if (settingsDetail == null) {
        break missingId;
      }

      id = R.id.settings_title;
      TextView settingsTitle = rootView.findViewById(id);
      if (settingsTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws a ClassCastException here.
      return new NotificationsSettingsItemBinding((LinearLayout) rootView, settingsDetail, settingsTitle);
    }
    // getResourceName gives the full package:type/entry name, so with only the title absent the
    // message ends in :id/settings_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
