/*
 * Wraps the minute picker layout, giving typed access to its cancel and OK buttons, message text
 * and number picker under a ConstraintLayout root. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and builds the binding only when all four are
 * found; otherwise it throws, naming the first missing id.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class MinutePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView numberPickerMessage;

  @NonNull
  public final NumberPicker numberPickerValue;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private MinutePickerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOK, @NonNull TextView numberPickerMessage,
      @NonNull NumberPicker numberPickerValue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.numberPickerMessage = numberPickerMessage;
    this.numberPickerValue = numberPickerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinutePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinutePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attaching happens separately
    // below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.minute_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinutePickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in `id`.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.numberPickerMessage;
      TextView numberPickerMessage = rootView.findViewById(id);
      if (numberPickerMessage == null) {
        break missingId;
      }

      id = R.id.numberPickerValue;
      NumberPicker numberPickerValue = rootView.findViewById(id);
      if (numberPickerValue == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MinutePickerLayoutBinding((ConstraintLayout) rootView, btnCancel, btnOK,
          numberPickerMessage, numberPickerValue);
    }
    // Turns the int id into its resource name for the message, so a layout lacking btnOK reports
    // that id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
