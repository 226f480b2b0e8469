/*
 * View binding for a layout whose root is the indicator ImageView itself, so it holds only that
 * root and looks up no children. Both inflate forms end in bind, which casts the view it gets.
 */
package com.peltador.android.dailyfive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.dailyfive.R;

/**
 * Binding for R.layout.dots_loading_indicator in the daily five module: the indicator image alone.
 */
public final class DotsLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private DotsLoadingIndicatorBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DotsLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotsLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so the root, not the parent, is bound.
    // Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dots_loading_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotsLoadingIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not an ImageView throws ClassCastException here.
    return new DotsLoadingIndicatorBinding((ImageView) rootView);
  }
}
