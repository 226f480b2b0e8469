/*
 * Binds the progress_indicator layout, whose root is itself the ProgressBar; bind casts the root
 * once and stores it in both fields.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class ProgressIndicatorBinding implements ViewBinding {
  private final ProgressBar rootView;

  /**
   * Same object as rootView; there is no separate lookup by id.
   */
  public final ProgressBar progressIndicator;

  private ProgressIndicatorBinding(ProgressBar rootView, ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  public ProgressBar getRoot() {
    return rootView;
  }

  public static ProgressIndicatorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that isn't a ProgressBar throws ClassCastException here, after the null check has
    // already caught a null root.
    ProgressBar view = (ProgressBar) rootView;
    return new ProgressIndicatorBinding((ProgressBar) rootView, view);
  }

  public static ProgressIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; addView runs only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
