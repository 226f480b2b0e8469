/*
 * Wraps the action_bar_books layout, whose root is a CustomFontTextView, and exposes the text view
 * with the books_action_bar id as a typed field. Both inflate overloads end in bind, which is also
 * the entry point for a view that is already inflated. bind looks up the child and builds the
 * holder only when the child is found.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class ActionBarBooksBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  @NonNull
  public final CustomFontTextView booksActionBar;

  /**
   * The constructor is private, so in the code shown instances come only from bind, after both
   * views have passed the null check.
   */
  private ActionBarBooksBinding(@NonNull CustomFontTextView rootView,
                                @NonNull CustomFontTextView booksActionBar) {
    this.rootView = rootView;
    this.booksActionBar = booksActionBar;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBooksBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can give the root its layout params, and
    // attachToRoot stays false. Any adding is done on the next lines, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.action_bar_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBooksBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById also checks the root itself, so if the root carries this id, both fields
      // reference one view.
      CustomFontTextView booksActionBar = rootView.findViewById(R.id.books_action_bar);
      if (booksActionBar == null) {
        missingId = "booksActionBar";
        // Breaking out of the labelled block skips the return and falls through to the throw below
        // with the recorded name.
        break missingId;
      }
      // The cast assumes the layout's root is a CustomFontTextView; any other root type fails here
      // with ClassCastException.
      return new ActionBarBooksBinding((CustomFontTextView) rootView, booksActionBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
