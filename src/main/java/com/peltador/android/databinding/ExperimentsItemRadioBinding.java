/*
 * Binds one row of the experiments list that offers an on/off choice as a pair of radio buttons
 * inside a radio group, with a name and a description. inflate creates the row layout, attaching
 * it to a parent only on request, and passes the root to bind. bind casts the root to
 * ConstraintLayout and looks up five children in a fixed order. It either returns the holder or
 * throws a NullPointerException naming the first ID not found.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

public final class ExperimentsItemRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The row's root itself, reached by cast with no lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout cardview;

  @NonNull
  public final TextView experimentDescription;

  /**
   * Found by its own ID, separately from experimentRadiogroup. The lookup does not check that this
   * button sits inside that group.
   */
  @NonNull
  public final RadioButton experimentDisabled;

  @NonNull
  public final RadioButton experimentEnabled;

  @NonNull
  public final TextView experimentName;

  @NonNull
  public final RadioGroup experimentRadiogroup;

  private ExperimentsItemRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardview, @NonNull TextView experimentDescription,
      @NonNull RadioButton experimentDisabled, @NonNull RadioButton experimentEnabled,
      @NonNull TextView experimentName, @NonNull RadioGroup experimentRadiogroup) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.experimentDescription = experimentDescription;
    this.experimentDisabled = experimentDisabled;
    this.experimentEnabled = experimentEnabled;
    this.experimentName = experimentName;
    this.experimentRadiogroup = experimentRadiogroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperimentsItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperimentsItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row itself. The root is added to parent below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.experiments_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperimentsItemRadioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout cardview = (ConstraintLayout) rootView;

      // Children are checked in this order: description, disabled, enabled, name, radio group. If
      // both description and name are absent, the error names the description.
      id = R.id.experiment_description;
      TextView experimentDescription = rootView.findViewById(id);
      if (experimentDescription == null) {
        break missingId;
      }

      id = R.id.experimentDisabled;
      // findViewById is generic, so a view with this ID that is not a RadioButton throws
      // ClassCastException at this assignment rather than returning null.
      RadioButton experimentDisabled = rootView.findViewById(id);
      if (experimentDisabled == null) {
        break missingId;
      }

      id = R.id.experimentEnabled;
      RadioButton experimentEnabled = rootView.findViewById(id);
      if (experimentEnabled == null) {
        break missingId;
      }

      id = R.id.experiment_name;
      TextView experimentName = rootView.findViewById(id);
      if (experimentName == null) {
        break missingId;
      }

      id = R.id.experiment_radiogroup;
      RadioGroup experimentRadiogroup = rootView.findViewById(id);
      if (experimentRadiogroup == null) {
        break missingId;
      }

      return new ExperimentsItemRadioBinding((ConstraintLayout) rootView, cardview,
          experimentDescription, experimentDisabled, experimentEnabled, experimentName,
          experimentRadiogroup);
    }
    // Runs only after a break, with id holding the failed lookup. The name comes from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
