/*
 * Binds the sf_headline layout, a LinearLayout root holding five headline TextViews, one for each
 * size name. inflate builds the tree and hands it to bind, which looks up all five by id. bind
 * returns a binding only when every one is present; otherwise it throws, naming the first missing
 * id.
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

public final class SfHeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowSfHeadline;

  @NonNull
  public final TextView rowSfHeadlineExtraXl;

  @NonNull
  public final TextView rowSfHeadlineJumbo;

  @NonNull
  public final TextView rowSfHeadlineLarge;

  /**
   * The field name follows the id row_sf_headline_smalll, spelling included.
   */
  @NonNull
  public final TextView rowSfHeadlineSmalll;

  private SfHeadlineBinding(@NonNull LinearLayout rootView, @NonNull TextView rowSfHeadline,
      @NonNull TextView rowSfHeadlineExtraXl, @NonNull TextView rowSfHeadlineJumbo,
      @NonNull TextView rowSfHeadlineLarge, @NonNull TextView rowSfHeadlineSmalll) {
    this.rootView = rootView;
    this.rowSfHeadline = rowSfHeadline;
    this.rowSfHeadlineExtraXl = rowSfHeadlineExtraXl;
    this.rowSfHeadlineJumbo = rowSfHeadlineJumbo;
    this.rowSfHeadlineLarge = rowSfHeadlineLarge;
    this.rowSfHeadlineSmalll = rowSfHeadlineSmalll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards makes inflate return the layout root rather than
    // the parent, and bind needs that root for its LinearLayout cast.
    View root = inflater.inflate(R.layout.sf_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfHeadlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is row_sf_headline, extra_xl, jumbo, large, smalll. If both jumbo and large are
    // missing, the break after jumbo leaves id at R.id.row_sf_headline_jumbo, and large is never
    // checked.
    missingId: {
      id = R.id.row_sf_headline;
      TextView rowSfHeadline = rootView.findViewById(id);
      if (rowSfHeadline == null) {
        break missingId;
      }

      id = R.id.row_sf_headline_extra_xl;
      TextView rowSfHeadlineExtraXl = rootView.findViewById(id);
      if (rowSfHeadlineExtraXl == null) {
        break missingId;
      }

      id = R.id.row_sf_headline_jumbo;
      TextView rowSfHeadlineJumbo = rootView.findViewById(id);
      if (rowSfHeadlineJumbo == null) {
        break missingId;
      }

      id = R.id.row_sf_headline_large;
      TextView rowSfHeadlineLarge = rootView.findViewById(id);
      if (rowSfHeadlineLarge == null) {
        break missingId;
      }

      id = R.id.row_sf_headline_smalll;
      TextView rowSfHeadlineSmalll = rootView.findViewById(id);
      if (rowSfHeadlineSmalll == null) {
        break missingId;
      }

      // The root is cast last, after all five views are found, and it must be a LinearLayout.
      return new SfHeadlineBinding((LinearLayout) rootView, rowSfHeadline, rowSfHeadlineExtraXl,
          rowSfHeadlineJumbo, rowSfHeadlineLarge, rowSfHeadlineSmalll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
