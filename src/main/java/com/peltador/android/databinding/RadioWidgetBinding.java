/*
 * Binds the radio_widget layout, whose root is a single AppCompatRadioButton; bind casts the root
 * and stores it as both the root and the checkbox field.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class RadioWidgetBinding implements ViewBinding {
  private final AppCompatRadioButton rootView;

  /**
   * Holds the root radio button itself, the same object getRoot returns.
   */
  public final AppCompatRadioButton checkbox;

  private RadioWidgetBinding(AppCompatRadioButton rootView, AppCompatRadioButton checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  public static RadioWidgetBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No lookup by id; a root of any other type throws ClassCastException here.
    AppCompatRadioButton view = (AppCompatRadioButton) rootView;
    return new RadioWidgetBinding((AppCompatRadioButton) rootView, view);
  }

  public static RadioWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RadioWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.radio_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
