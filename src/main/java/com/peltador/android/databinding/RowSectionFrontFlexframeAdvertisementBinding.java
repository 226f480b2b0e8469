/*
 * Binds the row_section_front_flexframe_advertisement layout. A CardView root holds a label, a
 * loading container, an inner LinearLayout and a spacer. Inflation goes through the two inflate
 * overloads into bind. bind looks up the four children in a fixed order and either builds the
 * binding or throws on the first one that is absent. The public fields stay fixed once the object
 * is built, so callers reach the ad row's parts through them instead of searching the tree again.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

/**
 * The root is kept private and typed as CardView through getRoot. sectionFrontInlineAdRootView is
 * a separate child LinearLayout looked up by id, not the root itself.
 */
public final class RowSectionFrontFlexframeAdvertisementBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView sectionFrontInlineAdAdvertisementLabel;

  public final RelativeLayout sectionFrontInlineAdLoadingContainer;

  public final LinearLayout sectionFrontInlineAdRootView;

  public final Space sectionFrontInlineAdSpacer;

  private RowSectionFrontFlexframeAdvertisementBinding(CardView rootView,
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
  public CardView getRoot() {
    return rootView;
  }

  public static RowSectionFrontFlexframeAdvertisementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowSectionFrontFlexframeAdvertisementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false, so it is not yet in the hierarchy; it is
    // attached only through addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_section_front_flexframe_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowSectionFrontFlexframeAdvertisementBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id the error reports. If the label and the spacer are
      // both missing, only sectionFront_inlineAd_advertisementLabel is named, because the block
      // exits at the first null.
      TextView sectionFrontInlineAdAdvertisementLabel = rootView.findViewById(R.id.sectionFront_inlineAd_advertisementLabel);
      if (sectionFrontInlineAdAdvertisementLabel == null) {
        id = R.id.sectionFront_inlineAd_advertisementLabel;
        break missingId;
      }

      RelativeLayout sectionFrontInlineAdLoadingContainer = rootView.findViewById(R.id.sectionFront_inlineAd_loadingContainer);
      if (sectionFrontInlineAdLoadingContainer == null) {
        id = R.id.sectionFront_inlineAd_loadingContainer;
        break missingId;
      }

      LinearLayout sectionFrontInlineAdRootView = rootView.findViewById(R.id.sectionFront_inlineAd_rootView);
      if (sectionFrontInlineAdRootView == null) {
        id = R.id.sectionFront_inlineAd_rootView;
        break missingId;
      }

      Space sectionFrontInlineAdSpacer = rootView.findViewById(R.id.sectionFront_inlineAd_spacer);
      if (sectionFrontInlineAdSpacer == null) {
        id = R.id.sectionFront_inlineAd_spacer;
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a root that is not a CardView
      // throws ClassCastException instead of the missing-view error.
      return new RowSectionFrontFlexframeAdvertisementBinding((CardView) rootView,
          sectionFrontInlineAdAdvertisementLabel, sectionFrontInlineAdLoadingContainer,
          sectionFrontInlineAdRootView, sectionFrontInlineAdSpacer);
    }
    // The id is turned into its full resource name, for example
    // package:id/sectionFront_inlineAd_spacer, so the message shows which of the four children the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
