/*
 * Wraps the row_section_blank_header layout, which exposes no child views; the binding holds only
 * the root view. It gives callers the same inflate and bind entry points as the other rows.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class RowSectionBlankHeaderBinding implements ViewBinding {
  private final View rootView;

  private RowSectionBlankHeaderBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RowSectionBlankHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowSectionBlankHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true. A null parent with
    // true fails at addView.
    View root = inflater.inflate(R.layout.row_section_blank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowSectionBlankHeaderBinding bind(View rootView) {
    // There are no children to look up, so the only check is that a root was supplied; a null root
    // throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    return new RowSectionBlankHeaderBinding(rootView);
  }
}
