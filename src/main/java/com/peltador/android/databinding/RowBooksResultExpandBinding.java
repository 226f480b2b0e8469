/*
 * Gives typed access to the views of the row_books_result_expand layout, whose root is a
 * ScrollView. The inflate overloads create the layout and pass its root to bind. bind finds
 * eighteen descendant views by id, in constructor-parameter order, and stops at the first one that
 * is absent. The private constructor only stores the references, so every public field of an
 * instance holds a view that was present when bind ran.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.peltador.android.R;
import com.peltador.android.bestsellers.BookDialogView;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class RowBooksResultExpandBinding implements ViewBinding {
   /**
    * Returned by getRoot. bind casts whatever view it is given to ScrollView, so a different root
    * type throws ClassCastException.
    */
   private final ScrollView rootView;

   public final CustomFontTextView booksAuthorExpanded;

   public final ImageView booksImageExpanded;

   public final CustomFontTextView booksNumOfWeeksExpanded;

   public final CustomFontTextView booksRankExpanded;

   public final CustomFontTextView booksReviewExpanded;

   /**
    * Typed as plain View, so any view class carrying the books_space_line id satisfies this
    * lookup.
    */
   public final View booksSpaceLine;

   public final CustomFontTextView booksSummaryExpanded;

   public final CustomFontTextView booksTitleExpanded;

   /**
    * Declared as the app's BookDialogView. findViewById casts its result to the target type, so a
    * view of another class with this id fails with ClassCastException instead of being reported as
    * missing.
    */
   public final BookDialogView cardViewExpanded;

   public final CustomFontTextView firstChapterExpanded;

   /**
    * internalLayout, internalLayoutIn and llExpandArea are all typed RelativeLayout. A layout that
    * changes any of them to another container type breaks bind.
    */
   public final RelativeLayout internalLayout;

   public final RelativeLayout internalLayoutIn;

   public final RelativeLayout llExpandArea;

   public final ImageView rankImageDownExpanded;

   public final ImageView rankImageExpanded;

   public final CustomFontTextView rankLastWeekExpanded;

   public final CustomFontTextView selectedChapterExpanded;

   public final CustomFontTextView sundayBookReviewExpanded;

   /**
    * Reached only from bind after all eighteen views were found, so callers may use every field
    * without null checks.
    */
   private RowBooksResultExpandBinding(ScrollView rootView,
           CustomFontTextView booksAuthorExpanded, ImageView booksImageExpanded,
           CustomFontTextView booksNumOfWeeksExpanded, CustomFontTextView booksRankExpanded,
           CustomFontTextView booksReviewExpanded, View booksSpaceLine,
           CustomFontTextView booksSummaryExpanded, CustomFontTextView booksTitleExpanded,
           BookDialogView cardViewExpanded, CustomFontTextView firstChapterExpanded,
           RelativeLayout internalLayout, RelativeLayout internalLayoutIn,
           RelativeLayout llExpandArea, ImageView rankImageDownExpanded,
           ImageView rankImageExpanded, CustomFontTextView rankLastWeekExpanded,
           CustomFontTextView selectedChapterExpanded,
           CustomFontTextView sundayBookReviewExpanded) {
      this.rootView = rootView;
      this.booksAuthorExpanded = booksAuthorExpanded;
      this.booksImageExpanded = booksImageExpanded;
      this.booksNumOfWeeksExpanded = booksNumOfWeeksExpanded;
      this.booksRankExpanded = booksRankExpanded;
      this.booksReviewExpanded = booksReviewExpanded;
      this.booksSpaceLine = booksSpaceLine;
      this.booksSummaryExpanded = booksSummaryExpanded;
      this.booksTitleExpanded = booksTitleExpanded;
      this.cardViewExpanded = cardViewExpanded;
      this.firstChapterExpanded = firstChapterExpanded;
      this.internalLayout = internalLayout;
      this.internalLayoutIn = internalLayoutIn;
      this.llExpandArea = llExpandArea;
      this.rankImageDownExpanded = rankImageDownExpanded;
      this.rankImageExpanded = rankImageExpanded;
      this.rankLastWeekExpanded = rankLastWeekExpanded;
      this.selectedChapterExpanded = selectedChapterExpanded;
      this.sundayBookReviewExpanded = sundayBookReviewExpanded;
   }

   @Override
   public ScrollView getRoot() {
      return rootView;
   }

   /**
    * Uses no parent and no attachment, so the returned root has no parent and gets no layout
    * params from one.
    */
   public static RowBooksResultExpandBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static RowBooksResultExpandBinding inflate(LayoutInflater inflater, ViewGroup parent,
           boolean attachToParent) {
      // The parent is passed only so the inflater can build layout params for the root. Attaching
      // is done separately below, which keeps the return value the row's own root.
      View root = inflater.inflate(R.layout.row_books_result_expand, parent, false);
      // A true flag with a null parent makes addView throw NullPointerException, after inflation
      // has already happened.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static RowBooksResultExpandBinding bind(View rootView) {
      // Looks up every required view; the first missing one is reported by its field name.
      int id;
      String name;
      // Every missing view breaks out of this block to the throw at its end. Because name is
      // assigned just before each lookup, it names the view that failed. For example, a layout
      // without internal_layout_in breaks with name equal to internalLayoutIn.
      missingId: {
        id = R.id.books_author_expanded;
        name = "booksAuthorExpanded";
        CustomFontTextView booksAuthorExpanded = rootView.findViewById(id);
        if (booksAuthorExpanded == null) {
          break missingId;
        }

        id = R.id.books_image_expanded;
        name = "booksImageExpanded";
        ImageView booksImageExpanded = rootView.findViewById(id);
        if (booksImageExpanded == null) {
          break missingId;
        }

        id = R.id.books_num_of_weeks_expanded;
        name = "booksNumOfWeeksExpanded";
        CustomFontTextView booksNumOfWeeksExpanded = rootView.findViewById(id);
        if (booksNumOfWeeksExpanded == null) {
          break missingId;
        }

        id = R.id.books_rank_expanded;
        name = "booksRankExpanded";
        CustomFontTextView booksRankExpanded = rootView.findViewById(id);
        if (booksRankExpanded == null) {
          break missingId;
        }

        id = R.id.books_review_expanded;
        name = "booksReviewExpanded";
        CustomFontTextView booksReviewExpanded = rootView.findViewById(id);
        if (booksReviewExpanded == null) {
          break missingId;
        }

        id = R.id.books_space_line;
        name = "booksSpaceLine";
        View booksSpaceLine = rootView.findViewById(id);
        if (booksSpaceLine == null) {
          break missingId;
        }

        id = R.id.books_summary_expanded;
        name = "booksSummaryExpanded";
        CustomFontTextView booksSummaryExpanded = rootView.findViewById(id);
        if (booksSummaryExpanded == null) {
          break missingId;
        }

        id = R.id.books_title_expanded;
        name = "booksTitleExpanded";
        CustomFontTextView booksTitleExpanded = rootView.findViewById(id);
        if (booksTitleExpanded == null) {
          break missingId;
        }

        id = R.id.card_view_expanded;
        name = "cardViewExpanded";
        BookDialogView cardViewExpanded = rootView.findViewById(id);
        if (cardViewExpanded == null) {
          break missingId;
        }

        id = R.id.first_chapter_expanded;
        name = "firstChapterExpanded";
        CustomFontTextView firstChapterExpanded = rootView.findViewById(id);
        if (firstChapterExpanded == null) {
          break missingId;
        }

        id = R.id.internal_layout;
        name = "internalLayout";
        RelativeLayout internalLayout = rootView.findViewById(id);
        if (internalLayout == null) {
          break missingId;
        }

        id = R.id.internal_layout_in;
        name = "internalLayoutIn";
        RelativeLayout internalLayoutIn = rootView.findViewById(id);
        if (internalLayoutIn == null) {
          break missingId;
        }

        // Unlike the underscored ids around it, this id is written in camel case, and the field
        // name matches it exactly.
        id = R.id.llExpandArea;
        name = "llExpandArea";
        RelativeLayout llExpandArea = rootView.findViewById(id);
        if (llExpandArea == null) {
          break missingId;
        }

        id = R.id.rank_image_down_expanded;
        name = "rankImageDownExpanded";
        ImageView rankImageDownExpanded = rootView.findViewById(id);
        if (rankImageDownExpanded == null) {
          break missingId;
        }

        id = R.id.rank_image_expanded;
        name = "rankImageExpanded";
        ImageView rankImageExpanded = rootView.findViewById(id);
        if (rankImageExpanded == null) {
          break missingId;
        }

        id = R.id.rank_last_week_expanded;
        name = "rankLastWeekExpanded";
        CustomFontTextView rankLastWeekExpanded = rootView.findViewById(id);
        if (rankLastWeekExpanded == null) {
          break missingId;
        }

        id = R.id.selected_chapter_expanded;
        name = "selectedChapterExpanded";
        CustomFontTextView selectedChapterExpanded = rootView.findViewById(id);
        if (selectedChapterExpanded == null) {
          break missingId;
        }

        id = R.id.sunday_book_review_expanded;
        name = "sundayBookReviewExpanded";
        CustomFontTextView sundayBookReviewExpanded = rootView.findViewById(id);
        if (sundayBookReviewExpanded == null) {
          break missingId;
        }

        // Only reached when no lookup failed. The root cast here is the last point where bind can
        // throw.
        return new RowBooksResultExpandBinding((ScrollView) rootView, booksAuthorExpanded,
            booksImageExpanded, booksNumOfWeeksExpanded, booksRankExpanded, booksReviewExpanded,
            booksSpaceLine, booksSummaryExpanded, booksTitleExpanded, cardViewExpanded,
            firstChapterExpanded, internalLayout, internalLayoutIn, llExpandArea,
            rankImageDownExpanded, rankImageExpanded, rankLastWeekExpanded,
            selectedChapterExpanded, sundayBookReviewExpanded);
      }
      // The message carries the field name, not the numeric id, so the report names the binding
      // member directly.
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }
}
