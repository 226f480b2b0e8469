/*
 * Binds the sf_group_header_separator layout, whose root view is the separator itself. bind does
 * no id lookups and stores that same view as both root and rowGroupHeaderSeparator; inflate builds
 * the view and passes it to bind.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class SfGroupHeaderSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View rowGroupHeaderSeparator;

  private SfGroupHeaderSeparatorBinding(@NonNull View rootView,
      @NonNull View rowGroupHeaderSeparator) {
    this.rootView = rootView;
    this.rowGroupHeaderSeparator = rowGroupHeaderSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SfGroupHeaderSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfGroupHeaderSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sf_group_header_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfGroupHeaderSeparatorBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass through unnoticed because bind makes no
    // findViewById call. The NullPointerException names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // The same view is passed twice, so getRoot and rowGroupHeaderSeparator refer to one object;
    // no cast is needed because both are plain View.
    return new SfGroupHeaderSeparatorBinding(rootView, rootView);
  }
}
