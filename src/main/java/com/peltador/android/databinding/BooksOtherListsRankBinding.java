/*
 * Binds one rank entry from the books_other_lists_rank layout: a RelativeLayout root with
 * CustomFontTextViews for the author, the rank and the title. Besides being used on its own, its
 * bind method is called by RowBooksOtherListsBinding for each of five included rank views. A
 * failure here therefore surfaces while that outer row binding is being built.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class BooksOtherListsRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All three text fields are found inside the same entry root, so each binding instance refers to
   * only one rank entry.
   */
  @NonNull
  public final CustomFontTextView otherBooksAuthor;

  @NonNull
  public final CustomFontTextView otherBooksRank;

  @NonNull
  public final CustomFontTextView otherBooksTitle;

  private BooksOtherListsRankBinding(@NonNull RelativeLayout rootView,
                                     @NonNull CustomFontTextView otherBooksAuthor,
                                     @NonNull CustomFontTextView otherBooksRank,
                                     @NonNull CustomFontTextView otherBooksTitle) {
    this.rootView = rootView;
    this.otherBooksAuthor = otherBooksAuthor;
    this.otherBooksRank = otherBooksRank;
    this.otherBooksTitle = otherBooksTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooksOtherListsRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksOtherListsRankBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
    // The parent supplies layout params only; the entry is added to the parent below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.books_other_lists_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksOtherListsRankBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      CustomFontTextView otherBooksAuthor = rootView.findViewById(R.id.other_books_author);
      if (otherBooksAuthor == null) {
        missingId = "otherBooksAuthor";
        break missingId;
      }
      // The order is author, rank, title, so an entry missing both rank and title reports
      // "otherBooksRank".
      CustomFontTextView otherBooksRank = rootView.findViewById(R.id.other_books_rank);
      if (otherBooksRank == null) {
        missingId = "otherBooksRank";
        break missingId;
      }
      CustomFontTextView otherBooksTitle = rootView.findViewById(R.id.other_books_title);
      if (otherBooksTitle == null) {
        missingId = "otherBooksTitle";
        break missingId;
      }
      // The cast requires each included rank root to be a RelativeLayout; an included view of
      // another type fails here.
      return new BooksOtherListsRankBinding((RelativeLayout) rootView, otherBooksAuthor,
          otherBooksRank, otherBooksTitle);
    }
    // The message names an inner field such as "otherBooksAuthor" even when the call comes through
    // the row binding, so it does not say which of the five entries failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
