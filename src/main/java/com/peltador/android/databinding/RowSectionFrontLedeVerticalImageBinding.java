/*
 * Binds the row_section_front_lede_vertical_image layout, whose root is a LinearLayout. The
 * binding exposes a FooterView, a rule container, a spacer and a package headline, along with the
 * root under a second name. Inflation follows the detached-then-optional-attach path into bind,
 * which fails on the first absent child.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.sectionfront.ui.FooterView;

import androidx.viewbinding.ViewBinding;

public final class RowSectionFrontLedeVerticalImageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FooterView footerView;

  public final LinearLayout horizPhonePackageRule;

  /**
   * This field is the root LinearLayout under another name; it is the same object that getRoot
   * returns, not a separate child.
   */
  public final LinearLayout rowSectionFrontLedeImage;

  public final Space rowSfNoBannerSpace;

  public final TextView rowSfPackageHeadline;

  private RowSectionFrontLedeVerticalImageBinding(LinearLayout rootView, FooterView footerView,
      LinearLayout horizPhonePackageRule, LinearLayout rowSectionFrontLedeImage,
      Space rowSfNoBannerSpace, TextView rowSfPackageHeadline) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.horizPhonePackageRule = horizPhonePackageRule;
    this.rowSectionFrontLedeImage = rowSectionFrontLedeImage;
    this.rowSfNoBannerSpace = rowSfNoBannerSpace;
    this.rowSfPackageHeadline = rowSfPackageHeadline;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowSectionFrontLedeVerticalImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowSectionFrontLedeVerticalImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is inflated without being attached, and is added to the parent only when
    // attachToParent is true. In that case a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_section_front_lede_vertical_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowSectionFrontLedeVerticalImageBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // footer_view and horizPhonePackageRule are checked before the root cast. A layout missing
      // either of them reports that id even if its root is not a LinearLayout.
      FooterView footerView = rootView.findViewById(R.id.footer_view);
      if (footerView == null) {
        id = R.id.footer_view;
        break missingId;
      }

      LinearLayout horizPhonePackageRule = rootView.findViewById(R.id.horizPhonePackageRule);
      if (horizPhonePackageRule == null) {
        id = R.id.horizPhonePackageRule;
        break missingId;
      }

      // The root view itself carries the lede image id.
      LinearLayout rowSectionFrontLedeImage = (LinearLayout) rootView;

      // The cast above has already run, so a root of the wrong type throws ClassCastException
      // before this lookup.
      Space rowSfNoBannerSpace = rootView.findViewById(R.id.row_sf_no_banner_space);
      if (rowSfNoBannerSpace == null) {
        id = R.id.row_sf_no_banner_space;
        break missingId;
      }

      TextView rowSfPackageHeadline = rootView.findViewById(R.id.row_sf_package_headline);
      if (rowSfPackageHeadline == null) {
        id = R.id.row_sf_package_headline;
        break missingId;
      }

      // rowSectionFrontLedeImage and the root argument are one object cast twice, so changing the
      // root's type means both the field and the getRoot type must change.
      return new RowSectionFrontLedeVerticalImageBinding((LinearLayout) rootView, footerView,
          horizPhonePackageRule, rowSectionFrontLedeImage, rowSfNoBannerSpace, rowSfPackageHeadline
      );
    }
    // Example: with only row_sf_package_headline absent, the three earlier lookups and the cast
    // succeed, and the message ends with id/row_sf_package_headline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
