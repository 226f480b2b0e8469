/*
 * Binds the package lede vertical row layout: a LinearLayout root that holds a footer, a divider
 * view and a headline TextView. Inflation always goes through bind. bind checks the three children
 * in order and fails with a NullPointerException naming the first ID it cannot find.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.sectionfront.ui.FooterView;

import androidx.viewbinding.ViewBinding;

public final class RowSectionFrontPkgLedeVerticalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FooterView footerView;

  public final View packageNoImageDivider;

  public final TextView rowSfPackageHeadline;

  /**
   * This is the same object as the root view, because bind assigns the cast root instead of
   * searching for a child.
   */
  public final LinearLayout w720dpRowSectionFrontPkgLedeVertical;

  private RowSectionFrontPkgLedeVerticalBinding(LinearLayout rootView, FooterView footerView,
      View packageNoImageDivider, TextView rowSfPackageHeadline,
      LinearLayout w720dpRowSectionFrontPkgLedeVertical) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.packageNoImageDivider = packageNoImageDivider;
    this.rowSfPackageHeadline = rowSfPackageHeadline;
    this.w720dpRowSectionFrontPkgLedeVertical = w720dpRowSectionFrontPkgLedeVertical;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowSectionFrontPkgLedeVerticalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowSectionFrontPkgLedeVerticalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation. Attaching happens
    // separately below, so the inflated row, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.row_section_front_pkg_lede_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowSectionFrontPkgLedeVerticalBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.footer_view;
      FooterView footerView = (FooterView) rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.package_no_image_divider;
      // This is kept as a plain View, so any view type under this ID passes. The other lookups
      // cast and would throw ClassCastException on a type mismatch.
      View packageNoImageDivider = rootView.findViewById(id);
      if (packageNoImageDivider == null) {
        break missingId;
      }

      id = R.id.row_sf_package_headline;
      TextView rowSfPackageHeadline = (TextView) rootView.findViewById(id);
      if (rowSfPackageHeadline == null) {
        break missingId;
      }

      // The root needs no lookup, so it never causes the missing-ID exception. A root that is not
      // a LinearLayout fails with ClassCastException instead.
      LinearLayout w720dpRowSectionFrontPkgLedeVertical = (LinearLayout) rootView;

      return new RowSectionFrontPkgLedeVerticalBinding((LinearLayout) rootView, footerView,
          packageNoImageDivider, rowSfPackageHeadline, w720dpRowSectionFrontPkgLedeVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
