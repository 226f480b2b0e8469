/*
 * Binds the single-item layout R.layout.preference_bottom_sheet_dialog_item, whose root is itself
 * a RadioButton, so there are no child lookups and both fields hold that same view.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

public final class PreferenceBottomSheetDialogItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton dialogItemRadioButton;

  private PreferenceBottomSheetDialogItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton dialogItemRadioButton) {
    this.rootView = rootView;
    this.dialogItemRadioButton = dialogItemRadioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceBottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceBottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_bottom_sheet_dialog_item, parent, false);
    // parent must be non-null when attachToParent is true; the inflated button is added to it
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceBottomSheetDialogItemBinding bind(@NonNull View rootView) {
    // With no findChildViewById call to fail, this explicit check is the only null guard on the
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RadioButton.
    RadioButton dialogItemRadioButton = (RadioButton) rootView;

    return new PreferenceBottomSheetDialogItemBinding((RadioButton) rootView, dialogItemRadioButton);
  }
}
