/*
 * Binds the video_360_controls_content layout, which is inflated directly into a required parent
 * and exposes no child views, so the binding holds only that parent as its root.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class Video360ControlsContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private Video360ControlsContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Video360ControlsContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails with the parameter name before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why parent, not the
    // inflated view, is passed to bind.
    inflater.inflate(R.layout.video_360_controls_content, parent);
    return bind(parent);
  }

  @NonNull
  public static Video360ControlsContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Video360ControlsContentBinding(rootView);
  }
}
