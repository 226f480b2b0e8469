/*
 * Wraps the spinner_books_dropdown layout, whose root is itself a TextView with no child views to
 * find. bind only checks for null and casts, and getRoot returns that same view.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class SpinnerBooksDropdownBinding implements ViewBinding {
   private final TextView rootView;

   private SpinnerBooksDropdownBinding(TextView rootView) {
      this.rootView = rootView;
   }

   @Override
   public TextView getRoot() {
      return rootView;
   }

   public static SpinnerBooksDropdownBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static SpinnerBooksDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent,
           boolean attachToParent) {
      View root = inflater.inflate(R.layout.spinner_books_dropdown, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static SpinnerBooksDropdownBinding bind(View rootView) {
      // Without this check, a null root would pass the cast below and produce a binding whose root
      // is null, since no lookup runs on it.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // A root of any class other than TextView or its subclasses throws ClassCastException here.
      return new SpinnerBooksDropdownBinding((TextView) rootView);
   }
}
