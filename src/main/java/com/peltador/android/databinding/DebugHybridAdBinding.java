/*
 * Wraps the view built from the debug_hybrid_ad layout and exposes only its root, with no child
 * views bound. The inflate overloads build the tree, attach it when asked, and pass it to bind,
 * which only checks for null.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class DebugHybridAdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DebugHybridAdBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugHybridAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugHybridAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debug_hybrid_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugHybridAdBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation, because there are no child ids to look up and no
    // cast of the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is kept as a plain View, so a root of any type is accepted.
    return new DebugHybridAdBinding(rootView);
  }
}
