/*
 * Binds the fragment_full_screen_ad layout, whose root is a ConstraintLayout holding a callout
 * TextView and a loading FrameLayout. The inflate overloads build the tree, attach it to the
 * parent on request, and call bind. bind looks up the callout and then the container. The first
 * one missing ends binding with a NullPointerException naming its id, and after both are found the
 * root is cast.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFullScreenAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fullscreenAdCallout;

  @NonNull
  public final FrameLayout fullscreenAdLoadingContainer;

  private FragmentFullScreenAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fullscreenAdCallout,
      @NonNull FrameLayout fullscreenAdLoadingContainer) {
    this.rootView = rootView;
    this.fullscreenAdCallout = fullscreenAdCallout;
    this.fullscreenAdLoadingContainer = fullscreenAdLoadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; a non-null parent still gives it
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_full_screen_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenAdBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.fullscreen_ad_callout;
      TextView fullscreenAdCallout = rootView.findViewById(id);
      if (fullscreenAdCallout == null) {
        break missingId;
      }

      // Checked only after the callout is found, so if both views are missing the error names only
      // the callout.
      id = R.id.fullscreen_ad_loadingContainer;
      FrameLayout fullscreenAdLoadingContainer = rootView.findViewById(id);
      if (fullscreenAdLoadingContainer == null) {
        break missingId;
      }

      // Reached once both lookups succeed. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentFullScreenAdBinding((ConstraintLayout) rootView, fullscreenAdCallout,
          fullscreenAdLoadingContainer);
    }
    // id holds the failing id. For example, if the callout is found but the container is not, id
    // is R.id.fullscreen_ad_loadingContainer and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
