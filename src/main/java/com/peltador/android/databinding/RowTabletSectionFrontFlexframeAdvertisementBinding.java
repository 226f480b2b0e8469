/*
 * Binds the tablet inline advertisement row: a LinearLayout root with an advertisement label, a
 * loading container and a spacer. bind resolves the label and the container, takes the root itself
 * as the ad root view, then resolves the spacer. The first child it cannot find is reported by
 * resource name in a NullPointerException.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class RowTabletSectionFrontFlexframeAdvertisementBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView sectionFrontInlineAdAdvertisementLabel;

  public final RelativeLayout sectionFrontInlineAdLoadingContainer;

  /**
   * This is not a child: bind stores the root itself here, so this field and getRoot() return the
   * same LinearLayout.
   */
  public final LinearLayout sectionFrontInlineAdRootView;

  public final Space sectionFrontInlineAdSpacer;

  private RowTabletSectionFrontFlexframeAdvertisementBinding(LinearLayout rootView,
      TextView sectionFrontInlineAdAdvertisementLabel,
      RelativeLayout sectionFrontInlineAdLoadingContainer,
      LinearLayout sectionFrontInlineAdRootView, Space sectionFrontInlineAdSpacer) {
    this.rootView = rootView;
    this.sectionFrontInlineAdAdvertisementLabel = sectionFrontInlineAdAdvertisementLabel;
    this.sectionFrontInlineAdLoadingContainer = sectionFrontInlineAdLoadingContainer;
    this.sectionFrontInlineAdRootView = sectionFrontInlineAdRootView;
    this.sectionFrontInlineAdSpacer = sectionFrontInlineAdSpacer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowTabletSectionFrontFlexframeAdvertisementBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowTabletSectionFrontFlexframeAdvertisementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that root is the inflated layout. The caller's
    // flag is applied afterwards through addView.
    View root = inflater.inflate(R.layout.row_tablet_section_front_flexframe_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowTabletSectionFrontFlexframeAdvertisementBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order (label, loading container, spacer) and stop at the first miss.
    // Only one missing ID is reported, even when several are absent.
    missingId: {
      id = R.id.sectionFront_inlineAd_advertisementLabel;
      TextView sectionFrontInlineAdAdvertisementLabel = (TextView) rootView.findViewById(id);
      if (sectionFrontInlineAdAdvertisementLabel == null) {
        break missingId;
      }

      id = R.id.sectionFront_inlineAd_loadingContainer;
      RelativeLayout sectionFrontInlineAdLoadingContainer = (RelativeLayout) rootView.findViewById(id);
      if (sectionFrontInlineAdLoadingContainer == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root of the wrong type raises ClassCastException
      // before the spacer is checked, so a missing spacer is reported only when the root is a
      // LinearLayout.
      LinearLayout sectionFrontInlineAdRootView = (LinearLayout) rootView;

      id = R.id.sectionFront_inlineAd_spacer;
      Space sectionFrontInlineAdSpacer = (Space) rootView.findViewById(id);
      if (sectionFrontInlineAdSpacer == null) {
        break missingId;
      }

      return new RowTabletSectionFrontFlexframeAdvertisementBinding((LinearLayout) rootView,
          sectionFrontInlineAdAdvertisementLabel, sectionFrontInlineAdLoadingContainer,
          sectionFrontInlineAdRootView, sectionFrontInlineAdSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
