/*
 * Gives typed access to the activity_books screen: a CoordinatorLayout root with an AppBarLayout,
 * a CollapsingToolbarLayout, a Spinner, a BookRecyclerView and an inner CoordinatorLayout content
 * frame. Either inflate path ends in bind, which resolves the five children by id in a fixed order
 * and stops at the first one that is absent. All fields are final and set once in the private
 * constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.peltador.android.R;
import com.peltador.android.widget.BookRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityBooksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Spinner bookSpinner;

  @NonNull
  public final BookRecyclerView booksList;

  /**
   * This is a CoordinatorLayout found by the content_frame id. It is a separate view from rootView
   * unless the root itself carries that id.
   */
  @NonNull
  public final CoordinatorLayout contentFrame;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  private ActivityBooksBinding(@NonNull CoordinatorLayout rootView,
                               @NonNull AppBarLayout appBarLayout, @NonNull Spinner bookSpinner,
                               @NonNull BookRecyclerView booksList,
                               @NonNull CoordinatorLayout contentFrame,
                               @NonNull CollapsingToolbarLayout mainCollapsing) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bookSpinner = bookSpinner;
    this.booksList = booksList;
    this.contentFrame = contentFrame;
    this.mainCollapsing = mainCollapsing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBooksBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_books, parent, false);
    if (attachToParent) {
      // The inflater was told not to attach, so the add happens here; this path requires parent to
      // be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBooksBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets each failed lookup record a name and leave in one jump. The return
    // inside runs only when all five lookups succeed.
    missingId: {
      // Lookups run in this order, so if both appBarLayout and main_collapsing were absent, the
      // exception would name only "appBarLayout".
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        missingId = "appBarLayout";
        break missingId;
      }
      Spinner bookSpinner = rootView.findViewById(R.id.book_spinner);
      if (bookSpinner == null) {
        missingId = "bookSpinner";
        break missingId;
      }
      BookRecyclerView booksList = rootView.findViewById(R.id.books_list);
      if (booksList == null) {
        missingId = "booksList";
        break missingId;
      }
      CoordinatorLayout contentFrame = rootView.findViewById(R.id.content_frame);
      if (contentFrame == null) {
        missingId = "contentFrame";
        break missingId;
      }
      CollapsingToolbarLayout mainCollapsing = rootView.findViewById(R.id.main_collapsing);
      if (mainCollapsing == null) {
        missingId = "mainCollapsing";
        break missingId;
      }
      // The cast requires the activity_books root to be a CoordinatorLayout; any other root fails
      // with ClassCastException.
      return new ActivityBooksBinding((CoordinatorLayout) rootView, appBarLayout, bookSpinner,
          booksList, contentFrame, mainCollapsing);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
