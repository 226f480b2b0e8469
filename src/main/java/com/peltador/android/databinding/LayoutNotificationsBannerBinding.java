/*
 * Inflates or wraps the banner layout and exposes its FrameLayout root. Both inflate methods end
 * in bind, and the parent gets the root only when attachToParent is set.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

/**
 * View binding of layout_notifications_banner, the banner included in the main screen's layout
 * as notifications_banner_container; it holds no views with ids, only its root.
 */
public final class LayoutNotificationsBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutNotificationsBannerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not applied against one and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_notifications_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationsBannerBinding bind(@NonNull View rootView) {
    // Since there are no child views to look up, the only check is that a root was given. The cast
    // below then throws ClassCastException if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNotificationsBannerBinding((FrameLayout) rootView);
  }
}
