/*
 * Wraps the ConstraintLayout root of the item_block layout without looking up any children.
 * inflate builds the layout, optionally attaches it, and passes it to bind.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBlockBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ItemBlockBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBlockBinding bind(View rootView) {
    // The explicit null check gives a named NullPointerException before the cast; a root that
    // isn't a ConstraintLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemBlockBinding((ConstraintLayout) rootView);
  }

  public static ItemBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBlockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, then added through addView only if requested; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
