/*
 * Binds a layout that is a single TextView. The root itself serves as both the root view and the
 * title, so bind does no child lookups and cannot fail on a missing ID.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class SettingsPreferenceLayoutBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView title;

  private SettingsPreferenceLayoutBinding(TextView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SettingsPreferenceLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsPreferenceLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsPreferenceLayoutBinding bind(View rootView) {
    // No findViewById call runs here, so without this check a null root would cast without error
    // and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView title = (TextView) rootView;

    return new SettingsPreferenceLayoutBinding((TextView) rootView, title);
  }
}
