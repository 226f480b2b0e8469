/*
 * Binds the row_section_front_lede_image_3col_incl layout, which is inflated straight into a
 * caller's parent. The binding then resolves the same set of lede children as the two-column
 * variant, with the same ids. bind walks the children in a fixed order, wraps the summary in an
 * SfArticleSummaryBinding, and either returns a full binding or throws on the first missing id.
 * Because the root is the parent itself, it is typed only as View.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * Construction happens only inside bind, so a caller never sees an instance with a null field. The
 * public fields are final and fixed at that point.
 */
public final class RowSectionFrontLedeImage3colInclBinding implements ViewBinding {
  private final View rootView;

  public final FrameLayout imageHolder;

  public final TextView rowSfLedeBylineTimestamp;

  public final TextView rowSfLedeHeadline;

  public final AspectRatioImageView rowSfLedeImage;

  public final TextView rowSfLedeImageCaptionAndCredit;

  public final TextView rowSfLedeKicker;

  /**
   * Holds the nested binding built from the row_sf_lede_summary view; the summary's own children
   * are reached through it.
   */
  public final SfArticleSummaryBinding rowSfLedeSummary;

  public final TextView rowSfOrderedSectionNumber;

  private RowSectionFrontLedeImage3colInclBinding(View rootView, FrameLayout imageHolder,
      TextView rowSfLedeBylineTimestamp, TextView rowSfLedeHeadline,
      AspectRatioImageView rowSfLedeImage, TextView rowSfLedeImageCaptionAndCredit,
      TextView rowSfLedeKicker, SfArticleSummaryBinding rowSfLedeSummary,
      TextView rowSfOrderedSectionNumber) {
    this.rootView = rootView;
    this.imageHolder = imageHolder;
    this.rowSfLedeBylineTimestamp = rowSfLedeBylineTimestamp;
    this.rowSfLedeHeadline = rowSfLedeHeadline;
    this.rowSfLedeImage = rowSfLedeImage;
    this.rowSfLedeImageCaptionAndCredit = rowSfLedeImageCaptionAndCredit;
    this.rowSfLedeKicker = rowSfLedeKicker;
    this.rowSfLedeSummary = rowSfLedeSummary;
    this.rowSfOrderedSectionNumber = rowSfOrderedSectionNumber;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RowSectionFrontLedeImage3colInclBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Supplying parent to this two-argument inflate attaches the layout's views to it right away.
    // The earlier requireNonNull makes a null parent fail early, with the message parent.
    inflater.inflate(R.layout.row_section_front_lede_image_3col_incl, parent);
    // The caller's container is bound as the root, so getRoot hands back that same parent.
    return bind(parent);
  }

  public static RowSectionFrontLedeImage3colInclBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the entire parent subtree. Views the parent already contained can
      // satisfy or shadow these ids.
      FrameLayout imageHolder = rootView.findViewById(R.id.imageHolder);
      if (imageHolder == null) {
        id = R.id.imageHolder;
        break missingId;
      }

      TextView rowSfLedeBylineTimestamp = rootView.findViewById(R.id.row_sf_lede_byline_timestamp);
      if (rowSfLedeBylineTimestamp == null) {
        id = R.id.row_sf_lede_byline_timestamp;
        break missingId;
      }

      TextView rowSfLedeHeadline = rootView.findViewById(R.id.row_sf_lede_headline);
      if (rowSfLedeHeadline == null) {
        id = R.id.row_sf_lede_headline;
        break missingId;
      }

      AspectRatioImageView rowSfLedeImage = rootView.findViewById(R.id.row_sf_lede_image);
      if (rowSfLedeImage == null) {
        id = R.id.row_sf_lede_image;
        break missingId;
      }

      TextView rowSfLedeImageCaptionAndCredit = rootView.findViewById(R.id.row_sf_lede_image_caption_and_credit);
      if (rowSfLedeImageCaptionAndCredit == null) {
        id = R.id.row_sf_lede_image_caption_and_credit;
        break missingId;
      }

      TextView rowSfLedeKicker = rootView.findViewById(R.id.row_sf_lede_kicker);
      if (rowSfLedeKicker == null) {
        id = R.id.row_sf_lede_kicker;
        break missingId;
      }

      // The summary is first found as a raw View, so its absence is reported here under
      // row_sf_lede_summary.
      View rowSfLedeSummary = rootView.findViewById(R.id.row_sf_lede_summary);
      if (rowSfLedeSummary == null) {
        id = R.id.row_sf_lede_summary;
        break missingId;
      }
      // The nested bind runs before the final lookup, so its checks come ahead of
      // row_sf_ordered_section_number.
      SfArticleSummaryBinding binding_rowSfLedeSummary = SfArticleSummaryBinding.bind(rowSfLedeSummary);

      TextView rowSfOrderedSectionNumber = rootView.findViewById(R.id.row_sf_ordered_section_number);
      if (rowSfOrderedSectionNumber == null) {
        id = R.id.row_sf_ordered_section_number;
        break missingId;
      }

      // rootView is passed as is, with no cast, so any container type is accepted.
      return new RowSectionFrontLedeImage3colInclBinding(rootView, imageHolder,
          rowSfLedeBylineTimestamp, rowSfLedeHeadline, rowSfLedeImage,
          rowSfLedeImageCaptionAndCredit, rowSfLedeKicker, binding_rowSfLedeSummary,
          rowSfOrderedSectionNumber);
    }
    // The first failing lookup decides the message. For example, with the image and the kicker
    // both missing, only row_sf_lede_image is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
