/*
 * Maps the book_header_view layout, whose root is a LinearLayout, to two CustomFontTextView fields
 * for the headline and summary dates. Both inflate overloads delegate to bind. bind finds the two
 * views in turn and builds the binding only when both exist.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class BookHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView booksHeadlineDate;

  @NonNull
  public final CustomFontTextView booksSummaryDate;

  /**
   * The constructor is private, so the two date views reach it only through bind, after their null
   * checks.
   */
  private BookHeaderViewBinding(@NonNull LinearLayout rootView,
                                @NonNull CustomFontTextView booksHeadlineDate,
                                @NonNull CustomFontTextView booksSummaryDate) {
    this.rootView = rootView;
    this.booksHeadlineDate = booksHeadlineDate;
    this.booksSummaryDate = booksSummaryDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument inflate with a null parent and no attach, so the root
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_header_view, parent, false);
    // The inflater was asked not to attach, so this add is the only attach; a true flag with a
    // null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookHeaderViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      CustomFontTextView booksHeadlineDate = rootView.findViewById(R.id.books_headline_date);
      if (booksHeadlineDate == null) {
        missingId = "booksHeadlineDate";
        // Breaking here skips the summary lookup, so a layout missing both ids reports only
        // "booksHeadlineDate".
        break missingId;
      }
      CustomFontTextView booksSummaryDate = rootView.findViewById(R.id.books_summary_date);
      if (booksSummaryDate == null) {
        missingId = "booksSummaryDate";
        break missingId;
      }
      // The cast requires the header root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new BookHeaderViewBinding((LinearLayout) rootView, booksHeadlineDate, booksSummaryDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
