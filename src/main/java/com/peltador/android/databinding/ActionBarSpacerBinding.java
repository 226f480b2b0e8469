/*
 * Wraps the inflated spacer layout, whose root is a single plain View with no children to look up.
 * The inflate overloads inflate without attaching, optionally add the view to the parent, and
 * return bind's result; bind only rejects a null root.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import androidx.viewbinding.ViewBinding;


public final class ActionBarSpacerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View actionBarSpacer;

  private ActionBarSpacerBinding(@NonNull View rootView, @NonNull View actionBarSpacer) {
    this.rootView = rootView;
    this.actionBarSpacer = actionBarSpacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.action_bar_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarSpacerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Spacer and root are the same View, and no cast is needed, so any view type is accepted.
    View actionBarSpacer = rootView;

    return new ActionBarSpacerBinding(rootView, actionBarSpacer);
  }
}
