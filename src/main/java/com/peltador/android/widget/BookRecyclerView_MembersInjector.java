/*
 * Writes each injected dependency into BookRecyclerView's package-private fields, one field per
 * static method and nothing more. onAttachedToWindow reads these fields, so they must be set
 * before the view is attached.
 */
package com.peltador.android.widget;

import com.peltador.android.bestsellers.CategoryAdapter;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import io.reactivex.subjects.PublishSubject;

/**
 * Sets the members of {@link BookRecyclerView}, as Hilt generates it: each method only assigns the
 * field.
 */
public final class BookRecyclerView_MembersInjector {
  /**
   * The class holds only static methods and is never instantiated.
   */
  private BookRecyclerView_MembersInjector() {}

  public static void injectBookListUpdater(BookRecyclerView instance, PublishSubject bookListUpdater) {
    instance.bookListUpdater = bookListUpdater;
  }

  public static void injectOtherListsUpdater(BookRecyclerView instance, PublishSubject otherListsUpdater) {
    instance.otherListsUpdater = otherListsUpdater;
  }

  public static void injectAdapter(BookRecyclerView instance, CategoryAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSnackbarUtil(BookRecyclerView instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }
}
