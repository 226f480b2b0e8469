/*
 * Binds the preference bottom-sheet dialog layout. inflate builds the tree from
 * R.layout.preference_bottom_sheet_dialog and optionally adds it to a parent. bind then resolves
 * six child views by ID into final fields, throwing a NullPointerException that names the first
 * one not found. Callers reach the title, the RadioGroup of items, the OK and Cancel buttons and
 * two guidelines directly through the fields.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.android.R;

public final class PreferenceBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Button prefBottomSheetCancel;

  @NonNull
  public final RadioGroup prefBottomSheetItems;

  @NonNull
  public final Button prefBottomSheetOk;

  @NonNull
  public final TextView prefBottomSheetTitle;

  private PreferenceBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Button prefBottomSheetCancel, @NonNull RadioGroup prefBottomSheetItems,
      @NonNull Button prefBottomSheetOk, @NonNull TextView prefBottomSheetTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.prefBottomSheetCancel = prefBottomSheetCancel;
    this.prefBottomSheetItems = prefBottomSheetItems;
    this.prefBottomSheetOk = prefBottomSheetOk;
    this.prefBottomSheetTitle = prefBottomSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params come from it; attaching is done separately so the
    // returned view stays the inflated root for bind.
    View root = inflater.inflate(R.layout.preference_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure: if guideline_end is found but
    // guideline_start is not, the break leaves id set to R.id.guideline_start and the message
    // names that view.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.pref_bottom_sheet_cancel;
      Button prefBottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (prefBottomSheetCancel == null) {
        break missingId;
      }

      id = R.id.pref_bottom_sheet_items;
      RadioGroup prefBottomSheetItems = ViewBindings.findChildViewById(rootView, id);
      if (prefBottomSheetItems == null) {
        break missingId;
      }

      id = R.id.pref_bottom_sheet_ok;
      Button prefBottomSheetOk = ViewBindings.findChildViewById(rootView, id);
      if (prefBottomSheetOk == null) {
        break missingId;
      }

      id = R.id.pref_bottom_sheet_title;
      TextView prefBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (prefBottomSheetTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new PreferenceBottomSheetDialogBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, prefBottomSheetCancel, prefBottomSheetItems, prefBottomSheetOk,
          prefBottomSheetTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
