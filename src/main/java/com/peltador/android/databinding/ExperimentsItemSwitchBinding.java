/*
 * Binds one row of the experiments list that shows a name, a description and a Switch toggle.
 * inflate creates the row, adding it to a parent only when asked, then calls bind. bind casts the
 * root to ConstraintLayout and finds the three children in order. It returns the holder, or throws
 * a NullPointerException with the resource name of the first missing ID.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

public final class ExperimentsItemSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, taken by cast without a lookup, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout cardview;

  @NonNull
  public final TextView experimentDescription;

  @NonNull
  public final TextView experimentName;

  @NonNull
  public final Switch experimentToggle;

  private ExperimentsItemSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardview, @NonNull TextView experimentDescription,
      @NonNull TextView experimentName, @NonNull Switch experimentToggle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.experimentDescription = experimentDescription;
    this.experimentName = experimentName;
    this.experimentToggle = experimentToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperimentsItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperimentsItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout parameters. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.experiments_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperimentsItemSwitchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // A root of any other class throws ClassCastException here, before the ID checks.
      ConstraintLayout cardview = (ConstraintLayout) rootView;

      // The description and name IDs are the same ones ExperimentsItemRadioBinding looks up. Only
      // the control differs: a Switch here, two radio buttons and a group there.
      id = R.id.experiment_description;
      TextView experimentDescription = rootView.findViewById(id);
      if (experimentDescription == null) {
        break missingId;
      }

      id = R.id.experiment_name;
      TextView experimentName = rootView.findViewById(id);
      if (experimentName == null) {
        break missingId;
      }

      id = R.id.experiment_toggle;
      // Because findViewById is generic, a view with this ID that is not a Switch fails with
      // ClassCastException here instead of reaching the null check.
      Switch experimentToggle = rootView.findViewById(id);
      if (experimentToggle == null) {
        break missingId;
      }

      return new ExperimentsItemSwitchBinding((ConstraintLayout) rootView, cardview,
          experimentDescription, experimentName, experimentToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
