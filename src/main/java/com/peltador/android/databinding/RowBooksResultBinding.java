/*
 * Gives typed access to the views of the row_books_result layout. Either inflate overload builds
 * the layout and passes its root to bind. bind looks up nine child views by id and hands them,
 * with the root cast to CardView, to the private constructor. An instance exists only when every
 * lookup has succeeded, so each public field is non-null.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class RowBooksResultBinding implements ViewBinding {
   /**
    * Returned by getRoot. bind casts the passed view to CardView, so a root of any other type
    * fails with ClassCastException.
    */
   private final CardView rootView;

   public final CustomFontTextView booksAuthor;

   public final ImageView booksImage;

   public final CustomFontTextView booksRank;

   public final CustomFontTextView booksSummary;

   public final CustomFontTextView booksTitle;

   public final ImageView cardKababOverflow;

   public final CardView cardView;

   public final ImageView newTag;

   public final ImageView rankArrow;

   /**
    * Only bind calls this, and only after all nine lookups have returned views, so no field is
    * ever null.
    */
   private RowBooksResultBinding(CardView rootView, CustomFontTextView booksAuthor,
           ImageView booksImage, CustomFontTextView booksRank, CustomFontTextView booksSummary,
           CustomFontTextView booksTitle, ImageView cardKababOverflow, CardView cardView,
           ImageView newTag, ImageView rankArrow) {
      this.rootView = rootView;
      this.booksAuthor = booksAuthor;
      this.booksImage = booksImage;
      this.booksRank = booksRank;
      this.booksSummary = booksSummary;
      this.booksTitle = booksTitle;
      this.cardKababOverflow = cardKababOverflow;
      this.cardView = cardView;
      this.newTag = newTag;
      this.rankArrow = rankArrow;
   }

   @Override
   public CardView getRoot() {
      return rootView;
   }

   /**
    * Passes no parent, so the inflater has no parent to build the root's layout params from, and
    * the row stays detached.
    */
   public static RowBooksResultBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static RowBooksResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
           boolean attachToParent) {
      // attachToRoot is false even when attaching. This lets the parent supply layout params while
      // the call still returns the row's own root rather than the parent; the root is added by
      // hand below.
      View root = inflater.inflate(R.layout.row_books_result, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static RowBooksResultBinding bind(View rootView) {
      // Looks up every required view; the first missing one is reported by its field name.
      int id;
      String name;
      // A failed lookup breaks out of this labeled block to the throw below. name is set just
      // before each lookup, so it then holds the field of the missing view. For example, if
      // books_rank is absent, name is booksRank when the break runs.
      missingId: {
        id = R.id.books_author;
        name = "booksAuthor";
        CustomFontTextView booksAuthor = rootView.findViewById(id);
        if (booksAuthor == null) {
          break missingId;
        }

        id = R.id.books_image;
        name = "booksImage";
        ImageView booksImage = rootView.findViewById(id);
        if (booksImage == null) {
          break missingId;
        }

        id = R.id.books_rank;
        name = "booksRank";
        CustomFontTextView booksRank = rootView.findViewById(id);
        if (booksRank == null) {
          break missingId;
        }

        id = R.id.books_summary;
        name = "booksSummary";
        CustomFontTextView booksSummary = rootView.findViewById(id);
        if (booksSummary == null) {
          break missingId;
        }

        id = R.id.books_title;
        name = "booksTitle";
        CustomFontTextView booksTitle = rootView.findViewById(id);
        if (booksTitle == null) {
          break missingId;
        }

        id = R.id.card_kabab_overflow;
        name = "cardKababOverflow";
        ImageView cardKababOverflow = rootView.findViewById(id);
        if (cardKababOverflow == null) {
          break missingId;
        }

        id = R.id.card_view;
        name = "cardView";
        CardView cardView = rootView.findViewById(id);
        if (cardView == null) {
          break missingId;
        }

        id = R.id.new_tag;
        name = "newTag";
        ImageView newTag = rootView.findViewById(id);
        if (newTag == null) {
          break missingId;
        }

        id = R.id.rank_arrow;
        name = "rankArrow";
        ImageView rankArrow = rootView.findViewById(id);
        if (rankArrow == null) {
          break missingId;
        }

        return new RowBooksResultBinding((CardView) rootView, booksAuthor, booksImage, booksRank,
            booksSummary, booksTitle, cardKababOverflow, cardView, newTag, rankArrow);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }
}
