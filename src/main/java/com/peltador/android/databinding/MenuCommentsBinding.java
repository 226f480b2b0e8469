/*
 * Wraps the root of the menu_comments layout, which must be a RealMenuCommentsView, without any
 * child lookups; inflate builds the layout, optionally attaches it, and bind casts the root.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.comments.menu.view.RealMenuCommentsView;

import androidx.viewbinding.ViewBinding;

public final class MenuCommentsBinding implements ViewBinding {
  private final RealMenuCommentsView rootView;

  private MenuCommentsBinding(RealMenuCommentsView rootView) {
    this.rootView = rootView;
  }

  @Override
  public RealMenuCommentsView getRoot() {
    return rootView;
  }

  public static MenuCommentsBinding bind(View rootView) {
    // A null root is rejected by name; a root of another type throws ClassCastException at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MenuCommentsBinding((RealMenuCommentsView) rootView);
  }

  public static MenuCommentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MenuCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
