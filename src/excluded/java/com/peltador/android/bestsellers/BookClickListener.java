/*
 * Click listener tied to one Book and one BookViewHolder; each click passes that book and the
 * clicked view to the holder's handleClick.
 */
package com.peltador.android.bestsellers;

import android.view.View;

import com.peltador.android.bestsellers.vo.Book;

public final class BookClickListener implements View.OnClickListener {
    public final BookViewHolder presenter;
    public final Book book;

    public BookClickListener(BookViewHolder presenter, Book book) {
        this.presenter = presenter;
        this.book = book;
    }

    @Override
    public final void onClick(final View view) {
        this.presenter.handleClick(this.book, view);
    }
}
