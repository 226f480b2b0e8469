/*
 * Binds the preference_bottom_sheet_dialog_item_container layout: a ConstraintLayout root with
 * cancel and positive buttons, an item container LinearLayout and a title TextView. inflate builds
 * the layout without attaching it and adds it to the parent if asked. bind looks up the four
 * children in a fixed order and throws naming the first id that is missing. Every field is final
 * and set once.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class PreferenceBottomSheetDialogItemContainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button dialogButtonCancel;

  public final Button dialogButtonPositive;

  /**
   * Typed as LinearLayout, so a view of another type under dialog_item_container fails with
   * ClassCastException at the assignment in bind.
   */
  public final LinearLayout dialogItemContainer;

  public final TextView dialogTitle;

  private PreferenceBottomSheetDialogItemContainerBinding(ConstraintLayout rootView,
      Button dialogButtonCancel, Button dialogButtonPositive, LinearLayout dialogItemContainer,
      TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonPositive = dialogButtonPositive;
    this.dialogItemContainer = dialogItemContainer;
    this.dialogTitle = dialogTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PreferenceBottomSheetDialogItemContainerBinding bind(View rootView) {
    int id;
    // Lookups run cancel, positive, container, then title. For example, if both buttons are
    // present but the container and title are missing, the message names dialog_item_container
    // because that break comes first.
    missingId: {
      id = R.id.dialog_button_cancel;
      Button dialogButtonCancel = rootView.findViewById(id);
      if (dialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialog_button_positive;
      Button dialogButtonPositive = rootView.findViewById(id);
      if (dialogButtonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_item_container;
      LinearLayout dialogItemContainer = rootView.findViewById(id);
      if (dialogItemContainer == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all four children are found.
      return new PreferenceBottomSheetDialogItemContainerBinding((ConstraintLayout) rootView,
          dialogButtonCancel, dialogButtonPositive, dialogItemContainer, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PreferenceBottomSheetDialogItemContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PreferenceBottomSheetDialogItemContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; when attachToParent is true, addView on a null parent throws.
    View root = inflater.inflate(R.layout.preference_bottom_sheet_dialog_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
