/*
 * Wraps the inflated center-title layout, whose root is itself the title TextView. Both inflate
 * overloads inflate the layout, optionally add it to a parent, and then go through bind, which
 * only checks for null and casts the root.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import androidx.viewbinding.ViewBinding;


public final class ActionBarCenterTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView actionBarTitle;

  private ActionBarCenterTitleBinding(@NonNull TextView rootView, @NonNull TextView actionBarTitle) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params without adding the
    // view. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.action_bar_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarCenterTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Title and root are the same object, and a root that is not a TextView throws
    // ClassCastException.
    TextView actionBarTitle = (TextView) rootView;

    return new ActionBarCenterTitleBinding((TextView) rootView, actionBarTitle);
  }
}
