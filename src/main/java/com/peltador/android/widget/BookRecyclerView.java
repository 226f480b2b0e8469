/*
 * Shows the best-seller lists in a vertical list. On attach it installs a linear layout manager
 * and the injected adapter, then subscribes to two subjects: one replaces the lists and one
 * scrolls to a picked list. On detach it drops both subscriptions. The categories field links the
 * two, so a scroll finds its position among the lists most recently published.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltador.android.bestsellers.CategoryAdapter;
import com.peltador.android.bestsellers.vo.BookCategory;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * The best-seller lists of the books screen: it shows each list the screen publishes on the
 * book-list subject and scrolls to the list picked on the other-lists subject, while attached.
 */
public class BookRecyclerView extends Hilt_BookRecyclerView {
  PublishSubject<List<BookCategory>> bookListUpdater;

  PublishSubject<BookCategory> otherListsUpdater;

  CategoryAdapter adapter;

  SnackbarUtil snackbarUtil;

  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Starts empty, so a pick that arrives before the first list update finds no position and does
   * not scroll.
   */
  private List<BookCategory> categories = new ArrayList<>();

  public BookRecyclerView(Context context) {
    super(context);
  }

  public BookRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BookRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    setLayoutManager(new LinearLayoutManager(getContext()));
    setAdapter(adapter);
    disposables.add(bookListUpdater.subscribe(lists -> {
      categories = lists;
      adapter.setCategories(lists);
    }));
    disposables.add(otherListsUpdater.subscribe(category -> {
      // indexOf compares with BookCategory's equals and gives -1 for a category missing from the
      // current lists, so the guard skips the scroll.
      int position = categories.indexOf(category);
      if (position >= 0) {
        scrollToPosition(position);
      }
    }));
  }

  @Override
  protected void onDetachedFromWindow() {
    // clear disposes both subscriptions but keeps the container usable, so a later reattach can
    // subscribe again.
    disposables.clear();
    super.onDetachedFromWindow();
  }
}
