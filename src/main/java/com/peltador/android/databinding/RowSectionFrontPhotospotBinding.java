/*
 * Binds a row layout whose root is a LinearLayout and exposes its footer view and a nested
 * LinearLayout as typed fields. Both inflate overloads build the tree from
 * row_section_front_photospot and pass it to bind. bind looks up each required child by ID and
 * either returns the binding or throws, naming the first missing ID.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.sectionfront.ui.FooterView;

import androidx.viewbinding.ViewBinding;

public final class RowSectionFrontPhotospotBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FooterView footerView;

  public final LinearLayout w720dpRowSectionFrontLedeImage;

  private RowSectionFrontPhotospotBinding(LinearLayout rootView, FooterView footerView,
      LinearLayout w720dpRowSectionFrontLedeImage) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.w720dpRowSectionFrontLedeImage = w720dpRowSectionFrontLedeImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached until the caller adds it.
   */
  public static RowSectionFrontPhotospotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowSectionFrontPhotospotBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the inflated row, not the
    // parent, as the value passed to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_section_front_photospot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowSectionFrontPhotospotBinding bind(View rootView) {
    int id;
    // Each lookup assigns id before it searches, so a break leaves id set to the view that was not
    // found, and the code after the block turns it into a resource name for the message.
    missingId: {
      id = R.id.footer_view;
      FooterView footerView = (FooterView) rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.w720dp_row_section_front_lede_image;
      LinearLayout w720dpRowSectionFrontLedeImage = (LinearLayout) rootView.findViewById(id);
      if (w720dpRowSectionFrontLedeImage == null) {
        break missingId;
      }

      return new RowSectionFrontPhotospotBinding((LinearLayout) rootView, footerView,
          w720dpRowSectionFrontLedeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
