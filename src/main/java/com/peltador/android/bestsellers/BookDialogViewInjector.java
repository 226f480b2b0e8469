package com.peltador.android.bestsellers;

import unnamed.BookDialogHelper;
import unnamed.BookImageLoader;

/** Sets the fields of a {@link BookDialogView} that the view component injects. */
public final class BookDialogViewInjector {
  private BookDialogViewInjector() {
  }

  public static void injectDialogHelper(BookDialogView instance, BookDialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectBookImageLoader(BookDialogView instance, BookImageLoader bookImageLoader) {
    instance.bookImageLoader = bookImageLoader;
  }
}
