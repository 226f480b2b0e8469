/*
 * Gives typed access to the views of the row_search_suggestion layout, rooted in a LinearLayout.
 * The inflate overloads build the layout and pass its root to bind. bind requires five views and
 * throws on the first one missing. Four of those lookups use framework ids rather than the app's
 * own, so the layout must declare those framework ids for bind to succeed.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class RowSearchSuggestionBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final ImageView editQuery;

   public final ImageView icon1;

   public final ImageView icon2;

   public final TextView text1;

   public final TextView text2;

   private RowSearchSuggestionBinding(LinearLayout rootView, ImageView editQuery, ImageView icon1,
           ImageView icon2, TextView text1, TextView text2) {
      this.rootView = rootView;
      this.editQuery = editQuery;
      this.icon1 = icon1;
      this.icon2 = icon2;
      this.text1 = text1;
      this.text2 = text2;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static RowSearchSuggestionBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates detached so the row's own root comes back. If attachToParent is true, parent must
    * not be null, or addView fails.
    */
   public static RowSearchSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent,
           boolean attachToParent) {
      View root = inflater.inflate(R.layout.row_search_suggestion, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static RowSearchSuggestionBinding bind(View rootView) {
      // Looks up every required view; the first missing one is reported by its field name.
      int id;
      String name;
      // Any failed lookup leaves this block early, and name then identifies the missing view in
      // the exception below.
      missingId: {
        // This id comes from the app's own R class, while the four lookups after it use android.R
        // ids.
        id = R.id.edit_query;
        name = "editQuery";
        ImageView editQuery = rootView.findViewById(id);
        if (editQuery == null) {
          break missingId;
        }

        // Framework id from android.R, so the layout must use @android:id/icon1 rather than an app
        // id of the same name.
        id = android.R.id.icon1;
        name = "icon1";
        ImageView icon1 = rootView.findViewById(id);
        if (icon1 == null) {
          break missingId;
        }

        id = android.R.id.icon2;
        name = "icon2";
        ImageView icon2 = rootView.findViewById(id);
        if (icon2 == null) {
          break missingId;
        }

        id = android.R.id.text1;
        name = "text1";
        // Declared as TextView, so a subclass in the layout also matches; an unrelated class with
        // this id causes ClassCastException.
        TextView text1 = rootView.findViewById(id);
        if (text1 == null) {
          break missingId;
        }

        id = android.R.id.text2;
        name = "text2";
        TextView text2 = rootView.findViewById(id);
        if (text2 == null) {
          break missingId;
        }

        // The root cast to LinearLayout throws if the layout's root is another type.
        return new RowSearchSuggestionBinding((LinearLayout) rootView, editQuery, icon1, icon2,
            text1, text2);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }
}
