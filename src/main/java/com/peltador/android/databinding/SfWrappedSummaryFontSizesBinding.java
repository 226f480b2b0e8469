/*
 * Binds the sf_wrapped_summary_font_sizes layout, a LinearLayout root holding five summary
 * TextViews, one for each size from small to jumbo. inflate builds the tree and gives it to bind.
 * bind checks each of the five ids in turn and either throws on the first missing one or returns a
 * binding with all five.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class SfWrappedSummaryFontSizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sfSummaryExtraLarge;

  @NonNull
  public final TextView sfSummaryJumbo;

  @NonNull
  public final TextView sfSummaryLarge;

  @NonNull
  public final TextView sfSummaryMedium;

  @NonNull
  public final TextView sfSummarySmall;

  private SfWrappedSummaryFontSizesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sfSummaryExtraLarge, @NonNull TextView sfSummaryJumbo,
      @NonNull TextView sfSummaryLarge, @NonNull TextView sfSummaryMedium,
      @NonNull TextView sfSummarySmall) {
    this.rootView = rootView;
    this.sfSummaryExtraLarge = sfSummaryExtraLarge;
    this.sfSummaryJumbo = sfSummaryJumbo;
    this.sfSummaryLarge = sfSummaryLarge;
    this.sfSummaryMedium = sfSummaryMedium;
    this.sfSummarySmall = sfSummarySmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfWrappedSummaryFontSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfWrappedSummaryFontSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-based layout params and leaves
    // attaching to the addView below. A true attachToParent with a null parent throws
    // NullPointerException at that addView.
    View root = inflater.inflate(R.layout.sf_wrapped_summary_font_sizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfWrappedSummaryFontSizesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is extra_large, jumbo, large, medium, small, which is not size order. If medium
    // and small are both absent, only medium is reported, because the break skips the small
    // lookup.
    missingId: {
      id = R.id.sf_summary_extra_large;
      TextView sfSummaryExtraLarge = rootView.findViewById(id);
      if (sfSummaryExtraLarge == null) {
        break missingId;
      }

      id = R.id.sf_summary_jumbo;
      TextView sfSummaryJumbo = rootView.findViewById(id);
      if (sfSummaryJumbo == null) {
        break missingId;
      }

      id = R.id.sf_summary_large;
      TextView sfSummaryLarge = rootView.findViewById(id);
      if (sfSummaryLarge == null) {
        break missingId;
      }

      id = R.id.sf_summary_medium;
      TextView sfSummaryMedium = rootView.findViewById(id);
      if (sfSummaryMedium == null) {
        break missingId;
      }

      id = R.id.sf_summary_small;
      TextView sfSummarySmall = rootView.findViewById(id);
      if (sfSummarySmall == null) {
        break missingId;
      }

      // The root cast happens last and needs a LinearLayout root, but only once all five lookups
      // have succeeded.
      return new SfWrappedSummaryFontSizesBinding((LinearLayout) rootView, sfSummaryExtraLarge,
          sfSummaryJumbo, sfSummaryLarge, sfSummaryMedium, sfSummarySmall);
    }
    // Builds the message from the resource name of the id that broke the block, such as the name
    // of R.id.sf_summary_medium in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
