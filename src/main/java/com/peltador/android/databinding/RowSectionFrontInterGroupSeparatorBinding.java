/*
 * Binds the row_section_front_inter_group_separator layout, whose contents are inflated straight
 * into a caller-supplied parent. The binding's root is therefore that parent, and the rule field
 * points to the child with id rule inside it.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class RowSectionFrontInterGroupSeparatorBinding implements ViewBinding {
  private final View rootView;

  public final View rule;

  private RowSectionFrontInterGroupSeparatorBinding(View rootView, View rule) {
    this.rootView = rootView;
    this.rule = rule;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RowSectionFrontInterGroupSeparatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is mandatory because the layout's views have no root of their own to live in; a
    // null parent throws NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the layout's views to parent at once, so there is no
    // detached step and no attachToParent choice.
    inflater.inflate(R.layout.row_section_front_inter_group_separator, parent);
    // Binding the parent makes getRoot return the caller's container. The rule lookup then
    // searches the whole parent, including any views it held before.
    return bind(parent);
  }

  public static RowSectionFrontInterGroupSeparatorBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      View rule = rootView.findViewById(R.id.rule);
      if (rule == null) {
        id = R.id.rule;
        break missingId;
      }

      return new RowSectionFrontInterGroupSeparatorBinding(rootView, rule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
