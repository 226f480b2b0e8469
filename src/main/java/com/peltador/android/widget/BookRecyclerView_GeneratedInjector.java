package com.peltador.android.widget;

/**
 * The generated component injector of {@link BookRecyclerView}: Hilt_BookRecyclerView casts the
 * view component to this and injects the view once.
 */
public interface BookRecyclerView_GeneratedInjector {
  void injectBookRecyclerView(BookRecyclerView bookRecyclerView);
}
