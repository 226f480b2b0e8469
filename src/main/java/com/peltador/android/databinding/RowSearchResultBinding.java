/*
 * Gives typed access to the views of the row_search_result layout, rooted in a RelativeLayout. The
 * inflate overloads create the layout and forward its root to bind, which looks up five views by
 * id. Four of those views must be present or bind throws. The summary view is stored as found, so
 * it is the only field that can be null.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class RowSearchResultBinding implements ViewBinding {
   private final RelativeLayout rootView;

   public final CustomFontTextView rowSearchBylinePubdate;

   public final CustomFontTextView rowSearchHeadline;

   public final CustomFontTextView rowSearchKicker;

   public final CustomFontTextView rowSearchSummary;

   /**
    * Checked after the unguarded summary lookup; if it is missing, name is reset here first, so
    * the error names rowSearchThumbnail.
    */
   public final ImageView rowSearchThumbnail;

   /**
    * rowSearchSummary may arrive null, while the other four views have already passed bind's
    * checks.
    */
   private RowSearchResultBinding(RelativeLayout rootView,
           CustomFontTextView rowSearchBylinePubdate, CustomFontTextView rowSearchHeadline,
           CustomFontTextView rowSearchKicker, CustomFontTextView rowSearchSummary,
           ImageView rowSearchThumbnail) {
      this.rootView = rootView;
      this.rowSearchBylinePubdate = rowSearchBylinePubdate;
      this.rowSearchHeadline = rowSearchHeadline;
      this.rowSearchKicker = rowSearchKicker;
      this.rowSearchSummary = rowSearchSummary;
      this.rowSearchThumbnail = rowSearchThumbnail;
   }

   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   public static RowSearchResultBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * With attachToParent true, parent must be non-null or addView throws NullPointerException.
    */
   public static RowSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
           boolean attachToParent) {
      // Inflates without attaching so the call returns this row's root. The parent, when given,
      // still supplies layout params.
      View root = inflater.inflate(R.layout.row_search_result, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static RowSearchResultBinding bind(View rootView) {
      // Looks up every required view; the first missing one is reported by its field name.
      int id;
      String name;
      // A break from any required check lands on the throw after this block, with name set to the
      // view that failed.
      missingId: {
        id = R.id.row_search_byline_pubdate;
        name = "rowSearchBylinePubdate";
        CustomFontTextView rowSearchBylinePubdate = rootView.findViewById(id);
        if (rowSearchBylinePubdate == null) {
          break missingId;
        }

        id = R.id.row_search_headline;
        name = "rowSearchHeadline";
        CustomFontTextView rowSearchHeadline = rootView.findViewById(id);
        if (rowSearchHeadline == null) {
          break missingId;
        }

        id = R.id.row_search_kicker;
        name = "rowSearchKicker";
        CustomFontTextView rowSearchKicker = rootView.findViewById(id);
        if (rowSearchKicker == null) {
          break missingId;
        }

        // The summary view is optional and may be null.
        id = R.id.row_search_summary;
        // name is not updated here because no check follows. It still reads rowSearchKicker, but
        // the next required lookup overwrites it before it can be used.
        CustomFontTextView rowSearchSummary = rootView.findViewById(id);

        id = R.id.row_search_thumbnail;
        name = "rowSearchThumbnail";
        ImageView rowSearchThumbnail = rootView.findViewById(id);
        if (rowSearchThumbnail == null) {
          break missingId;
        }

        // A null summary is passed through unchanged, so code using the binding must check
        // rowSearchSummary before touching it.
        return new RowSearchResultBinding((RelativeLayout) rootView, rowSearchBylinePubdate,
            rowSearchHeadline, rowSearchKicker, rowSearchSummary, rowSearchThumbnail);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }
}
