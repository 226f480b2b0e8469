/*
 * Binds the row_section_front_lede_image_2col_incl layout, whose views are inflated directly into
 * a given parent. bind then finds the image holder, image, text views and a nested summary block
 * under that parent. The summary is wrapped in its own SfArticleSummaryBinding, so callers reach
 * it through that object instead of a raw view. The root stays a plain View because it is whatever
 * container the caller passed in.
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
 * Instances exist only through bind, so each public field is non-null once construction succeeds.
 * rowSfLedeSummary is a nested binding, not a View.
 */
public final class RowSectionFrontLedeImage2colInclBinding implements ViewBinding {
  private final View rootView;

  public final FrameLayout imageHolder;

  public final TextView rowSfLedeBylineTimestamp;

  public final TextView rowSfLedeHeadline;

  public final AspectRatioImageView rowSfLedeImage;

  public final TextView rowSfLedeImageCaptionAndCredit;

  public final TextView rowSfLedeKicker;

  public final SfArticleSummaryBinding rowSfLedeSummary;

  public final TextView rowSfOrderedSectionNumber;

  private RowSectionFrontLedeImage2colInclBinding(View rootView, FrameLayout imageHolder,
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

  public static RowSectionFrontLedeImage2colInclBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because a parent is supplied, inflate attaches the layout's views to it immediately; no
    // detached row is ever created. The null check above makes a missing parent fail with the
    // message parent instead of deeper inside the inflater.
    inflater.inflate(R.layout.row_section_front_lede_image_2col_incl, parent);
    // The parent becomes the binding's root, so lookups and getRoot both refer to the caller's
    // container.
    return bind(parent);
  }

  public static RowSectionFrontLedeImage2colInclBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView. If the parent already held another
      // view with one of these ids, whichever one the search meets first is the one bound.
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

      // The summary is checked as a plain View first, so a missing row_sf_lede_summary is reported
      // here by this class before the nested binding is built.
      View rowSfLedeSummary = rootView.findViewById(R.id.row_sf_lede_summary);
      if (rowSfLedeSummary == null) {
        id = R.id.row_sf_lede_summary;
        break missingId;
      }
      // The nested bind runs before the ordered-section-number lookup, so anything it checks is
      // checked ahead of row_sf_ordered_section_number.
      SfArticleSummaryBinding binding_rowSfLedeSummary = SfArticleSummaryBinding.bind(rowSfLedeSummary);

      // This is the last lookup, so its id is reported only when every earlier child was found.
      TextView rowSfOrderedSectionNumber = rootView.findViewById(R.id.row_sf_ordered_section_number);
      if (rowSfOrderedSectionNumber == null) {
        id = R.id.row_sf_ordered_section_number;
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as the root.
      return new RowSectionFrontLedeImage2colInclBinding(rootView, imageHolder,
          rowSfLedeBylineTimestamp, rowSfLedeHeadline, rowSfLedeImage,
          rowSfLedeImageCaptionAndCredit, rowSfLedeKicker, binding_rowSfLedeSummary,
          rowSfOrderedSectionNumber);
    }
    // Example: if only row_sf_lede_kicker is absent, the first five lookups pass and the message
    // ends with id/row_sf_lede_kicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
